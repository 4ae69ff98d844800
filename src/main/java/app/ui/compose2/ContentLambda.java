/*
 * Wraps either a content function or an icon view state with a packed long color, and renders it
 * when invoked with a composer and changed flags. The first constructor takes any kind with a
 * content function, and the second fixes kind 8 for a view state. render switches on kind to pick
 * a provider that supplies arg2 to the content, or draws an icon from the view state.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import design.ColorProvider;
import design.ContentColors;
import functions.LambdaBase;
import graphics.ColorValue;
import locals.LocalProviders;
import painting.Painters;
import resources.StringResources;
import app.paymentsheet2.ViewState;
import styling.TextProvider;
import units.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentLambda extends LambdaBase implements Function2 {
    /**
     * Fixed at construction: 0 to 7 select a provider branch, and 8 or any other value falls to
     * the icon branch, which expects arg1 to be a ViewState.
     */
    public final int kind;
    public final long arg2;
    /**
     * Holds a Function2 for kinds 0 to 7 and a ViewState for the icon branch; each branch casts
     * it, so a mismatched kind fails with ClassCastException.
     */
    public final Object arg1;

    public ContentLambda(int kind, long color, Function2 content) {
        super(2);
        this.kind = kind;
        this.arg2 = color;
        this.arg1 = content;
    }

    public ContentLambda(ViewState vs, long color) {
        super(2);
        this.kind = 8;
        this.arg1 = vs;
        this.arg2 = color;
    }

    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 0:
                // Skips only when changed masked with 11 equals 2 and composer.s() is true; then
                // composer.w() runs and nothing is drawn. Kinds 3 to 5 test with mask 3 instead.
                if ((changed & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    // Turns arg2 into an alpha with ColorValue.alpha and provides it through
                    // ContentAlpha.local, wrapping the content in a SlotContentLambda tagged 6
                    // under a fixed key.
                    LocalProviders.provide(ContentAlpha.local.provides(ColorValue.alpha(arg2)),
                            StringResources.composableLambda(composer, 1867794295, new SlotContentLambda((Function2) arg1, 6)),
                            composer, 48);
                }
                return;
            case 1:
                if ((changed & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    ContentColorProvider.provide(arg2, null, null, (Function2) arg1, composer, 0, 6);
                }
                return;
            case 2:
                if ((changed & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    ContentColorProvider.provide(arg2, null, null, (Function2) arg1, composer, 0, 6);
                }
                return;
            case 3:
                if ((changed & 3) == 2 && composer.s()) {
                    composer.w();
                } else {
                    ColorProvider.provide(arg2, null, (Function2) arg1, composer, 0, 2);
                }
                return;
            case 4:
                if ((changed & 3) == 2 && composer.s()) {
                    composer.w();
                } else {
                    ColorProvider.provide(arg2, null, (Function2) arg1, composer, 0, 2);
                }
                return;
            case 5:
                if ((changed & 3) == 2 && composer.s()) {
                    composer.w();
                } else {
                    // Unlike kind 0, provides the whole color, wrapping arg2 in a ColorValue for
                    // ContentColors.local.
                    LocalProviders.provide(ContentColors.local.provides(new ColorValue(arg2)), (Function2) arg1, composer, 0);
                }
                return;
            case 6:
                if ((changed & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    TextProvider.provide(arg2, null, null, (Function2) arg1, composer, 0, 6);
                }
                return;
            case 7:
                if ((changed & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    TextProvider.provide(arg2, null, null, (Function2) arg1, composer, 0, 6);
                }
                return;
            default:
                if ((changed & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    ViewState viewState = (ViewState) arg1;
                    // The painter and the localized title are both resolved from the view state
                    // through this composer, and arg2 is passed as the color argument.
                    IconView.icon(Painters.painter(viewState.icon, composer), StringResources.resolve(viewState.title, composer),
                            null, arg2, composer, 8, 4);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
