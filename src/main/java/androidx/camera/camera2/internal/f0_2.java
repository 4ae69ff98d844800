/*
 * Works out a preview size for the device from its largest display and shares it through one
 * lazily created instance. b(context) builds the instance on first use with double-checked locking
 * on h. e() caches the result of a(), which reads the real size of the display chosen by c(false)
 * and adjusts it by the rules below. The ParserState and ConfigHolder fields only gate whether two
 * device-quirk size lookups are applied.
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import java.util.Locale;

import library.info.ConfigHolder;
import state.ParserState;

public final class f0_2 {

    public static final Size e = new Size(1920, 1080);
    public static final Size f = new Size(320, 240);
    public static final Size g = new Size(640, 480);
    public final DisplayManager a;
    public volatile Size b;
    public final ParserState c;
    public final ConfigHolder d;

    public static final Object h = new Object();
    public static volatile f0_2 i = null;

    public f0_2(Context context) {
        this.b = null;
        this.c = new ParserState(2);
        this.d = new ConfigHolder(3);
        this.a = (DisplayManager) context.getSystemService("display");
    }

    /**
     * Only the Context of the first call is used; later calls return the same instance whatever
     * Context they pass.
     */
    public static f0_2 b(Context context) {
        if (i == null) {
            Object obj = h;
            synchronized (obj) {
                if (i == null) {
                    i = new f0_2(context);
                }
            }
        }
        return i;
    }

    /**
     * Returns the display with the largest real pixel area, or null when none qualifies. Ties keep
     * the earlier display, and when skipOffDisplays is set, displays in state 1 (STATE_OFF) are
     * skipped.
     */
    public static Display d(Display[] displays, boolean skipOffDisplays) {
        Display largestDisplay = null;
        int largestArea = -1;
        for (Display d : displays) {
            if (!skipOffDisplays || d.getState() != 1) {
                Point p = new Point();
                d.getRealSize(p);
                int area = p.x * p.y;
                if (area > largestArea) {
                    largestDisplay = d;
                    largestArea = area;
                }
            }
        }
        return largestDisplay;
    }

    public final Size a() {
        Point p = new Point();
        Display display = c(false);
        display.getRealSize(p);
        Size screenSize = new Size(p.x, p.y);
        Size referenceSize = androidx.camera.core.internal.utils.b_2.a;
        // A screen whose area is below the value b_2.a derives from 320x240 gets a model-specific
        // override size when d.value is set, and 640x480 otherwise.
        if (screenSize.getWidth() * screenSize.getHeight() < androidx.camera.core.internal.utils.b_2.a(f)) {
            Size overrideSize = null;
            if (d.value != null) {
                overrideSize = (Size) androidx.camera.camera2.internal.compat.quirk.C_2.a.get(Build.MODEL.toUpperCase(Locale.US));
            }
            screenSize = overrideSize != null ? overrideSize : g;
        }
        // The size is made landscape and then capped at 1920x1080 by area: a 1080x2400 screen
        // becomes 2400x1080, whose area 2,592,000 exceeds 2,073,600, so 1920x1080 is used.
        if (screenSize.getHeight() > screenSize.getWidth()) {
            screenSize = new Size(screenSize.getHeight(), screenSize.getWidth());
        }
        if (screenSize.getWidth() * screenSize.getHeight() > e.getWidth() * e.getHeight()) {
            screenSize = e;
        }
        // When c.value is set, the quirk size from m_2.a(1) replaces the result only if its area
        // is larger.
        if (c.value != null) {
            Size s = androidx.camera.camera2.internal.compat.quirk.m_2.a(1);
            if (s != null && s.getWidth() * s.getHeight() > screenSize.getWidth() * screenSize.getHeight()) {
                screenSize = s;
            }
        }
        return screenSize;
    }

    public final Display c(boolean skipOffDisplays) {
        Display[] allDisplays = a.getDisplays();
        // A lone display is returned even if it is off. With several displays, one that is on is
        // preferred, and the search is repeated over all displays when none is on.
        if (allDisplays.length == 1) {
            return allDisplays[0];
        }
        Display largestInternal = d(allDisplays, skipOffDisplays);
        if (largestInternal == null && skipOffDisplays) {
            largestInternal = d(allDisplays, false);
        }
        if (largestInternal == null) {
            throw new IllegalArgumentException("No display can be found from the input display manager!");
        }
        return largestInternal;
    }

    public final Size e() {
        // Concurrent first calls may each compute a(); once a size is stored, later calls return
        // it.
        if (b != null) {
            return b;
        }
        Size newSize = a();
        b = newSize;
        return newSize;
    }
}
