package app.adapters

// Observer that forwards every value to a Kotlin function; equality and hash follow the wrapped function
class LambdaObserverAdapter<T>(
    val kind: kotlin.Int,
    val function: (T) -> kotlin.Unit,
) :
    androidx.lifecycle.Observer<T>,
    kotlin.jvm.internal.FunctionAdapter {
  override fun onChanged(t: T) {
    function(t)
  }
  override fun getFunctionDelegate(): kotlin.Function<*> = function
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    val thisFunction = this as? kotlin.jvm.internal.FunctionAdapter
    val otherFunction = other as? kotlin.jvm.internal.FunctionAdapter
    // Equal only to another Observer that is also a FunctionAdapter with an equal delegate; kind
    // is ignored.
    return other is androidx.lifecycle.Observer<*> && thisFunction != null && otherFunction != null && thisFunction.getFunctionDelegate() == otherFunction.getFunctionDelegate()
  }
  /**
   * Hash follows the wrapped function, matching equals.
   */
  override fun hashCode(): kotlin.Int = function.hashCode()
}
