/*
 * Static defaults for the text field: a style built by z8_2.x and then z8_2.v from
 * LayoutLambdas.DEFAULT, and a spacing of 2.0.
 */
package app.callbacks;

import com.google.android.gms.internal.mlkit_translate.z8_2;

import app.support3.DefaultStyle;

public abstract class TextFieldDefaults {
    public static final DefaultStyle defaultTextStyle = z8_2.v(z8_2.x(LayoutLambdas.DEFAULT));
    public static final float defaultSpacing =
            (float) 2;
}
