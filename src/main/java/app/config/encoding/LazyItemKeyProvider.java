/*
 * Supplies keys for lazy-layout items: a subclass provides the interval list, and itemKey asks the
 * interval holding an index for that item's own key.
 */
package app.config.encoding;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent$Interval;

import app.tasks2.IntervalList;
import app.tasks2.IntervalEntry;
import app.tasks2.IndexKey;

import kotlin.jvm.functions.Function1;

public abstract class LazyItemKeyProvider {

    public Object itemKey(int index) {
        IntervalList intervals = intervals();
        IntervalEntry interval = intervals.get(index);
        int startIndex = interval.startIndex;
        Function1 key = ((LazyLayoutIntervalContent$Interval) interval.value).getKey();
        // The key function gets the index relative to its interval, so an interval starting at 10
        // receives 2 for index 12.
        Object obj = key != null ? key.invoke(Integer.valueOf(index - startIndex)) : null;
        // Items without a key of their own are keyed by their index.
        return obj == null ? new IndexKey(index) : obj;
    }

    public abstract IntervalList intervals();
}
