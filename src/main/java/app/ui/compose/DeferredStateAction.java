/*
 * Runs one of eight deferred actions chosen by kind. The slots state, owner and argument are
 * untyped, and what each one holds depends on kind. invoke returns a result for kinds 0 and 1,
 * which build a lazy item provider and resolve a bring-into-view rectangle. For every other kind
 * it calls execute and returns Unit. execute covers a child placement pass for a layout node,
 * detaching a view's listeners, completing navigation transitions, launching two coroutines, and
 * publishing an autocomplete result. The four-argument constructor takes state first and owner
 * second, while the AutocompleteModel constructor fixes the kind at 7.
 */
package app.ui.compose;

import app.autocomplete.AutocompleteModel;
import app.autocomplete.AutocompleteResult;
import app.autocomplete.ResultDispatcher;
import app.autocomplete.ResultEvent;
import app.autocomplete.TextDiffUtils;

import app.checks.ComposeUtils;

import app.feedback.ShareTextSender;

import app.payment.AddressDetails;

import app.tasks.ViewScopes;

import app.ui.selector.FieldIdentifier;

import app.util.CoroutineLauncher;
import app.util.PoolingContainerUtils;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import core.UnitValue;

import flows.StateValueFlow;

import forms.FieldValue;

import geometry.Bounds;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import lambdas.LambdaBase;

import lazylayout.IntervalKeyMap;

import navigation.BackStackEntry;
import navigation.NavigatorStateHolder;

import nodes.ChildActions;
import nodes.Coordinator;
import nodes.LayoutDelegate;
import nodes.LookaheadPass;
import nodes.MeasureDelegate;

import ranges.IndexRange;

import requests.ShareRequest;

import scrolling.BringIntoViewNode;

import sharing.CardMetadataRepository;
import sharing.ShareLaunchTask;

import vectors.ObjectVector;

public final class DeferredStateAction extends LambdaBase implements Function0 {
    /**
     * Shared by invoke and execute: 0 and 1 are handled in invoke only, 2 to 6 have their own
     * branches in execute, and any other value reaches the autocomplete branch.
     */
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object argument;

    public DeferredStateAction(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.kind = i;
        this.state = obj;
        this.owner = obj2;
        this.argument = obj3;
    }

