/*
 * Holds up to three untyped objects, a boolean and an int, and on invocation casts them to the
 * parameter types of one section composable chosen by variant. invoke unpacks the composer and the
 * changed int and hands them to render, which dispatches on variant. The three constructors differ
 * only in which variant they set and how their arguments map onto first, second and third.
 * Variants 0 to 6 pass intArg, with bit 0 set, as the callee's changed flags, while every other
 * variant reaches the text field call, where intArg is an ordinary argument.
 */
package app.ui.compose2;

import androidx.compose.material.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util.CoroutineLauncher;
import buttons.PrimaryButtonSection;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;
import com.stripe.android.uicore.elements.TextFieldController;
import common.Unit;
import composing.ComposerChangedFlags;
import app.ui.selector.FieldIdentifier;
import fields.SelectorCallback;
import fields.SelectorItemsState;
import fields.SelectorList;
import fields.SelectorModel;
import fields.SelectorSection;
import app.ui.selector.TextFieldSection;
import forms.ElementState;
import forms.FieldSection;
import forms.FieldState;
import functions.LambdaBase;
import payments.PaymentSheetSection;
import toggle.CheckState;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes one of several composables with the arguments captured at construction.
public final class ArgsContentLambda extends LambdaBase implements Function2 {
   /**
    * Selects the branch in render: 0 to 6 each have a case, and any other value, including the 7
    * set by the text field constructor, falls to default.
    */
   public final int variant;
   /**
    * first, second and third are cast per branch, so a variant paired with objects of other types
    * fails with ClassCastException when render runs.
    */
   public final Object first;
   public final boolean flag;
   public final int intArg;
   public final Object second;
   public final Object third;

   /**
    * General constructor: var6 becomes variant, so the caller must pass var2 to var4 in the order
    * the chosen branch casts them.
    */
   public ArgsContentLambda(boolean var1, Object var2, Object var3, Object var4, int var5, int var6) {
      super(2);
      this.variant = var6;
      this.flag = var1;
      this.first = var2;
      this.second = var3;
      this.third = var4;
      this.intArg = var5;
   }

   /**
    * Fixes variant 2, matching the primary button branch's order of String, processing state, flag
    * and Function0.
    */
   public ArgsContentLambda(String var1, PrimaryButtonProcessingState var2, boolean var3, Function0 var4, int var5) {
      super(2);
      this.variant = 2;
      this.first = var1;
      this.second = var2;
      this.flag = var3;
      this.third = var4;
      this.intArg = var5;
   }

   /**
    * Fixes variant 7, which render handles in default; there intArg is passed as a plain argument
    * rather than as changed flags.
    */
   public ArgsContentLambda(TextFieldController var1, boolean var2, int var3, Modifier var4, Function1 var5) {
      super(2);
      this.variant = 7;
      this.first = var1;
      this.flag = var2;
      this.intArg = var3;
      this.second = var4;
      this.third = var5;
   }

   public final void render(Composer composer, int changed) {
      int var6 = this.intArg;
      switch (this.variant) {
         case 0:
            // Bit 0 is forced on before updateChangedFlags: an intArg of 6 becomes 7, while one
            // that already has bit 0 set, such as 7, is unchanged; cases 1 to 6 do the same.
            CheckboxSection.show(this.flag, (CheckState)this.first, (Modifier)this.second, (CheckboxColors)this.third, composer, ComposerChangedFlags.updateChangedFlags(var6 | 1));
            return;
         case 1:
            PaymentSheetSection.show(
               this.flag,
               (SelectorModel)this.first,
               (FieldIdentifier)this.second,
               (SelectorCallback)this.third,
               composer,
               ComposerChangedFlags.updateChangedFlags(var6 | 1)
            );
            return;
         case 2:
            PrimaryButtonSection.show(
               (String)this.first, (PrimaryButtonProcessingState)this.second, this.flag, (Function0)this.third, composer, ComposerChangedFlags.updateChangedFlags(var6 | 1)
            );
            return;
         case 3:
            CoroutineLauncher.launch(this.flag, (ElementState)this.first, (Set)this.second, (FieldIdentifier)this.third, composer, ComposerChangedFlags.updateChangedFlags(var6 | 1));
            return;
         case 4:
            FieldSection.show(this.flag, (FieldState)this.first, (Set)this.second, (FieldIdentifier)this.third, composer, ComposerChangedFlags.updateChangedFlags(var6 | 1));
            return;
         case 5:
            SelectorSection.show(
               this.flag, (SelectorModel)this.first, (Set)this.second, (FieldIdentifier)this.third, composer, ComposerChangedFlags.updateChangedFlags(var6 | 1)
            );
            return;
         case 6:
            SelectorList.show(this.flag, (SelectorItemsState)this.first, (Set)this.second, (FieldIdentifier)this.third, composer, ComposerChangedFlags.updateChangedFlags(var6 | 1));
            return;
         default:
            // Skip when the parameters are unchanged and the composer allows skipping.
            if ((changed & 11) == 2 && composer.s()) {
               // The mask 11 keeps bits 0, 1 and 3: changed 2 or 6 gives 2 and takes this path,
               // while 3 or 10 does not.
               composer.w();
            } else {
               // Only this branch reads changed; the trailing 0, 0, null, 0 and 224 are fixed and
               // do not depend on intArg.
               TextFieldSection.show(
                  (TextFieldController)this.first, this.flag, this.intArg, (Modifier)this.second, (Function1)this.third, 0, 0, null, composer, 0, 224
               );
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Throws ClassCastException unless p1 is a Composer and p2 a Number; Unit.INSTANCE is
      // returned in every case.
      this.render((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
