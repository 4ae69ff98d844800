/*
 * Static helpers for app screens. They build coroutine channels and channel flows from capacity
 * and overflow settings, emit Compose text and dialog content, handle undelivered elements and
 * scan-state changes, and wrap Android resource and view calls. They also check elliptic-curve
 * points, parse JSON bodies, build JOSE error messages and write files. Few methods depend on each
 * other: the three unsupported-message builders call joinWithOr, and showView and hideView go
 * through setVisible. Each composable builds a dirty bitmask from changed and defaults, skips its
 * body when every slot is unchanged, and finally stores a restart object on the scope.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.stripe.android.camera.scanui.SimpleScanStateful;

import dagger.hilt.android.flags.FragmentGetContextFix$FragmentGetContextFixEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the class holds no state.
 */
public abstract class HomeFlowLoader {
    // capacity -2 is the buffered default, -1 is conflated
    public static X7.g_2 createChannel(int capacity, X7.a_2 onBufferOverflow, int mask) {
        X7.g_2 channel;
        // Bit 2 of mask marks onBufferOverflow as omitted, so SUSPEND replaces whatever value was
        // passed.
        X7.a_2 overflow = (mask & 2) != 0 ? X7.a_2.SUSPEND : onBufferOverflow;
        if (capacity != -2) {
            // CONFLATED (-1) accepts only SUSPEND and becomes a one-slot DROP_OLDEST X7.r_2; any
            // other policy throws.
            if (capacity == -1) {
                if (overflow == X7.a_2.SUSPEND) {
                    X7.a_2 dropOldest = X7.a_2.DROP_OLDEST;
                    channel = new X7.r_2(1, dropOldest, null);
                } else {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
            } else if (capacity != 0) {
                // Integer.MAX_VALUE ignores the policy and always gives X7.g_2. Other sizes give
                // X7.g_2 under SUSPEND, otherwise an X7.r_2 carrying the policy; e.g. 64 with
                // DROP_OLDEST gives X7.r_2(64, DROP_OLDEST).
                channel = capacity != Integer.MAX_VALUE ? overflow == X7.a_2.SUSPEND ? new X7.g_2(capacity, null) : new X7.r_2(capacity, overflow, null) : new X7.g_2(Integer.MAX_VALUE, null);
            } else {
                // Capacity 0 stays a size-0 X7.g_2 only under SUSPEND; a dropping policy gets a
                // one-slot X7.r_2 instead.
                channel = overflow == X7.a_2.SUSPEND ? new X7.g_2(0, null) : new X7.r_2(1, overflow, null);
            }
        } else if (overflow == X7.a_2.SUSPEND) {
            Object sentinel = X7.g_2.c0;
            // Buffered default (-2) with SUSPEND takes its size from X7.j_2.b; any other policy
            // falls to the one-slot X7.r_2 below.
            int defaultCapacity = X7.j_2.b;
            channel = new X7.g_2(defaultCapacity, null);
        } else {
            channel = new X7.r_2(1, overflow, null);
        }
        return channel;
    }

    /**
     * Each parameter owns three bits of dirty (0xe, 0x70, 0x380). When the caller's slot is 0, the
     * value is compared with the remembered one, giving 4<<shift if it differs and 2<<shift if it
     * matches. A defaulted parameter is marked 6<<shift.
     */
    public static final void ColoredText(String text, long color, Modifier modifier, Composer composer, int changed, int defaults) {
        P.o_2 impl = composer.p(-1412022841);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.H(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.i(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            resolvedModifier = modifier;
            dirty |= impl.H(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // 146 is 2+16+128, every slot reading "unchanged" with bit 0 clear; only then, and if
        // impl.s() allows, is the whole body skipped.
        if ((dirty & 0x2db) == 146 && impl.s()) {
            impl.w();
        } else {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
            // A defaulted modifier resolves to the companion only when the body runs; a skipped
            // call keeps the passed value for the restart object.
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            impl.e(733328855);
            MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.b_2.a, false, impl);
            impl.e(-1323940314);
            int compositeKeyHash = impl.P_3;
            PersistentCompositionLocalMap localMap = impl.P();
            x0.i_2 constructor = x0.j_2.b;
            X.c_2 content = androidx.compose.ui.layout.a_2.i(resolvedModifier);
            if (!(impl.a instanceof Applier)) {
                M7.g_2.t();
                throw null;
            }
            impl.r();
            if (impl.O) {
                impl.u(constructor);
            } else {
                impl.z();
            }
            q.d_2.y(impl, policy, x0.j_2.e);
            q.d_2.y(impl, localMap, x0.j_2.d);
            x0.h_2 setKeyHash = x0.j_2.f;
            if (impl.O || !G3.b_2.g(impl.f(), compositeKeyHash)) {
                q.c_2.k(compositeKeyHash, impl, compositeKeyHash, setKeyHash);
            }
            q.c_2.l(0, content, new P.w0_2(impl), impl, 2058660585);
            Modifier fillModifier = androidx.compose.foundation.layout.i0_2.d(companion, 1.0F);
            impl.e(2108151876);
            // The draw lambda is rebuilt only when text (slot == 4) or color (slot == 32) was
            // flagged changed, or the slot still holds P.k_2.a. Otherwise the remembered w.t_2 is
            // reused, so a new closure is not allocated on each recomposition.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object drawBlock = impl.f();
            if (invalid != 0 || drawBlock == P.k_2.a) {
                drawBlock = new w.t_2(color, text, 5);
                impl.B(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            impl.S(false);
            androidx.compose.foundation.a_2.b(fillModifier, onDraw, impl, 6);
            q.c_2.p(impl, false, true, false, false);
        }
        // impl.W() may return null, and then no restart object is stored; otherwise scope.d gets
        // the arguments together with the original changed and defaults.
        androidx.compose.runtime.e_2 scope = impl.W();
        if (scope != null) {
            scope.d = new N.o0_2(text, color, resolvedModifier, changed, defaults);
        }
    }

    public static final void TermsText(boolean hasAlternateTerms, boolean hasPreferredTerms, Modifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        P.o_2 impl = composer.p(749586168);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.c(hasAlternateTerms) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.c(hasPreferredTerms) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            resolvedModifier = modifier;
            dirty |= impl.H(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // textAlign is compared only when its defaults bit (8) is clear; a defaulted or equal
        // value marks the fourth slot 1024, the "unchanged" code.
        if ((changed & 0x1c00) == 0) {
            int alignFlag;
            if ((defaults & 8) == 0 && impl.h(textAlign)) {
                alignFlag = 2048;
            } else {
                alignFlag = 1024;
            }
            dirty |= alignFlag;
        }
        // 1170 = 2+16+128+1024, all four slots unchanged.
        if ((dirty & 0x16db) == 1170 && impl.s()) {
            impl.w();
        } else {
            impl.o0();
            // With bit 0 of changed set and impl.a0() false, defaults are not reapplied and only
            // the textAlign slot bits are cleared. Otherwise the modifier falls back to the
            // companion and a defaulted textAlign becomes 3.
            if ((changed & 1) != 0 && !impl.a0()) {
                impl.w();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.k_2.X;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    textAlign = 3;
                }
            }
            impl.T();
            int termsRes;
            // Preferred terms take priority over alternate terms; with neither flag the third
            // string resource is used. Each branch opens a group with its own key, closed by
            // impl.S(false) after the string is read.
            if (hasPreferredTerms) {
                impl.e(-1876304155);
                termsRes = 2131886853;
            } else if (hasAlternateTerms) {
                impl.e(-1876304042);
                termsRes = 2131886852;
            } else {
                impl.e(-1876303963);
                termsRes = 2131886851;
            }
            String template = M6.b_2.B(termsRes, impl);
            impl.S(false);
            // turn the custom tags of the string resource into links
            String hyperlink = kotlin.text.l_2.t0(kotlin.text.l_2.t0(kotlin.text.l_2.t0(kotlin.text.l_2.t0(template, "<terms>",
                    "<a href=\"https://link.co/terms\">"), "</terms>", "</a>"), "<privacy>",
                    "<a href=\"https://link.co/privacy\">"), "</privacy>", "</a>");
            // The style comes from J.r1_2.c(impl).l with textAlign wrapped in N0.i_2. dirty >> 3 &
            // 0x70 shifts the modifier's slot (0x380) into the second-argument position of this
            // call.
            M_2.c(hyperlink, resolvedModifier, null,
                    ((k7.e_2) impl.l(k7.j_2.b)).g,
                    D0.D_2.b(J.r1_2.c(impl).l, 0L, 0L, H0.z_2.l0, null, 0L, new N0.i_2(textAlign), 0L, null, null, 16744443),
                    false,
                    new D0.x_2(J.r1_2.b(impl).g(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534), 0, null, impl, dirty >> 3 & 0x70, 420);
        }
        androidx.compose.runtime.e_2 scope = impl.W();
        if (scope != null) {
            scope.d = new I5.k_2(hasAlternateTerms, hasPreferredTerms, resolvedModifier, textAlign, changed, defaults);
        }
    }

    public static final void StyledText(String text, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        P.o_2 impl = composer.p(-891239469);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.H(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= impl.H(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // enabled is compared with impl.c; when defaulted it is marked 0x180 and set to true
            // only once the body runs.
            dirty |= impl.c(enabled) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && impl.s()) {
            impl.w();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.k_2.X;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            long baseColor = ((k7.e_2) impl.l(k7.j_2.b)).g;
            impl.e(-1404007797);
            // Disabled text passes the theme color through i0.q_2.b with the value from G_2.b;
            // enabled text keeps the theme color unchanged.
            long textColor = !enabled ? i0.q_2.b(baseColor, G_2.b(impl, 0)) : baseColor;
            impl.S(false);
            // dirty & 0xe | dirty & 0x70 forwards the text and modifier slots in their original
            // positions; the enabled slot is not passed on.
            J.q3.b(text, resolvedModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, J.r1_2.c(impl).g, impl,
                    dirty & 0xe | dirty & 0x70, 0, 65528);
        }
        androidx.compose.runtime.e_2 scope = impl.W();
        if (scope != null) {
            scope.d = new s6.i_2(text, resolvedModifier, enabled, changed, defaults, 2);
        }
    }

    /**
     * Seven parameters fill seven three-bit slots, from 0xe up to 0x380000, using the same
     * compare-or-default scheme as the other composables.
     */
    public static final void ConfirmDialog(String titleText, String messageText, String confirmText, String dismissText, boolean isDestructive,
            Function0 onConfirmListener, Function0 onDismissListener, Composer composer, int changed, int defaults) {
        P.o_2 impl = composer.p(-165056289);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.H(titleText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.H(messageText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= impl.H(confirmText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= impl.H(dismissText) ? 2048 : 1024;
        }
        int destructiveDefault = defaults & 0x10;
        if (destructiveDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= impl.c(isDestructive) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= impl.k(onConfirmListener) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= impl.k(onDismissListener) ? 1048576 : 524288;
        }
        // 0x2db6db masks all seven slots; 599186 is the sum of the "unchanged" code 2<<3k for k =
        // 0..6.
        if ((dirty & 0x2db6db) == 599186 && impl.s()) {
            impl.w();
        } else {
            if (destructiveDefault != 0) {
                isDestructive = false;
            }
            // The dialog body is a composable lambda keyed -1799194383 that captures every
            // argument. isDestructive has already fallen back to false if its defaults bit (0x10)
            // was set.
            k7.j_2.a(null, null, null, M6.b_2.j(impl, -1799194383, new f7.g3(messageText, onDismissListener, onConfirmListener, isDestructive,
                    confirmText, dismissText, titleText)), impl, 3072, 7);
        }
        androidx.compose.runtime.e_2 scope = impl.W();
        if (scope != null) {
            scope.d = new animation.transition.E_2(titleText, messageText, confirmText, dismissText, isDestructive, onConfirmListener, onDismissListener, changed, defaults);
        }
    }

    public static final A4.c_2 createUndeliveredHandler(Function1 handler, Object element, CoroutineContext context) {
        return new A4.c_2(handler, element, context, 8);
    }

    /**
     * Runs handler on element and returns the accumulated exception, which may be null when there
     * were no failures. A failure either starts a new A0.e_2 naming the element or is passed with
     * the earlier one to N_2.g. A fresh wrapper is also made when the earlier exception's cause is
     * the same throwable.
     */
    public static final A0.e_2 callUndeliveredHandler(Function1 handler, Object element, A0.e_2 undeliveredException) {
        try {
            handler.invoke(element);
        } catch (Throwable th) {
            if (undeliveredException == null || undeliveredException.getCause() == th) {
                undeliveredException = new A0.e_2("Exception in undelivered element handler for " + element, th);
            } else {
                N_2.g(undeliveredException, th);
            }
        }
        return undeliveredException;
    }

    /**
     * A new state is applied only if it differs from the previous one and the previous one is null
     * or has a == false; otherwise this returns false.
     */
    public static boolean updateScanState(SimpleScanStateful stateful, d5.e_2 newState) {
        if (!G3.b_2.g(newState, stateful.getScanStatePrevious())) {
            d5.e_2 scanStatePrevious = stateful.getScanStatePrevious();
            if (scanStatePrevious == null || !scanStatePrevious.a) {
                stateful.setScanState(newState);
                // displayState runs before the previous state is overwritten, so it receives both
                // the new state and the old one.
                stateful.displayState(newState, stateful.getScanStatePrevious());
                stateful.setScanStatePrevious(newState);
                return true;
            }
        }
        return false;
    }

    public static final r.b_2 toChannelFlow(Flow flow) {
        int defaultCapacity = X7.j_2.b;
        // The default is max(1, X7.j_2.b) - 1, so a value of 1 or less gives capacity 0.
        int capacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        boolean isChannelFlow = flow instanceof Z7.g_2;
        X7.a_2 suspend = X7.a_2.SUSPEND;
        if (isChannelFlow) {
            Z7.g_2 channelFlow = (Z7.g_2) flow;
            Flow upstream = channelFlow.k();
            if (upstream != null) {
                X7.a_2 overflow = channelFlow.Z;
                int flowCapacity = channelFlow.Y;
                // An explicit flow capacity (anything but -3, -2 or 0) is kept as is. A
                // non-SUSPEND policy or capacity 0 forces 0; otherwise the default above stays.
                if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                    capacity = flowCapacity;
                } else if (overflow != suspend || flowCapacity == 0) {
                    capacity = 0;
                }
                CoroutineContext context = channelFlow.X;
                return new r.b_2(capacity, context, overflow, upstream);
            }
        }
        // Plain flows, and channel flows whose k() is null, are wrapped whole with the empty
        // context and SUSPEND.
        kotlin.coroutines.h_2 emptyContext = kotlin.coroutines.h_2.X;
        return new r.b_2(capacity, emptyContext, suspend, flow);
    }

    public static final int getColorCompat(Context context, int colorRes) {
        Object lock = androidx.core.content.i_2.a;
        return androidx.core.content.d_2.a(context, colorRes);
    }

    /**
     * Resolves references (true), then accepts only TYPE_FLOAT (4). A dimension resource, for
     * example, throws NotFoundException naming the id and type in hex.
     */
    public static final float getFloatResource(Context context, int resId) {
        TypedValue value = new TypedValue();
        context.getResources().getValue(resId, value, true);
        if (value.type != 4) {
            Resources.NotFoundException notFoundException = new Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(resId) + " type #0x" + Integer.toHexString(value.type) + " is not valid");
            throw notFoundException;
        }
        return value.getFloat();
    }

    public static final void hideView(View view) {
        setVisible(view, false);
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        com.google.common.collect.I_2 flags = ((FragmentGetContextFix$FragmentGetContextFixEntryPoint) q5_2.a(context,
                FragmentGetContextFix$FragmentGetContextFixEntryPoint.class)).b();
        // When flags.g0 exceeds 1, e0_2.u receives false together with the at-most-once message.
        e0_2.u(flags.g0 <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // No binding means the fix counts as disabled (true); otherwise the single bound Boolean
        // decides.
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) ((com.google.common.collect.a_2) flags.iterator()).next();
    }

    public static boolean isPointOnCurve(BigInteger x, BigInteger y, ECParameterSpec params) {
        EllipticCurve curve = params.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        // The field cast accepts only prime-field curves; any other field type throws
        // ClassCastException.
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        // y^2 = x^3 + a*x + b (mod p)
        return y.pow(2).mod(p).equals(x.pow(3).add(a.multiply(x)).add(b).mod(p));
    }

    /**
     * Items are separated by ", " except the last, which is preceded by " or ". For example, [A,
     * B, C] gives "A, B or C", [A] gives "A", and an empty collection gives "".
     */
    public static String joinWithOr(Collection collection) {
        StringBuilder sb = new StringBuilder();
        Object[] array = collection.toArray();
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                if (i < array.length - 1) {
                    sb.append(", ");
                } else if (i == array.length - 1) {
                    sb.append(" or ");
                }
            }
            sb.append(array[i].toString());
        }
        return sb.toString();
    }

    public static final Object unwrapResult(Object object) {
        return object instanceof V7.p_2 ? K.j(((V7.p_2) object).a) : object;
    }

    /**
     * A null body gives an empty JSONObject, not an error. Invalid JSON becomes a j5.b_2 with the
     * JSONException as cause; its message holds response.a as status code, response.f as
     * Request-Id, the first Content-Type header (null if absent) and the raw body.
     */
    public static final JSONObject parseJsonBody(n5.D_2 response) throws j5.b_2 {
        String body = (String) response.b;
        JSONObject object;
        if (body != null) {
            try {
                object = new JSONObject(body);
            } catch (JSONException e) {
                List contentTypes = response.a("Content-Type");
                String contentType = contentTypes != null ? (String) kotlin.collections.s_2.w0(contentTypes) : null;
                String message = e0_2.O("\n                    Exception while parsing response body.\n                      Status code: "
                        + response.a + "\n                      Request-Id: " + response.f
                        + "\n                      Content-Type: " + contentType + "\n                      Body: \"" + body
                        + "\"\n                ");
                throw new j5.b_2(0, 7, null, null, message, e);
            }
        } else {
            object = new JSONObject();
        }
        return object;
    }

    public static final void setTextSizeFromResource(TextView textView, int dimenRes) {
        float res = textView.getResources().getDimension(dimenRes);
        // Unit 0 is COMPLEX_UNIT_PX; getDimension already returns pixels, so the size is not
        // scaled a second time.
        textView.setTextSize(0, res);
    }

    public static final void setVisible(View view, boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden views also give up their layout space.
        view.setVisibility(visible ? 0 : 8);
    }

    public static final void showView(View view) {
        setVisible(view, true);
    }

    /**
     * app.payment.Y maps to null, Z_2 and a0_2 to fixed objects, and c0_2 carries its b into
     * n6.p_2; any other subtype throws A0.e_2.
     */
    public static final n6.q_2 toAuthState(g6.e0_2 state) {
        boolean isIdle = state instanceof app.payment.Y;
        n6.q_2 returnValue = null;
        if (!isIdle) {
            if (state instanceof app.payment.Z_2) {
                returnValue = n6.f_2.X;
            } else if (state instanceof g6.a0_2) {
                returnValue = n6.g_2.X;
            } else {
                if (!(state instanceof g6.c0_2)) {
                    throw new A0.e_2(0);
                }
                returnValue = new n6.p_2(((g6.c0_2) state).b, null);
            }
        }
        return returnValue;
    }

    public static final double unsignedLongToDouble(long value) {
        // Reads value as unsigned 64-bit. The top 53 bits (value >>> 11) stay a non-negative long
        // that a double holds exactly; they are scaled by 2048, then the low 11 bits are added.
        // For example, -1L gives about 1.8446744073709552E19, not -1.0.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * Example: method X with supported {A, B} gives "Unsupported JWE encryption method X, must be
     * A or B"; the two methods below follow the same format.
     */
    public static String unsupportedJweEncryptionMessage(H4.d_2 method, Collection supported) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Unsupported JWE encryption method ");
        sb.append(method);
        sb.append(", must be ");
        sb.append(joinWithOr(supported));
        return sb.toString();
    }

    public static String unsupportedJweAlgorithmMessage(H4.h_2 algorithm, Set supported) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Unsupported JWE algorithm ");
        sb.append(algorithm);
        sb.append(", must be ");
        sb.append(joinWithOr(supported));
        return sb.toString();
    }

    public static String unsupportedJwsAlgorithmMessage(H4.k_2 algorithm, Set supported) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Unsupported JWS algorithm ");
        sb.append(algorithm);
        sb.append(", must be ");
        sb.append(joinWithOr(supported));
        return sb.toString();
    }

    public static void writeStringToFile(File file, String string) {
        try {
            Charset charset = kotlin.text.a_2.a;
            byte[] bytes = string.getBytes(charset);
            // FileOutputStream without append truncates an existing file, so the file ends up
            // holding only these bytes.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    f5_2.j(fileOutputStream, th);
                }
            }
            f5_2.j(fileOutputStream, null);
        } catch (Throwable thrown) {
            // Every Throwable, including IOException, leaves through sneakyThrow, so callers get
            // checked exceptions without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so nothing is checked at runtime. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", although this
        // method never returns normally.
        throw (T) thrown;
    }
}
