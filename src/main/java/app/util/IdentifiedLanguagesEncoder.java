/*
 * Singleton ObjectEncoder whose static block creates a descriptor named "identifiedLanguages". It
 * passes the descriptor directly to NullCheckHelper.finish with tag 1 and NumberEncoding.DEFAULT,
 * with no named fields added.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder
{
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("identifiedLanguages");
        // With no addField step, finish receives the bare builder and tag 1.
        NullCheckHelper.finish(1, NumberEncoding.DEFAULT, builder);
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
