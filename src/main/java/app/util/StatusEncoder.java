/*
 * Singleton ObjectEncoder that rejects a null value in encode; its static block prepares tagged
 * descriptors for a status record.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import descriptors.FieldInfo;
import helpers.NullCheckHelper;

public final class StatusEncoder implements ObjectEncoder {
   public static final StatusEncoder INSTANCE = new StatusEncoder();

   @Override
   public final void encode(Object value, Object context) {
      NullCheckHelper.checkNotNull(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      FieldInfo status = com.google.firebase.encoders.b_2.a("status");
      Encoding defaultEncoding = Encoding.DEFAULT;
      // status, filename and lineNumber pass through withTag with tags 1 and 2 and withLastTag
      // with tag 3, each with DEFAULT encoding.
      NullCheckHelper.withLastTag(3, defaultEncoding, NullCheckHelper.withTag(2, defaultEncoding, NullCheckHelper.withTag(1, defaultEncoding, status, "filename"), "lineNumber"));
   }
}
