/*
 * Singleton ObjectEncoder for "eventType". The static block adds errorCode at tag 1 with
 * NumberEncoding.DEFAULT, then passes the builder to NullCheckHelper.finish with tag 2. encode
 * checks the value before casting the context.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class EventTypeEncoder implements ObjectEncoder
{
    public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("eventType");
        final NumberEncoding encoding = NumberEncoding.DEFAULT;
        // The inner addField call runs before finish, so tag 1 is attached before tag 2.
        NullCheckHelper.finish(2, encoding, NullCheckHelper.addField(1, encoding, builder, "errorCode"));
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
