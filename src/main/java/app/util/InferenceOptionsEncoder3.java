/*
 * Singleton ObjectEncoder that rejects a null value in encode; its static block builds descriptors
 * that start from the same inferenceCommonLogEvent field as the common-event encoder.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import descriptors.FieldInfo;
import helpers.NullCheckHelper;

public final class InferenceOptionsEncoder3 implements ObjectEncoder {
   public static final InferenceOptionsEncoder3 INSTANCE = new InferenceOptionsEncoder3();

   @Override
   public final void encode(Object value, Object context) {
      NullCheckHelper.checkNotNull(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      FieldInfo inferenceCommonLogEvent = com.google.firebase.encoders.b_2.a("inferenceCommonLogEvent");
      Encoding defaultEncoding = Encoding.DEFAULT;
      // Here options precedes imageInfo, so options gets tag 1 and imageInfo tag 2 before
      // withLastTag closes with tag 3, all DEFAULT.
      NullCheckHelper.withLastTag(3, defaultEncoding, NullCheckHelper.withTag(2, defaultEncoding, NullCheckHelper.withTag(1, defaultEncoding, inferenceCommonLogEvent, "options"), "imageInfo"));
   }
}
