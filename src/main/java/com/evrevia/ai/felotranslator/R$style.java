/*
 * Empty final class for style resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$style {
}
