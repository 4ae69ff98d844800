/*
 * Empty final class for id resources; it declares no fields or methods.
 */
package com.evrevia.ai.felotranslator;

public final class R$id {
}