    public final void execute() {
        // Only the autocomplete branch assigns this, and it stays null when the results flow has
        // no earlier value.
        AddressDetails previousAddress = null;
        switch (this.kind) {
            // Placement pass: each child's place order is reset, the measure result places the
            // children, and any child this pass did not place is marked not placed.
            case 2:
                MeasureDelegate measureDelegate = (MeasureDelegate) this.state;
                LayoutDelegate layoutDelegate = measureDelegate.layoutDelegate;
                layoutDelegate.placementAccessCount = 0;
                ObjectVector children = layoutDelegate.layoutNode.A();
                int childCount = children.size;
                if (childCount > 0) {
                    Object[] content = children.content;
                    int i2 = 0;
                    do {
                        MeasureDelegate child = ((androidx.compose.ui.node.c_2) content[i2]).w0.measurePassDelegate;
                        ComposeUtils.requireNonNull(child);
                        // The previous order is saved and the current one is set to the
                        // Integer.MAX_VALUE sentinel. placeChildren gives a real order to each
                        // child it places, so a child still at the sentinel afterwards was skipped
                        // this time.
                        child.previousPlaceOrder = child.placeOrder;
                        child.placeOrder = Integer.MAX_VALUE;
                        if (child.usageByParent == 2) {
                            child.usageByParent = 3;
                        }
                        i2++;
                    } while (i2 < childCount);
                }
                // Children are notified before placement here and after placement at the end of
                // the branch, so the notifications bracket placeChildren.
                measureDelegate.applyToChildren(ChildActions.BEFORE_PLACEMENT);
                // While a lookahead pass exists, its placingForAlignment flag is copied to each
                // child's lookahead pass before placement and reset to false afterwards, so
                // children see the flag only during placeChildren.
                LookaheadPass lookahead = measureDelegate.innerCoordinator().lookaheadPass;
                if (lookahead != null) {
                    boolean placingForAlignment = lookahead.placingForAlignment;
                    List nodes = ((LayoutDelegate) this.argument).layoutNode.t();
                    int size = nodes.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        LookaheadPass childLookahead = ((androidx.compose.ui.node.c_2) nodes.get(i3)).v0.c.k1();
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placingForAlignment;
                        }
                    }
                }
                ((Coordinator) this.owner).measureResult().placeChildren();
                // The lookahead pass is read again after placement, so the reset loop runs only if
                // one still exists at this point.
                if (measureDelegate.innerCoordinator().lookaheadPass != null) {
                    List nodes2 = ((LayoutDelegate) this.argument).layoutNode.t();
                    int size2 = nodes2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        LookaheadPass childLookahead2 = ((androidx.compose.ui.node.c_2) nodes2.get(i4)).v0.c.k1();
                        if (childLookahead2 != null) {
                            childLookahead2.placingForAlignment = false;
                        }
                    }
                }
                ObjectVector children2 = measureDelegate.layoutDelegate.layoutNode.A();
                int childCount2 = children2.size;
                if (childCount2 > 0) {
                    Object[] content2 = children2.content;
                    int i6 = 0;
                    do {
                        MeasureDelegate child2 = ((androidx.compose.ui.node.c_2) content2[i6]).w0.measurePassDelegate;
                        ComposeUtils.requireNonNull(child2);
                        int previousOrder = child2.previousPlaceOrder;
                        int order = child2.placeOrder;
                        // For example, a child with previous order 3 whose order is still
                        // MAX_VALUE is marked not placed. A child whose previous and current
                        // orders are both MAX_VALUE was already unplaced and is left alone.
                        if (previousOrder != order && order == Integer.MAX_VALUE) {
                            child2.markNotPlaced();
                        }
                        i6++;
                    } while (i6 < childCount2);
                }
                measureDelegate.applyToChildren(ChildActions.AFTER_PLACEMENT);
                return;
            // Undoes a registration: the attach-state listener is removed from the view, and the
            // pooling listener is dropped from the view's listener holder.
            case 3:
                View view = (androidx.compose.ui.platform.a_2) this.state;
                view.removeOnAttachStateChangeListener((androidx.appcompat.view.menu.g_2) this.owner);
                PoolingContainerListener poolingContainerListener = (PoolingContainerListener) this.argument;
                ComposeUtils.requireNonNullParameter(poolingContainerListener, "listener");
                PoolingContainerUtils.holderFor(view).listeners.remove(poolingContainerListener);
                return;
            case 4:
                // Marks complete every back-stack entry that is currently in
                // transitionsInProgress. A verbose line is logged first, only when the
                // FragmentManager tag is loggable at level 2 (Log.VERBOSE).
                NavigatorStateHolder navigatorState = (NavigatorStateHolder) this.owner;
                androidx.fragment.app.x_2 fragment = (androidx.fragment.app.x_2) this.argument;
                Iterator it = ((Iterable) navigatorState.transitionsInProgress.state.getValue()).iterator();
                while (it.hasNext()) {
                    BackStackEntry entry = (BackStackEntry) it.next();
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState.markTransitionComplete(entry);
                }
                return;
            case 5:
                // Launches ShareTextSender, built from the view model and context, in the given
                // coroutine scope.
                CoroutineLauncher.launch((CoroutineScope) this.state, null, 0, new ShareTextSender((ShareViewModel) this.owner, (Context) this.argument, null), 3);
                return;
            case 6:
                // Launches ShareLaunchTask, built from the request and callback, in the scope that
                // ViewScopes derives from the repository.
                CoroutineLauncher.launch(ViewScopes.scopeOf((CardMetadataRepository) this.state), null, 0, new ShareLaunchTask((ShareRequest) this.owner, (Function1) this.argument, null), 3);
                return;
            default:
                // Autocomplete branch: reads the field map and a Boolean from two States, clears
                // the loading flag, builds a result and dispatches it. A null map, or a missing
                // field, leaves the matching component null.
                AutocompleteModel model = (AutocompleteModel) this.owner;
                Map map = (Map) ((State) this.state).getValue();
                Boolean bool = (Boolean) ((State) this.argument).getValue();
                // getClass throws NullPointerException when the second State holds null, so a null
                // flag stops the branch before loading is cleared.
                bool.getClass();
                boolean zBooleanValue = bool.booleanValue();
                // Loading is cleared before the result is built, whether or not any fields
                // arrived.
                model.loading.setValue(Boolean.FALSE);
                if (map != null) {
                    FieldIdentifier.Companion.getClass();
                }
                FieldValue nameValue = map != null ? (FieldValue) map.get(FieldIdentifier.NAME) : null;
                String name = nameValue != null ? nameValue.text : null;
                FieldValue line1Value = map != null ? (FieldValue) map.get(FieldIdentifier.LINE1) : null;
                String line1 = line1Value != null ? line1Value.text : null;
                FieldValue line2Value = map != null ? (FieldValue) map.get(FieldIdentifier.LINE2) : null;
                String line2 = line2Value != null ? line2Value.text : null;
                FieldValue cityValue = map != null ? (FieldValue) map.get(FieldIdentifier.CITY) : null;
                String city = cityValue != null ? cityValue.text : null;
                FieldValue regionValue = map != null ? (FieldValue) map.get(FieldIdentifier.REGION) : null;
                String region = regionValue != null ? regionValue.text : null;
                FieldValue postalCodeValue = map != null ? (FieldValue) map.get(FieldIdentifier.POSTAL_CODE) : null;
                String postalCode = postalCodeValue != null ? postalCodeValue.text : null;
                FieldValue countryValue = map != null ? (FieldValue) map.get(FieldIdentifier.COUNTRY) : null;
                String country = countryValue != null ? countryValue.text : null;
                AddressDetails address = new AddressDetails(line1, line2, city, region, postalCode, country);
                FieldValue placeIdValue = map != null ? (FieldValue) map.get(FieldIdentifier.PLACE_ID) : null;
                String placeId = placeIdValue != null ? placeIdValue.text : null;
                AutocompleteResult result = new AutocompleteResult(name, address, placeId, zBooleanValue);
                // The change metric is only computed when a second address line exists. Each field
                // is compared with the previous result's address, and missing values on either
                // side count as the empty string.
                if (line2 != null) {
                    StateValueFlow results = model.results;
                    AutocompleteResult current = (AutocompleteResult) results.getValue();
                    // hadCity reports whether the previous result had a city. Both reads of the
                    // results flow happen before this branch publishes anything.
                    String previousCity = current != null && current.address != null ? current.address.city : null;
                    boolean hadCity = previousCity != null;
                    AutocompleteResult latest = (AutocompleteResult) results.getValue();
                    if (latest != null) {
                        previousAddress = latest.address;
                    }
                    // Count how many address fields differ from the previously selected address.
                    int changes = TextDiffUtils.countChanges(line1 == null ? "" : line1, previousAddress == null || previousAddress.line1 == null ? "" : previousAddress.line1);
                    // line2 needs no null substitute here because the enclosing check guarantees
                    // it is non-null.
                    changes = TextDiffUtils.countChanges(line2, previousAddress == null || previousAddress.line2 == null ? "" : previousAddress.line2) + changes;
                    changes = TextDiffUtils.countChanges(city == null ? "" : city, previousAddress == null || previousAddress.city == null ? "" : previousAddress.city) + changes;
                    changes = TextDiffUtils.countChanges(region == null ? "" : region, previousAddress == null || previousAddress.region == null ? "" : previousAddress.region) + changes;
                    changes = TextDiffUtils.countChanges(postalCode == null ? "" : postalCode, previousAddress == null || previousAddress.postalCode == null ? "" : previousAddress.postalCode) + changes;
                    changes = TextDiffUtils.countChanges(country == null ? "" : country, previousAddress == null || previousAddress.country == null ? "" : previousAddress.country) + changes;
                    model.reporter.report(Integer.valueOf(changes), line2, hadCity);
                }
                // The event is always built, but it reaches a listener only when the dispatcher
                // has a callback; otherwise nothing receives it.
                ResultEvent event = new ResultEvent(result);
                ResultDispatcher dispatcher = model.dispatcher;
                dispatcher.getClass();
                Function1 function1 = dispatcher.callback;
                if (function1 != null) {
                    function1.invoke(event);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UnitValue unit = UnitValue.VALUE;
        switch (this.kind) {
            case 0:
                // Reads the current interval list and builds a key map over the nearest index
                // range, so each call yields a fresh provider that reflects the latest state.
                IntervalList intervalList = (IntervalList) ((State) this.state).getValue();
                LazyListState lazyListState = (LazyListState) this.owner;
                IntervalKeyMap keyMap = new IntervalKeyMap((IndexRange) lazyListState.scrollPosition.nearestRange.getValue(), intervalList);
                return new LazyItemProvider(lazyListState, intervalList, (androidx.compose.foundation.lazy.a_2) this.argument, keyMap);
            case 1:
                BringIntoViewNode node = (BringIntoViewNode) this.state;
                // localRect may return null, and then null is returned without consulting the
                // responder.
                Bounds bounds = BringIntoViewNode.localRect(node, (LayoutCoordinates) this.owner, (Function0) this.argument);
                return bounds != null ? node.responder.resolveRect(bounds) : null;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            case 4:
                execute();
                return unit;
            case 5:
                execute();
                return unit;
            case 6:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    /**
     * Kind 7 matches no case in either switch, so invoke routes it to execute's autocomplete
     * default branch. Unlike the four-argument constructor, owner comes first here.
     */
    public DeferredStateAction(AutocompleteModel model, MutableState mutableState, MutableState mutableState2) {
        super(0);
        this.kind = 7;
        this.owner = model;
        this.state = mutableState;
        this.argument = mutableState2;
    }
}
