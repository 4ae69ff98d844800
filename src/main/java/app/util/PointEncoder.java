/*
 * Firebase ObjectEncoder singleton whose static descriptor setup covers the names x and y.
 */
package app.util;

import app.encoding.DescriptorBuilder;
import app.helpers.NullCheckHelper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PointEncoder implements ObjectEncoder {
    public static final PointEncoder INSTANCE = new PointEncoder();

    static {
        DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("x");
        Encoding encoding = Encoding.DEFAULT;
        // addField receives 1 together with the x builder and the name y, and registerProperty
        // receives 2 with that result, both using Encoding.DEFAULT.
        NullCheckHelper.registerProperty(2, encoding, NullCheckHelper.addField(1, encoding, builder, "y"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        NullCheckHelper.checkValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
