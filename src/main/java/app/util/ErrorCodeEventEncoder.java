/*
 * Singleton ObjectEncoder for an error-code event; encode begins by rejecting a null value, and
 * the static block builds the event's five tagged field descriptors on class load.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import descriptors.FieldInfo;
import helpers.NullCheckHelper;

public final class ErrorCodeEventEncoder implements ObjectEncoder {
   public static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();

   @Override
   public final void encode(Object value, Object context) {
      NullCheckHelper.checkNotNull(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      FieldInfo errorCode = com.google.firebase.encoders.b_2.a("errorCode");
      Encoding defaultEncoding = Encoding.DEFAULT;
      // errorCode, isColdCall, inputsFormats, outputFormats and options are chained through
      // withTag with tags 1 to 4 and closed by withLastTag with tag 5, all DEFAULT.
      NullCheckHelper.withLastTag(5, defaultEncoding, NullCheckHelper.withTag(4, defaultEncoding, NullCheckHelper.withTag(3, defaultEncoding, NullCheckHelper.withTag(2, defaultEncoding, NullCheckHelper.withTag(1, defaultEncoding, errorCode, "isColdCall"), "inputsFormats"), "outputFormats"), "options"));
   }
}
