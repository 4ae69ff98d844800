/*
 * Bundles enter and exit animations with a size transform and an inset held in a float state.
 */
package animation.transition;

import androidx.compose.animation.SizeTransform;

import runtime.FloatState;

public final class SizeTransitionSpec {

     public final SizeTransform sizeTransform;
     public final EnterAnimation enter;
     public final ExitAnimation exit;
    public final FloatState inset;

  public SizeTransitionSpec(EnterAnimation enter, ExitAnimation exit, float inset, int defaultsMask) {
        super();
      SizeTransform sizeTransform;

         // The size transform is built the same way every time, from true and
         // SizeSpecLambda.INSTANCE, whatever the arguments are.
         sizeTransform = new SizeTransformSpec(true, SizeSpecLambda.INSTANCE);

        // inset falls back to 0 when its default bit is set
        if ((defaultsMask & 4) != 0) {
            // For example, a defaultsMask of 4 or 6 resets inset to 0, while a mask of 3 keeps the
            // given value.
            inset = 0;
        }

        this.enter = enter;
        this.exit = exit;

        // The inset is wrapped after the default check, so a masked default always yields a state
        // holding 0.
        this.inset =  helpers.ComposeSupport.floatStateOf(inset);

        this.sizeTransform = sizeTransform;




    }



}
