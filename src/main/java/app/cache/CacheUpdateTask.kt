/*
 * Applies one of three updates picked by the mode fixed at construction: timing statistics in
 * CacheStore.entries, page records in CacheStore.pages, or option values in a SelectorState.
 * dispatch casts its two untyped inputs to suit the mode and changes each shared map only under
 * its lock.
 */
package app.cache

import app.metrics.Stopwatch
import app.ui.options.SelectorOption
import app.ui.selector.FieldIdentifier
import app.ui.selector.SelectorField
import app.ui.selector.SelectorState
import kotlinx.coroutines.sync.withLock

/**
 * Mode 0 records timing statistics for [value] as key, mode 1 appends a page record
 * for [value] as key, mode 2 applies a selection to [state] and compares it with the
 * defaults held in [value].
 */
class CacheUpdateTask private constructor(
    private val mode: Int,
    private val value: Any?,
    private val state: SelectorState?,
    private val field: SelectorField?,
) {
    /**
     * Modes 0 and 1: the key is kept in value, with no state or field.
     */
    constructor(key: String, mode: Int) : this(mode, key, null, null)

    /**
     * Always mode 2, keeping the defaults map in value.
     */
    constructor(
        state: SelectorState,
        field: SelectorField?,
        defaults: Map<FieldIdentifier, String>?,
    ) : this(2, defaults, state, field)

    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(
        first: Any?,
        second: Any?,
    ): Unit? {
        when (mode) {
            0 -> {
                val key = value as String
                val mark = first as Stopwatch
                val label = second as String?
                CacheStore.outerLock.withLock {
                    // Unlabelled readings all share the entry named "null".
                    val name = label ?: "null"
                    val stats = CacheStore.entries.getOrPut(key) {
                        LinkedHashMap()
                    }
                    val current = stats[name]
                    val elapsed = mark.elapsed()
                    // Readings of 5 then 3 give count 2, total 8, min 3, max 5.
                    if (current == null) {
                        stats[name] = EntryStats(1, mark, elapsed, elapsed, elapsed, elapsed)
                    } else {
                        stats[name] = EntryStats(
                            current.count + 1,
                            current.mark,
                            current.mark.elapsed(),
                            current.total + elapsed,
                            minOf(current.min, elapsed),
                            maxOf(current.max, elapsed),
                        )
                    }
                }
                return Unit
            }

            1 -> {
                val key = value as String
                val mark = first as Stopwatch
                val label = second as String?
                CacheStore.pageLock.withLock {
                    val current = CacheStore.pages[key]
                    CacheStore.pages[key] =
                        if (!current.isNullOrEmpty()) {
                            current + PageRecord(mark, mark.elapsed(), label)
                        } else {
                            listOf(PageRecord(mark, mark.elapsed(), label))
                        }
                }
                return Unit
            }

            else -> {
                // Any mode besides 0 and 1 lands here.
                val query = first as String?
                val selected = second as List<Pair<FieldIdentifier, SelectorOption>>
                val defaults = value as Map<FieldIdentifier, String>?
                val target = state!!
                // A null query keeps any stored query.
                if (query != null) {
                    target.values[FieldIdentifier.QUERY] = query
                }
                // For duplicate fields the last pair wins; only each option's value string is
                // stored.
                target.values.putAll(selected.associate { it.first to it.second.value })
                // The selection is the default one when every value equals its default
                val matches = target.values.all { (id, current) ->
                    (defaults?.get(id) ?: "") == current
                }
                // Fields lacking a default must equal the empty string: defaults A=x against
                // values A=x, QUERY=q gives false.
                target.isDefault = matches
                val selectorField = field
                // The field gets "true" or "false" under its own key; with no field the call
                // returns null, not Unit.
                return if (selectorField != null) {
                    selectorField.update(mapOf(selectorField.key to matches.toString()))
                    Unit
                } else {
                    null
                }
            }
        }
    }
}
