/*
 * An immutable value that holds four keyboard settings and provides field-based equality, hashing
 * and a readable string. The shorter constructors fill defaults through bit masks in their last
 * argument and chain to the four-field constructor, and both always set autoCorrect to true.
 * Default uses mask 31, which yields capitalization 0, keyboard type 1 and IME action 1.
 */
package app.callbacks;

import app.checks.ComposeUtils;
import app.util.KeyboardCapitalization;
import hashing.IntHashing;
import input.ImeAction;
import input.KeyboardType;
import widgets.HashCombiner;

public final class KeyboardOptions {
    public static final KeyboardOptions Default = new KeyboardOptions(0, 31);

    public final int capitalization;

    public final boolean autoCorrect;

    public final int keyboardType;

    public final int imeAction;

    public KeyboardOptions(int i8, int i10) {
        // When bit 4 of the mask is set, keyboard type becomes 1; otherwise the first argument is
        // used. Capitalization is always 0 and IME action is always 1.
        this(0, true, (i10 & 4) != 0 ? 1 : i8, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions other = (KeyboardOptions) obj;
        int i8 = other.capitalization;
        // Compares the four fields through their helper types, and the last term compares null
        // with null, matching the null platformImeOptions printed by toString.
        return KeyboardCapitalization.isEqual(this.capitalization, i8) && this.autoCorrect == other.autoCorrect && KeyboardType.isEqual(this.keyboardType, other.keyboardType) && ImeAction.isEqual(this.imeAction, other.imeAction) && ComposeUtils.nullSafeEquals(null, null);
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31, in the same order that equals compares them.
        int hash = Integer.hashCode(this.capitalization) * 31;
        int withAutoCorrect = HashCombiner.hashBoolean(this.autoCorrect, hash, 31);
        int withKeyboardType = IntHashing.hashInt(this.keyboardType, withAutoCorrect, 31);
        return IntHashing.hashInt(this.imeAction, withKeyboardType, 31);
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(capitalization=" + ((Object) KeyboardCapitalization.toName(this.capitalization)) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + ((Object) KeyboardType.toName(this.keyboardType)) + ", imeAction=" + ((Object) ImeAction.toName(this.imeAction)) + ", platformImeOptions=" + ((Object) null) + ')';
    }

    public KeyboardOptions(int i8, int i10, int i11, int i12) {
        // Bit 1 of the mask forces capitalization to 0, bit 8 forces IME action to 1, and keyboard
        // type is taken as given. Example: (5, 3, 7, 9) gives capitalization 0, keyboard type 3
        // and IME action 1.
        this((i12 & 1) != 0 ? 0 : i8, true, i10, (i12 & 8) != 0 ? 1 : i11);
    }

    public KeyboardOptions(int i8, boolean z9, int i10, int i11) {
        this.capitalization = i8;
        this.autoCorrect = z9;
        this.keyboardType = i10;
        this.imeAction = i11;
    }
}
