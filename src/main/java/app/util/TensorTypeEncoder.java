/*
 * Singleton ObjectEncoder whose static block creates a field descriptor builder starting from type
 * and chains tag numbers 1 and 2 with IntEncoding.DEFAULT, also passing the name dims.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;
import helpers.NullCheckHelper;

public final class TensorTypeEncoder implements ObjectEncoder {
   public static final TensorTypeEncoder INSTANCE = new TensorTypeEncoder();

   // the field descriptors are built here but not kept
   static {
      FieldBuilder builder = FieldDescriptor.a("type");
      IntEncoding encoding = IntEncoding.DEFAULT;
      // The inner call runs first and tags the type builder with 1; its result is passed to the
      // outer call, which applies tag 2.
      NullCheckHelper.tagField(2, encoding, NullCheckHelper.tagFieldThen(1, encoding, builder, "dims"));
   }

   @Override
   public final void encode(Object value, Object context) {
      NullCheckHelper.checkNotNull(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
