/*
 * Firebase ObjectEncoder singleton. Its static initializer passes maxResults and modelType with
 * tags 1 and 2 to the descriptor helpers and keeps nothing. encode checks its arguments and then
 * throws instead of writing.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelTypeEncoder implements ObjectEncoder {
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    static {
        descriptors.DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("maxResults");
        Encoding defaultEncoding = Encoding.DEFAULT;
        helpers.NullCheckHelper.buildWithTag(2, defaultEncoding,
                helpers.NullCheckHelper.tagAndNextField(1, defaultEncoding, builder, "modelType"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        helpers.NullCheckHelper.requireNonNull(obj);
        // A second argument of another type fails here with ClassCastException; otherwise the
        // throw null below raises a NullPointerException.
        ObjectEncoderContext encoderC = (ObjectEncoderContext) obj2;
        // Always fails: no field values are written.
        throw null;
    }
}
