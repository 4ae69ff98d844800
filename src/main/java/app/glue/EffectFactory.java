/*
 * A one-argument function holding five untyped slots, with kind choosing how the slots are cast
 * and used. Kinds 0 and 2 return a disposable effect from createEffect: kind 0 registers a result
 * launcher, and kind 2 shows a popup window. Kind 1 draws a text cursor, kind 3 performs
 * navigation and tracks a back-stack position, and any other kind builds a content transition
 * spec. The slot-to-type mapping differs per kind, so wrong constructor arguments fail with
 * ClassCastException on the first invoke.
 */
package app.glue;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.input.OffsetMapping;

import app.support3.AnimatedFloatState;

import base.Unit;

import checks.Intrinsics;

import composition.DisposableEffectScope;

import contracts.ResultContract;

import dialog.DialogState;

import geometry.Rect;
import geometry.SizeUtils;

import app.util.CoroutineLauncher;

import java.util.List;
import java.util.Map;

import kotlin.collections.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambda.Accumulator;
import lambda.LambdaBase;
import lambda.VisibilityFlag;

import navigation.NavEntry;
import navigation.Navigator;

import offsets.OffsetUtils;

import paint.CursorBrush;

import popup.PopupWrapper;
import popup.TranslatorWrapper;

import progress.ProgressState;

import app.callbacks.ActionHost;
import app.callbacks.TextFieldDefaults;
import app.callbacks.TextLayoutResult;

import textinput.TextRange;

import textlayout.LayoutConstants;
import textlayout.TextLayoutLine;

import transitions.EnterSpec;
import transitions.ExitSpec;
import animation.transition.SizeTransitionSpec;

