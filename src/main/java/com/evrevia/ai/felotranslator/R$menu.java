/*
 * Empty final class for menu resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$menu {
}
