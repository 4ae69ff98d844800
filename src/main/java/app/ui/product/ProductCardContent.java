/*
 * Emits the body of a product card: an area sized with 160 for both dimensions whose background
 * comes from the selected or unselected fill, holding a column and, inside it, a second column
 * with the product title, price and, when present, a struck-through original price. Every text
 * colour is read from the theme's CustomColors and switches on the same isSelected flag as the
 * background. Both columns go through the same steps: measure policy, key hash and local map,
 * applier check, the m() branch, node updates, then materializing the modifier. After the texts,
 * CardContainer.render is called with a further lambda built from the same product and flag.
 */
package app.ui.product;

import text.Typography;

import material.CardContainer;
import material.TextFunctions;
import material.TypographyLocal;
import material.TypographyValues;

import runtime.ComposeNodeHelper;
import runtime.CompositionLocal;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.checks.ComposeUtils;
import app.lambdas.BackgroundFill;
import app.lambdas.MenuItemState;
import app.tasks2.LayoutKey;
import app.tasks2.LayoutNodeKey;
import app.tasks2.NodeKeys;
import app.theme.CustomColors;
import app.theme.ThemeHolder;

import resources.StringResources;
import functions.ComposeErrors;
import functions.LambdaBase;

import materializer.MaterializerFn;

import nodes.LayoutHelpers;
import nodes.NodeUpdater;

import style.TextDecorations;

import com.evrevia.ai.felotranslator.model.entities.Product;

import kotlin.jvm.functions.Function3;

import core.Unit;

public final class ProductCardContent extends LambdaBase implements Function3 {
    public final boolean $isSelected;
    public final BackgroundFill $selectedColor;
    public final BackgroundFill $unselectedColor;
    public final Product $product;

