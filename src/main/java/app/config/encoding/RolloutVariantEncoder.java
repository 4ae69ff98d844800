/*
 * Encodes a RolloutVariantImpl as two named fields, rolloutId and then variantId, using one
 * stateless shared INSTANCE.
 */
package app.config.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutVariantEncoder implements ObjectEncoder {
    public static final RolloutVariantEncoder INSTANCE = new RolloutVariantEncoder();
    public static final FieldDescriptor ROLLOUT_ID_DESCRIPTOR = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_DESCRIPTOR = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        RolloutVariant rolloutVariant = (RolloutVariant) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The cast limits input to RolloutVariantImpl; any other RolloutVariant implementation
        // throws ClassCastException.
        RolloutVariantImpl variant = (RolloutVariantImpl) rolloutVariant;
        // Both ids are passed through unchanged, so a null id reaches the context as null and is
        // handled by the context's own rules for nulls.
        objectEncoderContext.add(ROLLOUT_ID_DESCRIPTOR, variant.rolloutId);
        objectEncoderContext.add(VARIANT_ID_DESCRIPTOR, variant.variantId);
    }
}
