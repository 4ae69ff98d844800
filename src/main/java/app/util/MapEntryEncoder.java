/*
 * Encodes one map entry as two fields, key then value, each written through the context's g call
 * against its fixed descriptor.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not a Map.Entry, or a context that is not an ObjectEncoderContext, fails
      // here with ClassCastException.
      Map.Entry entry = (Map.Entry)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      Charset charset = ProtobufWriter.UTF_8;
      Object key = entry.getKey();
      encoderContext.g(ProtobufWriter.KEY_DESCRIPTOR, key);
      Object entryValue = entry.getValue();
      encoderContext.g(ProtobufWriter.VALUE_DESCRIPTOR, entryValue);
   }

   public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();
}
