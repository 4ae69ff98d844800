/*
 * Rejects typed or pasted input that does not fully match a regex.
 */
package app.util2;

import android.text.InputFilter;
import android.text.Spanned;

import app.checks.ComposeUtils;

import java.util.regex.Pattern;

public final class RegexInputFilter implements InputFilter {
    public final String regex;

    public RegexInputFilter(String regex) {
        this.regex = regex;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        String regex = this.regex;
        ComposeUtils.checkParameterNotNull(regex, "$regex");
        charSequence.getClass();
        // Matches the whole source sequence, not the field's resulting text; returning null keeps
        // the input as typed, while the empty result drops it.
        if (Pattern.compile(regex).matcher(charSequence).matches()) {
            return null;
        }
        return "";
    }
}
