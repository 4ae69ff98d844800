/*
 * Builds a model.ShippingInfo from a shipping JSON object. The nested "address" object is read
 * field by field into an Address, while carrier, name, phone and tracking_number come from the top
 * level, all through JsonFields.optionalString.
 */
package app.util;

import com.stripe.android.core.model.parsers.ModelJsonParser;

import model.Address;

import org.json.JSONObject;

public abstract class ShippingParser implements ModelJsonParser {
    public static model.ShippingInfo parseShipping(JSONObject json) {
        Address address;
        // optJSONObject returns null when "address" is absent or holds a non-object value, so both
        // cases take the else branch.
        JSONObject addressJson = json.optJSONObject("address");
        if (addressJson != null) {
            address = new Address(
                JsonFields.optionalString("city", addressJson),
                JsonFields.optionalString("country", addressJson),
                JsonFields.optionalString("line1", addressJson),
                JsonFields.optionalString("line2", addressJson),
                JsonFields.optionalString("postal_code", addressJson),
                JsonFields.optionalString("state", addressJson)
            );
        } else {
            // Unlike CustomerParser, a missing address still yields an Address, with all six
            // fields null. ShippingInfo is therefore never handed a null address by this method.
            address = new Address(null, null, null, null, null, null);
        }
        // The argument order is address, carrier, name, phone, tracking_number, which is the order
        // the model.ShippingInfo constructor receives them in.
        return new model.ShippingInfo(
            address,
            JsonFields.optionalString("carrier", json),
            JsonFields.optionalString("name", json),
            JsonFields.optionalString("phone", json),
            JsonFields.optionalString("tracking_number", json)
        );
    }
}
