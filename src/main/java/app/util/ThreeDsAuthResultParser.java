/*
 * Builds a ThreeDsAuthResult from a 3DS response object. acsTransID, messageType and
 * messageVersion are read with getString and are required. The remaining strings go through
 * JsonFields.readString. Each object in the optional messageExtension array is parsed by
 * DataMapParser.fromJson into the extension list.
 */
package app.util;

import com.stripe.android.core.model.parsers.ModelJsonParser;

import java.util.ArrayList;

import model.MessageExtension;
import model.ThreeDsAuthResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ranges.IntSpan;
import ranges.IntSpanIterator;

public abstract class ThreeDsAuthResultParser implements ModelJsonParser
{
    public static ThreeDsAuthResult fromJson(final JSONObject jsonObject) throws JSONException {
        final String readString = JsonFields.readString("threeDSServerTransID", jsonObject);
        final String readString2 = JsonFields.readString("acsChallengeMandated", jsonObject);
        final String readString3 = JsonFields.readString("acsSignedContent", jsonObject);
        // getString throws JSONException when acsTransID is missing, which aborts the whole parse;
        // messageType and messageVersion behave the same.
        final String string = jsonObject.getString("acsTransID");
        final String readString4 = JsonFields.readString("acsURL", jsonObject);
        final String readString5 = JsonFields.readString("authenticationType", jsonObject);
        final String readString6 = JsonFields.readString("cardholderInfo", jsonObject);
        final String string2 = jsonObject.getString("messageType");
        final String string3 = jsonObject.getString("messageVersion");
        final String readString7 = JsonFields.readString("sdkTransID", jsonObject);
        final String readString8 = JsonFields.readString("transStatus", jsonObject);
        final JSONArray optJSONArray = jsonObject.optJSONArray("messageExtension");
        ArrayList<MessageExtension> list;
        // A missing array gives a null list, while a present but empty array gives an empty list.
        if (optJSONArray != null) {
            final IntSpan range = RangeUtils.until(0, optJSONArray.length());
            final ArrayList<JSONObject> objects = new ArrayList<>();
            final IntSpanIterator iterator = range.iterator();
            while (iterator.hasMore) {
                // Non-object elements return null and are skipped. For example, [{…}, "x", {…}]
                // yields two extensions.
                final JSONObject optJSONObject = optJSONArray.optJSONObject(iterator.nextInt());
                if (optJSONObject != null) {
                    objects.add(optJSONObject);
                }
            }
            list = new ArrayList<>(kotlin.collections.B_2.u(objects, 10));
            for (final JSONObject object : objects) {
                // A JSONException thrown inside DataMapParser propagates and fails this parse.
                list.add(DataMapParser.fromJson(object));
            }
        }
        else {
            list = null;
        }
        // The extension list comes before messageType and messageVersion here, so the argument
        // order must match the ThreeDsAuthResult constructor.
        return new ThreeDsAuthResult(readString, readString2, readString3, string, readString4, readString5, readString6, list, string2, string3, readString7, readString8);
    }
}
