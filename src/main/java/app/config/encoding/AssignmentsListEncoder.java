/*
 * Serializes an AssignmentsList as one object with a single "assignments" field for the Firebase
 * encoders framework, using one stateless shared INSTANCE.
 */
package app.config.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.List;

public final class AssignmentsListEncoder implements ObjectEncoder {
    public static final AssignmentsListEncoder INSTANCE = new AssignmentsListEncoder();
    public static final FieldDescriptor ASSIGNMENTS_DESCRIPTOR = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        AssignmentsList assignmentsList = (AssignmentsList) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The cast to AssignmentsListImpl throws ClassCastException for any other AssignmentsList
        // implementation, and the list is handed to the context as one value.
        List assignments = ((AssignmentsListImpl) assignmentsList).assignments;
        objectEncoderContext.add(ASSIGNMENTS_DESCRIPTOR, assignments);
    }
}
