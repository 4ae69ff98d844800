/*
 * Singleton ObjectEncoder for "inferenceCommonLogEvent". The static block chains options at tag 1
 * and imageInfo at tag 2 into NullCheckHelper.finish at tag 3, all with NumberEncoding.DEFAULT.
 * encode checks the value before casting the context.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.DescriptorBuilder;
import helpers.NullCheckHelper;

public final class InferenceLogEventEncoderAlt implements ObjectEncoder
{
    public static final InferenceLogEventEncoderAlt INSTANCE = new InferenceLogEventEncoderAlt();
    
    static {
        final DescriptorBuilder builder = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
        final NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Evaluation starts at the innermost addField, so options gets tag 1 before imageInfo gets
        // tag 2, and finish runs last with tag 3.
        NullCheckHelper.finish(3, encoding, NullCheckHelper.addField(2, encoding, NullCheckHelper.addField(1, encoding, builder, "options"), "imageInfo"));
    }
    
    @Override
    public final void encode(final Object o, final Object context) {
        NullCheckHelper.checkValue(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
