/*
 * Wraps one Function0, and the integer variant chosen at construction decides what invoke returns.
 * It can return the block's result as is, Boolean.TRUE after running the block, a File that has
 * passed an extension check, the result cast to ViewModelStoreOwner, or Unit after running the
 * block. The helpers getViewModelStoreOwner and invokeBlock hold the cast and run-only cases, and
 * invoke reaches them for variant 12 and up. The variant is final, so each instance keeps one
 * behaviour for its whole life.
 */
package payment.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;

import kotlin.jvm.functions.Function0;

import app.checks.ComposeUtils;
import app.functions.LambdaBase;
import app.core.Unit;

public final class DataStoreFileProvider extends LambdaBase implements Function0 {
    public final Function0 block;
    /**
     * Variants 0 to 4, 7 to 9 and 11 pass the block's value through. Variants 5 and 6 return TRUE,
     * 10 checks a file, and 12 to 21 cast to ViewModelStoreOwner. Any other value, negative
     * included, runs the block and returns Unit.
     */
    public final int variant;

    public DataStoreFileProvider(Function0 function0, int i) {
        super(0);
        this.variant = i;
        this.block = function0;
    }

    /**
     * Every branch casts the block's result to ViewModelStoreOwner, so a block returning another
     * type throws ClassCastException here. A null result passes the cast and comes back as null.
     */
    public final ViewModelStoreOwner getViewModelStoreOwner() {
        switch (this.variant) {
            case 12:
                return (ViewModelStoreOwner) this.block.invoke();
            case 13:
                return (ViewModelStoreOwner) this.block.invoke();
            case 14:
                return (ViewModelStoreOwner) this.block.invoke();
            case 15:
                return (ViewModelStoreOwner) this.block.invoke();
            case 16:
                return (ViewModelStoreOwner) this.block.invoke();
            case 17:
                return (ViewModelStoreOwner) this.block.invoke();
            case 18:
                return (ViewModelStoreOwner) this.block.invoke();
            case 19:
                return (ViewModelStoreOwner) this.block.invoke();
            case 20:
                return (ViewModelStoreOwner) this.block.invoke();
            default:
                return (ViewModelStoreOwner) this.block.invoke();
        }
    }

    /**
     * Runs the block and discards its result. Only variant 24 checks for a null block and then
     * does nothing; every other variant, the default included, calls it directly.
     */
    public final void invokeBlock() {
        switch (this.variant) {
            case 22:
                this.block.invoke();
                return;
            case 23:
                this.block.invoke();
                return;
            case 24:
                Function0 function0 = this.block;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 25:
                this.block.invoke();
                return;
            case 26:
                this.block.invoke();
                return;
            case 27:
                this.block.invoke();
                return;
            case 28:
                this.block.invoke();
                return;
            default:
                this.block.invoke();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Function0 function0 = this.block;
        switch (i) {
            case 0:
                return function0.invoke();
            case 1:
                return function0.invoke();
            case 2:
                return function0.invoke();
            case 3:
                return function0.invoke();
            case 4:
                return function0.invoke();
            case 5:
                // The inner switch tests variant again, and both of its arms run the block the
                // same way. The block's own result is dropped, so a block that returns Unit still
                // makes invoke return Boolean.TRUE.
                switch (this.variant) {
                    case 5:
                        function0.invoke();
                        break;
                    default:
                        function0.invoke();
                        break;
                }
                return bool;
            case 6:
                switch (this.variant) {
                    case 5:
                        function0.invoke();
                        break;
                    default:
                        function0.invoke();
                        break;
                }
                return bool;
            case 7:
                return function0.invoke();
            case 8:
                return function0.invoke();
            case 9:
                return function0.invoke();
            case 10:
                // Variant 10 expects the block to produce a File; checkParameterNotNull rejects a
                // null file before its name is read.
                File file = (File) function0.invoke();
                ComposeUtils.checkParameterNotNull(file, "<this>");
                String name = file.getName();
                ComposeUtils.requireNonNullConcat(name, "getName(...)");
                // The file is returned only when the value l_2.F0 derives from its name and '.'
                // equals preferences_pb. Any other outcome raises IllegalStateException, whose
                // message names the file and the required preferences_pb extension.
                if (ComposeUtils.nullSafeEquals(kotlin.text.l_2.F0(name, '.', ""), "preferences_pb")) {
                    return file;
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
            case 11:
                return function0.invoke();
            // Variants 12 through 21 all delegate to getViewModelStoreOwner, whose switch applies
            // the same cast to each of them.
            case 12:
                return getViewModelStoreOwner();
            case 13:
                return getViewModelStoreOwner();
            case 14:
                return getViewModelStoreOwner();
            case 15:
                return getViewModelStoreOwner();
            case 16:
                return getViewModelStoreOwner();
            case 17:
                return getViewModelStoreOwner();
            case 18:
                return getViewModelStoreOwner();
            case 19:
                return getViewModelStoreOwner();
            case 20:
                return getViewModelStoreOwner();
            case 21:
                return getViewModelStoreOwner();
            // Variants 22 and up, and any unlisted value, run the block through invokeBlock and
            // return Unit.INSTANCE, whatever the block itself returned.
            case 22:
                invokeBlock();
                return unit;
            case 23:
                invokeBlock();
                return unit;
            case 24:
                invokeBlock();
                return unit;
            case 25:
                invokeBlock();
                return unit;
            case 26:
                invokeBlock();
                return unit;
            case 27:
                invokeBlock();
                return unit;
            case 28:
                invokeBlock();
                return unit;
            default:
                invokeBlock();
                return unit;
        }
    }
}
