/*
 * Singleton ObjectEncoder. Its static block builds a descriptor named "detectorOptions" and adds
 * the field errorCode at tag 1, then hands the result to NullCheckHelper.finish with tag 2. Every
 * step uses NumberEncoding.DEFAULT.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class DetectorOptionsEncoder2 implements ObjectEncoder
{
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("detectorOptions");
        final NumberEncoding encoding = NumberEncoding.DEFAULT;
        // addField runs first on the builder, and its result is passed to finish, so the tags are
        // applied in order 1 then 2.
        NullCheckHelper.finish(2, encoding, NullCheckHelper.addField(1, encoding, builder, "errorCode"));
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