public final class EffectFactory extends LambdaBase implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 2. The string goes to the third slot and the TranslatorWrapper to the fourth,
     * matching the casts in createEffect's default branch.
     */
    public EffectFactory(PopupWrapper popupWrapper, Function0 function0, TranslatorWrapper translatorWrapper, String str, DialogState dialogState) {
        super(1);
        this.kind = 2;
        this.first = popupWrapper;
        this.second = function0;
        this.fourth = translatorWrapper;
        this.third = str;
        this.fifth = dialogState;
    }

    /**
     * Reached from invoke only for kinds 0 and 2. Kind 0 takes the launcher path, and every other
     * kind takes the popup path.
     */
    public final DisposableEffectResult createEffect() {
        int i = this.kind;
        Object obj = this.fifth;
        Object obj2 = this.third;
        Object obj3 = this.fourth;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) obj5;
                // Stores the second slot's registration result in the holder. The callback is a
                // CallbackDispatcher of kind 0 over the State in the fifth slot, so results reach
                // whatever function that State holds. The returned disposer reads the same holder
                // later.
                launcherHolder.launcher = ((androidx.activity.result.g_2) obj4).d((String) obj2, (ResultContract) obj3, new CallbackDispatcher(0, (State) obj));
                return new EffectDisposer(0, launcherHolder);
            default:
                PopupWrapper popupWrapper = (PopupWrapper) obj5;
                // The popup is added to the window before its content is updated. The kind 7
                // disposer later removes it.
                popupWrapper.windowManager.addView(popupWrapper, popupWrapper.layoutParams);
                popupWrapper.update((Function0) obj4, (TranslatorWrapper) obj3, (String) obj2, (DialogState) obj);
                return new EffectDisposer(7, popupWrapper);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnimatedFloatState animatedFloatState;
        List collection;
        Object obj2 = this.fifth;
        Object obj3 = this.third;
        Object obj4 = this.fourth;
        Object obj5 = this.second;
        Object obj6 = this.first;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                return createEffect();
            case 1:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.drawContent();
                animatedFloatState = (AnimatedFloatState) obj6;
                // The animated alpha is clamped to [0, 1], so 1.3 draws at 1.0 and anything at or
                // below 0 skips drawing entirely.
                float m = CoroutineLauncher.coerceIn(((Number) animatedFloatState.getValue()).floatValue(), 0.0f, 1.0f);
                if (m != 0.0f) {
                    OffsetMapping offsetMapping = (OffsetMapping) obj5;
                    long packedValue = ((TextRange) obj3).packedValue;
                    int defaultValue = LayoutConstants.defaultValue;
                    // The upper 32 bits of the packed range are passed through the offset mapping
                    // to get the offset used for the cursor rectangle.
                    int k = offsetMapping.k((int) (packedValue >> 32));
                    TextLayoutResult textLayoutResult = ((ActionHost) obj4).getLayoutResult();
                    TextLayoutLine textLayoutLine;
                    // Without a layout, the cursor rectangle is all zeros, giving a zero-height
                    // line at the left edge.
                    Rect cursorRect = (textLayoutResult == null || (textLayoutLine = textLayoutResult.layout) == null) ? new Rect(0.0f, 0.0f, 0.0f, 0.0f) : textLayoutLine.getCursorRect(k);
                    float cursorWidthPx = contentDrawScope.J0(TextFieldDefaults.cursorWidth);
                    float f = cursorWidthPx / 2;
                    // Centers the stroke on the cursor's left edge but keeps it inside the drawing
                    // width. With width 100, cursor width 2 and left 99.5, the value 100.5 is
                    // capped at 99. Because the lower bound is applied last, it wins when the
                    // width is smaller than the cursor.
                    float x = CoroutineLauncher.coerceAtLeast(CoroutineLauncher.coerceAtMost(cursorRect.left + f, SizeUtils.getWidth(contentDrawScope.b()) - f), f);
                    long g = OffsetUtils.offset(x, cursorRect.top);
                    long g2 = OffsetUtils.offset(x, cursorRect.bottom);
                    DrawScope.b0(contentDrawScope, (CursorBrush) obj2, g, g2, cursorWidthPx, m, 432);
                }
                return unit;
            case 2:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return createEffect();
            case 3:
                NavEntry navEntry = (NavEntry) obj;
                Intrinsics.checkNotNullParameter(navEntry, "entry");
                ((VisibilityFlag) obj6).value = true;
                List list = (List) obj5;
                // An entry found at index 4 with the accumulator at 2 passes entries 2 to 4 and
                // moves the accumulator to 5. The accumulator must not exceed index + 1, or
                // subList throws.
                int indexOf = list.indexOf(navEntry);
                if (indexOf != -1) {
                    Accumulator accumulator = (Accumulator) obj3;
                    int i2 = accumulator.value;
                    int i3 = indexOf + 1;
                    collection = list.subList(i2, i3);
                    accumulator.value = i3;
                } else {
                    // An entry missing from the list passes u_2.X and leaves the accumulator
                    // unchanged.
                    collection = u_2.X;
                }
                ((Navigator) obj4).navigate(navEntry.route, (Bundle) obj2, navEntry, collection);
                return unit;
            default:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                SizeTransitionSpec sizeTransitionSpec = null;
                // Only entries present in the State's list get a computed spec. Any other entry
                // gets a spec with no enter or exit and offset 0.
                if (((List) ((State) obj2).getValue()).contains(animatedContentTransitionScope.a())) {
                    Map map = (Map) obj6;
                    Float f2 = (Float) map.get(((NavEntry) animatedContentTransitionScope.a()).entryId);
                    float f3 = 0.0f;
                    // The first sighting of an entry records 0 as its stored offset.
                    if (f2 != null) {
                        f3 = f2;
                    } else {
                        map.put(((NavEntry) animatedContentTransitionScope.a()).entryId, 0.0f);
                    }
                    // If c() and a() carry different ids, the offset moves by -1 when the progress
                    // flag is true and by +1 otherwise. A stored 2 with the flag false becomes 3,
                    // saved under c()'s id. Equal ids keep the value.
                    if (!Intrinsics.areEqual(((NavEntry) animatedContentTransitionScope.c()).entryId, ((NavEntry) animatedContentTransitionScope.a()).entryId)) {
                        if (((Boolean) ((ProgressState) obj5).flag.getValue()).booleanValue()) {
                            f3 -= 1.0f;
                        } else {
                            f3 += 1.0f;
                        }
                    }
                    map.put(((NavEntry) animatedContentTransitionScope.c()).entryId, Float.valueOf(f3));
                    // The enter and exit specs come from the third and fourth slot functions, each
                    // applied to the same scope.
                    sizeTransitionSpec = new SizeTransitionSpec((EnterSpec) ((Function1) obj3).invoke(animatedContentTransitionScope), (ExitSpec) ((Function1) obj4).invoke(animatedContentTransitionScope), f3, 8);
                } else {
                    EnterSpec enterSpec = EnterSpec.NONE;
                    ExitSpec exitSpec = ExitSpec.NONE;
                    sizeTransitionSpec = new SizeTransitionSpec(enterSpec, exitSpec, 0.0f, 12);
                }
                return sizeTransitionSpec;
        }
    }

    /**
     * The general constructor places its arguments into the first to fifth slots in order and
     * takes the kind last.
     */
    public EffectFactory(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }
}
