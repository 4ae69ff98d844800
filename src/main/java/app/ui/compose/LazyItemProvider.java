/*
 * Adapts an IntervalList to LazyListItemProvider. The item count, content lookups, header indexes
 * and composed item content come from the intervals, while key lookups go through a key-index map
 * that is supplied at construction. Equality and hashing depend only on itemsHolder, so two
 * providers over equal lists compare equal even when their state, animator or map differ.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent$Interval;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.runtime.Composer;

import app.checks.ComposeUtils;
import app.support3.RecomposeHandler;

import composition.ComposerSession;

import lazylayout.IntervalEntry;
import lazylayout.IntervalKeyMap;

import strings.StringResources;

import java.util.List;

public final class LazyItemProvider implements LazyListItemProvider {
    public final LazyListState lazyState;
    public final IntervalList itemsHolder;
    public final androidx.compose.foundation.lazy.a_2 placementAnimator;
    public final LazyLayoutKeyIndexMap keyIndexMap;

    public LazyItemProvider(LazyListState lazyListState, IntervalList intervalList, androidx.compose.foundation.lazy.a_2 animator, IntervalKeyMap intervalKeyMap) {
        this.lazyState = lazyListState;
        this.itemsHolder = intervalList;
        this.placementAnimator = animator;
        this.keyIndexMap = intervalKeyMap;
    }

    @Override
    public final int a() {
        // The count is the size of the list's intervals collection.
        return this.itemsHolder.intervals().size;
    }

    @Override
    public final Object b(int i) {
        // The map's key takes precedence, and the list's default key for the index is used only
        // when the map returns null.
        Object b = this.keyIndexMap.b(i);
        return b == null ? this.itemsHolder.defaultKey(i) : b;
    }

    @Override
    public final LazyLayoutKeyIndexMap c() {
        return this.keyIndexMap;
    }

    @Override
    public final int d(Object obj) {
        return this.keyIndexMap.d(obj);
    }

    @Override
    public final Object e(int i) {
        // Finds the interval covering global index i and calls the function from its b() with the
        // local offset. For example, with an interval starting at 10 and i of 13, it is passed 3.
        IntervalEntry entry = this.itemsHolder.intervals().intervalAt(i);
        return ((LazyLayoutIntervalContent$Interval) entry.value).b().invoke(Integer.valueOf(i - entry.startIndex));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        return ComposeUtils.isEqual(this.itemsHolder, ((LazyItemProvider) obj).itemsHolder);
    }

    @Override
    public final androidx.compose.foundation.lazy.a_2 f() {
        return this.placementAnimator;
    }

    @Override
    public final List g() {
        List list = this.itemsHolder.headerIndexes;
        // A null header list falls back to kotlin.collections.u_2.X, so callers never receive
        // null.
        return list == null ? kotlin.collections.u_2.X : list;
    }

    @Override
    public final void h(int i, Object obj, Composer composer, int i2) {
        ComposerSession session = composer.p(-462424778);
        // The incoming flags are shifted into the bits above the first three argument slots and
        // combined with fixed bits: for i2 = 6, (6 << 3) & 112 is 48, and 48 | 0xe08 gives 3640.
        androidx.camera.core.impl.utils.executor.g_2.d(obj, i, this.lazyState.pinnedItems, StringResources.lambdaFor(session, -824725566, new RecomposeHandler(i, 1, this)), session, (i2 << 3) & 112 | 0xe08);
        androidx.compose.runtime.e_2 restartScope = session.endRestartGroup();
        // When the group can restart, a kind-0 ComposeContentLambda is attached so Compose can
        // rerun h with the same index, object and flags.
        if (restartScope != null) {
            restartScope.d = new ComposeContentLambda(this, i, obj, i2, 0);
        }
    }

    @Override
    public final int hashCode() {
        return this.itemsHolder.hashCode();
    }
}
