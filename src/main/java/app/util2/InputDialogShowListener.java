/*
 * Sets up a text input dialog once it is showing: sets the positive button's initial enabled state
 * from the field's text, attaches a ButtonEnableWatcher to update it on edits, and swaps the
 * button's click listener for an InputConfirmClickListener that passes the text on and then
 * dismisses.
 */
package app.util2;


import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.checks.ComposeUtils;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class InputDialogShowListener implements DialogInterface.OnShowListener {
    public final boolean allowEmpty;
    public final Function1 callback;
    public final AlertDialog dialog;
    public final TextInputEditText input;
    public final int requiredLength;

    public InputDialogShowListener(AlertDialog dialog, boolean allowEmpty, TextInputEditText textInputEditText, int requiredLength, Function1 settingsFragmentHandler) {
        this.dialog = dialog;
        this.allowEmpty = allowEmpty;
        this.input = textInputEditText;
        this.requiredLength = requiredLength;
        this.callback = settingsFragmentHandler;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ComposeUtils.checkParameterNotNull(this.dialog, "$dialog");
        TextInputEditText textInputEditText = this.input;
        ComposeUtils.checkParameterNotNull(textInputEditText, "$inputField");
        Function1 callback = this.callback;
        ComposeUtils.checkParameterNotNull(callback, "$onPositiveClick");
        AlertDialog alertDialog = this.dialog;
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // allowEmpty short-circuits to enabled; otherwise the text must be non-blank and exactly
        // requiredLength long, e.g. requiredLength 6 with "123456" enables it and "12345" does
        // not.
        button.setEnabled(this.allowEmpty || StringsKt.trim(String.valueOf(textInputEditText.getText())).toString().length() > 0
                && String.valueOf(textInputEditText.getText()).length() == this.requiredLength);
        textInputEditText.addTextChangedListener(new ButtonEnableWatcher(this.allowEmpty, button, this.requiredLength));
        button.setOnClickListener(new InputConfirmClickListener(callback, textInputEditText, alertDialog));
    }
}
