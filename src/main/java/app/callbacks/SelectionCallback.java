/*
 * A one-argument callback bound to a selection controller, with the branch chosen by switchId. Id
 * 0 receives an effect scope and returns an EffectDisposer built from 4 and the controller. Any
 * other id receives a position, calls controller.o() and returns the unit value.
 */
package app.callbacks;

import androidx.compose.foundation.text.selection.Q_2;

import kotlin.jvm.functions.Function1;

import base.UnitValue;
import app.glue.EffectDisposer;
import geometry.Offset;
import lambda.LambdaBase;
import runtime.EffectScope;

public final class SelectionCallback extends LambdaBase implements Function1 {
    public final int switchId;
    public final Q_2 controller;

    public SelectionCallback(Q_2 textSelectionController, int i8) {
        super(1);
        this.switchId = i8;
        this.controller = textSelectionController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchId) {
            case 0:
                EffectScope effectScope = (EffectScope) obj;
                // Each invocation creates a new disposer tied to the same controller.
                return new EffectDisposer(4, controller);
            default:
                long position = ((Offset) obj).packedValue;
                controller.o();
                return UnitValue.INSTANCE;
        }
    }
}
