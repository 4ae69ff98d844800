/*
 * Singleton ObjectEncoder whose static block passes detectorOptions and errorCode, with the
 * numbers 1 and 2 and Encoding.DEFAULT, through chained NullCheckHelper calls. Its encode method
 * first checks the value with NullCheckHelper.checkValue.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.support.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder3 implements ObjectEncoder {
    public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();

    static {
        TaskDispatcher firstField = FieldDescriptor.a("detectorOptions");
        Encoding encoding = Encoding.DEFAULT;
        NullCheckHelper.finishField(2, encoding, NullCheckHelper.addField(1, encoding, firstField, "errorCode"));
    }

    @Override
    public final void encode(Object value, Object context) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // The cast above throws ClassCastException when context is not an ObjectEncoderContext.
        throw null;
    }
}
