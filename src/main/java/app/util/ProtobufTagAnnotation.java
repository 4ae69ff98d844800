/*
 * A value object implementing the zzbn annotation interface at runtime. It holds a tag number and
 * an Encoding, and equals, hashCode and toString are all derived from those two fields alone.
 */
package app.util;

import com.google.android.gms.internal.mlkit_common.zzbn;

public final class ProtobufTagAnnotation implements zzbn {
   public final int tag;
   public final Encoding intEncoding;

   public ProtobufTagAnnotation(int tag, Encoding intEncoding) {
      this.tag = tag;
      this.intEncoding = intEncoding;
   }

   @Override
   public final Class annotationType() {
      return zzbn.class;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Two instances match when both tag and intEncoding match. intEncoding must not be null,
         // because equals and hashCode call methods on it.
         return other instanceof ProtobufTagAnnotation ? this.tag == ((ProtobufTagAnnotation) other).tag && this.intEncoding.equals(((ProtobufTagAnnotation) other).intEncoding) : false;
      }
   }

   @Override
   public final int hashCode() {
      return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 0x79ad669e);
   }

   @Override
   public final String toString() {
      int tagValue = this.tag;
      Encoding encoding = this.intEncoding;
      // The StringBuilder capacity is only a size hint and does not limit the text.
      return (new StringBuilder(String.valueOf(encoding).length() + 94)).append("@com.google.firebase.encoders.proto.Protobuf(tag=").append(tagValue).append("intEncoding=").append(encoding).append(")").toString();
   }
}
