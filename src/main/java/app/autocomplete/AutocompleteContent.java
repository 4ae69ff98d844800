/*
 * Supplies the body of a three-argument composable lambda that receives padding values, a composer
 * and change flags. It checks the padding, skips work when Compose reports nothing changed, and
 * otherwise passes all six captured values to an AutocompleteSuggestionsColumn lambda drawn inside
 * TranslatorWrapper.scrollableColumn.
 */
package app.autocomplete;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.checks.ComposeUtils;
import app.download.ComposeResources;

import resources.StringResources;
import common.LambdaBase;
import focus.Callback;
import core.Unit;

import kotlin.jvm.functions.Function3;

public final class AutocompleteContent extends LambdaBase implements Function3 {
    public final Callback $focusRequester;
    public final ViewModelFactories $viewModel;
    public final State $query;
    public final State $showProgress;
    public final Integer $attributionIconRes;
    public final State $suggestions;

    /**
     * The three MutableStates are kept only as read-only State, and super(3) records that invoke
     * takes three arguments.
     */
    public AutocompleteContent(MutableState mutableState, ViewModelFactories viewModelFactories, Callback callback,
            MutableState mutableState2, MutableState mutableState3, Integer num) {
        super(3);
        this.$query = mutableState;
        this.$viewModel = viewModelFactories;
        this.$focusRequester = callback;
        this.$showProgress = mutableState2;
        this.$suggestions = mutableState3;
        this.$attributionIconRes = num;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        ComposeUtils.checkParameterNotNull(paddingValues, "paddingValues");
        // When the low flag bits are zero, composer.changed fills them in: 4 if the padding
        // changed, 2 if not. With incoming flags 16 and unchanged padding, 16 | 2 = 18 and 18 & 91
        // = 18, so a skipping composer jumps to the group end.
        if ((((i & 14) == 0 ? i | (composer.changed(paddingValues) ? 4 : 2) : i) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The padding values are applied after the sizing calls, and the nested lambda is
            // wrapped under a fixed key by StringResources.composableLambda.
            TranslatorWrapper.scrollableColumn(androidx.compose.foundation.layout.b_2.p(ComposeResources.composed(i0_2.c(i0_2.d(Modifier.Companion, 1.0f), 1.0f), androidx.compose.ui.platform.q_2.j0, new androidx.compose.foundation.layout.P_2(11)), paddingValues), StringResources.composableLambda(composer, 186630339, new AutocompleteSuggestionsColumn(this.$query, this.$viewModel, this.$focusRequester, this.$showProgress, this.$suggestions, this.$attributionIconRes)), composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
