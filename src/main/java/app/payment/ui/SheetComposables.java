/*
 * Holds one shared ComposableBlock that wraps EmptyComposable.INSTANCE under a fixed key.
 */
package app.payment.ui;

import app.composable.ComposableBlock;

public abstract class SheetComposables {
    public static final ComposableBlock COMPOSABLE_LAMBDA = new ComposableBlock(-1616410897, EmptyComposable.INSTANCE, false);
}
