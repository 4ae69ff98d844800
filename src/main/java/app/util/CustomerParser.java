/*
 * Turns a customer-details JSON object into a model.CustomerDetails. A nested "address" object
 * becomes an Address built from six string fields read through JsonFields.optionalString, and
 * email, name and phone come from the top level of the same object.
 */
package app.util;

import com.stripe.android.core.model.parsers.ModelJsonParser;

import model.Address;

import org.json.JSONObject;

public abstract class CustomerParser implements ModelJsonParser {
    public static model.CustomerDetails parseCustomerDetails(JSONObject json) {
        Address address;
        // optJSONObject gives null both when the key is absent and when its value is not a JSON
        // object, so either case takes the else branch.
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
            // With no usable address object the result carries a null address, not an Address of
            // nulls as ShippingParser builds.
            address = null;
        }
        return new model.CustomerDetails(
            address,
            JsonFields.optionalString("email", json),
            JsonFields.optionalString("name", json),
            JsonFields.optionalString("phone", json)
        );
    }
}
