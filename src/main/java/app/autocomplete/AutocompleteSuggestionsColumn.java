/*
 * Draws an autocomplete body: a query field in a padded box, then either a progress item or the
 * suggestion rows followed by an optional attribution image. The field binds to
 * viewModel.queryState, and its modifier is built from the captured focus callback. Suggestions
 * are read only when $showProgress is false and l_2.h0 is false for the query. Each row bolds the
 * query's words in its primary text by splicing in <b> tags for MarkupText, then shows the
 * secondary text. Every layout goes through the same steps: open groups, create or reuse a node,
 * set policy, local map and key hash, then close in reverse order.
 */
package app.autocomplete;

import app.ui.compose2.AppTheme;
import app.ui.compose2.SnackbarUtils;

import composition.ComposeNodeHelper;
import composition.CompositionLocal;

import android.text.SpannableString;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.checks.ComposeUtils;
import app.download.ComposeResources;
import app.tasks2.LayoutKey;
import app.tasks2.LayoutNodeKey;
import app.tasks2.UiNodeOps;
import app.ui.listeners.SwitchFunction;
import app.ui.selector.QueryFieldState;
import app.ui.selector.TextFieldSection;

import theme.AppColors;
import theme.LocalAppColors;

import common.ComposeErrors;
import common.LambdaBase;

import text.StyledText;
import model.Suggestion;

import content.ComposableContent;
import composehelpers.LayoutHelpers;
import composehelpers.NodeUpdater;

import focus.Callback;
import markup.MarkupText;
import sequences.SequenceUtils;

import com.google.android.gms.internal.mlkit_translate.z8_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function3;
import kotlin.text.MatchResult;

import core.Unit;

public final class AutocompleteSuggestionsColumn extends LambdaBase implements Function3 {
    public final Callback $focusRequester;
    public final ViewModelFactories $viewModel;
    public final State $query;
    public final State $showProgress;
    public final Integer $attributionIconRes;
    public final State $suggestions;

