/*
 * Singleton ObjectEncoder for "inferenceCommonLogEvent". Its static block adds options at tag 1,
 * then imageInfo at tag 2, and ends with NullCheckHelper.finish at tag 3. Every step passes
 * NumberEncoding.DEFAULT.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class InferenceLogEventEncoderCopy implements ObjectEncoder
{
    public static final InferenceLogEventEncoderCopy INSTANCE = new InferenceLogEventEncoderCopy();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
        final NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Each addField returns the builder used by the next call, so the order is options (1),
        // imageInfo (2), then finish (3).
        NullCheckHelper.finish(3, encoding, NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, builder, "options"), "imageInfo"));
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
