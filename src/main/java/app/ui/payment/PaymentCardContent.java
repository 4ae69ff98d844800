/*
 * Builds the body of a payment card as a composable column. The column holds a spacer, a title, an
 * option dropdown, the product list, a divider, a second heading, two labelled icons and a
 * full-width rounded button. The captured states link the parts: a kind-0 CompositeLambda writes a
 * tapped product's price into fieldState and its id into errorState, the dropdown callback gets
 * the view model and selectedState, and PurchaseAction gets the products, view model, fragment,
 * launcher and errorState. The column node is opened before any child is emitted and closed by
 * ComposeNodes.endNode at the end.
 */
package app.ui.payment;

import app.actions.PurchaseAction;
import app.checks.ComposeUtils;
import app.compose.ComposeNodes;
import app.compose.Updaters;
import app.core.UnitResult;
import app.internal.ComposeErrors;
import app.internal.LambdaBase;
import app.lambdas.LambdaAdapter;
import app.lambdas.Shapes;
import app.layout.MaterializedContent;
import app.material.ButtonColorSet;
import app.material.ButtonStyles;
import app.material.ColorLocals;
import app.material.ThemeColors;
import app.payment.PaymentLauncherHolder;
import app.resources.StringResources;
import app.runtime.ComposeNodeHelper;
import app.runtime.ProvidedLocal;
import app.shapes.PercentCorner;
import app.shapes.RoundedShape;
import app.shapes.ShapeDefaults;
import app.tasks2.LayoutKey;
import app.tasks2.LayoutNodeKey;
import app.tasks2.NodeFunctions;
import app.theme.CustomColors;
import app.theme.ThemeHolder;
import app.ui.compose2.LabelLambda;
import app.ui.product.LabeledIcon;
import app.ui.product.LabeledIconListKt;
import app.ui.product.ProductListKt;
import app.util.ArrayToList;
import app.util.CommonHelpers;
import app.util.ComposeHelper;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.a0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.fragment.app.A_2;

