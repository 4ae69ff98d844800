/*
 * Singleton ObjectEncoder whose static block passes logEventKey, eventCount and
 * inferenceDurationStats, with the numbers 1 to 3 and Encoding.DEFAULT, through nested
 * NullCheckHelper calls. Its encode method first checks the value with NullCheckHelper.checkValue.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.support.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        TaskDispatcher firstField = FieldDescriptor.a("logEventKey");
        Encoding encoding = Encoding.DEFAULT;
        // Evaluated inside out: addField 1 with eventCount, then addField 2 with
        // inferenceDurationStats, then finishField with 3.
        NullCheckHelper.finishField(3, encoding,
                NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, firstField, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object context) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
