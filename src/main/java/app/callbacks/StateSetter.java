/*
 * A one-argument callback that writes into a single MutableState, with switchId choosing how the
 * argument becomes the stored value. The options are a list as given, a copied Configuration, TRUE
 * when a number reaches zero, a null-checked layout result, or a size converted to
 * density-independent units. Every branch returns the unit value.
 */
package app.callbacks;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Z_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import animation.transition.SizeTransitionSpec;
import app.checks.ComposeUtils;
import app.store.TransitionHolder;
import app.support2.AnimationTarget;
import app.support2.SizeValue;
import base.UnitValue;
import lambda.LambdaBase;
import runtime.ProvidableLocal;
import text.TextLayoutResult;

public final class StateSetter extends LambdaBase implements Function1 {
    public final int switchId;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i8) {
        super(1);
        this.switchId = i8;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int i8 = switchId;
        MutableState mutableState = this.state;
        switch (i8) {
            case 0:
                mutableState.setValue((List) obj);
                break;
            case 1:
                // Stores a copy, so later changes to the incoming Configuration do not alter the
                // stored one.
                Configuration configuration = new Configuration((Configuration) obj);
                ProvidableLocal localConfiguration = Z_2.a;
                mutableState.setValue(configuration);
                break;
            case 2:
                // Only an exact 0.0 sets TRUE, and any other value leaves the state untouched, so
                // this branch never resets it to FALSE.
                if (((Number) obj).floatValue() == 0.0f) {
                    SizeTransitionSpec sizeTransitionSpec = TransitionHolder.INSTANCE;
                    mutableState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 3:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                // A null layout result throws here before the state is written.
                ComposeUtils.checkParameterNotNull(textLayoutResult, "it");
                mutableState.setValue(textLayoutResult);
                break;
            default:
                // Takes the low 32 bits of the packed size, casts them to int and divides by the
                // system display density. Example: a low half of 300 at density 2.0 stores 150.0.
                mutableState.setValue(new SizeValue(
                        (int) (((AnimationTarget) obj).mSizeValue & 4294967295L) / Resources.getSystem().getDisplayMetrics().density));
                break;
        }
        return unit;
    }
}