import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class PaymentCardContent extends LambdaBase implements Function3 {

    public final PaymentViewModel viewModel;
    public final List items;
    public final State itemsState;
    public final MutableState selectedState;
    public final MutableState fieldState;
    public final MutableState errorState;
    public final A_2 fragment;
    public final PaymentLauncherHolder launcher;
    public final String title;

    /**
     * Parameters arrive in a different order from the fields: state goes to itemsState, product to
     * items, state2 to selectedState, payment to viewModel, state4 and state5 to fieldState and
     * errorState, and s becomes the button label.
     */
    public PaymentCardContent(MutableState state, List product, MutableState state2, PaymentViewModel payment, MutableState state4, MutableState state5, A_2 activityResult, PaymentLauncherHolder launcher, String s) {
        super(3);
        this.itemsState = state;
        this.items = product;
        this.selectedState = state2;
        this.viewModel = payment;
        this.fieldState = state4;
        this.errorState = state5;
        this.fragment = activityResult;
        this.launcher = launcher;
        this.title = s;

    }

    @Override
    public Object e(Object arg1, Object arg2, Object arg3) {
        ColumnScope $this$Card = (ColumnScope)arg1;
        Composer $composer = (Composer)arg2;
        int $changed = ((Number) arg3).intValue();
        ComposeUtils.checkParameterNotNull($this$Card, "$this$Card");
        // When ($changed & 0x51) equals 0x10 and composer.s() is true, only composer.w() runs and
        // none of the card is emitted.
        if (($changed & 0x0051) == 0x0010 && $composer.s()) {
            $composer.w();
        } else {
            // Prepare background modifier
            ThemeColors colors = (ThemeColors)$composer.l(ColorLocals.colors);
            Modifier modifier = i0_2.c(i0_2.d(androidx.compose.foundation.a_2.e(k_2.X, colors.backgroundColor, Shapes.rectangle), 1.0f), 1.0f);
            
            // Start card scope
            $composer.e(-483455358);
            MeasurePolicy columnPolicy = w_2.a(j_2.c, androidx.compose.ui.b_2.l, $composer);
            $composer.e(-1323940314);
            int scopeKey = $composer.C();
            PersistentCompositionLocalMap map = $composer.y();
            ComposeUiNode.L.getClass();
            LayoutNodeKey layoutKey = NodeFunctions.create;
            MaterializedContent layoutFactory = androidx.compose.ui.layout.a_2.i(modifier);
            // If invalidApplier returns normally, throw null raises a NullPointerException, so the
            // column is never built without an Applier.
            if (!($composer.t() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.r();
            // composer.m() chooses between creating the node from layoutKey and calling
            // composer.z(); the measure policy and the locals are set in both cases.
            if ($composer.m()) {
                $composer.u(layoutKey);
            } else {
                $composer.z();
            }
            Updaters.set($composer, columnPolicy, NodeFunctions.setMeasurePolicy);
            Updaters.set($composer, map, NodeFunctions.setLocals);
            LayoutKey scopeKeySetter = NodeFunctions.setKeyHash;
            // The key hash is written only when composer.m() is true or when composer.f() differs
            // from scopeKey.
            if ($composer.m() || !ComposeUtils.nullSafeEquals($composer.f(), scopeKey)) {
                ComposeNodes.updateKeyHash(scopeKey, $composer, scopeKey, scopeKeySetter);
            }
            ComposeNodeHelper node = new ComposeNodeHelper($composer);
            ComposeNodes.materialize(0, layoutFactory, node, $composer, 2058660585);
            // Add some vertical space
            androidx.compose.foundation.layout.b_2.c(i0_2.f(k_2.X, 16f), $composer);

            // Title text (upper)
            CommonHelpers.ColoredText(StringResources.getString(2131886498, $composer), androidx.camera.core.impl.utils.j_2.t(18), androidx.compose.foundation.layout.b_2.q(k_2.X, 16f), $composer, 0x01b0, 0);

            // Dropdown row
            $composer.e(1629307855);
            // Both values are read from State during composition, so a change to the option list
            // or to the selection recomposes the card.
            List itemsList = (List)this.itemsState.getValue();
            String selected = (String)this.selectedState.getValue();
            ComposeUtils.requireNonNullConcat(selected, "access$PaymentScreen$lambda$7(...)");
            PaymentViewModel viewModel = this.viewModel;
            
            // Selection callback capturing the view model and the selected state
            LambdaAdapter dropdownChanged = new LambdaAdapter(viewModel, 20, this.selectedState);

            // Show the dropdown with currently selected value
            PaymentComposables.OptionDropdown(itemsList, selected, null, dropdownChanged, $composer, 8, 4);
            $composer.F();

            // ProductList() with CompositeLambda as selection handler.
            List productList = this.items;
            // The selection handler: CompositeLambda(items, fieldState, errorState, 0)
            CompositeLambda clickHandler = new CompositeLambda(productList, this.fieldState, this.errorState, 0);
            int modif = 8;
            ProductListKt.ProductList(productList, clickHandler, $composer, modif);

            // Divider
            ProvidedLocal theme = ThemeHolder.theme;
            long dividerColor = ((CustomColors)$composer.l(theme)).dividerColor;
            ComposeHelper.divider(null, 10, dividerColor, $composer, 48, 1);

            // Second heading
            CommonHelpers.ColoredText(StringResources.getFormattedString(2131886492, new Object[]{2}, $composer), androidx.camera.core.impl.utils.j_2.t(18), androidx.compose.foundation.layout.b_2.q(k_2.X, 16f), $composer, 0x01b0, 0);

            // List of labelled icons
            LabeledIcon[] conditionsArray = new LabeledIcon[2];
            // The two labels come from string resources and are paired with fixed drawables,
            // always in this order.
            String conditionLabel1 = StringResources.getString(2131886925, $composer);
            conditionsArray[0] = new LabeledIcon(conditionLabel1, 2131231228);
            String conditionLabel2 = StringResources.getString(2131886382, $composer);
            conditionsArray[1] = new LabeledIcon(conditionLabel2, 2131230984);
            List conditionsList = ArrayToList.listOf(conditionsArray);
            
            LabeledIconListKt.LabeledIconList(conditionsList, $composer, 0);
            androidx.compose.foundation.layout.b_2.c(ColumnScope.c(), $composer);

            // Full-width button
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.q(i0_2.d(k_2.X, 1.0f), 16f);
            a0_2 contentPadding = ButtonStyles.contentPadding;
            long iconColor = ((CustomColors)$composer.l(theme)).descriptionBackgroundColorSelected;
            long textColor = ((CustomColors)$composer.l(theme)).productDescriptionColorSelected;
            ButtonColorSet buttonColorObj = ButtonStyles.colors(iconColor, textColor, $composer);
            RoundedShape defaultShape = ShapeDefaults.circle;
            // The same PercentCorner(50) instance is used for all four corners; shape, not
            // defaultShape, is what reaches the button.
            PercentCorner small = new PercentCorner(50);
            RoundedShape shape = new RoundedShape(small, small, small, small);

            // The callback for the button action
            PurchaseAction clickAction = new PurchaseAction(productList, viewModel, fragment, launcher, errorState, 1);

            String buttonText = this.title;
            // The button label is a composable lambda keyed 2075092724 that shows title through a
            // kind-1 LabelLambda.
            androidx.camera.core.impl.utils.executor.g_2.a(clickAction, buttonModifier, false, shape, buttonColorObj, null, null, null, null,
                StringResources.composableLambda($composer, 2075092724, new LabelLambda(buttonText, 1)), $composer, 805306416, 0x01e4);

            // Must stay last in this branch: it ends the node opened before the children, so
            // everything emitted in between belongs to the column.
            ComposeNodes.endNode($composer);
        }
        return UnitResult.INSTANCE;
    }
}
