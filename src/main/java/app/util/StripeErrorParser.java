/*
 * Builds an ApiError from the code, decline_code, doc_url, message and param strings, an optional
 * payment_method object and an error type. The payment method is parsed by PaymentMethodJsonParser
 * only when present. The "type" string is matched against ErrorType.entries by each entry's code.
 */
package app.util;

import checks.ValueChecks;

import com.stripe.android.core.model.parsers.ModelJsonParser;

import java.util.Iterator;

import model.ApiError;
import model.ErrorType;
import model.PaymentMethodInfo;

import org.json.JSONException;
import org.json.JSONObject;

import parsers.PaymentMethodJsonParser;

public abstract class StripeErrorParser implements ModelJsonParser
{
    public static ApiError fromJson(final JSONObject jsonObject) throws JSONException {
        final String readString = JsonFields.readString("code", jsonObject);
        final String readString2 = JsonFields.readString("decline_code", jsonObject);
        final String readString3 = JsonFields.readString("doc_url", jsonObject);
        final String readString4 = JsonFields.readString("message", jsonObject);
        final String readString5 = JsonFields.readString("param", jsonObject);
        final JSONObject optJSONObject = jsonObject.optJSONObject("payment_method");
        // Stays null unless some ErrorType's code equals the "type" string, so an unknown or
        // missing type yields a null error type.
        Object next = null;
        PaymentMethodInfo card;
        if (optJSONObject != null) {
            card = PaymentMethodJsonParser.fromJson(optJSONObject);
        }
        else {
            // A missing or non-object payment_method leaves the card null.
            card = null;
        }
        final String readString6 = JsonFields.readString("type", jsonObject);
        final Iterator<Object> iterator = ErrorType.entries.iterator();
        while (iterator.hasNext()) {
            final Object candidate = iterator.next();
            // ValueChecks.areEqual compares the codes, and the first matching entry wins.
            if (ValueChecks.areEqual(((ErrorType)candidate).code, readString6)) {
                next = candidate;
                // Stops at the first match, so with duplicate codes the entry earlier in
                // ErrorType.entries is used.
                break;
            }
        }
        return new ApiError(readString, readString2, readString3, readString4, readString5, card, (ErrorType)next);
    }
}
