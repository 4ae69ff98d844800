/*
 * Singleton ObjectEncoder whose static block creates a descriptor named "identifiedLanguage". It
 * passes the descriptor straight to NullCheckHelper.finish with tag 1 and NumberEncoding.DEFAULT,
 * adding no named fields.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class IdentifiedLanguageEncoder implements ObjectEncoder
{
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("identifiedLanguage");
        // No addField call precedes this, so tag 1 is the only tag used.
        NullCheckHelper.finish(1, NumberEncoding.DEFAULT, builder);
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
