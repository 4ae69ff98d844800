/*
 * Turns a source JSON object into one of several SourceDetails subtypes, chosen by matching its
 * "type" string against SourceType codes. The matched code is also the key of a nested object
 * holding type-specific fields. An unknown type or a missing nested object gives null. Most types
 * keep only the top-level "dynamic_last4" value, while two also read addresses, email and name
 * from the nested object.
 */
package app.util;

import app.checks.ComposeUtils;
import app.errors.InternalError;
import app.model.Address;
import app.sources.SourceDetails;
import app.sources.SourceDetailsAlpha;
import app.sources.SourceDetailsBeta;
import app.sources.SourceDetailsDelta;
import app.sources.SourceDetailsEta;
import app.sources.SourceDetailsEpsilon;
import app.sources.SourceDetailsGamma;
import app.sources.SourceDetailsZeta;
import app.sources.SourceType;
import com.stripe.android.core.model.parsers.ModelJsonParser;

import org.json.JSONObject;

public abstract class SourceJsonParser implements ModelJsonParser {
   public static SourceDetails parseSource(JSONObject json) {
      String typeCode = JsonUtils.optString("type", json);
      // Declared up front and left null unless case 3 or case 5 finds a "shipping_address" object.
      Address shippingAddress = null;
      // look the type up by its code
      SourceType sourceType = null;
      for (Object entry : SourceType.ENTRIES) {
         if (ComposeUtils.areEqual(((SourceType) entry).code, typeCode)) {
            sourceType = (SourceType) entry;
            break;
         }
      }

      if (sourceType == null) {
         return null;
      } else {
         // For example, a type whose code is c requires json to hold an object under key c; a
         // string or a missing value there ends the parse with null.
         JSONObject sourceJson = json.optJSONObject(sourceType.code);
         if (sourceJson == null) {
            return null;
         } else {
            // Read from the outer object, not the nested one, before the switch so every case
            // shares it, although case 3 ignores it.
            String dynamicLast4 = JsonUtils.optString("dynamic_last4", json);
            // Case numbers follow the declaration order of SourceType's constants, so reordering
            // that enum changes which subtype each code produces.
            switch (sourceType.ordinal()) {
               case 0:
                  return new SourceDetailsAlpha(dynamicLast4);
               case 1:
                  return new SourceDetailsEpsilon(dynamicLast4);
               case 2:
                  return new SourceDetailsZeta(dynamicLast4);
               case 3: {
                  // Each of the six address fields is read on its own, so a partial billing object
                  // still yields an Address built from whatever JsonUtils.optString returns for
                  // each key.
                  JSONObject billingJson = sourceJson.optJSONObject("billing_address");
                  Address billingAddress;
                  if (billingJson != null) {
                     billingAddress = new Address(JsonUtils.optString("city", billingJson), JsonUtils.optString("country", billingJson), JsonUtils.optString("line1", billingJson), JsonUtils.optString("line2", billingJson), JsonUtils.optString("postal_code", billingJson), JsonUtils.optString("state", billingJson));
                  } else {
                     billingAddress = null;
                  }

                  // email and name come from the nested object, unlike dynamic_last4.
                  String email = JsonUtils.optString("email", sourceJson);
                  String name = JsonUtils.optString("name", sourceJson);
                  JSONObject shippingJson = sourceJson.optJSONObject("shipping_address");
                  if (shippingJson != null) {
                     shippingAddress = new Address(JsonUtils.optString("city", shippingJson), JsonUtils.optString("country", shippingJson), JsonUtils.optString("line1", shippingJson), JsonUtils.optString("line2", shippingJson), JsonUtils.optString("postal_code", shippingJson), JsonUtils.optString("state", shippingJson));
                  }

                  return new SourceDetailsBeta(billingAddress, email, name, shippingAddress);
               }
               case 4:
                  return new SourceDetailsEta(dynamicLast4);
               // Same address, email and name parsing as case 3, but the result also carries
               // dynamicLast4.
               case 5: {
                  JSONObject billingJson = sourceJson.optJSONObject("billing_address");
                  Address billingAddress;
                  if (billingJson != null) {
                     billingAddress = new Address(JsonUtils.optString("city", billingJson), JsonUtils.optString("country", billingJson), JsonUtils.optString("line1", billingJson), JsonUtils.optString("line2", billingJson), JsonUtils.optString("postal_code", billingJson), JsonUtils.optString("state", billingJson));
                  } else {
                     billingAddress = null;
                  }

                  String email = JsonUtils.optString("email", sourceJson);
                  String name = JsonUtils.optString("name", sourceJson);
                  JSONObject shippingJson = sourceJson.optJSONObject("shipping_address");
                  if (shippingJson != null) {
                     shippingAddress = new Address(JsonUtils.optString("city", shippingJson), JsonUtils.optString("country", shippingJson), JsonUtils.optString("line1", shippingJson), JsonUtils.optString("line2", shippingJson), JsonUtils.optString("postal_code", shippingJson), JsonUtils.optString("state", shippingJson));
                  }

                  return new SourceDetailsGamma(billingAddress, email, name, shippingAddress, dynamicLast4);
               }
               case 6:
                  return new SourceDetailsDelta(dynamicLast4);
               // Reached only by an ordinal above 6, that is, a SourceType constant that matched
               // its code but has no case here.
               default:
                  throw new InternalError(0);
            }
         }
      }
   }
}
