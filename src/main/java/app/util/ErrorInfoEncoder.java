/*
 * Singleton ObjectEncoder whose static block creates a field descriptor builder starting from
 * errorCode and chains tag numbers 1 to 3 with IntEncoding.DEFAULT, also passing the names
 * imageInfo and isColdCall.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;
import helpers.NullCheckHelper;

public final class ErrorInfoEncoder implements ObjectEncoder {
   public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

   // the field descriptors are built here but not kept
   static {
      FieldBuilder builder = FieldDescriptor.a("errorCode");
      IntEncoding encoding = IntEncoding.DEFAULT;
      // The calls nest, so the innermost call runs first and tags the errorCode builder with 1;
      // each result feeds the next call, ending with tag 3.
      NullCheckHelper.tagField(3, encoding, NullCheckHelper.tagFieldThen(2, encoding, NullCheckHelper.tagFieldThen(1, encoding, builder, "imageInfo"), "isColdCall"));
   }

   @Override
   public final void encode(Object value, Object context) {
      NullCheckHelper.checkNotNull(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
