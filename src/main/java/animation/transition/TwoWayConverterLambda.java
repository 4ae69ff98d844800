/*
 * Supplies eleven shared one-argument functions used as animation converters and spec factories,
 * each fixed to one index. Indices 0 to 2 pass a Boolean through, and 3 turns a color into a
 * Vector4 in the target profile. Index 4 builds a BidirectionalConverter around instance3 for a
 * given profile, 5 and 6 convert between a packed offset and a Vector2, and 8 and 9 map any target
 * to zero. Index 7 and every other index return a MotionSpec.
 */
package animation.transition;

import androidx.compose.animation.core.Transition$Segment;

import com.google.android.gms.internal.mlkit_translate.z8_2;

import kotlin.jvm.functions.Function1;

import lambda.LambdaBase;

import app.lambdas.TextFieldState;
import app.lambdas.PackedOffset;
import app.support2.AnimationTarget;
import app.support3.Vector4;
import app.support3.BidirectionalConverter;
import app.support3.Converters;
import app.support3.Vector2;
import app.support3.MotionSpec;
import color.ColorProfile;
import color.ColorProfiles;
import conversion.ColorConverterLambda;
import packing.IntPairs;

// Shared lambda class; the index selects which body runs.
public final class TwoWayConverterLambda extends LambdaBase implements Function1 {
    public static final TwoWayConverterLambda instance3;
    public static final TwoWayConverterLambda instance0;
    public static final TwoWayConverterLambda instance1;
    public static final TwoWayConverterLambda instance2;

    static {
        // The fields assigned here from instance4 on are declared below. Java allows this
        // assignment before the declaration, and since those declarations carry no initializer,
        // the values set here stay.
        instance0 = new TwoWayConverterLambda(0);
        instance1 = new TwoWayConverterLambda(1);
        instance2 = new TwoWayConverterLambda(2);
        instance3 = new TwoWayConverterLambda(3);
        instance4 = new TwoWayConverterLambda(4);
        instance5 = new TwoWayConverterLambda(5);
        instance6 = new TwoWayConverterLambda(6);
        instance7 = new TwoWayConverterLambda(7);
        instance8 = new TwoWayConverterLambda(8);
        instance9 = new TwoWayConverterLambda(9);
        instance10 = new TwoWayConverterLambda(10);
    }

    public static final TwoWayConverterLambda instance4;
    public static final TwoWayConverterLambda instance5;
    public static final TwoWayConverterLambda instance6;
    public static final TwoWayConverterLambda instance7;
    public static final TwoWayConverterLambda instance8;
    public static final TwoWayConverterLambda instance9;
    public static final TwoWayConverterLambda instance10;
    public final int index;

    public TwoWayConverterLambda(int i) {
        super(1);
        this.index = i;
    }


    @Override
    public final Object invoke(Object obj) {
        MotionSpec defaultAnimationSpec;
        // Computed on every call, though only cases 8 and 9 read it.
        long zeroOffset = IntPairs.pack(0, 0);
        int i = this.index;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // getClass throws NullPointerException on a null input, so these cases reject null
                // rather than return it.
                bool.getClass();
                return bool;
            case 1:
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                return bool2;
            case 2:
                Boolean bool3 = (Boolean) obj;
                bool3.getClass();
                return bool3;
            case 3:
                // Converts the color into ColorProfiles.target first, then puts alpha first in the
                // vector, followed by red, green and blue.
                long j2 = TextFieldState.convert(((TextFieldState) obj).value, ColorProfiles.target);
                float red = TextFieldState.red(j2);
                float green = TextFieldState.green(j2);
                float blue = TextFieldState.blue(j2);
                float alpha = TextFieldState.alpha(j2);
                return new Vector4(alpha, red, green, blue);
            case 4:
                ColorProfile colorProfile = (ColorProfile) obj;
                // The forward direction is instance3, which yields a Vector4; the other direction
                // is a ColorConverterLambda built with index 2 and the given profile.
                TwoWayConverterLambda twoWayConverterLambda = instance3;
                ColorConverterLambda colorConverter = new ColorConverterLambda(2, colorProfile);
                BidirectionalConverter baseConverter = Converters.defaultConverter;
                return new BidirectionalConverter(
                        twoWayConverterLambda, colorConverter);
            case 5:
                long j3 = ((PackedOffset) obj).packedValue;
                // The upper 32 bits hold the raw bits of the first float and the lower 32 bits
                // those of the second; the mask keeps only the low word.
                float intBitsToFloat = Float.intBitsToFloat((int) (j3 >> 32));
                return new Vector2(intBitsToFloat, Float.intBitsToFloat((int) (j3 & 4294967295L)));
            case 6:
                Vector2 vector = (Vector2) obj;
                return new PackedOffset(
                        androidx.compose.ui.graphics.a_2.j(
                                vector.v1, vector.v2));
            case 7:
                Transition$Segment segment = (Transition$Segment) obj;
                // Always true inside case 7, so this case returns the z8_2.y result.
                if (i == 7) {
                    defaultAnimationSpec = z8_2.y(
                            0.0f, null, 7);
                } else {
                    defaultAnimationSpec = SpecDefaults.spec;
                }
                return defaultAnimationSpec;
            case 8:
                // The packed input is read, but the result is built from IntPairs.pack(0, 0)
                // whatever the input holds.
                long j4 = ((AnimationTarget) obj).packedValue;
                return new AnimationTarget(
                        zeroOffset);
            case 9:
                long j5 = ((AnimationTarget) obj).packedValue;
                return new AnimationTarget(
                        zeroOffset);
            // Reached by index 10 and any larger value. i is never 7 here, so the branch always
            // yields SpecDefaults.spec.
            default:
                Transition$Segment fallbackSegment = (Transition$Segment) obj;
                if (i == 7) {
                    defaultAnimationSpec = z8_2.y(
                            0.0f, null, 7);
                } else {
                    defaultAnimationSpec = SpecDefaults.spec;
                }
                return defaultAnimationSpec;
        }
    }
}
