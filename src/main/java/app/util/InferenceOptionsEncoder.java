/*
 * Firebase ObjectEncoder singleton. Its static initializer passes inferenceCommonLogEvent, options
 * and imageInfo with tags 1 to 3 through the descriptor helpers and discards the result. encode
 * checks its arguments and then throws, so it never writes a field.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceOptionsEncoder implements ObjectEncoder {
    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

    static {
        descriptors.DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
        Encoding defaultEncoding = Encoding.DEFAULT;
        helpers.NullCheckHelper.buildWithTag(3, defaultEncoding,
                helpers.NullCheckHelper.tagAndNextField(2, defaultEncoding,
                        helpers.NullCheckHelper.tagAndNextField(1, defaultEncoding, builder, "options"),
                        "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        helpers.NullCheckHelper.requireNonNull(obj);
        // A second argument that is not an ObjectEncoderContext fails here with
        // ClassCastException; otherwise throw null raises a NullPointerException.
        ObjectEncoderContext encoderC = (ObjectEncoderContext) obj2;
        // Always fails: no field values are written.
        throw null;
    }
}
