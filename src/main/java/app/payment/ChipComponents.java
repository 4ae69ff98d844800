/*
 * Builds Compose chip pieces whose bodies run only when their parameter bitmasks call for it.
 * ChipItem wraps a badge lambda and a content lambda in one call, keeps a remembered boolean state
 * for the removal dialog, and calls ConfirmationDialog.render when that state is set. ChipStatus
 * picks ChipField or ChipActionButton from the EditState ordinal and adds LoadingSpinner when
 * selected. ChipOutline hands its content lambda to SelectorItem.render. Each function folds every
 * parameter into a 3-bit slot of a dirty word, then stores a restart object holding the same
 * arguments in composerImpl.W().d.
 */
package app.payment;

import Y2.A4_2;
import Y2.F7_2;

import app.payment.DismissStateAction;
import app.callbacks.BooleanStateAction;
import app.paymentsheet2.EditState;
import app.recompose.ChipOutlineRestart;
import app.restart.ChipStatusRestart;
import app.state.StateInitializer;
import app.ui.product.ProductComposable;
import app.ui.selector.SelectorItem;
import app.ui.theme.LocalAppColors;
import app.util.ConfirmationDialog;
import app.util.IconResources;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.google.android.gms.internal.mlkit_translate.N8_2;

import kotlin.jvm.functions.Function0;

public abstract class ChipComponents {
    /**
     * Color constants used only by ChipActionButton: the ENABLED/DISABLED pair is its background
     * and the PRIMARY/SECONDARY pair is its tint, chosen by the isDark test rather than by any
     * enabled flag.
     */
    public static final long PRIMARY_COLOR = androidx.compose.ui.graphics.a_2.d(2566914048L);
    public static final long SECONDARY_COLOR = i0.q_2.f;
    public static final long ENABLED_COLOR = androidx.compose.ui.graphics.a_2.d(4293256682L);
    public static final long DISABLED_COLOR = androidx.compose.ui.graphics.a_2.d(4283585106L);
    /**
     * Passed as the second of four padding values in ChipItem's chipModifier; the trailing 13
     * travels with it.
     */
    public static final float TOP_PADDING = 12;

