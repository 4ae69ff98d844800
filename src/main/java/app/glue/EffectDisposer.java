/*
 * Tears down whatever a Compose disposable effect set up, with kind deciding how the stored target
 * is cast and released. EffectFactory creates the kind 0 instance right after storing a launcher
 * in a LauncherHolder. It creates the kind 7 instance, which falls to the default branch, right
 * after adding a PopupWrapper to its window manager. Disposing therefore undoes those setups.
 * Kinds 1 to 6 release a cancellable list, a view reference, a repeat count, a dialog and two
 * other targets.
 */
package app.glue;

import androidx.activity.Cancellable;
import androidx.compose.foundation.text.selection.Q_2;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.s0_2;

import base.Unit;

import java.util.concurrent.CopyOnWriteArrayList;

import popup.DialogWrapper;
import popup.PopupWrapper;

import refs.RepeatAction;
import refs.ViewRef;

import app.tasks.ViewScopes;

public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public EffectDisposer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int i = this.kind;
        // Stays null only when no launcher was stored, and that case becomes the exception below.
        Unit unit = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                androidx.activity.result.b_2 launcher = ((LauncherHolder) obj).launcher;
                if (launcher != null) {
                    launcher.b();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    // Disposing before the holder received its launcher fails loudly instead of
                    // passing unnoticed.
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a cancel() that removes
                // itself from the list cannot cause ConcurrentModificationException.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((CancellableRegistry) obj).cancellables) {
                    cancellable.cancel();
                }
                return;
            case 2:
                ((ViewRef) obj).view = null;
                return;
            case 3:
                RepeatAction repeatAction = (RepeatAction) obj;
                // The count is read once before the loop, so release runs exactly that many times
                // even if releasing changes the source's count.
                int count = repeatAction.source.getCount();
                for (int i2 = 0; i2 < count; i2++) {
                    repeatAction.release();
                }
                return;
            case 4:
                ((Q_2) obj).l();
                return;
            case 5:
                ((s0_2) obj).a.invoke();
                return;
            case 6:
                DialogWrapper dialogWrapper = (DialogWrapper) obj;
                // The dialog is dismissed before its holder is disposed.
                dialogWrapper.dismiss();
                dialogWrapper.holder.dispose();
                return;
            default:
                PopupWrapper popupWrapper = (PopupWrapper) obj;
                // The composition is disposed and the owner cleared before the view leaves the
                // window. removeViewImmediate detaches it synchronously, undoing the addView in
                // EffectFactory.
                popupWrapper.disposeComposition();
                ViewScopes.setOwner(popupWrapper, null);
                popupWrapper.windowManager.removeViewImmediate(popupWrapper);
                return;
        }
    }
}
