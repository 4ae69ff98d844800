/*
 * EncoderConfig that keeps ObjectEncoders per class in a HashMap, alongside a second map named
 * fallbackEncoders and NoEncoderFoundEncoder as a default.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

public final class EncoderRegistry2 implements EncoderConfig {
   public static final int MODE = 0;
   public final HashMap encoders = new HashMap();
   public final HashMap fallbackEncoders = new HashMap();
   public final NoEncoderFoundEncoder fallbackEncoder = NoEncoderFoundEncoder.INSTANCE;

   @Override
   public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
      this.encoders.put(type, encoder);
      // Removing the type here means a class is never left in both maps after registration.
      // Registering the same class again replaces the earlier encoder.
      this.fallbackEncoders.remove(type);
      return this;
   }
}
