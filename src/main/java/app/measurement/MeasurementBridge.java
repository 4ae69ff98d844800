/*
 * Implements zzkn by forwarding each call to a b0_2 delegate: every method wraps its arguments in
 * a new object and passes it to the delegate's b method. Methods that return nothing stop there.
 * Methods that return a value also pass a fresh O_2, read it back with g, and hand the outcome to
 * O_2.h with the expected class. Some of them substitute a default for a null outcome: 25, an
 * empty map or list, or a locally generated random long. The string getters return the outcome
 * unchanged. The bridge keeps no state of its own besides the delegate.
 */
package app.measurement;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.measurement.internal.zzkn;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements zzkn {
    public final b0_2 delegate;

    public MeasurementBridge(b0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(String str, String str2, Bundle bundle) {
        b0_2 measurement = this.delegate;
        // Returns as soon as the delegate's b call returns; nothing is read back, as in the other
        // void methods.
        measurement.b(new d0_2(measurement, str, str2, bundle, 1));
    }

    @Override
    public final int b(String str) {
        b0_2 measurement = this.delegate;
        O_2 result = new O_2();
        measurement.b(new k0_2(measurement, str, result));
        // A null outcome yields 25 instead.
        Integer num = (Integer) O_2.h(result.g(10000L), Integer.class);
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    @Override
    public final void c(String str) {
        b0_2 measurement = this.delegate;
        measurement.b(new g0_2(measurement, str, 1));
    }

    @Override
    public final Map d(String str, String str2, boolean flag) {
        Map map;
        b0_2 measurement = this.delegate;
        O_2 result = new O_2();
        measurement.b(new i0_2(measurement, str, str2, flag, result));
        BaseBundle bundle = result.g(5000L);
        // A missing or empty bundle gives an immutable empty map. Otherwise only Double, Long and
        // String values are copied, so {a=1.5, b=true, c="x"} becomes {a=1.5, c="x"}.
        if (bundle == null || bundle.size() == 0) {
            map = Collections.emptyMap();
        } else {
            map = new HashMap(bundle.size());
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                    map.put(key, obj);
                }
            }
        }
        return map;
    }

    @Override
    public final void e(String str, String str2, Bundle bundle) {
        b0_2 measurement = this.delegate;
        measurement.b(new l0_2(measurement, str, str2, bundle));
    }

    @Override
    public final long f() {
        b0_2 measurement = this.delegate;
        O_2 result = new O_2();
        measurement.b(new h0_2(measurement, result, 3));
        Long value = (Long) O_2.h(result.g(500L), Long.class);
        if (value != null) {
            return value.longValue();
        }
        // Without an outcome, the value is made locally from a Random seeded with nanoTime XOR
        // currentTimeMillis. The delegate's field f is incremented and added, so that field rises
        // by one on each fallback. The sum wraps on overflow like any Java long addition.
        long nanoTime = System.nanoTime();
        measurement.b.getClass();
        long currentTimeMillis = nanoTime ^ System.currentTimeMillis();
        return new Random(currentTimeMillis).nextLong() + ++measurement.f;
    }

    @Override
    public final String g() {
        b0_2 measurement = this.delegate;
        O_2 result = new O_2();
        measurement.b(new h0_2(measurement, result, 4));
        return (String) O_2.h(result.g(500L), String.class);
    }

    @Override
    public final String h() {
        b0_2 measurement = this.delegate;
        O_2 result = new O_2();
        measurement.b(new h0_2(measurement, result, 0));
        // Passes 50 to g, where the other string getters pass 500.
        return (String) O_2.h(result.g(50L), String.class);
    }

    @Override
    public final String i() {
        b0_2 measurement = this.delegate;
        O_2 result = new O_2();
        measurement.b(new h0_2(measurement, result, 2));
        return (String) O_2.h(result.g(500L), String.class);
    }

    @Override
    public final void j(Bundle bundle) {
        b0_2 measurement = this.delegate;
        measurement.b(new c0_2(measurement, bundle, 0));
    }

    @Override
    public final String k() {
        b0_2 measurement = this.delegate;
        O_2 result = new O_2();
        measurement.b(new h0_2(measurement, result, 1));
        return (String) O_2.h(result.g(500L), String.class);
    }

    @Override
    public final void l(String str) {
        b0_2 measurement = this.delegate;
        measurement.b(new g0_2(measurement, str, 0));
    }

    @Override
    public final List m(String str, String str2) {
        b0_2 measurement = this.delegate;
        O_2 result = new O_2();
        measurement.b(new d0_2(measurement, str, str2, result, 0));
        List list = (List) O_2.h(result.g(5000L), List.class);
        // A null outcome becomes an immutable empty list.
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }
}
