/*
 * A single static composable block wrapping ContentLambdas.cursor with a fixed key, created once
 * at class load.
 */
package app.callbacks;

import composition.ComposableBlock;

public abstract class ComposableSingletons2 {
    public static final ComposableBlock cursorSpec = new ComposableBlock(671295101, ContentLambdas.cursor, false);
}
