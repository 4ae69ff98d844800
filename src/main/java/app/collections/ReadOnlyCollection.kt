/*
 * Wraps a LinkedHashSet as a mutable collection of nullable values, so elements stay unique and
 * iterate in insertion order. Every member delegates to that set except addAll and removeIf, which
 * throw UnsupportedOperationException.
 */
package app.collections

import java.util.function.Predicate

/**
 * 基于 LinkedHashSet 的集合实现，其中 addAll 和 removeIf 会抛出 UnsupportedOperationException。
 */
public class ReadOnlyCollection : MutableCollection<Any?> {
    /**
     * The LinkedHashSet keeps first-insertion order and can hold one null element.
     */
    private val set: MutableSet<Any?> = LinkedHashSet()

    override val size: Int
        get() = set.size

    /**
     * Returns false and leaves the set unchanged when an equal element is already present.
     */
    override fun add(element: Any?): Boolean = set.add(element)

    override fun addAll(elements: Collection<Any?>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun clear(): Unit =
        set.clear()

    override fun contains(element: Any?): Boolean = set.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean = set.containsAll(elements)

    override fun isEmpty(): Boolean = set.isEmpty()

    /**
     * Removing through this iterator changes the backing set directly.
     */
    override fun iterator(): MutableIterator<Any?> = set.iterator()

    override fun remove(element: Any?): Boolean = set.remove(element)

    override fun removeAll(elements: Collection<Any?>): Boolean = set.removeAll(elements)

    override fun removeIf(filter: Predicate<in Any?>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun retainAll(elements: Collection<Any?>): Boolean = set.retainAll(elements)
}
