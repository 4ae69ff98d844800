/*
 * Runs the block, casts its result to LoadResult and sets its mutated flag before returning it.
 */
package app.datastore

internal class ApplyAndMarkLambda(
    private val block: suspend (DownloadTarget) -> DownloadTarget,
) {
    suspend operator fun invoke(target: DownloadTarget): DownloadTarget {
        val result = block(target)
        (result as LoadResult).mutated.set(true)
        return result
    }
}
