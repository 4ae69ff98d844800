/*
 * Sets a window's navigation bar and status bar colors and passes icon settings to an insets
 * helper. When no window is given, the helper is never created and both methods do nothing. When
 * darkIcons is requested and the helper is missing or its check returns false, the color is first
 * run through the caller's transform; otherwise the color is used as given.
 */
package app.systemui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.graphics.a_2;
import androidx.core.view.J0_2;

import app.lambdas.TextFieldState;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.jvm.functions.Function1;

public final class AndroidSystemUiController implements SystemUiController {
    public final Window window;
    /**
     * Stays null whenever window is null.
     */
    public final J0_2 insetsController;

    public AndroidSystemUiController(View view, Window window) {
        this.window = window;
        this.insetsController = window != null ? new J0_2(view, window) : null;
    }

    @Override
    public final void a(long color, boolean darkIcons, boolean navigationBarContrastEnforced, Function1 transformColorForLightContent) {
        long barColor;
        J0_2 controller = this.insetsController;
        if (controller != null) {
            controller.a.N0(darkIcons);
        }
        Window window = this.window;
        if (Build.VERSION.SDK_INT >= 29 && window != null) {
            window.setNavigationBarContrastEnforced(navigationBarContrastEnforced);
        }
        if (window != null) {
            if (darkIcons && (controller == null || !controller.a.y0())) {
                barColor = ((TextFieldState) transformColorForLightContent.invoke(new TextFieldState(color))).value;
            } else {
                barColor = color;
            }
            window.setNavigationBarColor(a_2.u(barColor));
        }
    }

    @Override
    public final void b(long color, boolean darkIcons, Function1 transformColorForLightContent) {
        long barColor;
        J0_2 controller = this.insetsController;
        if (controller != null) {
            controller.a.O0(darkIcons);
        }
        Window window = this.window;
        if (window != null) {
            if (darkIcons && (controller == null || !controller.a.z0())) {
                barColor = ((TextFieldState) transformColorForLightContent.invoke(new TextFieldState(color))).value;
            } else {
                barColor = color;
            }
            window.setStatusBarColor(a_2.u(barColor));
        }
    }
}
