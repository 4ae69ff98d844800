/*
 * Empty final class for dimension resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$dimen {
}
