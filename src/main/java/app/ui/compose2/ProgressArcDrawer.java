/*
 * Computes the start angle and sweep of an animated indicator arc from four State values and draws
 * it over a full track circle. The caller's DrawScope flows through invoke into drawProgressArc,
 * which reads every State on each call, so each draw uses the current values. The two variants
 * differ in the arc helper they call and in whether the rotation value is truncated to an int
 * before scaling.
 */
package app.ui.compose2;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import animation.AnimatedValue;
import app.lambdas.CapUtils;
import common.Unit;
import drawing.StrokeStyle;
import functions.LambdaBase;
import progress.ArcHelperAlt;

import kotlin.jvm.functions.Function1;

// Draws the full track circle, then the rotating indicator arc on top of it.
public final class ProgressArcDrawer extends LambdaBase implements Function1 {
   /**
    * Set by the constructor, not passed in: the first constructor gives 1 and the second 0, and
    * they order their parameters differently, so the argument order decides the variant.
    */
   public final int variant;
   public final long trackColor;
   public final StrokeStyle stroke;
   public final float strokeWidth;
   public final long indicatorColor;
   public final State rotationState;
   public final State endAngleState;
   public final State startAngleState;
   public final State baseRotationState;

   public ProgressArcDrawer(long var1, StrokeStyle var3, AnimatedValue var4, AnimatedValue var5, AnimatedValue var6, AnimatedValue var7, float var8, long var9) {
      super(1);
      this.variant = 1;
      this.trackColor = var1;
      this.stroke = var3;
      this.rotationState = var4;
      this.endAngleState = var5;
      this.startAngleState = var6;
      this.baseRotationState = var7;
      this.strokeWidth = var8;
      this.indicatorColor = var9;
   }

   public ProgressArcDrawer(long var1, StrokeStyle var3, float var4, long var5, AnimatedValue var7, AnimatedValue var8, AnimatedValue var9, AnimatedValue var10) {
      super(1);
      this.variant = 0;
      this.trackColor = var1;
      this.stroke = var3;
      this.strokeWidth = var4;
      this.indicatorColor = var5;
      this.rotationState = var7;
      this.endAngleState = var8;
      this.startAngleState = var9;
      this.baseRotationState = var10;
   }

   public final void drawProgressArc(DrawScope $this$Canvas) {
      // Unless the cap is style 0, the start moves by half the stroke width converted to degrees.
      switch (this.variant) {
         case 0: {
            ArcHelper.drawArc($this$Canvas, 0.0F, 360.0F, this.trackColor, this.stroke);
            // intValue() truncates before scaling, so 3.9 counts as 3: 3 * 216 = 648, and 648 %
            // 360 = 288.
            float rotation = ((Number)this.rotationState.getValue()).intValue() * 216.0F % 360.0F;
            // The sweep is the absolute gap, so the order of start and end does not matter: start
            // 120 and end 30 give 90.
            float sweep = Math.abs(((Number)this.endAngleState.getValue()).floatValue() - ((Number)this.startAngleState.getValue()).floatValue());
            // With a base rotation of 0 and a rotation of 288, the offset is 288 - 90 = 198, which
            // is added to the start angle below.
            float offset = ((Number)this.baseRotationState.getValue()).floatValue() + (rotation + -90.0F);
            // With a stroke width of 4 and a baseSize of 40, the cap shift is 4 / 20 = 0.2
            // radians, about 11.46 degrees, halved to about 5.73, and the sweep is not reduced by
            // it; a zero sweep is raised to 0.1 so the arc still draws when start and end meet.
            ArcHelper.drawArc(
               $this$Canvas,
               ((Number)this.startAngleState.getValue()).floatValue() + offset
                  + (!CapUtils.matches(this.stroke.cap, 0) ? this.strokeWidth / (ArcHelper.baseSize / 2) * 57.29578F / 2.0F : 0.0F),
               Math.max(sweep, 0.1F),
               this.indicatorColor,
               this.stroke
            );
            return;
         }
         default: {
            ArcHelperAlt.drawArc($this$Canvas, 0.0F, 360.0F, this.trackColor, this.stroke);
            // Unlike variant 0, floatValue() keeps the fraction: 3.5 * 216 = 756, and 756 % 360 =
            // 36.
            float rotation = ((Number)this.rotationState.getValue()).floatValue() * 216.0F % 360.0F;
            float sweep = Math.abs(((Number)this.endAngleState.getValue()).floatValue() - ((Number)this.startAngleState.getValue()).floatValue());
            float offset = ((Number)this.baseRotationState.getValue()).floatValue() + (rotation + -90.0F);
            // Uses the same start offset, cap shift and 0.1 floor as variant 0, but draws with
            // ArcHelperAlt and takes the cap shift from ArcHelperAlt.baseSize.
            ArcHelperAlt.drawArc(
               $this$Canvas,
               ((Number)this.startAngleState.getValue()).floatValue() + offset
                  + (!CapUtils.matches(this.stroke.cap, 0) ? this.strokeWidth / (ArcHelperAlt.baseSize / 2) * 57.29578F / 2.0F : 0.0F),
               Math.max(sweep, 0.1F),
               this.indicatorColor,
               this.stroke
            );
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object p1) {
      // Throws ClassCastException if p1 is not a DrawScope; Unit.INSTANCE is returned in every
      // case.
      this.drawProgressArc((DrawScope)p1);
      return Unit.INSTANCE;
   }
}
