/*
 * Firebase ObjectEncoder for a message whose descriptor starts from
 * "identifyLanguageConfidenceThreshold" and has three numbered entries; the field-free INSTANCE is
 * shared.
 */
package app.util;

import app.descriptors.DescriptorBuilder;
import app.encoding.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageConfidenceEncoder
        implements ObjectEncoder {

    public static final LanguageConfidenceEncoder INSTANCE =
            new LanguageConfidenceEncoder();

    // builds the field descriptors of this message
    static {
        DescriptorBuilder builder = FieldDescriptor.a("identifyLanguageConfidenceThreshold");
        Encoding encoding = Encoding.DEFAULT;
        // Built inside out: "identifyAllLanguagesConfidenceThreshold" is chained as number 1, that
        // result gets "confidenceThreshold" as number 2, and endField closes with number 3, all
        // using one Encoding.DEFAULT value.
        NullCheckHelper.endField(
                3,
                encoding,
                NullCheckHelper.chainField(
                        2,
                        encoding,
                        NullCheckHelper.chainField(1, encoding, builder, "identifyAllLanguagesConfidenceThreshold"),
                        "confidenceThreshold"
                )
        );
    }

    /**
     * value is passed to NullCheckHelper.encodeMessage before context is cast to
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
