/*
 * Times keyed intervals on the Android uptime clock through one shared instance: b records a
 * start, and a later call to a consumes it and returns the elapsed time.
 */
package app.network2;

import app.time.DurationValue;
import app.time.TimeUnitKind;
import app.util.CoroutineRunner;

import android.os.SystemClock;

import com.stripe.android.core.utils.DurationProvider;

import java.util.LinkedHashMap;
import java.util.Map;

// Remembers a start time per key and reports the time elapsed since that start.
public final class DurationTracker implements DurationProvider {

    public static final DurationTracker instance = new DurationTracker();
    public final LinkedHashMap startTimes = new LinkedHashMap<>();

    @Override
    public final DurationValue a(DurationKey durationType) {
        // Removing the entry reports each start once, so a repeat call returns null until b runs
        // again.
        Long startTime = (Long) this.startTimes.remove(durationType);
        if (startTime != null) {
            long elapsed = SystemClock.uptimeMillis() - startTime.longValue();
            int marker = DurationValue.initMarker;
            return new DurationValue(CoroutineRunner.toDuration(elapsed, TimeUnitKind.MILLISECONDS));
        }
        return null;
    }

    @Override
    public final void b(DurationKey durationType, boolean overwrite) {
        Map map = this.startTimes;
        // Without overwrite an earlier start is kept: starts at 1000 and 1400, then a at 1750,
        // give 750 ms.
        if (overwrite || !map.containsKey(durationType)) {
            map.put(durationType, Long.valueOf(SystemClock.uptimeMillis()));
        }
    }
}
