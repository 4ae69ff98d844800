/*
 * Stores four captured values, a Modifier and two changed-bits words, and replays one of six
 * composable calls, chosen by kind, whenever it is invoked with a Composer. The three constructors
 * fill the same fields in different orders, so which argument lands in capturedA to capturedD
 * depends on the constructor used. renderContent then casts each field to the type its kind
 * expects. Every branch passes update(changedBits | 1) as the first flags word and changedBits2
 * unchanged as the second.
 */
package animation.transition;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_translate.z8_2;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import address.AddressComposables;
import app.support3.ComposeStateHolder;
import base.LambdaBase;
import common.UnitResult;
import interop.InteropComposables;
import paymentui.PaymentSheetComposables;
import runtime.ComposerChangedFlags;
import wallets.WalletsState;

public final class ComposeWrapperLambda
        extends LambdaBase implements Function2 {

    /**
     * Kinds 0 to 4 each pick a specific call, and any other value draws the address form from four
     * flows.
     */
    public final int kind;
    public final Object capturedC; public final Object capturedA; public final Object capturedD; public final Object capturedB;
    public final Modifier modifier; public final int changedBits; public final int changedBits2;

    /**
     * Maps k to capturedC, d to capturedA, f to capturedD and g to capturedB. d2 becomes
     * changedBits and cs becomes changedBits2.
     */
    public ComposeWrapperLambda(Object k, Modifier modifier,
                                Object d, Object f, Function g, int d2, int cs, int kind) {
        super(2);

        this.kind = kind;
        this.capturedC = k;
        this.modifier = modifier;
        this.capturedA = d;
        this.capturedD = f;
        this.capturedB = g;
        this.changedBits = d2;
        this.changedBits2 = cs;
    }

    public final void renderContent(Composer composer, int changed) {
        int kind = this.kind;
        // The fields are copied to locals before the switch, and each case reads only the ones it
        // needs.
        Object capturedC = this.capturedC;
        int changedBits = this.changedBits;
        Object capturedB = this.capturedB;
        Object capturedD = this.capturedD;
        Object capturedA = this.capturedA;
        switch (kind) {
            case 0: {
                FiniteAnimationSpec spec = (FiniteAnimationSpec) capturedA;
                String label = (String) capturedD;
                Function3 content = (Function3) capturedB;
                // For example, changedBits 0 gives update(1) and changedBits 6 gives update(7).
                // changedBits2 is passed as it is.
                int flags = ComposerChangedFlags.update(changedBits | 1);
                Modifier modifier = this.modifier;
                int changedBits2 = this.changedBits2;
                // capturedC is passed as a plain Object; this is the only case that does not cast
                // it.
                androidx.camera.core.impl.utils.j_2.c(this.capturedC, modifier, spec, label, content, composer, flags, changedBits2);
                return;
            }
            case 1: {
                ComposeStateHolder holder = (ComposeStateHolder) capturedC;
                FiniteAnimationSpec spec = (FiniteAnimationSpec) capturedA;
                Function1 transform = (Function1) capturedD;
                Function3 content = (Function3) capturedB;
                int flags = ComposerChangedFlags.update(changedBits | 1);
                int changedBits2 = this.changedBits2;
                // Instead of case 0's String label, this case passes the Function1 in capturedD,
                // after the holder from capturedC and the spec.
                androidx.camera.core.impl.utils.j_2.d(holder, modifier, spec, transform, content, composer, flags, changedBits2);
                return;
            }
            case 2: {
                Function3 content = (Function3) capturedB;
                // Content comes from capturedB and the three functions from capturedC, capturedA
                // and capturedD. This matches the slots filled by the kind-2 constructor below.
                Function1 factory = (Function1) capturedC;
                Function1 reset = (Function1) capturedA;
                Function1 update = (Function1) capturedD;
                int flags = ComposerChangedFlags.update(changedBits | 1);
                int changedBits2 = this.changedBits2;
                z8_2.b(content, modifier, factory, reset, update, composer, flags, changedBits2);
                return;
            }
            case 3: {
                Function1 factory = (Function1) capturedC;
                Function1 reset = (Function1) capturedA;
                Function1 release = (Function1) capturedD;
                Function1 update = (Function1) capturedB;
                int flags = ComposerChangedFlags.update(changedBits | 1);
                int changedBits2 = this.changedBits2;
                // The argument order is factory, modifier, reset, release, update, read from
                // capturedC, the modifier field, capturedA, capturedD and capturedB.
                InteropComposables.hostView(factory, modifier, reset, release, update, composer, flags, changedBits2);
                return;
            }
            case 4: {
                WalletsState wallets = (WalletsState) capturedC;
                WalletsProcessingState state = (WalletsProcessingState) capturedA;
                Function0 firstAction = (Function0) capturedD;
                Function0 secondAction = (Function0) capturedB;
                int flags = ComposerChangedFlags.update(changedBits | 1);
                int changedBits2 = this.changedBits2;
                // capturedD and capturedB supply the two wallet actions, in that order.
                PaymentSheetComposables.walletButtons(wallets, state, firstAction, secondAction, modifier, composer, flags, changedBits2);
                return;
            }
            default: {
                Flow flow = (Flow) capturedC;
                Flow flow1 = (Flow) capturedA;
                Flow flow2 = (Flow) capturedD;
                Flow flow3 = (Flow) capturedB;
                int flags = ComposerChangedFlags.update(changedBits | 1);
                int changedBits2 = this.changedBits2;
                // The four flows come from capturedC, capturedA, capturedD and capturedB, in that
                // order.
                AddressComposables.addressForm(flow, flow1, flow2, flow3, modifier, composer, flags, changedBits2);
                return;
            }
        }
    }

    /**
     * Every branch is identical: each unboxes the Composer and the int and delegates to
     * renderContent, which does the real kind dispatch.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                renderContent((Composer) o1, ((Number) o2).intValue());
                return unit;
            case 1:
                renderContent((Composer) o1, ((Number) o2).intValue());
                return unit;
            case 2:
                renderContent((Composer) o1, ((Number) o2).intValue());
                return unit;
            case 3:
                renderContent((Composer) o1, ((Number) o2).intValue());
                return unit;
            case 4:
                renderContent((Composer) o1, ((Number) o2).intValue());
                return unit;
            default:
                renderContent((Composer) o1, ((Number) o2).intValue());
                return unit;
        }
    }

    /**
     * Uses the same slot mapping as the first constructor, but the Modifier comes fifth. first
     * goes to capturedC, second to capturedA, third to capturedD and fourth to capturedB.
     */
    public ComposeWrapperLambda(Object first, Object second, Object third, Object fourth, Modifier modifier, int cs, int cs2, int kind) {
        super(2);

        this.kind = kind;
        this.capturedC = first;
        this.capturedA = second;
        this.capturedD = third;
        this.capturedB = fourth;
        this.modifier = modifier;
        this.changedBits = cs;
        this.changedBits2 = cs2;
    }

    /**
     * Fixes kind at 2 and places content in capturedB, factory in capturedC, reset in capturedA
     * and update in capturedD, which are the slots that case 2 of renderContent reads.
     */
    public ComposeWrapperLambda(Function3 content, Modifier modifier, Function1 factory, Function1 reset, Function1 update,
                                int cs, int cs2) {
        super(2);

        this.kind = 2;
        this.capturedB = content;
        this.modifier = modifier;
        this.capturedC = factory;
        this.capturedA = reset;
        this.capturedD = update;
        this.changedBits = cs;
        this.changedBits2 = cs2;
    }
}
