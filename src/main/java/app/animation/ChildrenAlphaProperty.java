/*
 * Animatable property that keeps an alpha value as a tag on a ViewGroup and copies it onto each
 * direct child. get reads the tag back, defaulting to 1 when none was stored, so an animator can
 * start from the last value set.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

// Property that stores an alpha value on a ViewGroup and applies it to all of its children
public final class ChildrenAlphaProperty extends Property {
   public static final ChildrenAlphaProperty childrenAlpha = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

   public ChildrenAlphaProperty(Class type, String name) {
      super(type, name);
   }

   private void updateChildren(ViewGroup target, float value) {
      int count = target.getChildCount();
      for (int i = 0; i < count; ++i) {
         // Only direct children are changed; nested descendants keep their own alpha.
         target.getChildAt(i).setAlpha(value);
      }
   }

   @Override
   public final Object get(Object target) {
      Float alpha = (Float) ((ViewGroup)target).getTag(R.id.mtrl_internal_children_alpha_tag);
      return alpha != null ? alpha : Float.valueOf(1.0f);
   }

   @Override
   public final void set(Object target, Object value) {
      ViewGroup view = (ViewGroup)target;
      Float boxedAlpha = (Float)value;
      float alpha = boxedAlpha.floatValue();
      // The tag is written before the children change, so get returns this value even when the
      // group has no children.
      view.setTag(R.id.mtrl_internal_children_alpha_tag, boxedAlpha);
      this.updateChildren(view, alpha);
   }
}
