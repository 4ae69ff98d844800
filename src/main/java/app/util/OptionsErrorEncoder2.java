/*
 * Singleton ObjectEncoder whose static block creates a field descriptor builder starting from
 * options and chains tag numbers 1 and 2 with IntEncoding.DEFAULT, also passing the name
 * errorCode.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;
import helpers.NullCheckHelper;

public final class OptionsErrorEncoder2 implements ObjectEncoder {
   public static final OptionsErrorEncoder2 INSTANCE = new OptionsErrorEncoder2();

   // the field descriptors are built here but not kept
   static {
      FieldBuilder builder = FieldDescriptor.a("options");
      IntEncoding encoding = IntEncoding.DEFAULT;
      // The inner call runs first and tags the options builder with 1; its result is passed to the
      // outer call, which applies tag 2.
      NullCheckHelper.tagField(2, encoding, NullCheckHelper.tagFieldThen(1, encoding, builder, "errorCode"));
   }

   @Override
   public final void encode(Object value, Object context) {
      NullCheckHelper.checkNotNull(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
