/*
 * Dialog button handler whose behaviour is chosen by kind: kind 0 reads an input field and passes
 * its text to a callback, any other kind passes a stored Throwable to a handler.
 */
package app.util2;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import app.checks.ComposeUtils;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Object input;
    /**
     * Decides which pair of casts onClick applies to onPositiveClick and input; a pair that does
     * not fit the kind fails with ClassCastException.
     */
    public final int kind;
    public final Object onPositiveClick;

    /**
     * Fields depend on kind: 0 takes a Function1 and a TextInputEditText, any other kind an
     * error handler (a Function1) and the Throwable to hand it.
     */
    public ConfirmClickListener(Object onPositiveClick, int kind, Object input) {
        this.kind = kind;
        this.onPositiveClick = onPositiveClick;
        this.input = input;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object input = this.input;
        Object onPositiveClick = this.onPositiveClick;
        switch (kind) {
            case 0:
                // The text is read at click time, so it reflects what the field holds when the
                // button is pressed, not when the listener was built.
                Function1 callback = (Function1) onPositiveClick;
                AppCompatEditText inputField = (TextInputEditText) input;
                ComposeUtils.checkParameterNotNull(callback, "$onPositiveClick");
                ComposeUtils.checkParameterNotNull(inputField, "$inputField");
                callback.invoke(String.valueOf(inputField.getText()));
                return;
            default:
                // The clicked button and dialog are not used; the handler gets the same Throwable
                // on every click.
                Function1 errorHandler = (Function1) onPositiveClick;
                Throwable error = (Throwable) input;
                ComposeUtils.checkParameterNotNull(errorHandler, "this$0");
                errorHandler.invoke(error);
                return;
        }
    }
}
