/*
 * Holds the two slot lambdas as ComposableLambda objects, each under its own fixed key, for use as
 * default slot content.
 */
package app.image;

import app.composable.ComposableLambda;

public abstract class ImageComposables {
    public static final ComposableLambda defaultLambda = new ComposableLambda(1484985836, ContentSlotLambda.defaultContent, false);
    public static final ComposableLambda alternateLambda = new ComposableLambda(-941834464, ContentSlotLambda.alternateContent, false);
}
