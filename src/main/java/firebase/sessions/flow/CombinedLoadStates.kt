/*
 * Bundles the refresh, prepend and append load states with the source and optional mediator
 * states, and gives value equality, hashing and a readable string over all five fields.
 */
package firebase.sessions.flow

class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Mediator is compared first with !=, so two null mediators count as equal.
        if (other !is CombinedLoadStates || other.mediator != mediator) {
            return false
        }
        return refresh == other.refresh &&
            prepend == other.prepend &&
            append == other.append &&
            source == other.source
    }

    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        // A null mediator adds 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "CombinedLoadStates(" +
            "refresh=$refresh, " +
            "prepend=$prepend, " +
            "append=$append, " +
            "source=$source, " +
            "mediator=$mediator" +
            ")"
}
