/*
 * Singleton ObjectEncoder whose static block creates a field descriptor builder named
 * useRecognition and passes it, with tag number 1 and IntEncoding.DEFAULT, to
 * NullCheckHelper.tagField.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;
import helpers.NullCheckHelper;

public final class RecognitionOptionEncoder implements ObjectEncoder {
   /**
    * The class has no fields, so this one shared instance can serve every caller.
    */
   public static final RecognitionOptionEncoder INSTANCE = new RecognitionOptionEncoder();

   // the field descriptor is built here but not kept
   static {
      FieldBuilder builder = FieldDescriptor.a("useRecognition");
      NullCheckHelper.tagField(1, IntEncoding.DEFAULT, builder);
   }

   @Override
   public final void encode(Object value, Object context) {
      NullCheckHelper.checkNotNull(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
