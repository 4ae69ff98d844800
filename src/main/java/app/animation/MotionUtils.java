/*
 * Shared motion helpers: a set of ready-made interpolator instances, plus scalar interpolation for
 * float and int values driven by an animation fraction.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import u1.a_2;
import u1.b_2;
import u1.c_2;

public abstract class MotionUtils {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

   public static final b_2 fastOutSlowInInterpolator = new b_2();

   public static final a_2 fastOutLinearInInterpolator = new a_2();

   public static final c_2 linearOutSlowInInterpolator = new c_2();

   public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

   public static float lerp(float startValue, float endValue, float fraction) {
      return startValue + (endValue - startValue) * fraction;
   }

   /**
    * Example: values 0 to 10, window 0.2 to 0.6, fraction 0.4 gives progress 0.5 and result 5.
    * When both window ends are equal, every fraction hits one of the early returns, so the
    * division never sees zero.
    */
   public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
      if (fraction <= startFraction) return startValue;
      if (fraction >= endFraction) return endValue;
      float progress = (fraction - startFraction) / (endFraction - startFraction);
      return lerp(startValue, endValue, progress);
   }

   public static int lerpInt(float fraction, int startValue, int endValue) {
      // Only the delta is rounded. Example: fraction 0.5 from 0 to 3 gives 0 + round(1.5) = 2.
      return startValue + Math.round(fraction * (endValue - startValue));
   }
}
