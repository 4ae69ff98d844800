/*
 * Singleton ObjectEncoder whose static block passes supportedFormats, durationMs, errorCode and
 * allowManualInput, with the numbers 1 to 4 and Encoding.DEFAULT, through nested NullCheckHelper
 * calls. Its encode method first checks the value with NullCheckHelper.checkValue.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.support.NullCheckHelper;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SupportedFormatsEncoder implements ObjectEncoder {
    public static final SupportedFormatsEncoder INSTANCE = new SupportedFormatsEncoder();

    static {
        TaskDispatcher firstField = FieldDescriptor.a("supportedFormats");
        Encoding encoding = Encoding.DEFAULT;
        // Evaluated inside out: 1 with durationMs, 2 with errorCode, 3 with allowManualInput, then
        // finishField with 4. The result is discarded.
        NullCheckHelper.finishField(4, encoding,
                NullCheckHelper.addField(3, encoding, NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, firstField, "durationMs"), "errorCode"), "allowManualInput"));
    }

    @Override
    public final void encode(Object value, Object context) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
