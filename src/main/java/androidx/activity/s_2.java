/*
 * Runs one of three fixed actions on an OnBackPressedDispatcher, picked by the kind given at
 * construction. invoke routes every kind through a() and returns y7.x_2.a. Kind 1 works on the
 * dispatcher's c field, and every other kind calls the dispatcher's c().
 */
package androidx.activity;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

public final class s_2 extends M7.h_2 implements Function0 {
    public final int X;
    public final OnBackPressedDispatcher Y;

    public s_2(OnBackPressedDispatcher dispatcher, int kind) {
        super(0);
        // X selects the branch in a() for the object's whole life, and Y is the dispatcher that
        // every branch acts on.
        this.X = kind;
        this.Y = dispatcher;
    }

    public final void a() {
        OnBackPressedDispatcher dispatcher = this.Y;
        switch (this.X) {
            case 0:
                dispatcher.c();
                return;
            case 1:
                OnBackPressedCallback current = dispatcher.c;
                // The backward scan runs only when the dispatcher's c field is already null.
                if (current == null) {
                    kotlin.collections.n_2 callbacks = dispatcher.b;

                    // Looks for the last enabled callback; the result is not used.
                    ListIterator iterator = callbacks.listIterator(callbacks.k());
                    do {
                        boolean hasPrevious = iterator.hasPrevious();
                        // current is reset before each test, so running past the front of the list
                        // leaves it null.
                        current = null;
                        if (!hasPrevious) {
                            break;
                        }
                        Object candidate = iterator.previous();
                        if (((OnBackPressedCallback) candidate).a) {
                            current = (OnBackPressedCallback) candidate;
                            break;
                        }
                    }
                    while (true);
                }
                // c ends up null on every path through kind 1, whether or not the scan ran.
                dispatcher.c = null;
                return;
            default:
                dispatcher.c();
                return;
        }
    }

    @Override
    public final Object invoke() {
        y7.x_2 result = y7.x_2.a;
        switch (this.X) {
            case 0:
                a();
                return result;
            case 1:
                a();
                return result;
            default:
                a();
                return result;
        }
    }
}