    /**
     * Receives the same six values that AutocompleteContent captures; super(3) records the arity
     * of invoke.
     */
    public AutocompleteSuggestionsColumn(State state, ViewModelFactories viewModelFactories, Callback callback,
            State state2, State state3, Integer num) {
        super(3);
        this.$query = state;
        this.$viewModel = viewModelFactories;
        this.$focusRequester = callback;
        this.$showProgress = state2;
        this.$suggestions = state3;
        this.$attributionIconRes = num;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope scope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        ComposeUtils.checkParameterNotNull(scope, "$this$ScrollableColumn");
        // 0x51 keeps bits 0, 4 and 6 of the flags; only the value 16 there, for example from flags
        // 16 or 18, lets a skipping composer jump to the group end.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = i0_2.d(companion, 1.0F);
            // The arrangement and alignment captured here are reused for the suggestion list and
            // for every row, so all three lay out their children the same way.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.d_2 alignment = androidx.compose.ui.b_2.l;
            MeasurePolicy policy = androidx.compose.foundation.layout.w_2.a(arrangement, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            LayoutNodeKey nodeConstructor = UiNodeOps.constructor;
            ComposableContent content = androidx.compose.ui.layout.a_2.i(modifier);
            // A node may only be emitted when the composer's applier is an Applier; otherwise
            // ComposeErrors.invalidApplier is called and nothing after it runs.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from UiNodeOps.constructor; on
            // recomposition the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            LayoutKey setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, policy, setMeasurePolicy);
            LayoutKey setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(composer, map, setLocalMap);
            LayoutKey setKeyHash = UiNodeOps.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (composer.getInserting() || !ComposeUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutHelpers.materialize(0, content, new ComposeNodeHelper(composer), composer, 2058660585);
            // The query field sits in a full-width box whose modifier adds largePadding, emitted
            // with the same open-node steps as the outer layout.
            Modifier fieldBoxModifier = i0_2.d(companion, 1.0F);
            float largePadding = 16;
            Modifier paddedFieldBoxModifier = androidx.compose.foundation.layout.b_2.s(fieldBoxModifier, largePadding, 0.0F, 2);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.b_2.a, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            PersistentCompositionLocalMap boxMap = composer.getCurrentCompositionLocalMap();
            ComposableContent boxContent = androidx.compose.ui.layout.a_2.i(paddedFieldBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxMap, setLocalMap);
            if (composer.getInserting() || !ComposeUtils.nullSafeEquals(composer.rememberedValue(), boxKeyHash)) {
                LayoutHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            LayoutHelpers.materialize(0, boxContent, new ComposeNodeHelper(composer), composer, 2058660585);
            ViewModelFactories viewModel = $viewModel;
            QueryFieldState fieldState = viewModel.queryState;
            TextFieldSection.show(androidx.compose.ui.focus.a_2.k(i0_2.d(companion, 1.0F), $focusRequester), fieldState, 7, true,
                    false, null, null, composer, 3520, 112);
            // The box is finished before any state is read, so the field is emitted the same way
            // in every branch below.
            LayoutHelpers.endLayout(composer);
            // While $showProgress holds true, only ComposeUtils.SectionTitle is drawn under the
            // field; the query, suggestions and attribution image are neither read nor shown.
            if ((Boolean) $showProgress.getValue()) {
                composer.startReplaceableGroup(78720547);
                ComposeUtils.SectionTitle(i0_2.d(companion, 1.0F), 0L, composer, 6, 2);
                composer.endReplaceableGroup();
            } else {
                State query = $query;
                // Each branch opens exactly one group with its own key, including the otherwise
                // empty else branch, and the single endReplaceableGroup after the if-else closes
                // whichever one was opened, keeping group counts equal across recompositions.
                if (!kotlin.text.l_2.h0((CharSequence) query.getValue())) {
                    composer.startReplaceableGroup(78720721);
                    List suggestions = (List) $suggestions.getValue();
                    // A null list draws nothing more, not even the attribution image; an empty
                    // list skips the rows but still reaches the attribution image.
                    if (suggestions != null) {
                        composer.startReplaceableGroup(78720786);
                        if (!((Collection) suggestions).isEmpty()) {
                            float smallPadding = 8;
                            // z8_2.c is called once before the list and again after every row, the
                            // last row included.
                            z8_2.c(androidx.compose.foundation.layout.b_2.s(companion, 0.0F, smallPadding, 1), 0L, 0.0F, 0.0F,
                                    composer, 6, 14);
                            Modifier listModifier = i0_2.d(companion, 1.0F);
                            composer.startReplaceableGroup(-483455358);
                            MeasurePolicy listPolicy = androidx.compose.foundation.layout.w_2.a(arrangement, alignment, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int listKeyHash = composer.getCompoundKeyHash();
                            PersistentCompositionLocalMap listMap = composer.getCurrentCompositionLocalMap();
                            ComposableContent listContent = androidx.compose.ui.layout.a_2.i(listModifier);
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposeErrors.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, listPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, listMap, setLocalMap);
                            if (composer.getInserting() || !ComposeUtils.nullSafeEquals(composer.rememberedValue(), listKeyHash)) {
                                LayoutHelpers.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                            }
                            LayoutHelpers.materialize(0, listContent, new ComposeNodeHelper(composer), composer, 2058660585);
                            // Rows are emitted in list order inside one group, each as its own
                            // layout node built from itemModifier and the suggestion's two texts.
                            composer.startReplaceableGroup(-1024813052);
                            for (Suggestion suggestion : (List<Suggestion>) suggestions) {
                                SpannableString primaryText = suggestion.primaryText;
                                // The row modifier is built with a SwitchFunction holding
                                // viewModel and this suggestion, then given largePadding and
                                // smallPadding.
                                Modifier itemModifier = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.j(i0_2.d(companion,
                                        1.0F), false, null, new SwitchFunction(viewModel, 3, suggestion), 7), largePadding, smallPadding);
                                composer.startReplaceableGroup(-483455358);
                                MeasurePolicy itemPolicy = androidx.compose.foundation.layout.w_2.a(androidx.compose.foundation.layout.j_2.c,
                                        alignment, composer);
                                composer.startReplaceableGroup(-1323940314);
                                int itemKeyHash = composer.getCompoundKeyHash();
                                PersistentCompositionLocalMap itemMap = composer.getCurrentCompositionLocalMap();
                                ComposeUiNode.Companion.getClass();
                                LayoutNodeKey itemConstructor = UiNodeOps.constructor;
                                ComposableContent itemContent = androidx.compose.ui.layout.a_2.i(itemModifier);
                                if (!(composer.getApplier() instanceof Applier)) {
                                    ComposeErrors.invalidApplier();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(itemConstructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, itemPolicy, UiNodeOps.setMeasurePolicy);
                                NodeUpdater.set(composer, itemMap, UiNodeOps.setLocalMap);
                                LayoutKey itemSetKeyHash = UiNodeOps.setKeyHash;
                                if (composer.getInserting() || !ComposeUtils.nullSafeEquals(composer.rememberedValue(), itemKeyHash)) {
                                    LayoutHelpers.updateKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                                }
                                // Unlike the outer layouts, the row calls render on its content
                                // directly and opens its inner group explicitly; that group is the
                                // first one closed after the two texts.
                                itemContent.render(new ComposeNodeHelper(composer), composer, 0);
                                composer.startReplaceableGroup(2058660585);
                                // Query words joined as regex alternatives, then bolded wherever they occur in the suggestion.
                                String pattern = kotlin.text.l_2.t0(Pattern.quote((String) query.getValue()), " ", "\\E|\\Q");
                                kotlin.text.g_2[] options = kotlin.text.g_2.$VALUES;
                                // For the query "san fr" the alternatives are "san" and "fr", and against "san
                                // francisco" the matches are "san" and "fr".
                                Iterable matches = (Iterable) SequenceUtils.toIterable(kotlin.text.f_2.a(new kotlin.text.f_2(pattern, 0), primaryText));
                                int capacity = kotlin.collections.B_2.u(matches, 10);
                                ArrayList words = new ArrayList<>(capacity);
                                // Only the matched text of each result is kept, one string per
                                // match, in the order the matches occur in primaryText.
                                for (MatchResult result : (Iterable<MatchResult>) matches) {
                                    words.add(result.getValue());
                                }
                                ArrayList nonBlankWords = new ArrayList<>();
                                for (Object item : words) {
                                    Object candidate;
                                    Object element = candidate = item;
                                    // A match for which l_2.h0 returns true is dropped and gets no
                                    // tags; this is the same check the query must fail before any
                                    // rows are shown.
                                    if (!kotlin.text.l_2.h0((String) candidate)) {
                                        nonBlankWords.add(element);
                                    }
                                }
                                // The tags are spliced into a plain String copy, while primaryText
                                // itself stays unchanged.
                                String highlighted = primaryText.toString();
                                ComposeUtils.checkValueNotNull(highlighted, "toString(...)");
                                // Each word is wrapped only where it matched, in match order. With
                                // the example above the result is "<b>san</b>
                                // <b>fr</b>ancisco".
                                int cursor = 0;
                                for (String word : (ArrayList<String>) nonBlankWords) {
                                    // Searching from cursor rather than from zero keeps a later
                                    // word from being found inside tags already inserted or at an
                                    // earlier copy of the same text.
                                    int start = highlighted.indexOf(word, cursor);
                                    highlighted = highlighted.substring(0, start) + "<b>" + word + "</b>" + highlighted.substring(start + word.length());
                                    // Seven is the length of "<b>" plus "</b>", so cursor lands
                                    // just past the closing tag: for "san" at 0 it becomes 0 + 3 +
                                    // 7 = 10, the length of "<b>san</b>", and "fr" is then found
                                    // at 11.
                                    cursor = start + word.length() + 7;
                                }
                                // MarkupText.parse turns the tagged string into StyledText, which
                                // is drawn with the textColor from LocalAppColors and the
                                // typography textStyle.
                                StyledText styledText = MarkupText.parse(highlighted, null, null, composer, 0, 6);
                                CompositionLocal colorsLocal = LocalAppColors.localColors;
                                SnackbarUtils.annotatedText(styledText, null, ((AppColors) composer.consume(colorsLocal)).textColor, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, null, AppTheme.typography(composer).textStyle, composer, 0, 0, 131066);
                                // The secondary text is drawn as plain text with the same color
                                // and style.
                                String secondaryText = suggestion.secondaryText.toString();
                                ComposeUtils.checkValueNotNull(secondaryText, "toString(...)");
                                SnackbarUtils.text(secondaryText, null, ((AppColors) composer.consume(colorsLocal)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, AppTheme.typography(composer).textStyle, composer, 0, 0, 65530);
                                // The row closes its explicit inner group, its node and then its
                                // two outer groups, in reverse of the order they were opened.
                                composer.endReplaceableGroup();
                                composer.endNode();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                z8_2.c(androidx.compose.foundation.layout.b_2.s(companion, largePadding, 0.0F, 2), 0L, 0.0F, 0.0F,
                                        composer, 6, 14);
                            }
                            // Closes the loop group, one more group, the list node and the list's
                            // two outer groups in reverse order; a missing or extra close here
                            // would misalign every group after it.
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                        }
                        composer.endReplaceableGroup();
                        // This group is opened even when $attributionIconRes is null, so the group
                        // structure does not depend on whether the image is present.
                        composer.startReplaceableGroup(78723707);
                        Number iconRes = $attributionIconRes;
                        if (iconRes != null) {
                            // The image is loaded from the resource id through
                            // ComposeResources.painter, given largePadding twice and tagged
                            // "AutocompleteAttributionDrawable".
                            androidx.compose.foundation.a_2.c(ComposeResources.painter(iconRes.intValue(), composer), null,
                                    NodeUpdater.withTag(androidx.compose.foundation.layout.b_2.r(companion, largePadding, largePadding),
                                    "AutocompleteAttributionDrawable"), null, null, 0.0F, null, composer, 56, 120);
                        }
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(78724387);
                }
                composer.endReplaceableGroup();
            }
            // Finishes the outer layout; it runs after every branch, so the outer node is closed
            // whether or not progress or suggestions were shown.
            LayoutHelpers.endLayout(composer);
        }
        return Unit.INSTANCE;
    }
}
