/*
 * Forces an edit field's text to upper case on every change and keeps the cursor at the end.
 */
package app.util2;

import android.text.Editable;
import android.text.TextWatcher;

import app.checks.ComposeUtils;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public final class UpperCaseWatcher implements TextWatcher {
    public final TextInputEditText input;
    /**
     * Set just before setText so that the nested onTextChanged that setText triggers is skipped;
     * that nested call clears it again.
     */
    public boolean updating;

    public UpperCaseWatcher(TextInputEditText textInputEditText) {
        this.input = textInputEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Without this guard, setText would re-enter this method endlessly.
        if (this.updating) {
            this.updating = false;
            return;
        }
        this.updating = true;
        String valueOf = String.valueOf(charSequence);
        Locale ROOT = Locale.ROOT;
        ComposeUtils.requireNonNullConcat(ROOT, "ROOT");
        // Locale.ROOT keeps the mapping independent of the device language; e.g. "abc" becomes
        // "ABC" and the selection moves to index 3.
        String upperCase = valueOf.toUpperCase(ROOT);
        ComposeUtils.requireNonNullConcat(upperCase, "toUpperCase(...)");
        TextInputEditText textInputEditText = this.input;
        textInputEditText.setText(upperCase);
        textInputEditText.setSelection(upperCase.length());
    }
}
