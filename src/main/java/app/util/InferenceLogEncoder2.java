/*
 * Singleton ObjectEncoder for "inferenceCommonLogEvent". The static block adds options at tag 1
 * and imageInfo at tag 2, then calls NullCheckHelper.finish with tag 3. All of them use
 * NumberEncoding.DEFAULT.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class InferenceLogEncoder2 implements ObjectEncoder
{
    public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
        final NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Calls nest from the inside out: options (1) is added first, then imageInfo (2), and
        // finally finish (3) on the returned builder.
        NullCheckHelper.finish(3, encoding, NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, builder, "options"), "imageInfo"));
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
