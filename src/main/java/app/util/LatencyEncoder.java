/*
 * Sets out a two-field layout for the Firebase ObjectEncoder API. At class initialization it
 * starts from the FieldBuilder returned for latencyMs and adds logSceneBrightness with the numbers
 * 1 and 2 under Encoding.DEFAULT. encode checks the value and casts its second argument to
 * ObjectEncoderContext.
 */
package app.util;

import static encoding.FieldChains.checkValue;
import static encoding.FieldChains.lastField;
import static encoding.FieldChains.nextField;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;

public final class LatencyEncoder implements ObjectEncoder {
    /**
     * The single shared instance; no instance fields.
     */
    public static final LatencyEncoder INSTANCE = new LatencyEncoder();

    static {
        FieldBuilder l = com.google.firebase.encoders.b_2.a("latencyMs");
        Encoding DEFAULT = Encoding.DEFAULT;
        lastField(2, DEFAULT, nextField(1, DEFAULT, l, "logSceneBrightness"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        checkValue(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
