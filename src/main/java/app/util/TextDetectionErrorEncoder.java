/*
 * Firebase ObjectEncoder for a message whose descriptor starts from "errorCode" and has two
 * numbered entries; the field-free INSTANCE is shared.
 */
package app.util;

import app.descriptors.DescriptorBuilder;
import app.encoding.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextDetectionErrorEncoder
        implements ObjectEncoder {

    public static final TextDetectionErrorEncoder INSTANCE =
            new TextDetectionErrorEncoder();

    // builds the field descriptors of this message
    static {
        DescriptorBuilder builder = FieldDescriptor.a("errorCode");
        Encoding encoding = Encoding.DEFAULT;
        // "textDetectionOptions" is chained as number 1 on the builder, and endField takes that
        // result with number 2, both with Encoding.DEFAULT.
        NullCheckHelper.endField(
                2,
                encoding,
                NullCheckHelper.chainField(1, encoding, builder, "textDetectionOptions")
        );
    }

    /**
     * Passes value to NullCheckHelper.encodeMessage before casting context to
     * ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value,
                             Object context) {

        NullCheckHelper.encodeMessage(value);

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
