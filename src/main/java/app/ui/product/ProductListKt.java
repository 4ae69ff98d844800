/*
 * Lays out a product card for each product, marking the one whose id equals a stored id, or three
 * placeholder cards when the list is null or empty. The selected id lives in a remembered
 * MutableState that ProductList creates once, that ProductSelectionEffect resets when started
 * through LaunchedEffect with list as key, and that each card's ItemSelectionHandler also
 * receives. Both ProductList and LoadingCard finish by storing a restart object, a
 * ProductListUpdate or a ScreenLambda with classId 0, in the d field of W()'s result when it is
 * non-null.
 */
package app.ui.product;

import app.callbacks.ItemSelectionHandler;

import app.checks.ComposeUtils;

import app.lambdas.BorderDefaults;
import app.lambdas.TextFieldState;

import app.tasks2.LayoutKey;
import app.tasks2.LayoutNodeKey;
import app.tasks2.NodeKeys;

import app.util.ChannelUtils;

import functions.ComposeErrors;

import state.DimensResources;

import runtime.ComposerConstants;
import runtime.ComposerImpl;
import runtime.ComposeNodeHelper;
import runtime.EffectHelpers;
import runtime.SnapshotPolicies;

import placeholders.IconComposables;

import shapes.ShapeFactory;

import materializer.MaterializerFn;

import nodes.LayoutHelpers;
import nodes.NodeUpdater;

import androidx.compose.foundation.layout.g0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.android.gms.internal.mlkit_translate.N8_2;
import com.evrevia.ai.felotranslator.model.entities.Product;

import java.util.Collection;
import java.util.List;

import kotlin.collections.s_2;
import kotlin.jvm.functions.Function1;

import payment.ui.ProductListUpdate;

