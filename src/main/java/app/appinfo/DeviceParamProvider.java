/*
 * Builds a map from device parameter code to a reason code saying why that parameter is not
 * collected. It gathers three maps: "RE01" for each parameter outside a fixed list of eight,
 * "RE02" for codes ruled out by the running API level, and a fixed set marked "RE03" plus "C007"
 * marked "RE02" when the hardware id is empty. The first two maps go to B_2.T, and that result
 * goes to B_2.T again with the third map; the final result is returned.
 */
package app.appinfo;

import android.os.Build;

import app.util.ArrayToList;

import com.stripe.android.stripe3ds2.init.DeviceParamNotAvailableFactory;
import com.stripe.android.stripe3ds2.utils.Supplier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.B_2;

public final class DeviceParamProvider implements DeviceParamNotAvailableFactory {
    /**
     * Read once in the constructor, so every a() call on this instance uses the same level.
     */
    public final int apiLevel;
    public final Supplier supplier;

    public DeviceParamProvider(DeviceParamSupplier deviceparamsupplier) {
        int i = Build.VERSION.SDK_INT;
        apiLevel = i;
        supplier = deviceparamsupplier;
    }

    @Override
    public final LinkedHashMap a() {
        HashMap map = new HashMap();
        List list = ArrayToList.asList(new IntervalList[]{IntervalList.PARAM_PLATFORM, IntervalList.PARAM_DEVICE_MODEL, IntervalList.PARAM_OS_NAME, IntervalList.PARAM_OS_VERSION, IntervalList.PARAM_LOCALE, IntervalList.PARAM_TIME_ZONE, IntervalList.PARAM_HARDWARE_ID, IntervalList.PARAM_SCREEN_RESOLUTION});
        for (IntervalList intervallist : (Iterable<IntervalList>) IntervalList.entries) {
            // Each entry of IntervalList.entries that is not in the eight-item list is keyed by
            // its code with "RE01".
            if (!list.contains(intervallist)) {
                String code = intervallist.code;
                ReasonCode[] reasons = ReasonCode.$VALUES;
                map.put(code, "RE01");
            }
        }
        HashMap map3 = new HashMap();
        int level = apiLevel;
        // The four API checks are independent of each other. Example: at API 24 this branch adds
        // A003, A053 and A076, and the level > 23 branch adds A079. At API 23 only this branch
        // applies. At API 21 every branch applies except level > 23.
        if (level < 26) {
            IntervalList platform = IntervalList.PARAM_PLATFORM;
            ReasonCode[] reasons = ReasonCode.$VALUES;
            map3.put("A003", "RE02");
            map3.put("A053", "RE02");
            map3.put("A076", "RE02");
        }

        if (level < 23) {
            IntervalList platform = IntervalList.PARAM_PLATFORM;
            ReasonCode[] reasons = ReasonCode.$VALUES;
            map3.put("A012", "RE02");
            map3.put("A022", "RE02");
            map3.put("A025", "RE02");
            map3.put("A027", "RE02");
            map3.put("A062", "RE02");
            map3.put("A063", "RE02");
            map3.put("A064", "RE02");
            map3.put("A103", "RE02");
            map3.put("A123", "RE02");
        }

        if (level > 23) {
            IntervalList platform = IntervalList.PARAM_PLATFORM;
            ReasonCode[] reasons = ReasonCode.$VALUES;
            map3.put("A079", "RE02");
        }

        if (level < 22) {
            IntervalList platform = IntervalList.PARAM_PLATFORM;
            ReasonCode[] reasons = ReasonCode.$VALUES;
            map3.put("A026", "RE02");
        }

        LinkedHashMap map2 = B_2.T(map, map3);
        HashMap hashmap1 = new HashMap();
        IntervalList platform = IntervalList.PARAM_PLATFORM;
        ReasonCode[] reasons = ReasonCode.$VALUES;
        hashmap1.put("A028", "RE03");
        hashmap1.put("A029", "RE03");
        hashmap1.put("A030", "RE03");
        hashmap1.put("A031", "RE03");
        hashmap1.put("A032", "RE03");
        hashmap1.put("A033", "RE03");
        hashmap1.put("A034", "RE03");
        hashmap1.put("A035", "RE03");
        hashmap1.put("A036", "RE03");
        hashmap1.put("A037", "RE03");
        hashmap1.put("A038", "RE03");
        hashmap1.put("C011", "RE03");
        hashmap1.put("C012", "RE03");
        // The supplier's value is cast to HardwareId, and an empty id marks C007 as "RE02".
        String s = ((HardwareId) supplier.a()).value;
        if (s.length() <= 0)
            hashmap1.put("C007", "RE02");

        hashmap1.put("C009", "RE03");
        hashmap1.put("A039", "RE03");
        hashmap1.put("A040", "RE03");
        hashmap1.put("A041", "RE03");
        hashmap1.put("A001", "RE03");
        hashmap1.put("A002", "RE03");
        // A003, A053, A076, A025 and A027 can already carry "RE02" from the API checks; B_2.T
        // decides which value the returned map holds for them.
        hashmap1.put("A003", "RE03");
        hashmap1.put("A004", "RE03");
        hashmap1.put("A017", "RE03");
        hashmap1.put("A019", "RE03");
        hashmap1.put("A020", "RE03");
        hashmap1.put("A025", "RE03");
        hashmap1.put("A027", "RE03");
        hashmap1.put("A053", "RE03");
        hashmap1.put("A076", "RE03");
        LinkedHashMap map1 = B_2.T(map2, hashmap1);
        return map1;
    }
}
