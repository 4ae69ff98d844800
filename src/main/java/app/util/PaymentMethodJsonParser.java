/*
 * Builds a PaymentMethod from a JSON object. It returns null when the object lacks an id, a
 * creation time or a known type code. The matched type decides which nested details object is read
 * and passed to BankAccountJsonParser or CardDetailsJsonParser.
 */
package app.util;

import app.checks.ComposeUtils;
import app.model.BankAccountDetails;
import app.model.CardDetails;
import app.model.PaymentMethod;
import app.model.PaymentMethodType;
import com.stripe.android.core.model.parsers.ModelJsonParser;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class PaymentMethodJsonParser implements ModelJsonParser {
   public static PaymentMethod parsePaymentMethod(JSONObject json) {
      String id = JsonUtils.optString("id", json);
      PaymentMethod paymentMethod = null;
      // createdAt stays null when the "created" key is absent, which makes the whole result null;
      // a present key is read with optLong.
      Long createdAt = null;
      if (json.has("created")) {
         createdAt = json.optLong("created");
      }

      String typeCode = JsonUtils.optString("type", json);
      // look the type up by its code
      PaymentMethodType type = null;
      for (Object entry : PaymentMethodType.ENTRIES) {
         if (ComposeUtils.areEqual(((PaymentMethodType) entry).code, typeCode)) {
            type = (PaymentMethodType) entry;
            break;
         }
      }

      if (type != null && id != null && createdAt != null) {
         // A missing key yields false through the has check, without relying on the optBoolean
         // default.
         boolean used = json.has("used") && json.optBoolean("used", false);
         boolean livemode = json.has("livemode") && json.optBoolean("livemode", false);
         // "created" is in seconds; for example 1600000000 becomes 1600000000000 milliseconds for
         // the Date.
         Date source = new Date(TimeUnit.SECONDS.toMillis(createdAt));
         int ordinal = type.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               // Types with ordinals other than 0 and 1 carry no nested details, so both detail
               // arguments are null.
               paymentMethod = new PaymentMethod(id, type, source, livemode, used, null, null, 96);
            } else {
               PaymentMethodType bankAccountType = PaymentMethodType.BankAccount;
               JSONObject bankAccountJson = json.optJSONObject("bank_account");
               // Without a "bank_account" object the method returns null even when id, type and
               // time are valid; the "card" branch below follows the same rule.
               if (bankAccountJson != null) {
                  BankAccountDetails bankAccount = BankAccountJsonParser.parseBankAccount(bankAccountJson);
                  paymentMethod = new PaymentMethod(id, bankAccountType, source, livemode, used, bankAccount, null, 64);
               }
            }
         } else {
            PaymentMethodType cardType = PaymentMethodType.Card;
            JSONObject cardJson = json.optJSONObject("card");
            if (cardJson != null) {
               CardDetails card = CardDetailsJsonParser.parseCard(cardJson);
               paymentMethod = new PaymentMethod(id, cardType, source, livemode, used, null, card, 32);
            }
         }
      }

      return paymentMethod;
   }
}
