/*
 * Keeps a button's enabled state in step with an edit field's text as it changes.
 */
package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import kotlin.text.StringsKt;

public final class ButtonEnableWatcher implements TextWatcher {
    public final boolean allowEmpty;
    public final Button button;
    public final int requiredLength;

    public ButtonEnableWatcher(boolean allowEmpty, Button button, int requiredLength) {
        this.allowEmpty = allowEmpty;
        this.button = button;
        this.requiredLength = requiredLength;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * With allowEmpty set the button is never touched here. Otherwise it is enabled only when the
     * text is not blank after trimming and its untrimmed length equals requiredLength; e.g. with
     * requiredLength 4, "ab12" enables it, while "ab1" or four spaces disable it.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.allowEmpty) {
            return;
        }
        this.button.setEnabled(!(StringsKt.trim(String.valueOf(charSequence)).toString().length() <= 0 || String.valueOf(charSequence).length() != this.requiredLength));
    }
}
