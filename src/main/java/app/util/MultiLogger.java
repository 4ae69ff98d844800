/*
 * Fans each zzsk event out to a list of listeners. The list holds a FirelogEventLogger only when
 * options.enableFirelog is set; otherwise a() does nothing.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.zzsj;
import com.google.android.gms.internal.mlkit_common.zzsk;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiLogger implements zzsk {
    public final ArrayList listeners = new ArrayList();

    public MultiLogger(Context context, LoggingOptions options) {
        if (options.enableFirelog) {
            this.listeners.add(new FirelogEventLogger(context, options));
        }

    }

    @Override
    public final void a(zzsj event) {
        zzsk listener;
        // Listeners get the event in the order they were added. An exception from one stops
        // delivery to those after it.
        for(Iterator iterator = this.listeners.iterator(); iterator.hasNext(); listener.a(event)) {
            listener = (zzsk)iterator.next();
        }

    }
}
