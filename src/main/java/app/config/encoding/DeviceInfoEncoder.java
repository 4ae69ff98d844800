/*
 * Writes a DeviceInfoImpl through the Firebase ObjectEncoderContext as four named fields:
 * platform, version, buildVersion and jailbroken. The shared INSTANCE holds no state, so one
 * encoder serves every call.
 */
package app.config.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DeviceInfoEncoder implements ObjectEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor BUILD_VERSION_DESCRIPTOR = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_DESCRIPTOR = FieldDescriptor.of("jailbroken");
    public static final FieldDescriptor PLATFORM_DESCRIPTOR = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_DESCRIPTOR = FieldDescriptor.of("version");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Only DeviceInfoImpl is accepted here; any other DeviceInfo implementation fails with
        // ClassCastException before a field is written.
        DeviceInfoImpl info = (DeviceInfoImpl) deviceInfo;
        // The order of these add calls sets the field order, which differs from the declaration
        // order of the descriptors above.
        objectEncoderContext.add(PLATFORM_DESCRIPTOR, info.platform);
        objectEncoderContext.add(VERSION_DESCRIPTOR, info.version);
        objectEncoderContext.add(BUILD_VERSION_DESCRIPTOR, info.buildVersion);
        objectEncoderContext.add(JAILBROKEN_DESCRIPTOR, info.jailbroken);
    }
}
