/*
 * Runs one of two deferred calls on a camera: opcode 0 registers camera.k0.h as a capture result
 * listener through camera.a, and any other opcode calls camera.s().
 */
package androidx.camera.camera2.internal;

public final class h_2 implements Runnable {

    public final int X;
    public final k_2 Y;

    public h_2(k_2 target, int opcode) {
        this.X = opcode;
        this.Y = target;
    }

    @Override
    public final void run() {
        k_2 camera = this.Y;
        switch (X) {
            case 0:
                camera.a((Camera2CameraControlImpl$CaptureResultListener) camera.k0.h);
                return;
            default:
                camera.s();
                return;
        }
    }
}
