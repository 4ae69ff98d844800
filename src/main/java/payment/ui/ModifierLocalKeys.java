/*
 * Shared key for the coordinates callback; its default factory returns null.
 */
package payment.ui;

import app.resources.StringResources;
import app.modifier.ModifierLocal;

public abstract class ModifierLocalKeys {
    public static final ModifierLocal coordinatesKey = StringResources.createKey(DefaultValueFactory.NULL_FACTORY);
}
