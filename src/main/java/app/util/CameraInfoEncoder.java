/*
 * Sets out the field layout of a camera info record for the Firebase ObjectEncoder API. The static
 * block runs once when the class is initialized. It starts from the FieldBuilder returned for
 * cameraId and chains physicalCameraIds, deviceModel and enableMlDenoiser with the numbers 1 to 4,
 * all using Encoding.DEFAULT. encode passes the value to checkValue and casts its second argument
 * to ObjectEncoderContext.
 */
package app.util;

import static encoding.FieldChains.checkValue;
import static encoding.FieldChains.lastField;
import static encoding.FieldChains.nextField;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import descriptors.FieldBuilder;

public final class CameraInfoEncoder implements ObjectEncoder {
    /**
     * The single shared instance; the encoder has no instance fields of its own.
     */
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    static {
        FieldBuilder l = com.google.firebase.encoders.b_2.a("cameraId");
        Encoding DEFAULT = Encoding.DEFAULT;
        lastField(4, DEFAULT, nextField(3, DEFAULT, nextField(2, DEFAULT, nextField(1, DEFAULT, l, "physicalCameraIds"), "deviceModel"), "enableMlDenoiser"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        checkValue(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
