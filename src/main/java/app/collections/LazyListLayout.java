package app.collections;

import app.ui.listeners.LanguageListFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Function handed to a list by the screen that shows it, chosen by kind. Kind 24: the item tapped
 * in a LanguageListFragment goes to the sheet's onItemClick, then the sheet closes.
 */
public final class LazyListLayout extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public LazyListLayout(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        LanguageListFragment fragment = (LanguageListFragment) this.owner;
        fragment.onItemClick.invoke(item);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
