/*
 * Window and theme helpers for status bar colour and icon appearance, MIME type lookup for a Uri,
 * dark mode detection and toolbar colouring. applyToolbarTheme builds on applyStatusBar and
 * isDarkTheme, then overrides the status bar colour that applyStatusBar set.
 */
package app.util2;

import com.evrevia.ai.felotranslator.R;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowInsetsController;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import app.checks.ComposeUtils;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Locale;

public abstract class ThemeUtils {
    public static final void applyStatusBar(FragmentActivity activity, int colorRes, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(activity, colorRes));
        if (lightStatusBar) {
            // From API 30 the insets controller changes only the light status bar bit; a null
            // controller leaves the appearance as it is.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    return;
                }
                return;
            }
            // Below API 30, setSystemUiVisibility overwrites the decor view's whole flag set with
            // this single value.
            window.getDecorView().setSystemUiVisibility(8192);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                return;
            }
            return;
        }
        window.getDecorView().setSystemUiVisibility(0);
    }

    public static final String getMimeType(Context context, Uri uri) {
        String mimeTypeFromExtension;
        ComposeUtils.checkParameterNotNull(context, "<this>");
        ComposeUtils.checkParameterNotNull(uri, "uri");
        // content: Uris ask the ContentResolver; any other scheme is looked up by its URL
        // extension, lowercased with Locale.ROOT first, so "IMG.JPG" is looked up as "jpg". The
        // result is null when no type is known.
        if (ComposeUtils.nullSafeEquals(uri.getScheme(), "content")) {
            mimeTypeFromExtension = context.getContentResolver().getType(uri);
        } else {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            ComposeUtils.requireNonNull(fileExtensionFromUrl);
            String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
            ComposeUtils.requireNonNullConcat(lowerCase, "toLowerCase(...)");
            mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
        }
        return mimeTypeFromExtension;
    }

    public static final boolean isDarkTheme(Context context) {
        // Masks uiMode with 48 and compares the result to 32; e.g. a uiMode of 33 gives 32 (true),
        // and 17 gives 16 (false).
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    public static final void applyToolbarTheme(FragmentActivity activity, MaterialToolbar materialToolbar) {
        int color;
        TypedValue typedValue = new TypedValue();
        // Uses the theme's colorSurface when it resolves, and white otherwise.
        if (activity.getTheme().resolveAttribute(R.attr.colorSurface, typedValue, true)) {
            color = typedValue.data;
        } else {
            color = androidx.core.content.ContextCompat.getColor(activity, android.R.color.white);
        }
        // Order matters: the next line replaces the resource colour set here with the surface
        // colour, so only the light or dark icon choice survives from this call.
        applyStatusBar(activity, R.color.status_bar_background, !isDarkTheme(activity));
        activity.getWindow().setStatusBarColor(color);
        if (materialToolbar != null) {
            materialToolbar.setBackground(new ColorDrawable(color));
        }
    }
}
