/*
 * Mutable builder that checks, in build, that all three options were supplied and reports each
 * missing one by name.
 */
package app.util;

import com.google.android.gms.internal.mlkit_translate.q8_2;

public final class LoggingOptionsBuilder {
   public String libraryName;
   public byte initBits;
   public boolean enableFirelog;
   public int firelogEventType;

   public final q8_2 build() {
      // Bit 1 of initBits marks enableFirelog as set and bit 2 marks firelogEventType, so 3 means
      // both; with initBits 1 and no name the message reads "Missing required properties:
      // libraryName firelogEventType".
      if (initBits == 3) {
         String name = libraryName;
         if (name != null) {
            return new q8_2(name, enableFirelog, firelogEventType);
         }
      }

      StringBuilder decodedContent = new StringBuilder();
      if (libraryName == null) {
         decodedContent.append(" libraryName");
      }

      if ((initBits & 1) == 0) {
         decodedContent.append(" enableFirelog");
      }

      if ((initBits & 2) == 0) {
         decodedContent.append(" firelogEventType");
      }

      throw new IllegalStateException("Missing required properties:" + decodedContent.toString());
   }
}
