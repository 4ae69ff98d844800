/*
 * Replays one of nine no-argument composables, chosen by classId, with the flags stored at
 * construction. The boxed invoke casts the Composer, unboxes the int and hands both to the typed
 * invoke; LoadingCard in ProductListKt uses classId 0 to be called again.
 */
package app.ui.product;

import app.checks.ComposeUtils;
import app.ui.components.FieldLayout;

import runtime.ComposerChangedFlags;

import app.util.ComposeDefaults;
import app.util.CoroutineRunner;

import showcase.ShowcaseComposables;

import androidx.compose.runtime.Composer;

import functions.LambdaBase;

import kotlin.jvm.functions.Function2;

import core.Unit;

// Restart lambda shared by several composables; classId selects the one to call again.
public final class ScreenLambda extends LambdaBase implements Function2 {
    public final int classId;
    public final int $$changed;

    /**
     * The argument order is flags first, classId second, as in ScreenLambda($changed, 0) from
     * LoadingCard; swapping them selects the wrong composable.
     */
    public ScreenLambda(int changed, int classId) {
        super(2);
        this.classId = classId;
        this.$$changed = changed;
    }

    /**
     * Every case is identical, so the switch only forwards; the target is chosen in the typed
     * invoke.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 6:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 7:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The incoming changed value is ignored; every branch passes the stored $$changed with bit 0
     * set through updateChangedFlags. Mapping: 0 LoadingCard, 1 to 4 the four ShowcaseComposables
     * calls in order, 5 FieldLayout.layout, 6 ComposeDefaults.defaultContent, 7
     * ComposeUtils.VerticalGap, any other value CoroutineRunner.execute.
     */
    public final void invoke(Composer composer, int changed) {
        switch (this.classId) {
            case 0:
                // For a stored $$changed of 0, the value handed on is updateChangedFlags(1).
                ProductListKt.LoadingCard(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
            case 1:
                ShowcaseComposables.firstShowcase(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
            case 2:
                ShowcaseComposables.secondShowcase(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
            case 3:
                ShowcaseComposables.thirdShowcase(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
            case 4:
                ShowcaseComposables.fourthShowcase(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
            case 5:
                FieldLayout.layout(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
            case 6:
                ComposeDefaults.defaultContent(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
            case 7:
                ComposeUtils.VerticalGap(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
            // Any classId outside 0 to 7, including negatives, ends up here.
            default:
                CoroutineRunner.execute(composer, ComposerChangedFlags.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
