/*
 * Captures every argument of one LazyList call so that the call can be replayed later with
 * identical inputs. The constructor stores the layout options, the item content callback and three
 * integer flag words. invoke receives a Composer and an int, then forwards every stored value to
 * LazyListLayout.LazyList in the order the fields are declared. The first flag word is OR-ed with
 * 1 before it goes through ComposerChangedFlags.update, the second goes through update unchanged,
 * and the third is passed as it is.
 */
package app.ui.compose;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import composition.ComposerChangedFlags;

import core.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.LambdaBase;

public final class ComposeArgsLambda extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final FlingBehavior flingBehavior;
    public final boolean isVertical;
    public final int itemSpacing;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement$Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement$Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * changed, changed1 and changedBits become the last three arguments of LazyList; only the
     * first two go through ComposerChangedFlags.update in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changedBits;

    public ComposeArgsLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean z, boolean z2, FlingBehavior flingBehavior, boolean z3, int i, Alignment.Horizontal horizontal, Arrangement$Vertical verticalArrangement, Alignment.Vertical vertical, Arrangement$Horizontal horizontalArrangement, Function1 function1, int i2, int i3, int i4) {
        // The 2 given to LambdaBase matches the two parameters that Function2.invoke takes.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = z;
        this.userScrollEnabled = z2;
        this.flingBehavior = flingBehavior;
        this.isVertical = z3;
        this.itemSpacing = i;
        this.horizontalAlignment = horizontal;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = vertical;
        this.horizontalArrangement = horizontalArrangement;
        this.content = function1;
        this.changed = i2;
        this.changed1 = i3;
        this.changedBits = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException before LazyList is reached.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier = this.modifier;
        LazyListState lazyListState = this.state;
        PaddingValues paddingValues = this.contentPadding;
        boolean z = this.reverseLayout;
        boolean z2 = this.userScrollEnabled;
        FlingBehavior flingBehavior = this.flingBehavior;
        boolean z3 = this.isVertical;
        int i = this.itemSpacing;
        Alignment.Horizontal horizontal = this.horizontalAlignment;
        Arrangement$Vertical arrangement$Vertical = this.verticalArrangement;
        Alignment.Vertical vertical = this.verticalAlignment;
        Arrangement$Horizontal arrangement$Horizontal = this.horizontalArrangement;
        Function1 function1 = this.content;
        // Bit 0 is forced on in the first flag word before update, so a stored changed of 6 is
        // passed as update(7), while changed1 of 6 is passed as update(6).
        LazyListLayout.LazyList(modifier, lazyListState, paddingValues, z, z2, flingBehavior, z3, i, horizontal, arrangement$Vertical, vertical, arrangement$Horizontal, function1, composer, ComposerChangedFlags.update(this.changed | 1), ComposerChangedFlags.update(this.changed1), this.changedBits);
        return UnitValue.VALUE;
    }
}
