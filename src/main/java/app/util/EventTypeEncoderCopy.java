/*
 * Singleton ObjectEncoder with the same descriptor setup as for "eventType". The static block adds
 * errorCode at tag 1 and then calls NullCheckHelper.finish with tag 2, both using
 * NumberEncoding.DEFAULT. encode checks the value before casting the context.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class EventTypeEncoderCopy implements ObjectEncoder
{
    public static final EventTypeEncoderCopy INSTANCE = new EventTypeEncoderCopy();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("eventType");
        final NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Nesting fixes the order: addField with tag 1 returns the builder that finish then
        // completes with tag 2.
        NullCheckHelper.finish(2, encoding, NullCheckHelper.addField(1, encoding, builder, "errorCode"));
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
