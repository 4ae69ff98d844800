/*
 * Positive-button click handler for a text input dialog: hands the field's current text to the
 * callback, then dismisses the dialog.
 */
package app.util2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.checks.ComposeUtils;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

public final class InputConfirmClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final TextInputEditText input;
    public final AlertDialog dialog;

    public InputConfirmClickListener(Function1 callback, TextInputEditText input, AlertDialog dialog) {
        this.callback = callback;
        this.input = input;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 callback = this.callback;
        ComposeUtils.checkParameterNotNull(callback, "$onPositiveClick");
        AppCompatEditText inputField = this.input;
        ComposeUtils.checkParameterNotNull(inputField, "$inputField");
        AppCompatDialog dialog = this.dialog;
        ComposeUtils.checkParameterNotNull(dialog, "$dialog");
        callback.invoke(String.valueOf(inputField.getText()));
        dialog.dismiss();
    }
}
