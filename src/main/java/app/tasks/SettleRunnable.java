/*
 * Runs one of two deferred actions: kind 0 reports the stored int to a ViewScopes target through
 * notifyFailure, and any other kind passes that int to z on a SideSheetBehavior's view.
 */
package app.tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The first argument becomes value and the second becomes kind, whatever the parameter names
     * say.
     */
    public SettleRunnable(int newName, int id, Object viewToModify) {
        this.kind = id;
        this.target = viewToModify;
        this.value = newName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = this.value;
                ((ViewScopes) this.target).notifyFailure(i);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The view obtained from p may be null, in which case the task does nothing.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.z(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
