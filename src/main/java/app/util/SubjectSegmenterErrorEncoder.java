/*
 * Firebase ObjectEncoder for a message whose descriptor starts from "errorCode" and has four
 * numbered entries; one shared INSTANCE with no fields.
 */
package app.util;

import app.descriptors.DescriptorBuilder;
import app.encoding.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SubjectSegmenterErrorEncoder
        implements ObjectEncoder {

    public static final SubjectSegmenterErrorEncoder INSTANCE =
            new SubjectSegmenterErrorEncoder();

    // builds the field descriptors of this message
    static {
        DescriptorBuilder builder = FieldDescriptor.a("errorCode");
        Encoding encoding = Encoding.DEFAULT;
        // Built inside out: "isColdCall" is number 1, "imageInfo" number 2 and
        // "subjectSegmenterOptions" number 3, each chained onto the previous result, and endField
        // closes with number 4. All steps use one Encoding.DEFAULT value.
        NullCheckHelper.endField(
                4,
                encoding,
                NullCheckHelper.chainField(
                        3,
                        encoding,
                        NullCheckHelper.chainField(
                                2,
                                encoding,
                                NullCheckHelper.chainField(1, encoding, builder, "isColdCall"),
                                "imageInfo"
                        ),
                        "subjectSegmenterOptions"
                )
        );
    }

    /**
     * Hands value to NullCheckHelper.encodeMessage first; a context that is not an
     * ObjectEncoderContext then fails the cast with ClassCastException.
     */
    @Override
    public final void encode(Object value,
                             Object context) {

        NullCheckHelper.encodeMessage(value);

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
