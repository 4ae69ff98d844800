package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * App-wide dispatch: the dispatcher UI work runs on, and the messages shown to the user (the main
 * activity shows each one as a Snackbar).
 */
object DispatcherProvider {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    private val messageFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val messages: SharedFlow<String> = messageFlow

    fun showToast(message: String) {
        messageFlow.tryEmit(message)
    }

    suspend fun emitMessage(message: String) = messageFlow.emit(message)
}
