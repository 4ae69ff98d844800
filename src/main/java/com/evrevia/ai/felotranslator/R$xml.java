/*
 * Empty final class for xml resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$xml {
}
