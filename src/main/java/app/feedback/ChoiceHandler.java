/*
 * Maps a chosen entry between two parallel lists and passes the match to a callback. For kinds 0
 * and 1, invoke treats its argument as a display name, finds its index in displayNames and hands
 * the element at that index in languages to onSelected. Any other kind reverses the lookup: it
 * finds the argument's index in languages and passes the displayNames element at that position, or
 * calls nothing when no element exists there.
 */
package app.feedback;

import java.util.List;

import app.checks.ComposeUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChoiceHandler extends Lambda implements Function1 {
    public final Function1 onSelected;
    /**
     * displayNames and languages are read as parallel lists: index i in one matches index i in the
     * other, so both must share order and length.
     */
    public final List displayNames;
    public final List languages;
    public final int kind;

    public ChoiceHandler(List languages, List displayNames, Function1 onSelected, int kind) {
        super(1);
        this.kind = kind;
        this.languages = languages;
        this.displayNames = displayNames;
        this.onSelected = onSelected;
    }

    public final void selectLanguage(String languageName) {
        final Function1 onSelected = this.onSelected;
        final List languages = this.languages;
        final List names = this.displayNames;
        switch (this.kind) {
            case 0:
                ComposeUtils.checkParameterNotNull(languageName, "languageName");
                // indexOf returns -1 for a name that is not in displayNames, and languages.get(-1)
                // then throws IndexOutOfBoundsException; a duplicate name resolves to its first
                // position.
                onSelected.invoke(languages.get(names.indexOf(languageName)));
                break;
            case 1:
                ComposeUtils.checkParameterNotNull(languageName, "languageName");
                onSelected.invoke(languages.get(names.indexOf(languageName)));
                break;
            default:
                ComposeUtils.checkParameterNotNull(languageName, "languageName");
                onSelected.invoke(languages.get(names.indexOf(languageName)));
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                selectLanguage((String) value);
                return Unit.INSTANCE;
            case 1:
                selectLanguage((String) value);
                return Unit.INSTANCE;
            default:
                Object choice = value;
                ComposeUtils.checkParameterNotNull(choice, "choice");
                // getOrNull turns a missing choice (index -1), or an index past the end of
                // displayNames, into null, so the callback is skipped instead of throwing.
                Object brand = CollectionsKt.getOrNull(this.displayNames, this.languages.indexOf(choice));
                if (brand != null) {
                    this.onSelected.invoke(brand);
                }
                return Unit.INSTANCE;
        }
    }
}
