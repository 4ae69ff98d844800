/*
 * Adapts a Kotlin one-argument function to a Play services success listener, passing each success
 * result straight to that function.
 */
package app.viewmodel.jobs;

import app.checks.ComposeUtils;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public SuccessCallbackListener(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 function = this.function;
        // Both branches do the same thing, so kind does not change behaviour: the function is
        // checked and then called with the result.
        switch (kind) {
            default:
                ComposeUtils.checkParameterNotNull(function, "$tmp0");
                function.invoke(result);
                return;
            case 0:
                ComposeUtils.checkParameterNotNull(function, "$tmp0");
                function.invoke(result);
                return;
        }
    }
}
