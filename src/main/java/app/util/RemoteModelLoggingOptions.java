/*
 * Immutable logging record for a remote model: error code, schema version, two download-time
 * flags, model type, download status and failure status code. equals and hashCode use all seven
 * fields in the same order, keeping the equals and hashCode contract; toString lists them in that
 * order too.
 */
package app.util;

import models.ModelType;

public final class RemoteModelLoggingOptions {
   public final ErrorCode errorCode;
   public final String tfliteSchemaVersion;
   public final boolean shouldLogRoughDownloadTime;
   public final boolean shouldLogExactDownloadTime;
   public final ModelType modelType;
   public final DownloadStatus downloadStatus;
   public final int failureStatusCode;

   @Override
   public final String toString() {
      // errorCode, modelType and downloadStatus are dereferenced here, so any of them being null
      // throws NullPointerException; a null tfliteSchemaVersion is only printed as "null".
      String errorCodeText = this.errorCode.toString();
      String schemaVersion = this.tfliteSchemaVersion;
      boolean logRough = this.shouldLogRoughDownloadTime;
      boolean logExact = this.shouldLogExactDownloadTime;
      String modelTypeText = this.modelType.toString();
      String downloadStatusText = this.downloadStatus.toString();
      int statusCode = this.failureStatusCode;
      StringBuilder builder = new StringBuilder("RemoteModelLoggingOptions{errorCode=");
      builder.append(errorCodeText);
      builder.append(", tfliteSchemaVersion=");
      builder.append(schemaVersion);
      builder.append(", shouldLogRoughDownloadTime=");
      builder.append(logRough);
      builder.append(", shouldLogExactDownloadTime=");
      builder.append(logExact);
      builder.append(", modelType=");
      builder.append(modelTypeText);
      builder.append(", downloadStatus=");
      builder.append(downloadStatusText);
      builder.append(", failureStatusCode=");
      return androidx.activity.b_2.l(builder, statusCode, "}");
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof RemoteModelLoggingOptions) {
         RemoteModelLoggingOptions options = (RemoteModelLoggingOptions)other;
         ErrorCode otherErrorCode = options.errorCode;
         // Reference fields are compared with equals and the rest with ==; a null reference field
         // on this side throws instead of returning false.
         if (this.errorCode.equals(otherErrorCode) && this.tfliteSchemaVersion.equals(options.tfliteSchemaVersion) && this.shouldLogRoughDownloadTime == options.shouldLogRoughDownloadTime && this.shouldLogExactDownloadTime == options.shouldLogExactDownloadTime && this.modelType.equals(options.modelType) && this.downloadStatus.equals(options.downloadStatus) && this.failureStatusCode == options.failureStatusCode) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Each field in declaration order is XORed in and the running value multiplied by 1000003;
      // booleans add 1231 when true and 1237 when false, so flipping only
      // shouldLogExactDownloadTime changes the hash.
      return ((((((this.errorCode.hashCode() ^ 1000003) * 1000003 ^ this.tfliteSchemaVersion.hashCode()) * 1000003 ^ (true != this.shouldLogRoughDownloadTime ? 1237 : 1231)) * 1000003 ^ (true != this.shouldLogExactDownloadTime ? 1237 : 1231)) * 1000003 ^ this.modelType.hashCode()) * 1000003 ^ this.downloadStatus.hashCode()) * 1000003 ^ this.failureStatusCode;
   }

   /**
    * Stores every argument as given, null included; the null checks happen later, in toString,
    * equals and hashCode.
    */
   public RemoteModelLoggingOptions(ErrorCode errorCode, String tfliteSchemaVersion, boolean shouldLogRoughDownloadTime, boolean shouldLogExactDownloadTime, ModelType modelType, DownloadStatus downloadStatus, int failureStatusCode) {
      this.errorCode = errorCode;
      this.tfliteSchemaVersion = tfliteSchemaVersion;
      this.shouldLogRoughDownloadTime = shouldLogRoughDownloadTime;
      this.shouldLogExactDownloadTime = shouldLogExactDownloadTime;
      this.modelType = modelType;
      this.downloadStatus = downloadStatus;
      this.failureStatusCode = failureStatusCode;
   }
}
