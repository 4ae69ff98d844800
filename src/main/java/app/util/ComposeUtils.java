/*
 * Groups unrelated static helpers: three Compose functions that choose a theme or draw a payment
 * button and a status row, coroutine helpers that find and act on the context's Job or wait on
 * several deferreds, payment type naming, byte array joining and copying, and NaN-checked
 * rounding. The composables fold per-argument change bits into a dirty mask and skip their body
 * only when every argument carries its unchanged mark and the composer is skipping. On exit they
 * store a callback holding the original arguments on the object returned by endRestartGroup. None
 * of the other helpers reads a field of the class.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NotCompleted;

import appearance.AppearanceStyles;
import appearance.Appearances;
import appearance.ButtonAppearance;
import callbacks.ActionCallback;
import codes.TypeCode;
import coroutines.AwaitAll;
import coroutines.AwaitAllNode;
import coroutines.DisposeHandlers;
import coroutines.JobImpl;
import coroutines.JobKey;
import coroutines.LocalProviding;
import coroutines.SuspendContinuation;
import debounce.Debouncer;
import errors.UnmatchedBranchError;
import exceptions.AppException;
import exceptions.GenericException;
import intrinsics.SuspendMarkers;
import lambdas.ComposableLambdas;
import material.ContentAlphaLocal;
import material.RestartCallback;
import nullchecks.NullChecks;
import app.payment.ui.ComposableCallback;
import app.payment.ui.ComposableInvoker;
import paymentui.LabelledButtonContent;
import paymentui.StatusRowContent;
import primarytheme.PrimaryTheme;
import primarytheme.PrimaryThemeAttrs;
import refs.ObjectRef;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;
import secondarytheme.SecondaryTheme;
import secondarytheme.SecondaryThemeAttrs;
import selection.GooglePaySelection;
import selection.LinkSelection;
import selection.NewSelection;
import selection.PaymentSelection;
import selection.SavedSelection;
import shapes.CornerShape;
import shapes.Shapes;
import store.SharedStore;
import stroke.Border;
import time.TimeSpan;
import typography.Typography;

public abstract class ComposeUtils {
    public static SharedStore sharedInstance;

    // Wraps the content in the theme that matches the attributes defined by the context's theme.
    public static final void ThemedContent(Function2 composable, Composer composer, int changed) {
        NullChecks.checkParameterNotNull(composable, "content");
        ComposerImpl composer2 = composer.p(432993625);
        int changed2 = changed;
        // Bits 1 to 3 (mask 14) hold the content argument's change state; when the caller left
        // them zero, the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 14) == 0) {
            changed2 |= (composer2.changedInstance(composable) ? 4 : 2) | changed;
        }
        // Mask 11 keeps bit 0 plus the lowest and highest bit of the content's slot, so the body
        // is skipped only when that leaves exactly the unchanged mark 2 and the composer is
        // skipping; changed = 0 with an unchanged lambda gives changed2 = 2, which can skip.
        if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
            Context context = (Context) composer2.consume(androidx.compose.ui.platform.Z_2.b);
            composer2.startReplaceableGroup(1328140379);
            // The attribute check runs once per composition slot: EMPTY marks a slot never
            // written, and the stored Boolean is reused on later recompositions without reading
            // the theme again.
            Object objRememberedValue = composer2.rememberedValue();
            if (objRememberedValue == ComposerCompanion.EMPTY) {
                TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(PrimaryThemeAttrs.STYLEABLE);
                NullChecks.checkProvidesNonNull(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
                // Only presence is recorded: true when the context's theme defines index 15 of
                // PrimaryThemeAttrs.STYLEABLE, whatever value it holds; the TypedArray is recycled
                // before the result is stored.
                objRememberedValue = typedArrayObtainStyledAttributes.hasValue(15);
                typedArrayObtainStyledAttributes.recycle();
                composer2.updateRememberedValue(objRememberedValue);
            }
            boolean zBooleanValue = ((Boolean) objRememberedValue).booleanValue();
            composer2.end(false);
            composer2.startReplaceableGroup(1328140619);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (objRememberedValue2 == ComposerCompanion.EMPTY) {
                TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(SecondaryThemeAttrs.STYLEABLE);
                NullChecks.checkProvidesNonNull(typedArrayObtainStyledAttributes2, "obtainStyledAttributes(...)");
                // Same presence check, here for index 31 of SecondaryThemeAttrs.STYLEABLE.
                objRememberedValue2 = typedArrayObtainStyledAttributes2.hasValue(31);
                typedArrayObtainStyledAttributes2.recycle();
                composer2.updateRememberedValue(objRememberedValue2);
            }
            boolean zBooleanValue2 = ((Boolean) objRememberedValue2).booleanValue();
            composer2.end(false);
            // Primary attributes win: a theme defining both gets PrimaryTheme, and DefaultTheme is
            // used only when neither is found. Each branch opens its own group key, so switching
            // branches replaces the group's slots instead of reusing them.
            if (zBooleanValue) {
                composer2.startReplaceableGroup(1328140862);
                // Shifting changed2 left by 18 and masking with 3670016 moves the content's bits 1
                // to 3 into bits 19 to 21, the slot of the seventh argument where the content is
                // passed; 63 sets one bit for each of the six leading placeholder arguments.
                PrimaryTheme.Theme(null, false, false, false, false, false, composable, composer2, (changed2 << 18) & 3670016, 63);
            } else if (zBooleanValue2) {
                composer2.startReplaceableGroup(1328140933);
                SecondaryTheme.Theme(null, false, false, false, false, false, composable, composer2, (changed2 << 18) & 3670016, 63);
            } else {
                composer2.startReplaceableGroup(1328140983);
                // Here the content is the fifth argument, so the shift is 12 and mask 57344
                // selects bits 13 to 15; 15 sets one bit for each of the four leading
                // placeholders.
                DefaultTheme.Theme(null, false, false, null, composable, composer2, (changed2 << 12) & 57344, 15);
            }
            composer2.end(false);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.e_2 scope = composer2.endRestartGroup();
        if (scope != null) {
            // The callback is built from the original changed value, not changed2.
            scope.d = new RestartCallback(composable, changed, 5);
        }
    }

    public static JobImpl createJob() {
        return new JobImpl(null);
    }

    /**
     * Colors, border, corner shape and typography all come from Appearances.BUTTON resolved
     * against the current Context. A set bit in changed1 marks an argument the caller did not
     * pass: 1 for label, 2 for enabled, 4 for onButtonClick, 8 for modifier, 16 for outlined, 32
     * for reversed.
     */
    public static final void LabelledButton(String label, boolean enabled, Function0 onButtonClick, Modifier modifier, boolean outlined, boolean reversed, Composer composer, int changed, int changed1) {
        NullChecks.checkParameterNotNull(label, "label");
        NullChecks.checkParameterNotNull(onButtonClick, "onButtonClick");
        ComposerImpl composer2 = composer.p(369433964);
        int changed2;
        // A flagged argument gets its slot filled with a fixed pattern (6 for label, 48 for
        // enabled, 384 and so on) without asking the composer; otherwise each three-bit slot gets
        // its changed or unchanged mark, e.g. enabled records 32 or 16.
        if ((changed1 & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = (composer2.changed(label) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        Modifier modifier2 = modifier;
        if ((changed1 & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= composer2.changed(enabled) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= composer2.changedInstance(onButtonClick) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= composer2.changed(modifier2) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= composer2.changed(outlined) ? 16384 : 8192;
        }
        if ((changed1 & 32) != 0) {
            changed2 |= 196608;
        } else if ((458752 & changed) == 0) {
            changed2 |= composer2.changed(reversed) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 and the lowest and highest bit of each of the six slots; 74898 = 2 +
        // 16 + 128 + 1024 + 8192 + 65536, the unchanged marks only. The fixed patterns such as 6
        // and 48 also reduce to those marks under the mask. Any changed argument sets its middle
        // bit instead, e.g. 4 rather than 2, so the comparison fails and the body runs.
        if ((374491 & changed2) != 74898 || !composer2.getSkipping()) {
            // Substitutes are applied only when the body runs, and only for the arguments flagged
            // by bits 8, 16 and 32; label, enabled and onButtonClick have no substitute.
            if ((changed1 & 8) != 0) {
                modifier2 = androidx.compose.ui.k_2.X;
            }
            if ((changed1 & 16) != 0) {
                outlined = false;
            }
            if ((changed1 & 32) != 0) {
                reversed = false;
            }
            Context context = (Context) composer2.consume(androidx.compose.ui.platform.Z_2.b);
            // Each color style is read from the Context on every run of the body and passed
            // through graphics.a_2.c before it reaches the content lambda.
            long jC = androidx.compose.ui.graphics.a_2.c(AppearanceStyles.backgroundColor(Appearances.BUTTON, context));
            long jC2 = androidx.compose.ui.graphics.a_2.c(AppearanceStyles.textColor(Appearances.BUTTON, context));
            ButtonAppearance appearance = Appearances.BUTTON;
            Border border = androidx.compose.foundation.a_2.a(appearance.shape.borderWidth, androidx.compose.ui.graphics.a_2.c(AppearanceStyles.borderColor(appearance, context)));
            CornerShape cornerShape = Shapes.roundedCorner(Appearances.BUTTON.shape.cornerRadius);
            Typography typographyG = AppearanceStyles.typography(Appearances.BUTTON, composer2);
            ProvidedValue[] providedValues = new ProvidedValue[1];
            ProvidableLocal contentAlphaLocal = ContentAlphaLocal.LOCAL_CONTENT_ALPHA;
            float f10;
            // Enabled buttons get ContentAlphas.high and disabled ones ContentAlphas.medium; the
            // branches use different group keys, so toggling enabled swaps the group.
            if (enabled) {
                composer2.startReplaceableGroup(-31862031);
                f10 = ContentAlphas.high(composer2, 0);
            } else {
                composer2.startReplaceableGroup(-31862008);
                f10 = ContentAlphas.medium(composer2, 0);
            }
            composer2.end(false);
            // The chosen alpha is supplied through LOCAL_CONTENT_ALPHA to everything inside the
            // LabelledButtonContent lambda, which also receives the resolved modifier, shape,
            // border, both colors, label and flags.
            providedValues[0] = contentAlphaLocal.provides(f10);
            LocalProviding.provide(providedValues, ComposableLambdas.composableLambda(composer2, -1403289044, new LabelledButtonContent(modifier2, onButtonClick, enabled, cornerShape, border, jC, label, jC2, typographyG, outlined, reversed)), composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.e_2 scope = composer2.endRestartGroup();
        if (scope != null) {
            // The callback receives modifier2, outlined and reversed after substitution, together
            // with the original changed and changed1.
            scope.d = new ComposableInvoker(label, enabled, onButtonClick, modifier2, outlined, reversed, changed, changed1);
        }
    }

    public static final void StatusRow(String text, long textColor, Typography typography, boolean enabled, boolean outlined, boolean reversed, Composer composer, int changed) {
        ComposerImpl composer2 = composer.p(81045877);
        // Unlike LabelledButton there is no mask of omitted arguments, so each slot the caller
        // left zero is filled by asking the composer.
        int changed2 = changed;
        if ((changed & 14) == 0) {
            changed2 |= (composer2.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            changed2 |= composer2.changed(textColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changed2 |= composer2.changed(typography) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            changed2 |= composer2.changed(enabled) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            changed2 |= composer2.changed(outlined) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            changed2 |= composer2.changed(reversed) ? 131072 : 65536;
        }
        int dirty = changed2;
        // Same skip rule as LabelledButton: 374491 and 74898 cover the six argument slots and bit
        // 0.
        if ((374491 & dirty) != 74898 || !composer2.getSkipping()) {
            Context context = (Context) composer2.consume(androidx.compose.ui.platform.Z_2.b);
            // The button text color from Appearances.BUTTON is computed here and passed alongside
            // the caller's textColor, so StatusRowContent receives both.
            long jC = androidx.compose.ui.graphics.a_2.c(AppearanceStyles.textColor(Appearances.BUTTON, context));
            androidx.compose.foundation.layout.b_2.a(null, androidx.compose.ui.b_2.d, false, ComposableLambdas.composableLambda(composer2, 1456958795, new StatusRowContent(text, textColor, typography, outlined, reversed, jC, enabled)), composer2, 3120, 5);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.e_2 scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposableCallback(text, textColor, typography, enabled, outlined, reversed, changed);
        }
    }

    public static final double roundToTwoDecimals(double value) {
        // The loop makes the factor 100; the value is scaled, rounded with Math.rint (ties go to
        // the even neighbour) and scaled back. For example, 0.125 becomes 12.5, then 12, result
        // 0.12, while 0.375 becomes 37.5, then 38, result 0.38.
        float f10 = 1.0f;
        for (int i11 = 0; i11 < 2; i11++) {
            f10 *= 10;
        }
        return Math.rint(value * f10) / ((double) f10);
    }

    // Suspends until every deferred in the list has completed.
    public static final Object awaitAll(ArrayList arrayList, Continuation continuation) {
        // An empty list returns u_2.X at once, without creating a continuation.
        if (arrayList.isEmpty()) {
            return kotlin.collections.u_2.X;
        }
        Deferred[] deferreds = (Deferred[]) arrayList.toArray(new Deferred[0]);
        AwaitAll awaitAll = new AwaitAll(deferreds);
        // One continuation, built on the intercepted caller continuation, is shared by every node
        // and made cancellable before any job is touched.
        SuspendContinuation suspendContinuation = new SuspendContinuation(1, Continuations.intercepted(continuation));
        suspendContinuation.initCancellability();
        int length = deferreds.length;
        AwaitAllNode[] entries = new AwaitAllNode[length];
        for (int index = 0; index < length; index++) {
            Job job = deferreds[index];
            // Each deferred is started before its node is registered through V, and the value V
            // returns is kept in the node's handle field.
            job.start();
            AwaitAllNode node = new AwaitAllNode(awaitAll, suspendContinuation);
            node.handle = job.V(node);
            entries[index] = node;
        }
        // The shared DisposeHandlers is set on every node only after all registrations finish, so
        // it always covers the full array.
        DisposeHandlers disposeHandlers = new DisposeHandlers(entries);
        for (int i10 = 0; i10 < length; i10++) {
            AwaitAllNode node = entries[i10];
            AwaitAllNode.DISPOSER_UPDATER.set(node, disposeHandlers);
        }
        // If the continuation already left the NotCompleted state while the nodes were being
        // registered, the handlers are disposed at once; otherwise disposal is tied to
        // cancellation of the continuation.
        if (!(SuspendContinuation.STATE_UPDATER.get(suspendContinuation) instanceof NotCompleted)) {
            disposeHandlers.disposeAll();
        } else {
            suspendContinuation.invokeOnCancellation(disposeHandlers);
        }
        Object result = suspendContinuation.getResult();
        SuspendMarkers marker = SuspendMarkers.COROUTINE_SUSPENDED;
        return result;
    }

    public static int bitsToBytes(int bits) {
        // Integer division drops the remainder: 12 bits gives 1, and 7 gives 0.
        return bits / 8;
    }

    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cause) {
        // The Job is looked up with JobKey.KEY; a context without one is left alone, otherwise g
        // is called with the given cause.
        Job job = (Job) coroutineContext.r(JobKey.KEY);
        if (job != null) {
            job.g(cause);
        }
    }

    /**
     * Google Pay and Link map to fixed strings, saved and new selections report the code of their
     * type, and null maps to null. A new selection whose details have no type also yields null,
     * while any other PaymentSelection subtype throws UnmatchedBranchError.
     */
    public static final String getPaymentType(PaymentSelection selection) {
        if (selection instanceof GooglePaySelection) {
            return "google_pay";
        }
        if (selection instanceof LinkSelection) {
            return "link";
        }
        if (selection instanceof SavedSelection) {
            return ((SavedSelection) selection).type().code;
        }
        if (selection instanceof NewSelection) {
            TypeCode type = ((NewSelection) selection).details.type;
            if (type != null) {
                return type.code;
            }
        } else if (selection != null) {
            throw new UnmatchedBranchError(0);
        }
        return null;
    }

    public static byte[] concatBytes(byte[]... source) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Null entries are skipped, so ({1, 2}, null, {3}) gives {1, 2, 3}; no arguments, or
            // only nulls, give an empty array.
            for (byte[] bArr : source) {
                if (bArr != null) {
                    byteArrayOutputStream.write(bArr);
                }
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // write(byte[]) is declared to throw IOException, so any such failure is rethrown
            // unchecked with the same message and cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static Debouncer createDebouncer(CoroutineScope coroutineScope, ActionCallback onAction) {
        NullChecks.checkParameterNotNull(coroutineScope, "<this>");
        // Each debouncer gets its own fresh ObjectRef, together with the scope, the fixed value
        // 300 and the callback.
        ObjectRef ref = new ObjectRef();
        return new Debouncer(ref, coroutineScope, 300L, onAction);
    }

    public static final void throwIfCancelled(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.r(JobKey.KEY);
        // With no Job in the context the call returns quietly; when a Job is present and d() is
        // false, the throwable from E() is thrown.
        if (job != null && !job.d()) {
            throw job.E();
        }
    }

    public static final AppException wrapThrowable(Throwable th) {
        NullChecks.checkParameterNotNull(th, "<this>");
        // An AppException comes back as the same instance; anything else is wrapped in a new
        // GenericException.
        return th instanceof AppException ? (AppException) th : new GenericException(th);
    }

    public static final Job requireJob(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.r(JobKey.KEY);
        if (job != null) {
            return job;
        }
        // The message includes the context's string form to show what it held instead.
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
    }

    public static final TimeSpan secondsToDuration(int seconds) {
        int defaultValue = TimeSpan.DEFAULT_VALUE;
        double factor = 1000;
        // Multiplying by the double factor keeps the product in double, so 3 seconds gives 3.0E9
        // without int overflow; even Integer.MAX_VALUE seconds, about 2.1E18, stays within the
        // long range before rounding.
        long nanos = roundDoubleToLong(seconds * factor * factor * factor);
        return new TimeSpan(nanos);
    }

    public static final boolean isJobActive(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.r(JobKey.KEY);
        // A context without a Job counts as active; otherwise the Job's d() result is returned.
        return job != null ? job.d() : true;
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values past the int range saturate instead of wrapping, so 3.0E9 gives
        // Integer.MAX_VALUE. Inside the range Math.round rounds halves up, so 2.5 gives 3 and -2.5
        // gives -2.
        return value > 2.147483647E9d ? Integer.MAX_VALUE : value < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int roundFloatToInt(float f10) {
        if (Float.isNaN(f10)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round on a float already returns an int and saturates at the int limits, so only
        // NaN needs rejecting.
        return Math.round(f10);
    }

    public static long roundDoubleToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round on a double saturates at the long limits, so large or infinite inputs give
        // Long.MAX_VALUE or Long.MIN_VALUE.
        return Math.round(value);
    }

    public static byte[] copyBytesRange(byte[] source, int start, int length) {
        // A negative length fails at allocation, and a range running past the end of source makes
        // System.arraycopy throw; for source {10, 20, 30, 40}, start 1 and length 2 give {20, 30}.
        byte[] bArr = new byte[length];
        System.arraycopy(source, start, bArr, 0, length);
        return bArr;
    }
}
