/*
 * Turns objects into bytes by looking up an ObjectEncoder for the object's class in objectEncoders
 * and running it against an encoder context that writes to a ByteArrayOutputStream. The mode fixed
 * at construction picks the context for encodeToBytes: 0 gives a ProtobufWriter and any other
 * value an I_2 object. writeTo always uses a StreamEncoderContext for Listing values. Every
 * context receives the same object-encoder map, value-encoder map and default encoder, so nested
 * values are resolved from one registry.
 */
package app.util;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import app.model.Listing;
import stream.StreamEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class DataEncoder {
    /**
     * Passed unchanged to each encoder context created here.
     */
    public final ObjectEncoder defaultEncoder;
    /**
     * 0 selects ProtobufWriter in encodeToBytes, and any other value selects the I_2 context.
     */
    public final int mode;
    /**
     * Keyed by Class and looked up with the exact runtime class, so a subclass without its own
     * entry is not found.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;

    public final void writeTo(Listing listing, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        StreamEncoderContext streamEncoderContext = new StreamEncoderContext(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.defaultEncoder);
        // The key is Listing.class rather than listing.getClass(), so a Listing subclass is
        // encoded with the Listing encoder.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(Listing.class);
        if (objectEncoder != null) {
            objectEncoder.encode(listing, streamEncoderContext);
        } else {
            throw new EncodingException("No encoder for ".concat(String.valueOf(Listing.class)));
        }
    }

    /**
     * Both branches follow the same steps and differ only in the context type. An IOException ends
     * encoding early, and the bytes written up to that point are still returned.
     */
    public final byte[] encodeToBytes(Object obj) {
        switch (this.mode) {
            case 0: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    ProtobufWriter protobufWriter = new ProtobufWriter(stream, this.objectEncoders, this.valueEncoders, this.defaultEncoder);
                    // obj must be non-null because getClass is called on it.
                    ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                    if (objectEncoder == null) {
                        // Thrown inside the try block when obj's class has no registered encoder.
                        throw new EncodingException("No encoder for ".concat(String.valueOf(obj.getClass())));
                    }
                    objectEncoder.encode(obj, protobufWriter);
                } catch (IOException e) {
                    // the bytes written so far are returned
                }
                return stream.toByteArray();
            }
            default: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    com.google.android.gms.internal.mlkit_translate.I_2 protoStreamEncoderContext = new com.google.android.gms.internal.mlkit_translate.I_2(stream,
                            this.objectEncoders, this.valueEncoders, this.defaultEncoder);
                    ObjectEncoder objectEncoder2 = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                    if (objectEncoder2 == null) {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(obj.getClass())));
                    }
                    objectEncoder2.encode(obj, protoStreamEncoderContext);
                } catch (IOException e2) {
                    // the bytes written so far are returned
                }
                return stream.toByteArray();
            }
        }
    }

    /**
     * The maps are stored by reference, so later changes the caller makes to them affect encoding.
     */
    public DataEncoder(HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder defaultEncoder, int mode) {
        this.mode = mode;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.defaultEncoder = defaultEncoder;
    }
}
