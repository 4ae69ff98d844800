/*
 * Writes objects in protobuf wire format to output, acting as the ObjectEncoderContext that
 * ObjectEncoders call back into. Each add overload forwards to writeInt, writeLong, writeDouble or
 * writeObject. writeObject picks a wire form from the value's type, then falls back to registered
 * object encoders, registered value encoders, and finally fallbackEncoder. Field numbers and
 * integer forms come from a zzbn property on each FieldDescriptor. Nested messages go through
 * writeNested, which encodes twice, first into a counting stream to learn the length prefix, so
 * output is replaced and restored in between.
 */
package app.util;

import app.dispatch.TaskDispatcher;
import app.support.NullCheckHelper;

import com.google.android.gms.internal.mlkit_common.zzbl;
import com.google.android.gms.internal.mlkit_common.zzbn;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufWriter implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Looked up by the value's exact runtime class, so a subclass of a registered class does not
     * match and falls through to the later checks.
     */
    public final Map objectEncoders;
    /**
     * Last resort in writeObject for values no other rule handles. It is written as a nested,
     * length-delimited message.
     */
    public final ObjectEncoder fallbackEncoder;
    public final Map valueEncoders;
    /**
     * One context is reused for every ValueEncoder call. writeObject resets its field, skipDefault
     * and used flag before each use.
     */
    public final ValueEncoderWrapper valueContext = new ValueEncoderWrapper(this, 0);
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * Swapped for a counting stream while writeNested measures a message, then put back.
     */
    public OutputStream output;
    /**
     * Encoder applied to each Map entry in writeObject.
     */
    public static final MapEntryEncoder VOID_ENCODER;

    public ProtobufWriter(ByteArrayOutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Every add overload passes skipDefault true, so zero, false and empty values produce no bytes
     * at all.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        writeLong(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        writeObject(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        writeDouble(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        writeInt(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        // false becomes 0 and is therefore skipped; true is written as 1 in the field's integer
        // form.
        writeInt(field, value ? 1 : 0, true);
        return this;
    }

    /**
     * Checks types in a fixed order, and earlier checks win. A Double never reaches the Number
     * branch, and a Collection class registered in objectEncoders is still written element by
     * element.
     */
    public final void writeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // Null is dropped even when skipDefault is false, so null list elements vanish from the
        // output.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence)value;
            if (skipDefault && sequence.length() == 0) {
                return;
            } else {
                // Example: tag 3 and the string hi give key 3 << 3 | 2 = 26, then length 2, then
                // the two UTF-8 bytes. The length counts bytes, not chars.
                this.writeVarint32(getProtobufTag(field) << 3 | 2);
                byte[] bytes = sequence.toString().getBytes(UTF_8);
                this.writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            }
        } else if (value instanceof Collection) {
            // Each element becomes its own field with the same tag and skipDefault false, so zeros
            // inside a list are kept. The list is not packed.
            Iterator iterator = ((Iterable)value).iterator();
            while(iterator.hasNext()) {
                this.writeObject(field, iterator.next(), false);
            }
            return;
        } else if (value instanceof Map) {
            Iterator entries = ((Map)value).entrySet().iterator();
            while(entries.hasNext()) {
                // Each entry becomes a separate nested message under the same tag, written with
                // skipDefault false so empty entries are kept.
                this.writeNested(VOID_ENCODER, field, entries.next(), false);
            }
            return;
        } else if (value instanceof Double) {
            this.writeDouble(field, (Double)value, skipDefault);
            return;
        } else if (value instanceof Float) {
            float floatValue = (Float)value;
            if (skipDefault && floatValue == 0.0F) {
                return;
            } else {
                // Wire type 5 marks a fixed 32-bit value; the float's IEEE bits are written
                // little-endian.
                this.writeVarint32(getProtobufTag(field) << 3 | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
        } else if (value instanceof Number) {
            // Integer, Long, Short and Byte all widen through longValue, so the field's
            // intEncoding decides between varint, zigzag or fixed 64-bit.
            this.writeLong(field, ((Number)value).longValue(), skipDefault);
            return;
        } else if (value instanceof Boolean) {
            this.writeInt(field, (Boolean)value ? 1 : 0, skipDefault);
            return;
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            } else {
                this.writeVarint32(getProtobufTag(field) << 3 | 2);
                this.writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            }
        } else {
            Class<?> objectClass = value.getClass();
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(objectClass);
            if (objectEncoder != null) {
                this.writeNested(objectEncoder, field, value, skipDefault);
                return;
            } else {
                Class<?> valueClass = value.getClass();
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(valueClass);
                if (valueEncoder != null) {
                    ValueEncoderWrapper context = this.valueContext;
                    switch (context.kind) {
                        case 0:
                            context.used = false;
                            context.field = field;
                            context.skipDefault = skipDefault;
                            break;
                        default:
                            context.used = false;
                            context.field = field;
                            context.skipDefault = skipDefault;
                            break;
                    }
                    valueEncoder.encode(value, context);
                    return;
                } else if (value instanceof zzbl) {
                    this.writeInt(field, ((zzbl)value).b(), true);
                    return;
                } else if (value instanceof Enum) {
                    // Enums are written by ordinal with skipDefault true, so the constant with
                    // ordinal 0 produces no bytes, even inside a list.
                    this.writeInt(field, ((Enum) value).ordinal(), true);
                    return;
                } else {
                    this.writeNested(this.fallbackEncoder, field, value, skipDefault);
                    return;
                }
            }
        }
    }

    /**
     * Writes value as a length-delimited field by running encoder twice: once into the counter to
     * learn the byte count, then into the real output. Both runs must emit identical bytes, or the
     * length prefix will not match the payload.
     */
    public final void writeNested(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // First pass only measures the encoded length of the nested message
        TranslatorFactory counter = new TranslatorFactory(0);
        long size;

        try {
            // The swap is undone in finally, so a failing encoder never leaves the writer pointing
            // at the counter.
            OutputStream previous = this.output;
            this.output = counter;

            try {
                encoder.encode(value, this);
            } finally {
                this.output = previous;
            }

            size = counter.size;
        } catch (Throwable error) {
            try {
                counter.close();
            } catch (Throwable closeError) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                } catch (Exception ignored) {
                }
            }

            throw error;
        }

        counter.close();
        // An empty nested message is skipped only when skipDefault is set. Map entries arrive with
        // it false and are written with length 0.
        if (skipDefault && size == 0L) {
            return;
        }

        // Example: a nested message holding int field 1 with value 150 measures 3 bytes (08 96
        // 01), so this writes the key, then 03, then those three bytes.
        this.writeVarint32(getProtobufTag(field) << 3 | 2);
        this.writeVarint64(size);
        encoder.encode(value, this);
    }

    /**
     * The zzbn lookup comes after the zero check, so a skipped zero never needs the property;
     * otherwise its absence throws EncodingException.
     */
    public final void writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            zzbn config = field.getProperty(zzbn.class);
            if (config == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                ProtobufTagAnnotation annotation = (ProtobufTagAnnotation)config;
                // The ordinal of intEncoding picks the form: 0 is a plain varint, 1 a zigzag
                // varint, 2 a fixed 32-bit little-endian value.
                int encoding = annotation.intEncoding.ordinal();
                int tag = annotation.tag;
                switch(encoding) {
                    case 0:
                        this.writeVarint32(tag << 3 | 0);
                        // A negative value takes five bytes here, because writeVarint32 shifts
                        // without sign and treats it as 32 bits.
                        this.writeVarint32(value);
                        return;
                    case 1:
                        this.writeVarint32(tag << 3 | 0);
                        // Zigzag maps small magnitudes to small numbers: 0 to 0, -1 to 1, 1 to 2,
                        // -2 to 3.
                        this.writeVarint32(value << 1 ^ value >> 31);
                        return;
                    case 2:
                        this.writeVarint32(tag << 3 | 5);
                        this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                    default:
                }
            }
        }
    }

    public final void writeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // In Java -0.0 equals 0.0, so negative zero is skipped too; NaN never equals zero and is
        // always written.
        if (!skipDefault || value != 0.0D) {
            this.writeVarint32(getProtobufTag(field) << 3 | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    public final void writeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0L) {
            zzbn config = field.getProperty(zzbn.class);
            if (config == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                ProtobufTagAnnotation annotation = (ProtobufTagAnnotation)config;
                int encoding = annotation.intEncoding.ordinal();
                int tag = annotation.tag;
                switch(encoding) {
                    case 0:
                        this.writeVarint32(tag << 3 | 0);
                        this.writeVarint64(value);
                        return;
                    case 1:
                        this.writeVarint32(tag << 3 | 0);
                        // 64-bit zigzag; for example -3 becomes (-6) ^ (-1) = 5.
                        this.writeVarint64(value << 1 ^ value >> 63);
                        return;
                    case 2:
                        this.writeVarint32(tag << 3 | 1);
                        // Wire type 1 marks a fixed 64-bit value, written as eight little-endian
                        // bytes.
                        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                    default:
                }
            }
        }
    }

    /**
     * Reads the field number from the field's zzbn property, cast to ProtobufTagAnnotation. A
     * field without that property throws EncodingException.
     */
    public static int getProtobufTag(FieldDescriptor field) {
        zzbn config = field.getProperty(zzbn.class);
        if (config == null) {
            throw new EncodingException("Field has no @Protobuf config");
        } else {
            return ((ProtobufTagAnnotation)config).tag;
        }
    }

    // Base-128 varint, lowest seven bits first
    public final void writeVarint32(int value) throws IOException {
        int lowBits;
        // Example: 300 first writes 300 & 127 | 128 = 172, shifts down to 2, then writes 2 as the
        // final byte.
        for(; (value & -128) != 0L; value >>>= 7) {
            lowBits = value & 127 | 128;
            this.output.write(lowBits);
        }

        lowBits = value & 127;
        this.output.write(lowBits);
    }

    public final void writeVarint64(long value) throws IOException {
        int lowBits;
        // A negative long has its top bit set, so it always takes ten bytes.
        for(; (value & -128L) != 0L; value >>>= 7) {
            lowBits = (int)value & 127 | 128;
            this.output.write(lowBits);
        }

        lowBits = (int)value & 127;
        this.output.write(lowBits);
    }

    static {
        // Descriptors for map entries: number 1 named key and number 2 named value.
        TaskDispatcher keyBuilder = FieldDescriptor.a("key");
        Encoding encoding = Encoding.DEFAULT;
        KEY_DESCRIPTOR = NullCheckHelper.buildField(1, encoding, keyBuilder);
        VALUE_DESCRIPTOR = NullCheckHelper.buildField(2, encoding, FieldDescriptor.a("value"));
        VOID_ENCODER = MapEntryEncoder.INSTANCE;
    }
}
