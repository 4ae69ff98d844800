/*
 * Encodes an Identifier as an object with one "identifier" field, taken from IdentifierImpl,
 * through the stateless shared INSTANCE.
 */
package app.config.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_DESCRIPTOR = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        Identifier identifier = (Identifier) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Casting to IdentifierImpl means any other Identifier implementation throws
        // ClassCastException; the string is passed to the context unchanged, null included.
        String identifierValue = ((IdentifierImpl) identifier).identifier;
        objectEncoderContext.add(IDENTIFIER_DESCRIPTOR, identifierValue);
    }
}
