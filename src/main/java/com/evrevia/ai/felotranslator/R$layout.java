/*
 * Empty final class for layout resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$layout {
}
