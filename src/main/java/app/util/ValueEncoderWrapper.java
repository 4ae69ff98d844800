/*
 * ValueEncoderContext that lets a value encoder write exactly one value into a field of an
 * enclosing encoder context. The mode picks the delegate's class: 0 means ProtobufWriter, 1 means
 * I_2, and anything else means StreamEncoderContext. A delegate of another class fails with
 * ClassCastException on the first add. The caller sets field and skipDefault on the public fields
 * before calling add, and the written flag rejects any second value.
 */
package app.util;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import stream.StreamEncoderContext;

import java.io.IOException;

public final class ValueEncoderWrapper implements ValueEncoderContext {
   /**
    * Must be set before add, because the wrapper passes it straight to the delegate.
    */
   public FieldDescriptor field;
   public final int mode;
   public final ObjectEncoderContext delegate;
   /**
    * Starts false and is set on the first add. Nothing here resets it, so one instance carries a
    * single value.
    */
   public boolean written;
   /**
    * Forwarded unchanged with every write.
    */
   public boolean skipDefault;

   public ValueEncoderWrapper(ObjectEncoderContext delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
      this.written = false;
      this.skipDefault = false;
   }

   @Override
   public final ValueEncoderContext add(String value) throws IOException {
      // All three branches follow the same steps: check the flag, set it, then write the string to
      // the field.
      int mode = this.mode;
      ObjectEncoderContext delegate = this.delegate;
      switch (mode) {
         case 0:
            if (this.written) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }

            // The flag is set before the write, so a write that throws still blocks a second
            // attempt on this wrapper.
            this.written = true;
            ((ProtobufWriter) delegate).writeObject(this.field, value, this.skipDefault);
            break;
         case 1:
            if (this.written) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }

            this.written = true;
            ((com.google.android.gms.internal.mlkit_translate.I_2) delegate).f(this.field, value, this.skipDefault);
            break;
         default:
            if (this.written) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }

            this.written = true;
            ((StreamEncoderContext) delegate).writeString(this.field, value, this.skipDefault);
      }

      return this;
   }

   @Override
   public final ValueEncoderContext add(boolean value) throws IOException {
      // Booleans go through each delegate's integer write, true as 1 and false as 0.
      int mode = this.mode;
      ObjectEncoderContext delegate = this.delegate;
      switch (mode) {
         case 0:
            if (this.written) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }

            // As with strings, the flag is set before writing, so a failed write cannot be retried
            // here.
            this.written = true;
            ProtobufWriter writer = (ProtobufWriter) delegate;
            FieldDescriptor writerField = this.field;
            writer.writeInt(writerField, value ? 1 : 0, this.skipDefault);
            break;
         case 1:
            if (this.written) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }

            this.written = true;
            com.google.android.gms.internal.mlkit_translate.I_2 protoContext = (com.google.android.gms.internal.mlkit_translate.I_2) delegate;
            FieldDescriptor protoField = this.field;
            protoContext.h(protoField, value ? 1 : 0, this.skipDefault);
            break;
         default:
            if (this.written) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }

            this.written = true;
            StreamEncoderContext streamContext = (StreamEncoderContext) delegate;
            FieldDescriptor streamField = this.field;
            streamContext.writeInt(streamField, value ? 1 : 0, this.skipDefault);
      }

      return this;
   }
}
