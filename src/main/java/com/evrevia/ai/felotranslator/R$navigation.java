/*
 * Empty final class for navigation resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$navigation {
}
