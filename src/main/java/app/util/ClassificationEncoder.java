/*
 * Singleton ObjectEncoder whose static block chains four NullCheckHelper calls, numbered 1 to 4
 * and three of them named, starting from a builder obtained for "category".
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.helpers.NullCheckHelper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassificationEncoder implements ObjectEncoder {
   public static final ClassificationEncoder INSTANCE = new ClassificationEncoder();

   static {
      TaskDispatcher builder = com.google.firebase.encoders.b_2.a("category");
      Encoding encoding = Encoding.DEFAULT;
      // The calls nest innermost first, so 1 "classificationConfidence" comes before 2
      // "trackingId" and 3 "labelCount", and the outer unnamed call ends the chain with 4; every
      // call uses Encoding.DEFAULT.
      NullCheckHelper.describeLastField(4, encoding,
            NullCheckHelper.describeField(3, encoding,
                  NullCheckHelper.describeField(2, encoding,
                        NullCheckHelper.describeField(1, encoding, builder, "classificationConfidence"), "trackingId"),
                  "labelCount"));
   }

   @Override
   public final void encode(Object value, Object contextObject) {
      // The value goes through checkValue before the context argument is cast.
      NullCheckHelper.checkValue(value);
      ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
      throw null;
   }
}
