/*
 * Emits one layout node whose start padding depends on whether optionalContent is null, then
 * composes the optional content, a gap sized by iconSpacing, and mainContent inside it. Node setup
 * runs in a fixed order: the Applier check, then the constructor setter or composer.z(), then the
 * measure policy, the composition local map and, when needed, the key hash, and finally
 * materializing the modifier before any content is composed.
 */
package app.ui.compose2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.checks.ComposeUtils;
import blocks.ComposableBlock;
import common.Unit;
import composing.ComposerUpdater;
import functions.ComposeErrors;
import functions.LambdaBase;
import nodes.NodeEmitter;
import nodes.NodeUpdater;
import setters.NodeSetters;

import kotlin.jvm.functions.Function2;

// Row with an optional leading slot, followed by the main content.
public final class OptionalContentLambda extends LambdaBase implements Function2 {
   /**
    * May be null; when it is, nothing is composed ahead of mainContent and the start padding falls
    * back to edgePadding.
    */
   public final Function2 optionalContent;
   /**
    * Invoked unconditionally, so it must be non-null.
    */
   public final Function2 mainContent;

   public OptionalContentLambda(Function2 optionalContent, Function2 mainContent) {
      super(2);
      this.optionalContent = optionalContent;
      this.mainContent = mainContent;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      // Bits 0, 1 and 3 of the changed int must equal exactly 2 (for example 6 & 11 == 2) before
      // composer.s() is even consulted.
      if ((((Number)var2).intValue() & 11) == 2 && composer.s()) {
         composer.w();
      } else {
         Function2 leading = this.optionalContent;
         // With no leading slot both edges use edgePadding; with one, the start uses iconSpacing
         // while the end stays edgePadding.
         float startPadding = leading == null ? Dimensions.edgePadding : Dimensions.iconSpacing;
         androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
         Modifier modifier = androidx.compose.foundation.layout.b_2.u(companion, startPadding, 0.0F, Dimensions.edgePadding, 0.0F, 10);
         androidx.compose.ui.e_2 vertical = androidx.compose.ui.b_2.j;
         composer.e(693286680);
         MeasurePolicy policy = androidx.compose.foundation.layout.g0_2.a(androidx.compose.foundation.layout.j_2.a, vertical, composer);
         composer.e(-1323940314);
         int keyHash = composer.C();
         PersistentCompositionLocalMap map = composer.y();
         ComposableBlock materializer = androidx.compose.ui.layout.a_2.i(modifier);
         // If throwInvalidApplier returns normally, throw null raises a NullPointerException, so
         // execution never continues with a non-Applier.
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
         // The key hash is written when composer.m() is true or the stored value from composer.f()
         // differs, so an unchanged hash on a later pass skips the setter.
         if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
            NodeEmitter.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash);
         }

         NodeEmitter.materializeWithUpdater(0, materializer, new ComposerUpdater(composer), composer, 2058660585);
         composer.e(-1435223698);
         // The gap after the leading content reuses iconSpacing and is only emitted when leading
         // is non-null.
         if (leading != null) {
            leading.invoke(composer, 0);
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.i0_2.q(companion, Dimensions.iconSpacing), composer);
         }

         composer.F();
         // mainContent is composed after any leading content and, like the leading slot, receives
         // 0 as its changed flags.
         this.mainContent.invoke(composer, 0);
         composer.F();
         composer.G();
         composer.F();
         composer.F();
      }

      return Unit.INSTANCE;
   }
}
