/*
 * Builds a model.VerifiedCustomerDetails from one JSON object holding both claimed and verified
 * customer data. The "address" and "verified_address" objects are each parsed independently into
 * an Address by the same six-field pattern. Email, name and phone are read alongside their
 * verified_ counterparts from the top level.
 */
package app.util;

import com.stripe.android.core.model.parsers.ModelJsonParser;

import model.Address;

import org.json.JSONObject;

public abstract class VerifiedCustomerParser implements ModelJsonParser {
    public static model.VerifiedCustomerDetails parseVerifiedCustomerDetails(JSONObject json) {
        Address address;
        // Pre-set to null so that, when "verified_address" is missing, the if block below is
        // skipped and null is passed on without an else branch.
        Address verifiedAddress = null;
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
            // A missing or non-object "address" gives a null address, matching CustomerParser
            // rather than ShippingParser's Address of nulls.
            address = null;
        }
        // Parsed regardless of whether "address" was present. For example, JSON containing only
        // "verified_address" and "email" yields a null address, a filled verifiedAddress and an
        // email.
        JSONObject verifiedAddressJson = json.optJSONObject("verified_address");
        if (verifiedAddressJson != null) {
            verifiedAddress = new Address(
                JsonFields.optionalString("city", verifiedAddressJson),
                JsonFields.optionalString("country", verifiedAddressJson),
                JsonFields.optionalString("line1", verifiedAddressJson),
                JsonFields.optionalString("line2", verifiedAddressJson),
                JsonFields.optionalString("postal_code", verifiedAddressJson),
                JsonFields.optionalString("state", verifiedAddressJson)
            );
        }
        // The eight constructor arguments go in the order address, email, name, phone,
        // verifiedAddress, verified_email, verified_name, verified_phone. Swapping any two string
        // reads would silently mix claimed and verified values, since all of them are Strings.
        return new model.VerifiedCustomerDetails(
            address,
            JsonFields.optionalString("email", json),
            JsonFields.optionalString("name", json),
            JsonFields.optionalString("phone", json),
            verifiedAddress,
            JsonFields.optionalString("verified_email", json),
            JsonFields.optionalString("verified_name", json),
            JsonFields.optionalString("verified_phone", json)
        );
    }
}
