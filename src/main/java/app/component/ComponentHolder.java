/*
 * Mutable slot for a ComponentStore, handed to RetainedViewModel alongside its component.
 */
package app.component;

import storage.ComponentStore;

public final class ComponentHolder {

    public ComponentStore store;
}
