/*
 * Singleton ObjectEncoder whose static block chains three NullCheckHelper calls with
 * Encoding.DEFAULT onto a builder obtained for "logEventKey".
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.helpers.NullCheckHelper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventKeyEncoder3 implements ObjectEncoder {
   public static final LogEventKeyEncoder3 INSTANCE = new LogEventKeyEncoder3();

   static {
      TaskDispatcher builder = com.google.firebase.encoders.b_2.a("logEventKey");
      Encoding encoding = Encoding.DEFAULT;
      // Evaluation starts inside, so 1 "eventCount" comes before 2 "inferenceDurationStats", and
      // the unnamed outer call ends the chain with 3.
      NullCheckHelper.describeLastField(3, encoding,
            NullCheckHelper.describeField(2, encoding, NullCheckHelper.describeField(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
   }

   @Override
   public final void encode(Object value, Object contextObject) {
      NullCheckHelper.checkValue(value);
      ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
      throw null;
   }
}
