/*
 * Firebase ObjectEncoder singleton whose descriptor setup covers the names logEventKey, eventCount
 * and inferenceDurationStats.
 */
package app.util;

import app.encoding.DescriptorBuilder;
import app.helpers.NullCheckHelper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("logEventKey");
        Encoding encoding = Encoding.DEFAULT;
        // NullCheckHelper.addField and registerProperty are chained with the numbers 1, 2 and 3
        // and Encoding.DEFAULT, starting from the builder created for logEventKey.
        NullCheckHelper.registerProperty(3, encoding, NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
