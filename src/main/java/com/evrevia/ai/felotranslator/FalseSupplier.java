/*
 * A Kotlin Function0 whose invoke always returns false; INSTANCE is the shared object, built with
 * arity 0.
 */
package com.evrevia.ai.felotranslator;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.valueOf(false);
    }

    public FalseSupplier(int arity) {
        super(arity);
    }
}
