/*
 * Coroutine body that resets the shared selected-id state from the products list and calls
 * onSelected with the resulting id. create copies the three captured values into a new instance
 * bound to the given continuation, and invoke runs that copy's invokeSuspend with Unit. The body
 * never suspends and always returns Unit.
 */
package app.ui.product;

import app.util.ResultUtils;

import androidx.compose.runtime.MutableState;

import com.evrevia.ai.felotranslator.model.entities.Product;

import java.util.List;

import kotlin.collections.s_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import core.Unit;

import coroutines.CoroutineSingletons;
import suspending.SuspendLambda;

public final class ProductSelectionEffect extends SuspendLambda implements Function2 {
    public final Function1 $onSelected;
    public final MutableState $selectedProductId$delegate;
    public final List $products;

    public ProductSelectionEffect(List products, MutableState selectedProductId, Function1 onSelected, Continuation continuation) {
        super(2, continuation);
        this.$products = products;
        this.$selectedProductId$delegate = selectedProductId;
        this.$onSelected = onSelected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductSelectionEffect(this.$products, this.$selectedProductId$delegate, this.$onSelected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductSelectionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        // select the first product and report it
        List list = $products;
        String str = null;
        // A null list, or a null result from w0, leaves str null, so the state is cleared.
        Product product = list != null ? (Product) s_2.w0(list) : null;
        if (product != null) {
            str = product.getProductId();
        }
        MutableState mutableState = $selectedProductId$delegate;
        mutableState.setValue(str);
        // The id is read back from the state after setValue, and onSelected runs only when it is
        // non-null, so a null list never triggers the callback.
        String str2 = (String) mutableState.getValue();
        if (str2 != null) {
            $onSelected.invoke(str2);
        }
        return Unit.INSTANCE;
    }
}