public abstract class ProductListKt {
    /**
     * list may be null and is checked before each use; onCardSelected is rejected when null via
     * checkParameterNotNull.
     */
    public static final void ProductList(final List<Product> list, final Function1 onCardSelected, Composer composer, final int $changed) {
        ComposeUtils.checkParameterNotNull(onCardSelected, "onCardSelected");
        ComposerImpl composerImplP = composer.p(-1415181691);
        composerImplP.e(-1369965929);
        // remembered id of the selected product, initially the first product's
        Object object = composerImplP.f();
        N8_2 emptyMarker = ComposerConstants.EMPTY;
        // A new MutableState with structural equality is created and stored through B() only when
        // f() returns EMPTY; on later passes the stored state is read back, so the selection
        // persists.
        if (object == emptyMarker) {
            // For a null list the initial id is null and w0 is not called.
            Product product = list != null ? (Product) s_2.w0(list) : null;
            object = DimensResources.mutableStateOf(product != null ? product.getProductId() : null, SnapshotPolicies.STRUCTURAL_EQUALITY);
            composerImplP.B(object);
        }
        final MutableState mutableState = (MutableState) object;
        composerImplP.end(false);
        // list is passed as the effect's key, and the effect gets the same MutableState and
        // callback the cards use, so it can overwrite a user's choice when it runs.
        EffectHelpers.LaunchedEffect(list, new ProductSelectionEffect(list, mutableState, onCardSelected, null), composerImplP);
        Collection collection = list;
        androidx.compose.ui.e_2 centerVertically = androidx.compose.ui.b_2.i;
        Applier applier = composerImplP.applier;
        // A non-null, non-empty list takes the product branch; null or empty takes the placeholder
        // branch, and both build the same container with the arrangement from h_2(8) and
        // centerVertically.
        if (collection != null && !collection.isEmpty()) {
            composerImplP.e(-1369965157);
            Modifier modifierQ = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.k(androidx.compose.foundation.a_2.m(composerImplP)),
                    16);
            androidx.compose.foundation.layout.g_2 startArrangement = androidx.compose.foundation.layout.j_2.a;
            androidx.compose.foundation.layout.h_2 arrangementDefault8 = new androidx.compose.foundation.layout.h_2(8);
            composerImplP.e(693286680);
            MeasurePolicy rowMeasurePolicy = g0_2.a(arrangementDefault8, centerVertically, composerImplP);
            composerImplP.e(-1323940314);
            int keyHash = composerImplP.compoundKeyHash;
            PersistentCompositionLocalMap oldValue = composerImplP.currentCompositionLocalScope();
            ComposeUiNode.L.getClass();
            LayoutNodeKey nodeFactory = NodeKeys.nodeFactory;
            MaterializerFn materializerFnI = androidx.compose.ui.layout.a_2.i(modifierQ);
            // throw null ends this branch, raising NullPointerException if invalidApplier returns.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImplP.r();
            if (composerImplP.inserting) {
                composerImplP.u(nodeFactory);
            } else {
                composerImplP.z();
            }
            NodeUpdater.update(composerImplP, rowMeasurePolicy, NodeKeys.setMeasurePolicy);
            NodeUpdater.update(composerImplP, oldValue, NodeKeys.setLocalMap);
            LayoutKey setCompositeKeyHash = NodeKeys.setKeyHash;
            if (composerImplP.inserting || !ComposeUtils.nullSafeEquals(composerImplP.f(), keyHash)) {
                LayoutHelpers.updateKeyHash(keyHash, composerImplP, keyHash, setCompositeKeyHash);
            }
            LayoutHelpers.materializeNode(0, materializerFnI, new ComposeNodeHelper(composerImplP), composerImplP, 2058660585);
            composerImplP.e(-1369964968);
            for (Product product : list) {
                // A card is marked selected when the stored id equals its product id, compared
                // with nullSafeEquals.
                boolean nullSafeEquals = ComposeUtils.nullSafeEquals((String) mutableState.getValue(), product.getProductId());
                composerImplP.e(1330967518);
                // the remembered handler is rebuilt when onCardSelected changed
                boolean changedInstance = ($changed & 0x70 ^ 0x30) > 32 && composerImplP.H(onCardSelected) || ($changed & 0x30) == 32;
                Object objectF = composerImplP.f();
                if (changedInstance || objectF == emptyMarker) {
                    // Each handler is built from onCardSelected and the shared mutableState with
                    // the int 2; remembering it per card keeps the same instance across passes
                    // when nothing changed.
                    objectF = new ItemSelectionHandler(onCardSelected, mutableState, 2);
                    composerImplP.B(objectF);
                }
                Function1 onSelected = (Function1) objectF;
                composerImplP.end(false);
                // Cards are called with 0 for both flag ints.
                ChannelUtils.ProductCard(product, nullSafeEquals, onSelected, composerImplP, 0, 0);
            }
            LayoutHelpers.closeGroups(composerImplP, false, false, true, false);
        } else {
            composerImplP.e(-1369965484);
            Modifier modifierQ = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.k(androidx.compose.foundation.a_2.m(composerImplP)),
                    16);
            androidx.compose.foundation.layout.g_2 startArrangement = androidx.compose.foundation.layout.j_2.a;
            androidx.compose.foundation.layout.h_2 arrangementDefault8 = new androidx.compose.foundation.layout.h_2(8);
            composerImplP.e(693286680);
            MeasurePolicy rowMeasurePolicy = g0_2.a(arrangementDefault8, centerVertically, composerImplP);
            composerImplP.e(-1323940314);
            int keyHash = composerImplP.compoundKeyHash;
            PersistentCompositionLocalMap oldValue = composerImplP.currentCompositionLocalScope();
            ComposeUiNode.L.getClass();
            LayoutNodeKey nodeFactory = NodeKeys.nodeFactory;
            MaterializerFn materializerFnI = androidx.compose.ui.layout.a_2.i(modifierQ);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImplP.r();
            if (composerImplP.inserting) {
                composerImplP.u(nodeFactory);
            } else {
                composerImplP.z();
            }
            NodeUpdater.update(composerImplP, rowMeasurePolicy, NodeKeys.setMeasurePolicy);
            NodeUpdater.update(composerImplP, oldValue, NodeKeys.setLocalMap);
            LayoutKey setCompositeKeyHash = NodeKeys.setKeyHash;
            if (composerImplP.inserting || !ComposeUtils.nullSafeEquals(composerImplP.f(), keyHash)) {
                LayoutHelpers.updateKeyHash(keyHash, composerImplP, keyHash, setCompositeKeyHash);
            }
            LayoutHelpers.materializeNode(0, materializerFnI, new ComposeNodeHelper(composerImplP), composerImplP, 2058660585);
            composerImplP.e(-1369965273);
            // placeholders while there are no products
            for (int i = 0; i < 3; i++) {
                // With $changed 0, LoadingCard draws only when s() is false on its composer,
                // otherwise it calls w().
                LoadingCard(composerImplP, 0);
            }
            LayoutHelpers.closeGroups(composerImplP, false, false, true, false);
        }
        composerImplP.end(false);
        composerImplP.end(false);
        androidx.compose.runtime.e_2 e_2VarW = composerImplP.W();
        // When W() returns non-null, its d field receives a ProductListUpdate holding list,
        // onCardSelected, the original $changed and 8.
        if (e_2VarW != null) {
            e_2VarW.d = new ProductListUpdate(list, onCardSelected, $changed, 8);
        }
    }

    /**
     * Builds a placeholder with 160 for both size arguments; the rounded(8) shape,
     * TextFieldState.placeholderColor and BorderDefaults.DEFAULT feed the modifier passed to
     * IconComposables.placeholder with LoadingCardDefaults.PLACEHOLDER.
     */
    public static final void LoadingCard(Composer composer, int $changed) {
        ComposerImpl composerImplP = composer.p(-1876692219);
        // Any nonzero $changed forces drawing; with 0 the body runs only when s() is false, else
        // w() is called.
        if ($changed != 0 || !composerImplP.s()) {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
            float size = 160;
            Modifier modifierB = androidx.compose.ui.draw.a_2.b(i0_2.r(companion, size, size), ShapeFactory.rounded(8));
            Modifier modifierE = androidx.compose.foundation.a_2.e(modifierB, TextFieldState.placeholderColor, BorderDefaults.DEFAULT);
            IconComposables.placeholder(modifierE, null, null, null, null, LoadingCardDefaults.PLACEHOLDER, composerImplP, 196608, 30);
        } else {
            composerImplP.w();
        }
        androidx.compose.runtime.e_2 e_2VarW = composerImplP.W();
        if (e_2VarW != null) {
            // ScreenLambda classId 0 calls LoadingCard again with the stored $changed, bit 0 set,
            // passed through updateChangedFlags.
            e_2VarW.d = new ScreenLambda($changed, 0);
        }
    }
}
