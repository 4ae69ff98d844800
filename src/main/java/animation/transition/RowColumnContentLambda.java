/*
 * Replays one stored composable call chosen by caseIndex: 0 runs the row-scoped call a_2.c, 1 the
 * column-scoped a_2.b, and any other value CommonHelpers.ConfirmDialog. The first constructor
 * serves both scoped cases, with arg0 cast to RowScope or ColumnScope according to the index. The
 * second fixes the index at 2 and fills the slots with dialog strings and callbacks. invoke
 * unboxes the int, calls render with the Composer and returns Unit.instance.
 */
package animation.transition;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambda.LambdaBase;

import compose.ComposerChangedFlags;
import app.util.CommonHelpers;
import unit.Unit;

public final class RowColumnContentLambda extends LambdaBase implements Function2 {
    public final Object arg0;
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * text is the label in the scoped cases and the dialog title otherwise; callback is the
     * Function3 content there and the dismiss function in the dialog.
     */
    public final String text;
    public final Function callback;
    /**
     * changed is rewritten with its lowest bit set before use; changed1 passes through unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int caseIndex;

    /**
     * The caller picks caseIndex, and it must match arg0: index 0 needs a RowScope and index 1 a
     * ColumnScope, or render fails with a ClassCastException. An index of 2 or more would cast
     * arg0 to String for the dialog.
     */
    public RowColumnContentLambda(
            Object arg0,
            boolean flag,
            Modifier arg1,
            EnterAnimation arg2,
            ExitAnimation arg3,
            String text,
            Function3 function3,
            int i,
            int i2,
            int caseIndex
    ) {
        super(2);
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.text = text;
        this.callback = function3;
        this.changed = i;
        this.changed1 = i2;
    }
    
    /**
     * Parameters and slots are shifted: arg1 goes to arg0 as the message, arg2 to arg1 as the
     * confirm text, arg3 to arg2 as the dismiss text, callback to arg3 as onConfirm, and function0
     * to callback as onDismiss.
     */
    public RowColumnContentLambda(
            String text,
            String arg1,
            String arg2,
            String arg3,
            boolean flag,
            Function0 callback,
            Function0 function0,
            int i,
            int i2) {
        super(2);
        this.caseIndex = 2;
        this.text = text;
        this.arg0 = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.flag = flag;
        this.arg3 = callback;
        this.callback = function0;
        this.changed = i;
        this.changed1 = i2;
    }
    
    /**
     * The incoming n is discarded; each case derives its flags from the stored changed and
     * changed1.
     */
    public final void render(Composer composer, int n) {
        switch(this.caseIndex) {
            case 0: {
                RowScope scope = (RowScope)this.arg0;
                boolean visible = this.flag;
                Modifier modifier = (Modifier)this.arg1;
                EnterAnimation enter = (EnterAnimation)this.arg2;
                ExitAnimation exit = (ExitAnimation)this.arg3;
                Function3 content = (Function3)this.callback;
                int nextChanged = ComposerChangedFlags.update(this.changed | 1);
                String label = this.text;
                int changed = this.changed1;
                androidx.compose.animation.a_2.c(
                    scope, visible, modifier, enter, exit, label, 
                    content, composer, nextChanged, changed
                );
                break;
            }
            case 1: {
                ColumnScope scope = (ColumnScope)this.arg0;
                boolean visible = this.flag;
                Modifier modifier = (Modifier)this.arg1;
                EnterAnimation enter = (EnterAnimation)this.arg2;
                ExitAnimation exit = (ExitAnimation)this.arg3;
                Function3 content = (Function3)this.callback;
                int nextChanged = ComposerChangedFlags.update(this.changed | 1);
                String label = this.text;
                int changed = this.changed1;
                androidx.compose.animation.a_2.b(
                    scope, visible, modifier, enter, exit, label, 
                    content, composer, nextChanged, changed
                );
                break;
            }
            default: {
                String title = this.text;
                String message = (String)this.arg0;
                String confirmText = (String)this.arg1;
                String dismissText = (String)this.arg2;
                boolean showDialog = this.flag;
                Function0 onConfirm = (Function0)this.arg3;
                Function0 onDismiss = (Function0)this.callback;
                int nextChanged = ComposerChangedFlags.update(this.changed | 1);
                int changed = this.changed1;
                CommonHelpers.ConfirmDialog(
                    title, message, confirmText, dismissText, 
                    showDialog, onConfirm, onDismiss, 
                    composer, nextChanged, changed
                );
                break;
            }
        }
    }

    @Override
    public Object invoke(final Object object0, final Object object1) {
        this.render(
                (Composer)object0,
                ((Number)object1).intValue()
        );
        return Unit.instance;
    }
}
