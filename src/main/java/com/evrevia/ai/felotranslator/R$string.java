/*
 * Empty final class for string resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$string {
}
