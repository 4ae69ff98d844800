/*
 * Packs many small three-argument suspend lambdas into one SuspendLambda class, and the integer
 * case id picks which body runs. Each invoke casts its three arguments and builds a fresh instance
 * with the same or a remapped case id. It stores the first two arguments in the two spill fields
 * and starts invokeSuspend directly with a success result. invokeSuspend then either computes a
 * value at once (filtering sets, lists and maps) or emits into a FlowCollector, setting label to 1
 * first so that a suspended emit resumes the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package firebase.sessions.flow

import android.util.Log
import app.datastore.LoadResult
import app.ui.form.SessionField
import app.ui.selector.FieldIdentifier
import app.ui.selector.SessionStore
import app.util.CoroutineRunner
import app.util.FlowArrayCombiner
import com.stripe.android.uicore.elements.SectionFieldElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Several three-argument suspend lambdas sharing one class; [caseId] selects the body that
 * [invokeSuspend] runs.
 */
class SessionFlowCollector(@JvmField val caseId: Int, completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * State machine position: 0 means the body has not run, 1 means an emit was started or case 0
     * finished; any other value makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * First lambda argument; case 0 replaces it with the second argument before returning, and
     * case 1 clears it before emitting.
     */
    @JvmField
    var spilledFirst: Any? = null

    /**
     * Second lambda argument; most cases read it as the array, list or set the body works on.
     */
    @JvmField
    var spilledSecond: Any? = null

    /**
     * Every call builds a new instance instead of reusing this one, so the receiver supplies only
     * its caseId and separate calls never share spill fields.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        return when (caseId) {
            0 -> {
                val x = p1 as DismissCallback?
                val x1 = p2 as DismissCallback?
                val c = p3 as Continuation<Any?>?
                val s = SessionFlowCollector(0, c)
                s.spilledFirst = x
                s.spilledSecond = x1
                s.invokeSuspend(Result.success(unit))
            }
            1 -> {
                val collector = p1 as FlowCollector<Any?>?
                val e = p2 as Throwable?
                val c = p3 as Continuation<Any?>?
                val s = SessionFlowCollector(1, c)
                s.spilledFirst = collector
                s.spilledSecond = e
                s.invokeSuspend(Result.success(unit))
            }
            // These three ids share one helper, which keeps 4 and 5 and maps 11 or any other id to
            // 11; invokeSuspend then picks the body by that id.
            4, 5, 11 -> findLastNotIn(p1 as Set<*>, p2 as List<*>, p3 as Continuation<Any?>?)
            7, 9 -> withoutKeys(p1 as Map<*, *>, p2 as Set<*>, p3 as Continuation<Any?>?)
            15 -> {
                val list = p1 as List<*>?
                val h = p2 as app.model.CardBrand?
                val c = p3 as Continuation<Any?>?
                val s = SessionFlowCollector(15, c)
                s.spilledFirst = list
                s.spilledSecond = h
                s.invokeSuspend(Result.success(unit))
            }
            17, 19, 21 -> combineFlows(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>?)
            24 -> {
                val s1 = p1 as String?
                val m0 = p2 as SessionStore?
                val c = p3 as Continuation<Any?>?
                val s = SessionFlowCollector(24, c)
                s.spilledFirst = s1
                s.spilledSecond = m0
                s.invokeSuspend(Result.success(unit))
            }
            else -> {
                // Every other id goes here; emitFromArray keeps the listed array ids and maps the
                // rest to 28. For example, 6 stays 6, but invokeSuspend has no branch for 6, so it
                // runs the flatten default like 28.
                emitFromArray(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>?)
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // Label 0 is the first run and falls through to the case bodies below; getOrThrow
            // rethrows a failed result in either label.
            0 -> result.getOrThrow()
            1 -> {
                result.getOrThrow()
                // Resumed after a suspension: case 0 hands back the value it kept, the emitting cases are done.
                return if (caseId == 0) spilledFirst else Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return when (caseId) {
            0 -> {
                // Case 0 cancels the Job reached through the first argument and returns the second
                // argument, so resuming at label 1 returns that same value.
                val c = spilledFirst as DismissCallback
                spilledFirst = spilledSecond as DismissCallback?
                label = 1
                (c.holder.job as Job).cancel(null)
                spilledFirst
            }
            1 -> {
                val collector = spilledFirst as FlowCollector<Any?>
                // Case 1 logs the throwable and emits a LoadResult built with true instead of
                // rethrowing it.
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", spilledSecond as Throwable?)
                val loadResult = LoadResult(true)
                // The collector stays in the local and is still passed to emitValue after the
                // field is cleared.
                spilledFirst = null
                emitValue(collector, loadResult)
            }
            // Case 2 emits true if any element is true, and false for an empty array.
            2 -> emitValue(spilledFirst as FlowCollector<Any?>, (spilledSecond as Array<Boolean>).any { it })
            // The pair lists are merged into one map, where a later key overwrites an earlier one:
            // [[a to 1], [a to 2]] gives {a=2}.
            3, 8, 10 -> emitValue(spilledFirst as FlowCollector<Any?>, (spilledSecond as Array<List<Pair<Any?, Any?>>>).toList().flatten().toMap())
            4, 11 -> {
                // Returns the last list entry that is absent from the set, or null if none is: set
                // {A} and list [A, B, A] give B.
                val identifiers = spilledFirst as Set<FieldIdentifier>
                (spilledSecond as List<FieldIdentifier>).lastOrNull { !identifiers.contains(it) }
            }
            5 -> {
                val identifiers = spilledFirst as Set<Any?>
                // Looks only at the first SessionField in the list and returns true just when one
                // exists and its identifier is absent from the set.
                val field = (spilledSecond as List<*>).filterIsInstance<SessionField>().firstOrNull()
                field != null && !identifiers.contains(field.identifier)
            }
            7, 9 -> {
                // Returns a new map without the keys in the set, leaving the input map unchanged.
                val excluded = spilledSecond as Set<Any?>
                (spilledFirst as Map<Any?, Any?>).filterKeys { !excluded.contains(it) }
            }
            13, 16, 25 -> emitValue(spilledFirst as FlowCollector<Any?>, (spilledSecond as Array<*>).filterNotNull().firstOrNull())
            // Emits the array as a List, keeping nulls and order.
            14 -> emitValue(spilledFirst as FlowCollector<Any?>, (spilledSecond as Array<*>).toList())
            15 -> {
                // Case 15 returns what J0 gives for the list, falling back to the second argument
                // when that is null.
                val default = spilledSecond as app.model.CardBrand?
                (kotlin.collections.s_2.J0(spilledFirst as List<*>) as app.model.CardBrand?) ?: default
            }
            17 -> {
                val collector = spilledFirst as FlowCollector<Any?>
                // Cases 17, 19 and 21 each turn every element into a flow through a different
                // accessor and combine them with their own combiner id (8, 10 or 11).
                emitCombined(collector, (spilledSecond as List<SectionFieldElement>).map { it.d().h() }, 8)
            }
            19 -> {
                val collector = spilledFirst as FlowCollector<Any?>
                emitCombined(collector, (spilledSecond as List<SectionFieldElement>).map { it.b() }, 10)
            }
            21 -> {
                val collector = spilledFirst as FlowCollector<Any?>
                emitCombined(collector, (spilledSecond as List<SectionFieldElement>).map { it.c() }, 11)
            }
            // Joins with no separator: ["ab", "c"] emits "abc".
            23 -> emitValue(spilledFirst as FlowCollector<Any?>, (spilledSecond as Array<String>).joinToString(""))
            24 -> {
                // Case 24 resolves the first argument through the store passed second and returns
                // the result without emitting.
                val c = spilledFirst as String
                (spilledSecond as SessionStore).resolve(c)
            }
            // Emits the first non-null element, or null if there is none, the same result as cases
            // 13, 16 and 25.
            27 -> emitValue(spilledFirst as FlowCollector<Any?>, (spilledSecond as Array<*>).firstOrNull { it != null })
            else -> emitValue(spilledFirst as FlowCollector<Any?>, (spilledSecond as Array<List<Any?>>).toList().flatten())
        }
    }

    /**
     * Runs a new instance as case 7, or as 9 for any other caller id, with the map and the key set
     * to drop.
     */
    fun withoutKeys(c: Map<*, *>, d: Set<*>, continuation: Continuation<Any?>?): Any? = SessionFlowCollector(if (caseId == 7) 7 else 9, continuation).apply {
        spilledFirst = c
        spilledSecond = d
    }.invokeSuspend(Result.success(Unit))

    /**
     * Keeps 17 or 19 and maps every other id to 21, then runs the new instance with the collector
     * and the element list.
     */
    fun combineFlows(c: FlowCollector<Any?>, d: Any?, continuation: Continuation<Any?>?): Any? = SessionFlowCollector(
        when (caseId) {
            17, 19 -> caseId
            else -> 21
        },
        continuation
    ).apply {
        spilledFirst = c
        spilledSecond = d
    }.invokeSuspend(Result.success(Unit))

    /**
     * The new instance holds the set first and the list second, matching what the case 4, 5 and 11
     * bodies read.
     */
    fun findLastNotIn(c: Set<*>, d: List<*>, continuation: Continuation<Any?>?): Any? = SessionFlowCollector(
        when (caseId) {
            4, 5 -> caseId
            else -> 11
        },
        continuation
    ).apply {
        spilledFirst = c
        spilledSecond = d
    }.invokeSuspend(Result.success(Unit))

    /**
     * Maps any id outside the list to 28, so it reaches the flatten-lists default branch of
     * invokeSuspend.
     */
    fun emitFromArray(c: FlowCollector<Any?>, d: Array<Any?>, continuation: Continuation<Any?>?): Any? = SessionFlowCollector(
        when (caseId) {
            2, 3, 6, 8, 10, 12, 13, 14, 16, 18, 20, 22, 23, 25, 26, 27 -> caseId
            else -> 28
        },
        continuation
    ).apply {
        spilledFirst = c
        spilledSecond = d
    }.invokeSuspend(Result.success(Unit))

    // Emits with this lambda as the continuation, so a suspended emit resumes it at label 1.
    private fun emitValue(collector: FlowCollector<Any?>, value: Any?): Any? {
        label = 1
        // Any value that emit returns other than COROUTINE_SUSPENDED is reported as Unit.
        return if (suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    /**
     * Copies the flows into an array, wraps them in a FlowArrayCombiner with the given id, and
     * emits all its values with this instance as continuation, so a suspension resumes at label 1.
     */
    private fun emitCombined(collector: FlowCollector<Any?>, flowList: List<Flow<*>>, combinerId: Int): Any? {
        val flows = flowList.toList().toTypedArray()
        val combined = FlowArrayCombiner(flows, combinerId)
        label = 1
        return if (CoroutineRunner.emitAll(this, combined, collector) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
