/*
 * Firebase ObjectEncoder for the "options" message with three numbered entries; the single
 * INSTANCE holds no fields.
 */
package app.util;

import app.descriptors.DescriptorBuilder;
import app.encoding.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder2
        implements ObjectEncoder {

    public static final OptionsEncoder2 INSTANCE =
            new OptionsEncoder2();

    // builds the field descriptors of this message
    static {
        DescriptorBuilder builder = FieldDescriptor.a("options");
        Encoding encoding = Encoding.DEFAULT;
        // Inside out: "eventType" is chained as number 1, that result gets "errorCode" as number
        // 2, and endField closes with number 3, all with Encoding.DEFAULT.
        NullCheckHelper.endField(
                3,
                encoding,
                NullCheckHelper.chainField(
                        2,
                        encoding,
                        NullCheckHelper.chainField(1, encoding, builder, "eventType"),
                        "errorCode"
                )
        );
    }

    /**
     * value is handed to NullCheckHelper.encodeMessage before the context cast.
     */
    @Override
    public final void encode(Object value,
                             Object context) {

        NullCheckHelper.encodeMessage(value);

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
