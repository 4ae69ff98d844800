/*
 * Firebase ObjectEncoder for the "detectorOptions" message with two numbered entries; the shared
 * INSTANCE has no fields, so one object serves every caller.
 */
package app.util;

import app.descriptors.DescriptorBuilder;
import app.encoding.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder
        implements ObjectEncoder {

    public static final DetectorOptionsEncoder INSTANCE =
            new DetectorOptionsEncoder();

    // builds the field descriptors of this message
    static {
        DescriptorBuilder builder = FieldDescriptor.a("detectorOptions");
        Encoding encoding = Encoding.DEFAULT;
        // chainField runs first with number 1 and the name "errorCode" on the builder, and its
        // result goes to endField with number 2; both use the same Encoding.DEFAULT.
        NullCheckHelper.endField(
                2,
                encoding,
                NullCheckHelper.chainField(1, encoding, builder, "errorCode")
        );
    }

    /**
     * Passes value to NullCheckHelper.encodeMessage before the context cast.
     */
    @Override
    public final void encode(Object value,
                             Object context) {

        NullCheckHelper.encodeMessage(value);

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
