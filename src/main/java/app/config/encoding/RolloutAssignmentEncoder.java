/*
 * Encodes a RolloutAssignmentImpl as four named fields through a stateless shared INSTANCE. The
 * rolloutVariant field holds a nested object, which the Firebase context encodes with the encoder
 * it has for that value's type.
 */
package app.config.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor PARAMETER_KEY_DESCRIPTOR = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE_DESCRIPTOR = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor ROLLOUT_VARIANT_DESCRIPTOR = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor TEMPLATE_VERSION_DESCRIPTOR = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        RolloutAssignment rolloutAssignment = (RolloutAssignment) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Any RolloutAssignment that is not a RolloutAssignmentImpl fails here with
        // ClassCastException before a field is written.
        RolloutAssignmentImpl assignment = (RolloutAssignmentImpl) rolloutAssignment;
        // The variant is written first, then the key, the value and the template version; the
        // order of these calls sets the field order in the output.
        objectEncoderContext.add(ROLLOUT_VARIANT_DESCRIPTOR, assignment.rolloutVariant);
        objectEncoderContext.add(PARAMETER_KEY_DESCRIPTOR, assignment.parameterKey);
        objectEncoderContext.add(PARAMETER_VALUE_DESCRIPTOR, assignment.parameterValue);
        objectEncoderContext.add(TEMPLATE_VERSION_DESCRIPTOR, assignment.templateVersion);
    }
}
