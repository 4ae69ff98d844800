/*
 * Firebase ObjectEncoder singleton whose static setup covers the single name options.
 */
package app.util;

import app.encoding.DescriptorBuilder;
import app.helpers.NullCheckHelper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("options");
        // The options builder is registered through NullCheckHelper with the number 1 and
        // Encoding.DEFAULT.
        NullCheckHelper.registerProperty(1, Encoding.DEFAULT, builder);
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
