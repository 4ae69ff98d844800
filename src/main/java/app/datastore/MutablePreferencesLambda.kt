/*
 * Copies the target's preferences into a new LoadResult whose mutated flag starts false, runs the
 * block on it and returns it. Edits the block makes to that map reach only the copy.
 */
package app.datastore

import java.util.Collections

internal class MutablePreferencesLambda(
    private val block: suspend (LoadResult) -> Unit,
) {
    suspend operator fun invoke(target: DownloadTarget): LoadResult {
        val loadResult = target as LoadResult
        val preferences = Collections.unmodifiableMap(loadResult.preferences)
        val result = LoadResult(preferences.toMutableMap(), mutated = false)
        block(result)
        return result
    }
}
