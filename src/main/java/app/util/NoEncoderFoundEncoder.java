/*
 * Singleton ObjectEncoder that never writes anything: encode always throws EncodingException
 * naming the value's canonical class name.
 */
package app.util;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NoEncoderFoundEncoder implements ObjectEncoder {
    public static final NoEncoderFoundEncoder INSTANCE;

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // A null value throws NullPointerException at getClass() instead. For anonymous or local
        // classes, getCanonicalName returns null, so the message ends in null.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    static {
        INSTANCE = new NoEncoderFoundEncoder();
    }
}
