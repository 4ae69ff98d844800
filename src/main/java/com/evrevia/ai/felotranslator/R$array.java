/*
 * Empty final class for array resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$array {
}
