/*
 * Sets out the field layout of labeler options for the Firebase ObjectEncoder API. At class
 * initialization the static block starts from the FieldBuilder returned for maxLabels and chains
 * confidenceThreshold and customLocalModelOptions with the numbers 1 to 3 under Encoding.DEFAULT.
 * encode checks the value and casts its second argument to ObjectEncoderContext.
 */
package app.util;

import static encoding.FieldChains.checkValue;
import static encoding.FieldChains.lastField;
import static encoding.FieldChains.nextField;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;

public final class LabelerOptionsEncoder implements ObjectEncoder {
    /**
     * The single shared instance; the encoder has no instance fields.
     */
    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    static {
        FieldBuilder l = com.google.firebase.encoders.b_2.a("maxLabels");
        Encoding DEFAULT = Encoding.DEFAULT;
        lastField(3, DEFAULT, nextField(2, DEFAULT, nextField(1, DEFAULT, l, "confidenceThreshold"), "customLocalModelOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        checkValue(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
