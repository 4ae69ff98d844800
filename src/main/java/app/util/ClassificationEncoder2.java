/*
 * Singleton ObjectEncoder whose static block passes the strings classificationName and count, with
 * the numbers 1 and 2 and Encoding.DEFAULT, through chained NullCheckHelper calls. Its encode
 * method first hands the value to NullCheckHelper.checkValue.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.support.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassificationEncoder2 implements ObjectEncoder {
    public static final ClassificationEncoder2 INSTANCE = new ClassificationEncoder2();

    static {
        TaskDispatcher firstField = FieldDescriptor.a("classificationName");
        Encoding encoding = Encoding.DEFAULT;
        // Arguments run inside out, so addField with 1 and count completes before finishField
        // receives its result along with 2.
        NullCheckHelper.finishField(2, encoding, NullCheckHelper.addField(1, encoding, firstField, "count"));
    }

    @Override
    public final void encode(Object value, Object context) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