    /**
     * Square icon button. contentDescription, onClick and modifier take slots 1–3 of dirty (bits
     * 1–3, 4–6, 7–9), and bit i of defaults marks parameter i as omitted.
     */
    public static final void ChipActionButton(String contentDescription, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        P.o_2 composerImpl = composer.p(-1991435174);
        // A defaulted parameter gets slot value 6, a slot the caller already filled in changed is
        // kept, and an empty slot gets 4 or 2 from the H or k result.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.H(contentDescription) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.k(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.H(modifier) ? 256 : 128;
        }
        // 731 keeps the low and high bit of each slot plus bit 0, and 146 is 2+16+128, so the body
        // is skipped only when every slot reads 2 or 6 and s() is true. With defaults = 4 the
        // modifier slot is 384, and 384 & 731 = 128, which still matches.
        if ((dirty & 731) != 146 || !composerImpl.s()) {
            if ((defaults & 4) != 0) {
                modifier = androidx.compose.ui.k_2.X;
            }
            // The tint and background are read fresh from the .b() color on every pass and are not
            // part of the skip test.
            boolean isDark = LocalAppColors.isDark(((J.f0_2) composerImpl.l(J.h0_2.a)).b());
            long backgroundColor = isDark ? ENABLED_COLOR : DISABLED_COLOR;
            long tintColor = isDark ? PRIMARY_COLOR : SECONDARY_COLOR;
            l0.b_2 painter = f4.k_2.r(2131231136, composerImpl);
            i0.k_2 colorFilter = F7_2.w(5, tintColor);
            v0.k_2 contentScale = new v0.k_2(0.6f);
            // The shift (dirty << 3) & 112 moves contentDescription's slot from bits 1–3 to bits
            // 4–6, the slot of the callee's second argument, where contentDescription sits.
            // onClick goes only into the innermost modifier wrapper, together with the literal 7.
            androidx.compose.foundation.a_2.c(painter, contentDescription, androidx.compose.foundation.a_2.j(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.i0_2.m(modifier, 20), G.i_2.a), backgroundColor, app.lambdas.F_2.a), false, null, onClick, 7), null, contentScale, 0.0f, colorFilter, composerImpl, (dirty << 3) & 112 | 24584, 40);
        } else {
            composerImpl.w();
        }
        // Runs whether or not the body was skipped, so a later restart gets the original changed
        // and defaults, not dirty. The trailing 0 is what separates this HomeFlowLoader from
        // ChipField's, which passes 1.
        androidx.compose.runtime.e_2 restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.d = new HomeFlowLoader(contentDescription, onClick, modifier, changed, defaults, 0);
        }
    }

    /**
     * The chip has 21 parameters, more than one int holds at three bits each. dirty carries width
     * through removeTitle (10 slots), and dirty1 carries description through
     * onItemSelectedListener (7 slots). defaults uses one bit per parameter in declaration order,
     * 0x1 through 0x10000.
     */
    public static final void ChipItem(float width, boolean isSelected, EditState editState, boolean isEnabled, int iconRes, Modifier modifier, i0.q_2 iconTint, Integer labelIcon, String labelText, String removeTitle, String description, boolean removeDialogShown, Function0 onRemove, Function0 onModify, String removeLabel, String modifyLabel, Function0 onItemSelectedListener, Composer composer, int changed, int changed1, int defaults) {
        G3.b_2.n(editState, "editState");
        G3.b_2.n(description, "description");
        G3.b_2.n(onItemSelectedListener, "onItemSelectedListener");
        P.o_2 composerImpl = composer.p(-1947453941);
        int dirty;
        // Only ten parameters get a substitute value later: modifier through modifyLabel, skipping
        // description. For width, isSelected, editState, isEnabled, iconRes, description and
        // onItemSelectedListener, a set default bit only marks their slot as 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(width) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.c(isSelected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.H(editState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.c(isEnabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.h(iconRes) ? 16384 : 8192;
        }
        int defaultModifier = defaults & 0x20;
        if (defaultModifier != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.H(modifier) ? 131072 : 65536;
        }
        int defaultIconTint = defaults & 0x40;
        if (defaultIconTint != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.H(iconTint) ? 1048576 : 524288;
        }
        int defaultLabelIcon = defaults & 0x80;
        if (defaultLabelIcon != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.H(labelIcon) ? 8388608 : 4194304;
        }
        int defaultLabelText = defaults & 0x100;
        if (defaultLabelText != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.H(labelText) ? 67108864 : 33554432;
        }
        int defaultRemoveTitle = defaults & 0x200;
        if (defaultRemoveTitle != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.H(removeTitle) ? 536870912 : 268435456;
        }
        // dirty1 restarts slot numbering at bits 1–3 for description and is seeded from changed1,
        // the caller's second changed word.
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerImpl.H(description) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultRemoveDialogShown = defaults & 0x800;
        if (defaultRemoveDialogShown != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.c(removeDialogShown) ? 32 : 16;
        }
        int defaultOnRemove = defaults & 0x1000;
        if (defaultOnRemove != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerImpl.k(onRemove) ? 256 : 128;
        }
        int defaultOnModify = defaults & 0x2000;
        if (defaultOnModify != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= composerImpl.k(onModify) ? 2048 : 1024;
        }
        int defaultRemoveLabel = defaults & 0x4000;
        if (defaultRemoveLabel != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= composerImpl.H(removeLabel) ? 16384 : 8192;
        }
        int defaultModifyLabel = defaults & 0x8000;
        if (defaultModifyLabel != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composerImpl.H(modifyLabel) ? 131072 : 65536;
        }
        if ((defaults & 0x10000) != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= composerImpl.k(onItemSelectedListener) ? 1048576 : 524288;
        }
        // Both words must match the all-2-or-6 pattern (306783378 over ten slots, 599186 over
        // seven) and s() must be true, or the whole body runs again.
        if ((dirty & 0x5b6db6db) != 306783378 || (dirty1 & 0x2db6db) != 599186 || !composerImpl.s()) {
            // Substitutes are applied only after the skip test, so a skipped pass keeps whatever
            // the restart object captured.
            if (defaultModifier != 0) {
                modifier = androidx.compose.ui.k_2.X;
            }
            if (defaultIconTint != 0) {
                iconTint = null;
            }
            if (defaultLabelIcon != 0) {
                labelIcon = null;
            }
            if (defaultLabelText != 0) {
                labelText = "";
            }
            if (defaultRemoveTitle != 0) {
                removeTitle = "";
            }
            if (defaultRemoveDialogShown != 0) {
                removeDialogShown = false;
            }
            if (defaultOnRemove != 0) {
                onRemove = null;
            }
            if (defaultOnModify != 0) {
                onModify = null;
            }
            if (defaultRemoveLabel != 0) {
                removeLabel = "";
            }
            if (defaultModifyLabel != 0) {
                modifyLabel = "";
            }
            // Saveable state telling whether the remove dialog is visible
            Object[] inputs = new Object[0];
            composerImpl.e(896542655);
            // True only when the removeDialogShown slot reads 2, that is when c(removeDialogShown)
            // returned true. A defaulted value (slot 6, 48) never forces a new StateInitializer.
            boolean initialChanged = (dirty1 & 112) == 32;
            Object remembered = composerImpl.f();
            N8_2 empty = P.k_2.a;
            // The initializer is rebuilt either on that change or when f() returns the P.k_2.a
            // marker for an empty slot. In both cases it is stored with B, so later passes reuse
            // the same instance.
            if (initialChanged || remembered == empty) {
                remembered = new StateInitializer(1, removeDialogShown);
                composerImpl.B(remembered);
            }
            Function0 initializer = (Function0) remembered;
            composerImpl.S(false);
            MutableState removeDialogState = (MutableState) A4_2.a(inputs, null, initializer, composerImpl, 6);
            // The last argument is 1.0f for an enabled chip and 0.6f for a disabled one. width is
            // applied before that, on top of the top-padded modifier.
            Modifier chipModifier = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.i0_2.l(androidx.compose.foundation.layout.b_2.u(modifier, 0.0f, TOP_PADDING, 0.0f, 0.0f, 13), width), isEnabled ? 1.0f : 0.6f);
            // The badge lambda captures the same six values ChipStatus takes, including
            // removeDialogState, so the badge and the dialog check below share one state object.
            X.c_2 badge = M6.b_2.j(composerImpl, 514262659, new ChipBadgeContent(isSelected, editState, removeDialogState, onModify, removeLabel, modifyLabel));
            // Flags 390 mark both lambdas' slots as fixed (6 in slot 1 plus 384 in slot 3) and
            // leave chipModifier's slot at 0.
            J.V_2.a(badge, chipModifier, M6.b_2.j(composerImpl, 866919173, new ChipItemContent(isSelected, isEnabled, iconRes, iconTint, labelText, onItemSelectedListener, description, labelIcon)), composerImpl, 390, 0);
            // The dialog needs all three conditions. A set state with editState not Removable, or
            // with onRemove null, as it is when defaulted, draws nothing.
            if ((Boolean) removeDialogState.getValue() && editState == EditState.Removable && onRemove != null) {
                String confirmText = M6.b_2.B(2131886837, composerImpl);
                String dismissText = M6.b_2.B(2131886662, composerImpl);
                composerImpl.e(896544886);
                // The confirm action is rebuilt when H reports the state object or when onRemove's
                // slot in dirty1 reads 256 (value 2). The dismiss action below depends only on the
                // state.
                boolean confirmChanged = composerImpl.H(removeDialogState) | ((dirty1 & 896) == 256);
                Object rememberedConfirm = composerImpl.f();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new RemoveConfirmAction(removeDialogState, onRemove);
                    composerImpl.B(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                composerImpl.S(false);
                composerImpl.e(896545017);
                boolean dismissChanged = composerImpl.H(removeDialogState);
                Object rememberedDismiss = composerImpl.f();
                if (dismissChanged || rememberedDismiss == empty) {
                    // BooleanStateAction gets 6 here, while ChipStatus's remove click gets 5 for
                    // the same state. The integer alone selects the behaviour.
                    rememberedDismiss = new BooleanStateAction(removeDialogState, 6);
                    composerImpl.B(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.S(false);
                // (dirty >> 27) & 14 moves removeTitle's slot from bits 28–30 to bits 1–3. (dirty1
                // << 3) & 112 moves description from bits 1–3 to bits 4–6. 24576 (6 << 12) marks
                // the fifth argument, the constant true.
                ConfirmationDialog.render(removeTitle, description, confirmText, dismissText, true, onConfirm, onDismiss, composerImpl, (dirty >> 27) & 14 | 24576 | (dirty1 << 3) & 112, 0);
            }
        } else {
            composerImpl.w();
        }
        androidx.compose.runtime.e_2 restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.d = new ChipItemRestart(width, isSelected, editState, isEnabled, iconRes, modifier, iconTint, labelIcon, labelText, removeTitle, description, removeDialogShown, onRemove, onModify, removeLabel, modifyLabel, onItemSelectedListener, changed, changed1, defaults);
        }
    }

    /**
     * Same slot layout and skip test as ChipActionButton, but with a different drawable, no
     * content scale, and a "remove_badge" tag.
     */
    public static final void ChipField(String contentDescription, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        P.o_2 composerImpl = composer.p(-425221084);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.H(contentDescription) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.k(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.H(modifier) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composerImpl.s()) {
            if ((defaults & 4) != 0) {
                modifier = androidx.compose.ui.k_2.X;
            }
            // The background is the .c() color, and the tint follows from it: i0.q_2.b when isDark
            // holds, otherwise i0.q_2.f.
            long backgroundColor = ((J.f0_2) composerImpl.l(J.h0_2.a)).c();
            long tintColor = LocalAppColors.isDark(backgroundColor) ? i0.q_2.b : i0.q_2.f;
            l0.b_2 painter = f4.k_2.r(2131231131, composerImpl);
            i0.k_2 colorFilter = F7_2.w(5, tintColor);
            // The flag | 8 plus defaults 56 differ from ChipActionButton's 24584 and 40 because
            // here the contentScale argument is null.
            androidx.compose.foundation.a_2.c(painter, contentDescription, q.d_2.A(androidx.compose.foundation.a_2.j(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.i0_2.m(modifier, 20), G.i_2.a), backgroundColor, app.lambdas.F_2.a), false, null, onClick, 7), "remove_badge"), null, null, 0.0f, colorFilter, composerImpl, ((dirty << 3) & 112) | 8, 56);
        } else {
            composerImpl.w();
        }
        androidx.compose.runtime.e_2 restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.d = new HomeFlowLoader(contentDescription, onClick, modifier, changed, defaults, 1);
        }
    }

    /**
     * Despite its name, this draws a fixed icon from IconResources inside a 24-sized box filled
     * with the .g() color. modifier is its only parameter, so only slot 1 and defaults bit 1 are
     * used.
     */
    public static final void LoadingSpinner(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        P.o_2 composerImpl = composer.p(-21285810);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.H(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 11 keeps bit 0 plus the slot's low and high bits, and 2 requires the slot to read 2 or 6
        // with no force bit.
        if ((dirty & 11) != 2 || !composerImpl.s()) {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
            if (defaultModifier != 0) {
                modifier = companion;
            }
            P.V0_2 colorsLocal = J.h0_2.a;
            // The same .g() color is read twice: once for the isDark test and once as the box
            // background.
            long iconTint = LocalAppColors.isDark(((J.f0_2) composerImpl.l(colorsLocal)).g()) ? i0.q_2.b : i0.q_2.f;
            c0.a_2 center = androidx.compose.ui.b_2.e;
            Modifier boxModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.i0_2.m(androidx.compose.ui.draw.a_2.b(modifier, G.i_2.a), 24), ((J.f0_2) composerImpl.l(colorsLocal)).g(), app.lambdas.F_2.a);
            composerImpl.e(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.c(center, false, composerImpl);
            composerImpl.e(-1323940314);
            int hash = composerImpl.P_3;
            PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.P();
            x0.i_2 nodeConstructor = x0.j_2.b;
            X.c_2 materializer = androidx.compose.ui.layout.a_2.i(boxModifier);
            // The node is emitted only when composerImpl.a is an Applier. Otherwise M7.g_2.t() is
            // called and a null throw ends the call.
            if (!(composerImpl.a instanceof Applier)) {
                M7.g_2.t();
                throw null;
            }
            // Emit the layout node that hosts the check icon
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.u(nodeConstructor);
            } else {
                composerImpl.z();
            }
            q.d_2.y(composerImpl, measurePolicy, x0.j_2.e);
            q.d_2.y(composerImpl, currentCompositionLocalMap, x0.j_2.d);
            x0.h_2 setKeyHash = x0.j_2.f;
            // The key hash is written when O is set or when the value returned by f() differs from
            // hash.
            if (composerImpl.O || !G3.b_2.g(composerImpl.f(), hash)) {
                q.c_2.k(hash, composerImpl, hash, setKeyHash);
            }
            materializer.e(new P.w0_2(composerImpl), composerImpl, 0);
            composerImpl.e(2058660585);
            // The icon is sized 12 on the bare companion, not on the caller's modifier, so only
            // the outer box follows the caller. 432 marks the icon, modifier and tint slots.
            J.j1_2.b(IconResources.icon(), androidx.compose.foundation.layout.i0_2.m(companion, 12), iconTint, composerImpl, 432);
            q.c_2.p(composerImpl, false, true, false, false);
        } else {
            composerImpl.w();
        }
        androidx.compose.runtime.e_2 restartScope = composerImpl.W();
        if (restartScope != null) {
            // Restart data is passed as ProductComposable with selector 2.
            restartScope.d = new ProductComposable(modifier, changed, defaults, 2);
        }
    }

    /**
     * Badge controls for a chip: one button per EditState ordinal, plus a 58-offset spinner icon
     * when isSelected is true. Six slots in dirty; defaults bits 8, 16 and 32 cover onModify,
     * removeLabel and modifyLabel.
     */
    public static final void ChipStatus(boolean isSelected, EditState editState, MutableState removeDialogState, Function0 onModify, String removeLabel, String modifyLabel, Composer composer, int changed, int defaults) {
        int dirty;
        P.o_2 composerImpl = composer.p(1045317330);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.c(isSelected) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.H(editState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.H(removeDialogState) ? 256 : 128;
        }
        int defaultOnModify = defaults & 8;
        if (defaultOnModify != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.k(onModify) ? 2048 : 1024;
        }
        int defaultRemoveLabel = defaults & 16;
        if (defaultRemoveLabel != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.H(removeLabel) ? 16384 : 8192;
        }
        int defaultModifyLabel = defaults & 32;
        if (defaultModifyLabel != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.H(modifyLabel) ? 131072 : 65536;
        }
        if ((374491 & dirty) != 74898 || !composerImpl.s()) {
            if (defaultOnModify != 0) {
                onModify = null;
            }
            if (defaultRemoveLabel != 0) {
                removeLabel = "";
            }
            if (defaultModifyLabel != 0) {
                modifyLabel = "";
            }
            // Ordinal 1 gets ChipField, 2 gets ChipActionButton, and 0 or any higher ordinal gets
            // no button. Each branch passes its own key to e and closes with S(false), so every
            // branch keeps its own remembered values.
            int ordinal = editState.ordinal();
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
            if (ordinal != 0) {
                N8_2 empty = P.k_2.a;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composerImpl.e(2137346404);
                        composerImpl.S(false);
                    } else {
                        composerImpl.e(2137345860);
                        composerImpl.e(2137345978);
                        // True only when onModify's slot (bits 10–12) reads 2048, that is when
                        // k(onModify) returned true. A defaulted onModify (3072) reuses the stored
                        // action and does not rebuild it.
                        boolean onModifyChanged = (dirty & 7168) == 2048;
                        Object remembered = composerImpl.f();
                        if (onModifyChanged || remembered == empty) {
                            remembered = new DismissStateAction(onModify, 24);
                            composerImpl.B(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.S(false);
                        // (dirty >> 15) & 14 moves modifyLabel's slot from bits 16–18 to bits 1–3
                        // as contentDescription. 384 marks the fixed modifier slot, and onClick's
                        // slot stays 0.
                        ChipActionButton(modifyLabel, onClick, androidx.compose.foundation.layout.b_2.o(companion, -14, 1), composerImpl, ((dirty >> 15) & 14) | 384, 0);
                        composerImpl.S(false);
                    }
                } else {
                    composerImpl.e(2137346128);
                    composerImpl.e(2137346246);
                    // Rebuilds the click action only when removeDialogState's slot (bits 7–9)
                    // reads 256. This action and ChipItem's dialog act on the same state object.
                    boolean stateChanged = (dirty & 896) == 256;
                    Object remembered = composerImpl.f();
                    if (stateChanged || remembered == empty) {
                        remembered = new BooleanStateAction(removeDialogState, 5);
                        composerImpl.B(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.S(false);
                    // (dirty >> 12) & 14 moves removeLabel's slot from bits 13–15 to bits 1–3.
                    ChipField(removeLabel, onClick, androidx.compose.foundation.layout.b_2.o(companion, -14, 1), composerImpl, ((dirty >> 12) & 14) | 384, 0);
                    composerImpl.S(false);
                }
            } else {
                composerImpl.e(2137346394);
                composerImpl.S(false);
            }
            // The spinner is added after the edit-state button, so when both appear it is emitted
            // second.
            if (isSelected) {
                LoadingSpinner(androidx.compose.foundation.layout.b_2.o(companion, -18, 58), composerImpl, 6, 0);
            }
        } else {
            composerImpl.w();
        }
        androidx.compose.runtime.e_2 restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.d = new ChipStatusRestart(isSelected, editState, removeDialogState, onModify, removeLabel, modifyLabel, changed, defaults, 3);
        }
    }

    /**
     * A full-width row item: label, icon and click handler all go into a ViewportHint lambda, and
     * SelectorItem.render receives only the selection flag and the modifier.
     */
    public static final void ChipOutline(boolean isSelected, boolean isEnabled, int iconRes, i0.q_2 iconTint, String label, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        P.o_2 composerImpl = composer.p(-1708223322);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.c(isSelected) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.c(isEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(iconRes) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.H(iconTint) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.H(label) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.k(onClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.H(modifier) ? 1048576 : 524288;
        }
        // Seven slots: 2995931 keeps the low and high bit of each plus bit 0, and 599186 is the
        // pattern in which every slot reads 2 or 6.
        if ((2995931 & dirty) != 599186 || !composerImpl.s()) {
            if ((defaults & 64) != 0) {
                modifier = androidx.compose.ui.k_2.X;
            }
            // Built around the caller's modifier with the values 64 and 6, then 1.0f as the
            // outermost wrapper.
            Modifier outlineModifier = androidx.compose.foundation.layout.i0_2.d(androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.layout.i0_2.f(modifier, 64), 6, 0.0f, 2), 1.0f);
            // (dirty << 6) & 896 moves isSelected from bits 1–3 to bits 7–9, the third argument.
            // 196608 marks the sixth, the lambda. Defaults 26 (bits 1, 3, 4) leave the second,
            // fourth and fifth arguments, passed as null, 0L and null, to the callee.
            SelectorItem.render(outlineModifier, null, isSelected, 0L, null, M6.b_2.j(composerImpl, 1566987905, new ViewportHint(label, isSelected, isEnabled, onClick, iconRes, iconTint)), composerImpl, ((dirty << 6) & 896) | 196608, 26);
        } else {
            composerImpl.w();
        }
        androidx.compose.runtime.e_2 restartScope = composerImpl.W();
        if (restartScope != null) {
            // Stores the original changed and defaults, not dirty, as in the other functions.
            restartScope.d = new ChipOutlineRestart(isSelected, isEnabled, iconRes, iconTint, label, onClick, modifier, changed, defaults);
        }
    }
}
