/*
 * Singleton ObjectEncoder whose static block chains two NullCheckHelper calls with
 * Encoding.DEFAULT onto a builder obtained for "deviceInfos": 1 is named "errorInfo", and a final
 * unnamed call takes 2.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.helpers.NullCheckHelper;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceInfoEncoder implements ObjectEncoder {
   public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

   static {
      TaskDispatcher builder = com.google.firebase.encoders.b_2.a("deviceInfos");
      Encoding encoding = Encoding.DEFAULT;
      NullCheckHelper.describeLastField(2, encoding, NullCheckHelper.describeField(1, encoding, builder, "errorInfo"));
   }

   @Override
   public final void encode(Object value, Object contextObject) {
      // The value is checked before the context is cast.
      NullCheckHelper.checkValue(value);
      ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
      throw null;
   }
}
