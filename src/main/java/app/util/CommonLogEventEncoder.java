/*
 * Singleton ObjectEncoder whose static block feeds inferenceCommonLogEvent, imageInfo, errorCode
 * and params, with the numbers 1 to 4 and Encoding.DEFAULT, through nested NullCheckHelper calls.
 * Its encode method first checks the value with NullCheckHelper.checkValue.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.support.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CommonLogEventEncoder implements ObjectEncoder {
    public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();

    static {
        TaskDispatcher firstField = FieldDescriptor.a("inferenceCommonLogEvent");
        Encoding encoding = Encoding.DEFAULT;
        // The innermost call runs first: 1 with imageInfo, then 2 with errorCode, then 3 with
        // params, and finishField with 4 last. The final result is not kept.
        NullCheckHelper.finishField(4, encoding,
                NullCheckHelper.addField(3, encoding, NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, firstField, "imageInfo"), "errorCode"), "params"));
    }

    @Override
    public final void encode(Object value, Object context) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
