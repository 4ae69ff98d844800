/*
 * Singleton ObjectEncoder whose static block takes a builder obtained for
 * "inferenceCommonLogEvent" and chains three NullCheckHelper calls onto it with Encoding.DEFAULT.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.helpers.NullCheckHelper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsImageEncoder implements ObjectEncoder {
   public static final OptionsImageEncoder INSTANCE = new OptionsImageEncoder();

   static {
      TaskDispatcher builder = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
      Encoding encoding = Encoding.DEFAULT;
      // Nesting decides the order: 1 "options" runs first, then 2 "imageInfo", and the outer call
      // closes with 3 and no name.
      NullCheckHelper.describeLastField(3, encoding,
            NullCheckHelper.describeField(2, encoding, NullCheckHelper.describeField(1, encoding, builder, "options"), "imageInfo"));
   }

   @Override
   public final void encode(Object value, Object contextObject) {
      NullCheckHelper.checkValue(value);
      ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
      throw null;
   }
}
