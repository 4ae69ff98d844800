/*
 * Runs a no-argument callback when a dialog button is clicked, with kind choosing whether the
 * dialog is dismissed first and whether the callback is optional.
 */
package app.util2;

import android.content.DialogInterface;

import app.checks.ComposeUtils;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * May be null for kinds 0 to 5; kinds 6 and above check it against null before invoking it.
     */
    public final Function0 callback;
    /**
     * Values 0 to 5 behave identically; 6 and every other value behave alike apart from the name
     * used in the null check.
     */
    public final int kind;

    public DialogClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 callback = this.callback;
        // Kinds 0-5 dismiss the dialog before running the optional callback.
        switch (this.kind) {
            // dismiss() is called before the callback, so the callback runs with this dialog
            // already asked to close.
            case 0:
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 2:
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 3:
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 4:
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 5:
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            // These branches never call dismiss(); closing the dialog is left to the callback or
            // to whatever shows the dialog.
            case 6:
                ComposeUtils.checkParameterNotNull(callback, "$onNegativeClick");
                callback.invoke();
                return;
            default:
                ComposeUtils.checkParameterNotNull(callback, "$onContinueClicked");
                callback.invoke();
                return;
        }
    }
}
