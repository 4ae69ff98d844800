/*
 * Forwards edits in a login text field to a flow on LoginFragment: kind 0 emits to the email flow
 * and any other kind emits to the password flow.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final LoginFragment fragment;

    public FieldTextWatcher(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        // Both branches store the same fragment; kind alone decides the target flow later.
        switch (kind) {
            case 1:
                this.fragment = loginFragment;
                return;
            default:
                this.fragment = loginFragment;
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" rather than failing,
                // and tryEmit is called without suspending.
                this.fragment.getEmailChanges().tryEmit(String.valueOf(editable));
                return;
            default:
                this.fragment.getPasswordChanges().tryEmit(String.valueOf(editable));
                return;
        }
    }

    /**
     * Only the finished text is used, so the before and during callbacks do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
