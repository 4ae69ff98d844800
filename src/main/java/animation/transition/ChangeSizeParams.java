/*
 * Holds the four settings of a size-change animation (an animation spec, an alignment, a size
 * function and a clip flag) as an immutable value with value-based equals, hashCode and toString.
 * equals compares the fields one at a time and stops at the first difference, and hashCode folds
 * the same fields in the same order.
 */
package animation.transition;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class ChangeSizeParams {
    public final FiniteAnimationSpec animationSpec;
    public final Alignment alignment;
    public final Function1 size;
    public final boolean clip;



    /**
     * The targetSize argument is stored in the field size. The parameter order here differs from
     * the order that equals and toString use.
     */
    public ChangeSizeParams(FiniteAnimationSpec animationSpec, Alignment alignment, Function1 targetSize, boolean clip) {
        
        this.alignment = alignment;
        this.size = targetSize;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSizeParams)) {
            return false;
        }

        ChangeSizeParams _other = (ChangeSizeParams) other;

        final Alignment _alignment = _other.alignment;

        // The fields are checked in the order alignment, size, animationSpec, then clip. Any
        // mismatch returns false at once, so only a full match reaches true.
        if (!app.checks.ComposeUtils.nullSafeEquals(alignment, _alignment)) {
            return false;
        }
        if (!app.checks.ComposeUtils.nullSafeEquals(size,
                _other.size)) {
            return false;
        }
        if (!app.checks.ComposeUtils.nullSafeEquals(animationSpec,
                _other.animationSpec)) {
            return false;
        }
        if (clip != _other.clip) {
            return false;
        }

        return true;
    }


    public int hashCode() {


        // Uses the usual multiply-by-31 fold, ((alignment*31 + size)*31 + spec)*31 + clip.
        // Boolean.hashCode gives 1231 for true and 1237 for false, and int overflow simply wraps.
        return  (((((alignment.hashCode() * 31
                + size.hashCode()) * 31
                + animationSpec.hashCode()) * 31
                + Boolean.hashCode(clip))));
    }

    public String toString() {


        // The output starts with the label ChangeSize rather than the class name, for example
        // ChangeSize(alignment=..., size=..., animationSpec=..., clip=true).
        return "ChangeSize(alignment=" + alignment + ", size=" + size
                + ", animationSpec=" + animationSpec + ", clip=" + clip
                + ')';
    }

}
