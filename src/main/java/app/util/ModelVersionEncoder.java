/*
 * Singleton ObjectEncoder whose static block creates a descriptor named "name". It adds type at
 * tag 1, version at tag 2 and featureLevel at tag 3, then calls NullCheckHelper.finish with tag 4.
 * All of them use NumberEncoding.DEFAULT.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class ModelVersionEncoder implements ObjectEncoder
{
    public static final ModelVersionEncoder INSTANCE = new ModelVersionEncoder();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("name");
        final NumberEncoding encoding = NumberEncoding.DEFAULT;
        // The innermost addField runs first, so the tags are applied in order 1, 2, 3, and finish
        // takes tag 4 last.
        NullCheckHelper.finish(4, encoding, NullCheckHelper.addField(3, encoding, NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, builder, "type"), "version"), "featureLevel"));
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
