/*
 * Sends one Unit signal into the owner's eventFlow through the suspending emit call.
 */
package app.plan

/**
 * 流发射 lambda，用于将事件发射到流中。
 */
internal class FlowEmitLambda(private val owner: TranslationController) {
    suspend operator fun invoke() {
        owner.eventFlow.emit(Unit)
    }
}
