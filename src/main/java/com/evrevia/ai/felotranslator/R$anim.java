/*
 * Empty final class for animation resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$anim {
}
