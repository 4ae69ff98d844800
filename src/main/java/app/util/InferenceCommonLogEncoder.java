/*
 * Sets out the field layout of an inference log record for the Firebase ObjectEncoder API. The
 * static block runs once when the class is initialized. It starts from the FieldBuilder returned
 * for inferenceCommonLogEvent and chains options, modelInitializationMs, confidenceThreshold and
 * imageInfo with the numbers 1 to 5 under Encoding.DEFAULT. encode checks the value and casts its
 * second argument to ObjectEncoderContext.
 */
package app.util;

import static encoding.FieldChains.checkValue;
import static encoding.FieldChains.lastField;
import static encoding.FieldChains.nextField;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
    /**
     * The single shared instance; the encoder has no instance fields.
     */
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    static {
        FieldBuilder l = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
        Encoding DEFAULT = Encoding.DEFAULT;
        lastField(5, DEFAULT, nextField(4, DEFAULT, nextField(3, DEFAULT, nextField(2, DEFAULT, nextField(1, DEFAULT, l, "options"), "modelInitializationMs"), "confidenceThreshold"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        checkValue(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
