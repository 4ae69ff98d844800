package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide login events. */
object LoginFlows {
    /** true when the server refused the stored session (401) and the user has to sign in again. */
    val loginRequired = MutableSharedFlow<Boolean>()
}
