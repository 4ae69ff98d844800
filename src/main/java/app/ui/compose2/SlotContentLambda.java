/*
 * Runs one captured content lambda through one of several behaviours chosen by variant. invoke
 * handles variant 11 itself as a list saver and hands every other variant to render. Several
 * render variants build on others by wrapping a new SlotContentLambda around the same content: 1
 * wraps 0, 3 wraps 2, 6 wraps 5 and the default wraps 14, so the outer variant adds its provided
 * value or themed wrapper and the inner one adds its own layer before content runs. Variants 5, 8,
 * 9 and 10 emit a single layout node that holds the content, while 12 to 14 invoke the content
 * directly.
 */
package app.ui.compose2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.checks.ComposeUtils;
import app.util.ColorLocals;
import blocks.ComposableBlock;
import common.Unit;
import composing.ProvidableKey;
import composing.ProvidedValue;
import composition.ContentWrapper;
import composition.StringResources;
import dimens.BarSizes;
import functions.ComposeErrors;
import functions.LambdaBase;
import nodes.NodeEmitter;
import nodes.NodeUpdater;
import providers.ProvidingScope;
import setters.NodeSetters;
import text.Typography;
import theme.LocalAppColors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

// Each variant is a separate composable body (or, for 11, a list saver) sharing this class.
public final class SlotContentLambda extends LambdaBase implements Function2 {
   /**
    * Values 0 to 14 have their own handling; anything else, negative or above 14, goes to render's
    * default branch.
    */
   public final int variant;
   /**
    * For variant 11 this must return a List when invoked with a SaverScope; for every other
    * variant it is composed with the composer and 0.
    */
   public final Function2 content;

   public SlotContentLambda(Function2 content, int variant) {
      // Variant is not range checked; wrapping branches reuse the same content in a new instance
      // with a different variant.
      super(2);
      this.variant = variant;
      this.content = content;
   }

