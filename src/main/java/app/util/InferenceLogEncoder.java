/*
 * Singleton Firebase ObjectEncoder for an inference log record. Its static initializer makes an
 * "inferenceCommonLogEvent" descriptor and runs it, with "params" and "imageInfo", through chained
 * B0.s_2 calls numbered 1 to 3.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class is final and has no instance fields.
     */
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        N2.l_2 commonLogEvent = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
        t_2 encoding = t_2.DEFAULT;
        B0.s_2.r(3, encoding, B0.s_2.f(2, encoding, B0.s_2.f(1, encoding, commonLogEvent, "params"), "imageInfo"));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        B0.s_2.w(object);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
