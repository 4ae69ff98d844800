/*
 * Reads the camera's recommended 10-bit dynamic range profile and converts it with a_2.b,
 * returning null when the characteristics report no such value.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import range.DynamicRangeInfo;

public abstract class g0_2 {
    @DoNotInline
    @Nullable
    public static DynamicRangeInfo a(
            @NonNull androidx.camera.camera2.internal.compat.s_2 cameraCharacteristics) {
        Long profileLong =
                (Long) cameraCharacteristics.a(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        return profileLong == null ? null : androidx.camera.camera2.internal.compat.params.a_2.b(profileLong);
    }
}
