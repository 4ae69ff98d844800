/*
 * Firebase ObjectEncoder for a message whose descriptor starts from "logEventKey" with three
 * numbered entries; its static setup matches LogEventKeyEncoder step for step.
 */
package app.util;

import app.descriptors.DescriptorBuilder;
import app.encoding.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventKeyEncoder2
        implements ObjectEncoder {

    public static final LogEventKeyEncoder2 INSTANCE =
            new LogEventKeyEncoder2();

    // builds the field descriptors of this message
    static {
        DescriptorBuilder builder = FieldDescriptor.a("logEventKey");
        Encoding encoding = Encoding.DEFAULT;
        // Inside out: "eventCount" is chained as number 1, then "inferenceDurationStats" as number
        // 2, and endField closes with number 3, every step sharing Encoding.DEFAULT.
        NullCheckHelper.endField(
                3,
                encoding,
                NullCheckHelper.chainField(
                        2,
                        encoding,
                        NullCheckHelper.chainField(1, encoding, builder, "eventCount"),
                        "inferenceDurationStats"
                )
        );
    }

    /**
     * Passes value to NullCheckHelper.encodeMessage, then casts context to ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value,
                             Object context) {

        NullCheckHelper.encodeMessage(value);

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
