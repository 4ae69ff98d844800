/*
 * Wraps an upstream flow and, on each collect, sends its values through a collector picked by
 * caseIndex, passing transform along. Case 0 uses MappingCollector. Other cases use
 * TransformCollector with a fresh Counter, with last argument 0 for case 1 and 1 otherwise. In
 * that last case, an AbortFlowException owned by the downstream collector ends collection without
 * an error.
 */
package firebase.sessions.flow

import app.abort.AbortFlowException
import app.operators.TransformCollector
import app.ref.Counter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val upstream: Flow<Any?>,
    val transform: Int,
    val caseIndex: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> {
                upstream.collect(MappingCollector(transform, 1, collector))
            }

            1 -> {
                val counter = Counter()
                upstream.collect(TransformCollector(counter, transform, collector, 0))
            }

            else -> {
                val counter = Counter()
                try {
                    upstream.collect(TransformCollector(counter, transform, collector, 1))
                } catch (abortException: AbortFlowException) {
                    // Only swallow the abort raised for this collector
                    if (abortException.owner !== collector) {
                        // An abort raised for any other collector is rethrown, so the collection
                        // that owns it can handle it.
                        throw abortException
                    }
                }
            }
        }
    }
}
