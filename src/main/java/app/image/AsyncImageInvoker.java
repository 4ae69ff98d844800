/*
 * Re-runs the async image call with the same captured arguments, so the composer can invoke it
 * again later without its caller. invoke takes only the composer from its inputs, derives fresh
 * changed flags from the stored ones, and hands every stored argument to ResultUtils.asyncImage.
 */
package app.image;

import app.util.ResultUtils;

import app.compose.ComposerChangedFlags;

import app.functions.LambdaBase;

import app.lambdas.ColorFilter;

import app.graphics.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.core.Unit;

/**
 * The fields match the asyncImage parameters one for one; changedFlags and defaultFlags are the
 * flag integers from the first call.
 */
public final class AsyncImageInvoker extends LambdaBase implements Function2 {
    public final String key;
    public final TranslatorWrapper imageLoader;
    public final String contentDescription;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final ColorFilter colorFilter;
    public final Painter painter;
    public final Function3 loadingContent;
    public final Function3 errorContent;
    public final int changedFlags;
    public final int defaultFlags;

    public AsyncImageInvoker(String str, TranslatorWrapper imageLoader, String str2, Modifier modifier, 
                           ContentScale contentScale, ColorFilter colorFilter, Painter painter,
                           Function3 function3, Function3 function32, int changedFlags, int defaultFlags) {
        super(2);
        this.key = str;
        this.imageLoader = imageLoader;
        this.contentDescription = str2;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.painter = painter;
        this.loadingContent = function3;
        this.errorContent = function32;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intObj) {
        Composer composer2 = (Composer) composer;
        ((Number) intObj).intValue();
        // The flags come from the stored value with its lowest bit forced on, so a stored 6
        // becomes 7 before updateChangedFlags runs.
        int h = ComposerChangedFlags.updateChangedFlags(changedFlags | 1);
        Function3 loadingContent2 = this.loadingContent;
        Function3 errorContent2 = this.errorContent;
        ResultUtils.asyncImage(key, imageLoader, contentDescription, modifier, contentScale, 
                    colorFilter, painter, loadingContent2, errorContent2, composer2, h, defaultFlags);
        return Unit.INSTANCE;
    }
}
