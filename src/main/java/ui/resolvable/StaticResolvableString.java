/*
 * Holds a format pattern and its arguments and produces text from them when given a Context.
 * resolve converts the arguments with e0_2.K and applies them to value with String.format. equals
 * and hashCode both use value and args.
 */
package ui.resolvable;

import G3.Intrinsics;

import Y2.e0_2;

import android.content.Context;

import com.stripe.android.core.strings.ResolvableString;

import java.util.Arrays;
import java.util.List;

public final class StaticResolvableString
implements ResolvableString {
    public final String value;
    public final List args;

    /**
     * str is passed to checkNotNullParameter under the name "value"; args is stored as given.
     */
    public StaticResolvableString(String str, List args) {
        String value = "value";
        Intrinsics.checkNotNullParameter(str, value);
        this.value = str;
        this.args = args;
    }

    @Override
    public String resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object[] resolvedArgs = e0_2.K(context, this.args);
        Object[] copied = Arrays.copyOf(resolvedArgs, resolvedArgs.length);
        // String.format uses the default locale. With value "Page %s" and a resolved array holding
        // "2", the result is "Page 2". A pattern asking for more arguments than supplied throws
        // MissingFormatArgumentException.
        return String.format(this.value, Arrays.copyOf(copied, copied.length));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticResolvableString)) {
            return false;
        }
        StaticResolvableString resolvableString = (StaticResolvableString)other;

        other = resolvableString.value;
        if (!Intrinsics.areEqual(this.value, other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, resolvableString.args)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same two fields as equals, combined with multiplier 31, so equal objects get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        int i = this.value.hashCode() * 31;
        return i + this.args.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("StaticResolvableString(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", args=");
        stringBuilder.append(this.args);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
