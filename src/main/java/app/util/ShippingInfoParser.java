/*
 * Builds ShippingDetails from the carrier, name, phone and tracking_number strings and an optional
 * nested "address" object. Every field is read through JsonFields.readString.
 */
package app.util;

import com.stripe.android.core.model.parsers.ModelJsonParser;

import model.Address;
import model.ShippingDetails;

import org.json.JSONObject;

public abstract class ShippingInfoParser implements ModelJsonParser
{
    public static ShippingDetails fromJson(final JSONObject jsonObject) {
        final JSONObject optJSONObject = jsonObject.optJSONObject("address");
        Address address = null;
        // optJSONObject returns null when "address" is missing or is not an object, and the
        // address then stays null.
        if (optJSONObject != null) {
            // The argument order city, country, line1, line2, postal_code, state must match the
            // Address constructor.
            address = new Address(JsonFields.readString("city", optJSONObject), JsonFields.readString("country", optJSONObject), JsonFields.readString("line1", optJSONObject), JsonFields.readString("line2", optJSONObject), JsonFields.readString("postal_code", optJSONObject), JsonFields.readString("state", optJSONObject));
        }
        return new ShippingDetails(address, JsonFields.readString("carrier", jsonObject), JsonFields.readString("name", jsonObject), JsonFields.readString("phone", jsonObject), JsonFields.readString("tracking_number", jsonObject));
    }
}