   public final void render(Composer composer, int changed) {
      // Starting modifier for variants 5, 8 and 9, and the modifier passed with the string
      // "Container" in variant 10.
      androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
      Function2 function2 = this.content;
      // Every branch skips when the parameters are unchanged and the composer allows skipping.
      switch (this.variant) {
         case 0:
            // changed = 6 passes this mask test (6 & 11 = 2), while changed = 3 does not.
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               // Reads the current ThemeValues through composer.l and passes its primary value;
               // variants 2 and 6 do the same with secondary and tertiary.
               SnackbarUtils.themed(((ThemeValues)composer.l(ThemeLocals.values)).primary, function2, composer, 0);
            }
            return;
         case 1:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               // Composes a new variant 0 instance inside the provided value, so content gets the
               // primary theming nested within the value from resolveColorA.
               ProvidingScope.provides(LocalProviders.defaultLocal.provides(ColorLocals.resolveColorA(composer, 6)), StringResources.composableLambda(
                  composer, 770166432, new SlotContentLambda(function2, 0)
               ), composer, 48);
            }
            return;
         case 2:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               SnackbarUtils.themed(((ThemeValues)composer.l(ThemeLocals.values)).secondary, function2, composer, 0);
            }
            return;
         case 3:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               // Mirrors variant 1, but with resolveColorB and an inner variant 2, which applies
               // secondary instead of primary.
               ProvidingScope.provides(LocalProviders.defaultLocal.provides(ColorLocals.resolveColorB(composer, 6)), StringResources.composableLambda(
                  composer, 2115920639, new SlotContentLambda(function2, 2)
               ), composer, 48);
            }
            return;
         case 4:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               // Unlike variant 1, content is passed directly, so no theming layer sits between
               // the provided value and content.
               ProvidingScope.provides(LocalProviders.defaultLocal.provides(ColorLocals.resolveColorA(composer, 6)), function2, composer, 0);
            }
            return;
         case 5:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               // spacingMedium goes into both size arguments of i0_2.a, so the two values stay
               // equal.
               float spacing = Dimensions.spacingMedium;
               Modifier modifier = androidx.compose.foundation.layout.i0_2.a(companion, spacing, spacing);
               composer.e(733328855);
               MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.b_2.e, false, composer);
               composer.e(-1323940314);
               int keyHash = composer.C();
               PersistentCompositionLocalMap map = composer.y();
               ComposableBlock materializer = androidx.compose.ui.layout.a_2.i(modifier);
               // If throwInvalidApplier returns, throw null raises NullPointerException, so no
               // node is emitted under an applier of another kind.
               if (!(composer.t() instanceof Applier)) {
                  ComposeErrors.throwInvalidApplier();
                  throw null;
               }
               composer.r();
               if (composer.m()) {
                  composer.u(NodeSetters.constructor);
               } else {
                  composer.z();
               }
               NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
               NodeUpdater.set(composer, map, NodeSetters.setLocalMap);
               // The key hash setter only runs when composer.m() is true or when the hash stored
               // from an earlier pass differs.
               if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
                  NodeEmitter.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash);
               }
               NodeEmitter.materialize(composer, materializer, composer, 0, 2058660585);
               // Content runs after the node's policy, local map and modifier are set and before
               // the closing composer calls.
               function2.invoke(composer, 0);
               composer.F();
               composer.G();
               composer.F();
               composer.F();
            }
            return;
         case 6:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               // Wraps a new variant 5 instance, so the tertiary theming surrounds the spaced
               // layout node that holds content.
               SnackbarUtils.themed(((ThemeValues)composer.l(ThemeLocals.values)).tertiary, StringResources.composableLambda(
                  composer, -1567914264, new SlotContentLambda(function2, 5)
               ), composer, 48);
            }
            return;
         case 7:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               // Content is handed to ContentWrapper.wrap unchanged, with no layout or provided
               // value added here.
               ContentWrapper.wrap(function2, composer, 0);
            }
            return;
         case 8:
            // Mask 3 keeps only bits 0 and 1, so changed = 10 passes here (10 & 3 = 2), though it
            // fails the mask 11 used by the other branches (10 & 11 = 10); variants 9 and 10 use
            // the same test.
            if ((changed & 3) == 2 && composer.s()) {
               composer.w();
            } else {
               // BarSizes.top is the size here; variant 9 is identical except that it uses
               // BarSizes.bottom.
               Modifier modifier = androidx.compose.foundation.layout.i0_2.b(companion, BarSizes.top, 0.0F, 2);
               composer.e(733328855);
               // Passes false with alignment b_2.a; variant 10 passes true with the same
               // alignment.
               MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.b_2.a, false, composer);
               composer.e(-1323940314);
               int keyHash = composer.C();
               PersistentCompositionLocalMap map = composer.y();
               ComposableBlock materializer = androidx.compose.ui.layout.a_2.i(modifier);
               if (!(composer.t() instanceof Applier)) {
                  ComposeErrors.throwInvalidApplier();
                  throw null;
               }
               composer.r();
               if (composer.m()) {
                  composer.u(NodeSetters.constructor);
               } else {
                  composer.z();
               }
               NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
               NodeUpdater.set(composer, map, NodeSetters.setLocalMap);
               if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
                  NodeEmitter.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash);
               }
               NodeEmitter.materialize(composer, materializer, composer, 0, 2058660585);
               function2.invoke(composer, 0);
               composer.F();
               composer.G();
               composer.F();
               composer.F();
            }
            return;
         case 9:
            if ((changed & 3) == 2 && composer.s()) {
               composer.w();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.i0_2.b(companion, BarSizes.bottom, 0.0F, 2);
               composer.e(733328855);
               MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.b_2.a, false, composer);
               composer.e(-1323940314);
               int keyHash = composer.C();
               PersistentCompositionLocalMap map = composer.y();
               ComposableBlock materializer = androidx.compose.ui.layout.a_2.i(modifier);
               if (!(composer.t() instanceof Applier)) {
                  ComposeErrors.throwInvalidApplier();
                  throw null;
               }
               composer.r();
               if (composer.m()) {
                  composer.u(NodeSetters.constructor);
               } else {
                  composer.z();
               }
               NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
               NodeUpdater.set(composer, map, NodeSetters.setLocalMap);
               if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
                  NodeEmitter.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash);
               }
               NodeEmitter.materialize(composer, materializer, composer, 0, 2058660585);
               function2.invoke(composer, 0);
               composer.F();
               composer.G();
               composer.F();
               composer.F();
            }
            return;
         case 10:
            if ((changed & 3) == 2 && composer.s()) {
               composer.w();
            } else {
               // Unlike 8 and 9, no size is applied; the modifier only receives the string
               // "Container".
               Modifier modifier = androidx.compose.ui.layout.a_2.h(companion, "Container");
               composer.e(733328855);
               // true here, where variants 5, 8 and 9 pass false.
               MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.b_2.a, true, composer);
               composer.e(-1323940314);
               int keyHash = composer.C();
               PersistentCompositionLocalMap map = composer.y();
               ComposableBlock materializer = androidx.compose.ui.layout.a_2.i(modifier);
               if (!(composer.t() instanceof Applier)) {
                  ComposeErrors.throwInvalidApplier();
                  throw null;
               }
               composer.r();
               if (composer.m()) {
                  composer.u(NodeSetters.constructor);
               } else {
                  composer.z();
               }
               NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
               NodeUpdater.set(composer, map, NodeSetters.setLocalMap);
               if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
                  NodeEmitter.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash);
               }
               NodeEmitter.materialize(composer, materializer, composer, 0, 2058660585);
               function2.invoke(composer, 0);
               composer.F();
               composer.G();
               composer.F();
               composer.F();
            }
            return;
         case 12:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               // Variants 12, 13 and 14 add only the skip test; variant 14 is also the inner layer
               // of the default branch.
               function2.invoke(composer, 0);
            }
            return;
         case 13:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               function2.invoke(composer, 0);
            }
            return;
         case 14:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               function2.invoke(composer, 0);
            }
            return;
         // Also reached by variant 11 if render is called directly, since only invoke handles 11.
         default:
            if ((changed & 11) == 2 && composer.s()) {
               composer.w();
            } else {
               ProvidedValue[] values = new ProvidedValue[1];
               ProvidableKey typographyKey = SnackbarUtils.typographyKey;
               // Reads the current Typography for typographyKey, converts it with
               // LocalAppColors.fromTypography and provides the result back under the same key, so
               // the inner variant 14 content reads the converted value.
               values[0] = typographyKey.provides(LocalAppColors.fromTypography((Typography)composer.l(typographyKey)));
               ProvidingScope.providesAll(
                  values, StringResources.composableLambda(composer, 734609044, new SlotContentLambda(function2, 14)), composer, 56
               );
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.variant) {
         case 11: {
            // Saver: keeps the list only if every non-null item can be saved; an empty list saves as null.
            SaverScope scope = (SaverScope)p1;
            // content receives the SaverScope and p2 unchanged and must return a List, or the cast
            // throws ClassCastException.
            List list = (List)this.content.invoke(scope, p2);
            int size = list.size();

            // Null items are skipped; the first non-null item for which scope.a returns false
            // aborts the save with IllegalArgumentException.
            for(int i = 0; i < size; ++i) {
               Object item = list.get(i);
               if (item != null && !scope.a(item)) {
                  throw new IllegalArgumentException("item can't be saved".toString());
               }
            }

            Collection collection = (Collection)list;
            // For example, [x, null] with scope.a(x) true saves as a new two-item ArrayList that
            // keeps the null, while an empty list returns null instead of an empty copy.
            return !collection.isEmpty() ? new ArrayList<>(collection) : null;
         }
         default:
            // Every variant other than 11 needs a Composer and a Number here, so a variant 11
            // instance never reaches render through invoke.
            this.render((Composer)p1, ((Number)p2).intValue());
            return Unit.INSTANCE;
      }
   }
}
