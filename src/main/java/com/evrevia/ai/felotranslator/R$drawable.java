/*
 * Empty final class for drawable resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$drawable {
}
