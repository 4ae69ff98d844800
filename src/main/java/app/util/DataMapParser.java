/*
 * Parses a message-extension object: name and id as strings, criticalityIndicator as a boolean,
 * and the "data" object flattened into a map. The keys of data are collected first by walking the
 * index span 0 until names().length(). Each key then becomes a one-entry map of key to
 * getString(key). These maps are folded one by one into union, which starts as v_2.X.
 */
package app.util;

import checks.ValueChecks;

import com.stripe.android.core.model.parsers.ModelJsonParser;

import java.util.ArrayList;
import java.util.Map;

import model.MessageExtension;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pairs.ProductPair;

import ranges.IntSpan;
import ranges.IntSpanIterator;

public abstract class DataMapParser implements ModelJsonParser
{
    public static MessageExtension fromJson(final JSONObject jsonObject) throws JSONException {
        ValueChecks.checkParameterNotNull(jsonObject, "json");
        final JSONObject optJSONObject = jsonObject.optJSONObject("data");
        // Stays at this starting value when "data" is missing or is not an object.
        Map union = kotlin.collections.v_2.X;
        if (optJSONObject != null) {
            JSONArray names = optJSONObject.names();
            // org.json returns null from names() for an object with no keys, so an empty array
            // stands in and the loops do nothing.
            if (names == null) {
                names = new JSONArray();
            }
            final IntSpan range = RangeUtils.until(0, names.length());
            final ArrayList<String> keys = new ArrayList<>(kotlin.collections.B_2.u(range, 10));
            final IntSpanIterator iterator = range.iterator();
            while (iterator.hasMore) {
                keys.add(names.getString(iterator.nextInt()));
            }
            final ArrayList<Map> list = new ArrayList<>(kotlin.collections.B_2.u(keys, 10));
            for (final String s : keys) {
                list.add((Map)ArrayToList.mapOf(new ProductPair(s, optJSONObject.getString(s))));
            }
            for (final Map map : list) {
                union = kotlin.collections.B_2.T(union, map);
            }
        }
        // criticalityIndicator defaults to false when absent.
        return new MessageExtension(JsonFields.readString("name", jsonObject), JsonFields.readString("id", jsonObject), kotlin.collections.B_2.c0(union), jsonObject.optBoolean("criticalityIndicator"));
    }
}
