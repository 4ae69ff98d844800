/*
 * Singleton ObjectEncoder for "inferenceCommonLogEvent". The static block chains addField for
 * options at tag 1 and imageInfo at tag 2, then ends with NullCheckHelper.finish at tag 3.
 * NumberEncoding.DEFAULT is used throughout.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class InferenceLogEventEncoder implements ObjectEncoder
{
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
        final NumberEncoding encoding = NumberEncoding.DEFAULT;
        // The innermost call runs first, so the tags are applied in ascending order 1, 2, 3, each
        // to the builder returned by the previous step.
        NullCheckHelper.finish(3, encoding, NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, builder, "options"), "imageInfo"));
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
