/*
 * Bound function reference whose target depends on kind: kind 2 refers to
 * ClassNames.getClassSimpleName, which takes one argument, and any other kind refers to
 * State.getValue, which takes none.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import lambdas.FunctionReferenceBase;

import reflection.ClassNames;

public final class StateValueReference extends FunctionReferenceBase {
    public final int kind;

    public StateValueReference(int i, Object obj) {
        super(obj, i == 2 ? ClassNames.class : State.class, i == 2 ? "classSimpleName" : "value", i == 2 ? "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;" : "getValue()Ljava/lang/Object;", i == 2 ? 1 : 0);
        this.kind = i;
    }
}
