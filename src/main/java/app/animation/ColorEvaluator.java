/*
 * Blends two packed ARGB colors for an animator. It averages RGB in an approximately linear space,
 * using a 2.2 power, and averages alpha directly. The result is repacked into an int.
 */
package app.animation;

import android.animation.TypeEvaluator;

// Interpolator between two ARGB colors in linear sRGB space, handling color space conversion
public final class ColorEvaluator implements TypeEvaluator {
   /**
    * The evaluator keeps no fields, so one shared instance can serve any number of animators.
    */
   public static final ColorEvaluator instance = new ColorEvaluator();

   // gamma: compute and apply linear interpolation in linear sRGB space, then convert back
   public static Integer evaluateArgb(float fraction, Integer startColor, Integer endColor) {
      // Alpha is only scaled to 0..1, while each color channel is also raised to 2.2, so the blend
      // happens on linear light.
      float alphaChannel = (startColor >> 24 & 255) / 255.0F;
      float redChannel = (float)Math.pow((startColor >> 16 & 255) / 255.0F, 2.2);
      float greenChannel = (float)Math.pow((startColor >> 8 & 255) / 255.0F, 2.2);
      float blueChannel = (float)Math.pow((startColor & 255) / 255.0F, 2.2);

      float alphaEnd = (endColor >> 24 & 255) / 255.0F;
      float redEnd = (float)Math.pow((endColor >> 16 & 255) / 255.0F, 2.2);
      float greenEnd = (float)Math.pow((endColor >> 8 & 255) / 255.0F, 2.2);
      float blueEnd = (float)Math.pow((endColor & 255) / 255.0F, 2.2);

      // 0.45454545454545453 = 1 / 2.2;
      float linearCorrectedR = (float)Math.pow(redChannel + (redEnd - redChannel) * fraction, 0.45454545454545453) * 255.0F;
      float linearCorrectedG = (float)Math.pow(greenChannel + (greenEnd - greenChannel) * fraction, 0.45454545454545453) * 255.0F;
      float linearCorrectedB = (float)Math.pow(blueChannel + (blueEnd - blueChannel) * fraction, 0.45454545454545453) * 255.0F;

      // Example: at fraction 0.5, black 0xFF000000 to white 0xFFFFFFFF gives red 0.5 linear. Then
      // 0.5^(1/2.2) is about 0.7297, and times 255 it rounds to 186 (0xBA), brighter than the
      // naive 128. Alpha stays 0xFF.
      return Math.round((alphaChannel + (alphaEnd - alphaChannel) * fraction) * 255.0F) << 24
       | (Math.round(linearCorrectedR) << 16
       | (Math.round(linearCorrectedG) << 8
       | Math.round(linearCorrectedB)));
   }

   // The evaluate() method must be defined
   @Override
   public final Object evaluate(float fraction, Object startColor, Object endColor) {
      // Both values are cast to Integer, so other types throw ClassCastException and null fails on
      // unboxing.
      return evaluateArgb(fraction, (Integer)startColor, (Integer)endColor);
   }
}
