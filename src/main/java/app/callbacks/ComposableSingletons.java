/*
 * Holds two static composable blocks, each wrapping a content lambda from ContentLambdas with its
 * own integer key, created once when the class loads.
 */
package app.callbacks;

import composition.ComposableBlock;

public abstract class ComposableSingletons {
    public static final ComposableBlock textColorSpec = new ComposableBlock(997835932, ContentLambdas.textColor, false);
    public static final ComposableBlock cursorColorSpec = new ComposableBlock(2105616367, ContentLambdas.cursorColor, false);
}
