/*
 * Immutable value of a library name, a logging flag and an event type, compared and hashed by all
 * three fields, so two instances built from the same arguments are equal and share a hash.
 */
package app.util;

public final class LoggingOptions {
   public final String libraryName;
   public final boolean enableFirelog;
   public final int firelogEventType;

   @Override
   public final String toString() {
      String name = this.libraryName;
      boolean firelogEnabled = this.enableFirelog;
      int eventType = this.firelogEventType;
      StringBuilder builder = new StringBuilder("MLKitLoggingOptions{libraryName=");
      builder.append(name);
      builder.append(", enableFirelog=");
      builder.append(firelogEnabled);
      builder.append(", firelogEventType=");
      return androidx.activity.b_2.l(builder, eventType, "}");
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof LoggingOptions) {
         LoggingOptions options = (LoggingOptions)other;
         String otherName = options.libraryName;
         // A null libraryName on this side throws NullPointerException here, and also in hashCode,
         // since the constructor does not check it.
         return this.libraryName.equals(otherName) && this.enableFirelog == options.enableFirelog && this.firelogEventType == options.firelogEventType;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in with multiplier 1000003, and booleans count as 1231 for true and 1237
      // for false, the values Boolean.hashCode uses; two objects differing only in event type 0
      // versus 1 differ in the lowest bit.
      return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType;
   }

   public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
      this.libraryName = libraryName;
      this.enableFirelog = enableFirelog;
      this.firelogEventType = firelogEventType;
   }
}
