/*
 * Builds a CardNetworksInfo from JSON. Each item of the "available" array is turned into a string
 * and the strings are collected into a set. The "preferred" value is read as a string.
 */
package app.util;

import com.stripe.android.core.model.parsers.ModelJsonParser;

import java.util.ArrayList;
import java.util.Set;

import model.CardNetworksInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CardNetworksParser implements ModelJsonParser
{
    public static CardNetworksInfo fromJson(final JSONObject jsonObject) throws JSONException {
        final Object list = JsonFields.readList(jsonObject.optJSONArray("available"));
        // Falls back to u_2.X when readList yields null, so the loop below always has an iterable
        // to walk.
        final Iterable iterable = (Iterable)((list != null) ? list : kotlin.collections.u_2.X);
        final ArrayList<String> names = new ArrayList<>(kotlin.collections.B_2.u(iterable, 10));
        for (final Object item : iterable) {
            names.add(item.toString());
        }
        final Set networks = kotlin.collections.s_2.T0(names);
        // selection_mandatory is true only when the key is present and holds true; a missing key
        // gives false.
        return new CardNetworksInfo(networks, jsonObject.has("selection_mandatory") && jsonObject.optBoolean("selection_mandatory", false), JsonFields.readString("preferred", jsonObject));
    }
}
