/*
 * Lays out a string with the given style, density and font resolver and packs the rounded width
 * and height into one long through TextFieldKt.pack. measureTextDefault measures the fixed
 * SAMPLE_TEXT with 1 as the last count argument.
 */
package app.callbacks;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

import kotlin.collections.u_2;
import kotlin.text.l_2;

import dimens.DimensResources;
import mathutil.Rounding;
import text.TextMeasureOutput;
import text.TextMeasurer;
import text.Typography;
import widgets.TextFieldKt;

public abstract class TextMeasureUtil {
    public static final String SAMPLE_TEXT =
            l_2.r0(10, "H");

    public static final long measureText(
            Typography typography, Density density,
            FontFamily.Resolver resolver, String str, int i8) {
        u_2 ranges = u_2.X;
        TextMeasureOutput textMeasureOutput =
                TextMeasurer.measure(str, typography,
                        DimensResources.create(0, 0, 15), density, resolver, ranges, i8, 64);
        // The width comes from the layout's width and the height from the output's size(); each is
        // rounded before packing.
        return TextFieldKt.pack(Rounding.round(textMeasureOutput.layout.getWidth()),
                Rounding.round(textMeasureOutput.size()));
    }

    public static long measureTextDefault(Typography typography, Density density,
            FontFamily.Resolver resolver) {
        return measureText(typography, density, resolver, SAMPLE_TEXT, 1);
    }
}
