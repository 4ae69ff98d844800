/*
 * Holds a string resource id, format arguments and a list of transformations, and turns them into
 * text only when given a Context. resolve formats the resource with the arguments converted by
 * e0_2.K, then passes the result through each transformation in list order. equals, hashCode and
 * toString all use the same three fields, so two instances with equal id, arguments and
 * transformations compare equal.
 */
package ui.resolvable;

import G3.Intrinsics;

import Y2.e0_2;

import android.content.Context;

import androidx.datastore.preferences.protobuf.X_2;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.core.strings.transformations.TransformOperation;

import java.util.Arrays;
import java.util.List;

public final class IdResolvableString
implements ResolvableString {
    public final int id;
    public final List args;
    public final List transformations;

    public IdResolvableString(int id, List args, List transformations) {
        this.id = id;
        this.args = args;
        this.transformations = transformations;
    }

    @Override
    public String resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Iterable iterable = this.transformations;
        Object[] resolvedArgs = e0_2.K(context, this.args);
        Object[] arr = Arrays.copyOf(resolvedArgs, resolvedArgs.length);
        // The copied array is passed as the format arguments of getString, which fills the
        // resource's placeholders the way String.format does.
        String result = context.getString(this.id, arr);
        Intrinsics.checkNotNullExpressionValue(result, "getString(...)");

        // Each transform receives the previous output, so with transformations [T1, T2] the result
        // is T2.a(T1.a(text)). An empty list returns the formatted resource unchanged.
        for (TransformOperation transform : (Iterable<TransformOperation>)iterable) {

            result = transform.a(result);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdResolvableString)) {
            return false;
        }
        IdResolvableString resolvableString = (IdResolvableString)other;

        int otherId = resolvableString.id;
        if (this.id != otherId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, resolvableString.args)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transformations, resolvableString.transformations)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three fields with multiplier 31 in declaration order, the same fields equals
     * compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.id) * 31;
        i = X_2.h(this.args, i, 31);
        return i + this.transformations.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("IdentifierResolvableString(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", args=");
        stringBuilder.append(this.args);
        stringBuilder.append(", transformations=");
        stringBuilder.append(this.transformations);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
