/*
 * Singleton ObjectEncoder whose static block creates a field descriptor builder starting from
 * logEventKey and chains tag numbers 1 to 3 with IntEncoding.DEFAULT, also passing the names
 * eventCount and inferenceDurationStats.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;
import helpers.NullCheckHelper;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
   public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

   // the field descriptors are built here but not kept
   static {
      FieldBuilder builder = FieldDescriptor.a("logEventKey");
      IntEncoding encoding = IntEncoding.DEFAULT;
      // The calls nest, so the innermost call runs first and tags the logEventKey builder with 1;
      // each result feeds the next call, ending with tag 3.
      NullCheckHelper.tagField(3, encoding, NullCheckHelper.tagFieldThen(2, encoding, NullCheckHelper.tagFieldThen(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
   }

   @Override
   public final void encode(Object value, Object context) {
      NullCheckHelper.checkNotNull(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
