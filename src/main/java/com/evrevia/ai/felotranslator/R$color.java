/*
 * Empty final class for color resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$color {
}