    /**
     * The two MenuItemState values are stored in BackgroundFill fields, so they must be assignable
     * to that type; neither is picked until e runs.
     */
    public ProductCardContent(boolean isSelected, MenuItemState selectedColor, MenuItemState unselectedColor, Product product) {
        super(3);
        this.$isSelected = isSelected;
        this.$selectedColor = selectedColor;
        this.$unselectedColor = unselectedColor;
        this.$product = product;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ColumnScope $this$Card = (ColumnScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        ComposeUtils.checkParameterNotNull($this$Card, "$this$Card");
        // For $changed 0x10, 0x10 & 0x51 is 16, so the body is skipped when $composer.s() is also
        // true; for 0x11 the mask gives 17 and the card is emitted again.
        if (($changed & 0x51) == 16 && $composer.s()) {
            $composer.w();
        } else {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
            // The same 160 value is passed for both size arguments.
            float cardSize = 160;
            Modifier sizeModifier = i0_2.r(companion, cardSize, cardSize);
            boolean isSelected = $isSelected;
            // isSelected picks $selectedColor, otherwise $unselectedColor; the fill is applied to
            // the sized modifier before the 1.0F step.
            Modifier cardModifier = i0_2.s(i0_2.d(androidx.compose.foundation.a_2.d(sizeModifier, isSelected ? $selectedColor : $unselectedColor, null, 6), 1.0F));
            // outer column filling the card
            $composer.e(-483455358);
            androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            MeasurePolicy measurePolicy = w_2.a(verticalArrangement, androidx.compose.ui.b_2.l, $composer);
            $composer.e(-1323940314);
            int keyHash = $composer.C();
            PersistentCompositionLocalMap localMap = $composer.y();
            ComposeUiNode.L.getClass();
            LayoutNodeKey nodeFactory = NodeKeys.nodeFactory;
            MaterializerFn materializer = androidx.compose.ui.layout.a_2.i(cardModifier);
            // If the composer's applier is not an Applier, invalidApplier is called and throw null
            // follows, which in Java raises NullPointerException should that call return.
            if (!($composer.t() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.r();
            // m() chooses between u(nodeFactory) and z(); the same m() result later forces the key
            // hash to be written even when f() would match.
            if ($composer.m()) {
                $composer.u(nodeFactory);
            } else {
                $composer.z();
            }
            LayoutKey setMeasurePolicy = NodeKeys.setMeasurePolicy;
            NodeUpdater.update($composer, measurePolicy, setMeasurePolicy);
            LayoutKey setLocalMap = NodeKeys.setLocalMap;
            NodeUpdater.update($composer, localMap, setLocalMap);
            LayoutKey setKeyHash = NodeKeys.setKeyHash;
            // The key hash is written only when m() is true or the value from f() differs from
            // keyHash.
            if ($composer.m() || !ComposeUtils.nullSafeEquals($composer.f(), keyHash)) {
                LayoutHelpers.applyKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            LayoutHelpers.materialize(0, materializer, new ComposeNodeHelper($composer), $composer, 2058660585);
            // inner column holding the texts
            Modifier textModifier = androidx.compose.foundation.layout.b_2.q(i0_2.d(androidx.compose.foundation.layout.b_2.l(companion,
                    1), 1.0F), 16);
            // The inner column differs from the outer one in its modifier, built from companion
            // with 1, 1.0F and 16, and in using b_2.m in place of b_2.l as its horizontal
            // alignment.
            androidx.compose.ui.d_2 horizontalAlignment = androidx.compose.ui.b_2.m;
            $composer.e(-483455358);
            MeasurePolicy textMeasurePolicy = w_2.a(verticalArrangement, horizontalAlignment, $composer);
            $composer.e(-1323940314);
            // A fresh key hash and local map are read for this node rather than reusing the outer
            // column's values.
            int textKeyHash = $composer.C();
            PersistentCompositionLocalMap textLocalMap = $composer.y();
            MaterializerFn textMaterializer = androidx.compose.ui.layout.a_2.i(textModifier);
            if (!($composer.t() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.r();
            if ($composer.m()) {
                $composer.u(nodeFactory);
            } else {
                $composer.z();
            }
            NodeUpdater.update($composer, textMeasurePolicy, setMeasurePolicy);
            NodeUpdater.update($composer, textLocalMap, setLocalMap);
            if ($composer.m() || !ComposeUtils.nullSafeEquals($composer.f(), textKeyHash)) {
                LayoutHelpers.applyKeyHash(textKeyHash, $composer, textKeyHash, setKeyHash);
            }
            LayoutHelpers.materialize(0, textMaterializer, new ComposeNodeHelper($composer), $composer, 2058660585);
            Product product = $product;
            String title = product.getTitle();
            CompositionLocal typographyLocal = TypographyLocal.LOCAL;
            Typography titleStyle = ((TypographyValues) $composer.l(typographyLocal)).titleStyle;
            long productTitleColor;
            // Each colour choice calls e() with a key unique to its branch before reading
            // CustomColors from ThemeHolder.localColors, and one F() follows whichever branch ran;
            // price and original price use the same pattern.
            if (isSelected) {
                $composer.e(1956944413);
                productTitleColor = ((CustomColors) $composer.l(ThemeHolder.localColors)).productTitleColorSelected;
            } else {
                $composer.e(1956944470);
                productTitleColor = ((CustomColors) $composer.l(ThemeHolder.localColors)).productTitleColor;
            }
            $composer.F();
            TextFunctions.text(title, null, productTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65530);
            String price = product.getPrice();
            Typography priceStyle = ((TypographyValues) $composer.l(typographyLocal)).priceStyle;
            long productPriceColor;
            if (isSelected) {
                $composer.e(1956944725);
                productPriceColor = ((CustomColors) $composer.l(ThemeHolder.localColors)).productPriceColorSelected;
            } else {
                $composer.e(1956944782);
                productPriceColor = ((CustomColors) $composer.l(ThemeHolder.localColors)).productPriceColor;
            }
            $composer.F();
            TextFunctions.text(price, null, productPriceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, $composer, 0, 0, 65530);
            // This e(-36786647) call sits outside the null check, so it runs whether or not an
            // original price exists.
            $composer.e(-36786647);
            // A null original price emits no third text; otherwise the text uses a new Typography
            // with TextDecorations.lineThrough and passes 1572864 where the other two text calls
            // pass 0.
            if (product.getOriginalPrice() != null) {
                String originalPrice = product.getOriginalPrice();
                Typography originalPriceStyle = new Typography(0L, 0L, TextDecorations.lineThrough, 16773119);
                long productOriginalPriceColor;
                if (isSelected) {
                    $composer.e(1956945137);
                    productOriginalPriceColor = ((CustomColors) $composer.l(ThemeHolder.localColors)).productOriginalPriceColorSelected;
                } else {
                    $composer.e(1956945202);
                    productOriginalPriceColor = ((CustomColors) $composer.l(ThemeHolder.localColors)).productOriginalPriceColor;
                }
                $composer.F();
                TextFunctions.text(originalPrice, null, productOriginalPriceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, originalPriceStyle, $composer, 0, 1572864, 65530);
            }
            $composer.F();
            $composer.F();
            $composer.G();
            $composer.F();
            $composer.F();
            // The nested lambda gets product and isSelected through ProductCardLambda with 0,
            // wrapped by composableLambda with key 888999260; 390 and 2 are passed as trailing
            // ints.
            CardContainer.render(ProductCardDefaults.CARD_SHAPE, null, StringResources.composableLambda($composer, 888999260, new ProductCardLambda(0, product, isSelected)), $composer, 390, 2);
            LayoutHelpers.finishGroups($composer);
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
