/*
 * A suspend function object that emits true on the owner's refreshFlow when invoked.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

class EmitReadyLambda(private val owner: LoginManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.refreshFlow.emit(true)
    }
}
