/*
 * Singleton ObjectEncoder whose static block passes shadowRemovalType, with the number 1 and
 * Encoding.DEFAULT, to NullCheckHelper. Its encode method first checks the value with
 * NullCheckHelper.checkValue.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.support.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ShadowRemovalEncoder implements ObjectEncoder {
    public static final ShadowRemovalEncoder INSTANCE = new ShadowRemovalEncoder();

    static {
        TaskDispatcher firstField = FieldDescriptor.a("shadowRemovalType");
        // A single call: finishField gets number 1 and the first descriptor directly, with no
        // addField step.
        NullCheckHelper.finishField(1, Encoding.DEFAULT, firstField);
    }

    @Override
    public final void encode(Object value, Object context) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
