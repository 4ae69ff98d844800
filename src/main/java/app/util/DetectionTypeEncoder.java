/*
 * Firebase ObjectEncoder for a message whose descriptor starts from the name "detectionType". The
 * static initializer runs once at class load and passes that builder with number 1 and
 * Encoding.DEFAULT to NullCheckHelper.endField.
 */
package app.util;

import app.descriptors.DescriptorBuilder;
import app.encoding.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionTypeEncoder
        implements ObjectEncoder {

    public static final DetectionTypeEncoder INSTANCE =
            new DetectionTypeEncoder();

    // builds the field descriptor of this message
    static {
        DescriptorBuilder builder = FieldDescriptor.a("detectionType");
        NullCheckHelper.endField(
                1,
                Encoding.DEFAULT,
                builder
        );
    }

    /**
     * Hands value to NullCheckHelper.encodeMessage before casting context; a context that is not
     * an ObjectEncoderContext raises ClassCastException.
     */
    @Override
    public final void encode(Object value,
                             Object context) {

        NullCheckHelper.encodeMessage(value);

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
