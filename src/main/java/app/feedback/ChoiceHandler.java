package app.feedback;

import java.util.List;

import app.checks.ComposeUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Maps a chosen display name or Choice back to its paired item and passes that item to onSelected.
 */
public final class ChoiceHandler extends Lambda implements Function1 {
    public final Function1 onSelected;
    public final List displayNames;
    public final List languages;
    public final int kind;

    public ChoiceHandler(List list, List list2, Function1 function1, int kind) {
        super(1);
        this.kind = kind;
        this.languages = list;
        this.displayNames = list2;
        this.onSelected = function1;
    }

    /**
     * Finds the name's index in displayNames and passes the languages entry at that index, so both
     * lists must stay in the same order. A name missing from displayNames gives index -1, and get
     * then throws.
     */
    public final void selectLanguage(String str) {
        final Function1 function1 = this.onSelected;
        final List languages = this.languages;
        final List names = this.displayNames;
        switch (this.kind) {
            case 0:
                ComposeUtils.checkParameterNotNull(str, "languageName");
                function1.invoke(languages.get(names.indexOf(str)));
                break;
            case 1:
                ComposeUtils.checkParameterNotNull(str, "languageName");
                function1.invoke(languages.get(names.indexOf(str)));
                break;
            default:
                ComposeUtils.checkParameterNotNull(str, "languageName");
                function1.invoke(languages.get(names.indexOf(str)));
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                selectLanguage((String) obj);
                return Unit.INSTANCE;
            case 1:
                selectLanguage((String) obj);
                return Unit.INSTANCE;
            default:
                Object choice = obj;
                ComposeUtils.checkParameterNotNull(choice, "choice");
                // For other kinds the lookup goes the other way: the Choice's index in languages
                // selects the entry in displayNames. A null result skips onSelected.
                Object brand = CollectionsKt.getOrNull(this.displayNames, this.languages.indexOf(choice));
                if (brand != null) {
                    this.onSelected.invoke(brand);
                }
                return Unit.INSTANCE;
        }
    }
}
