/*
 * Builds a Plan from a current-plan response: the constructor copies pro status, times and product
 * totals, and parses the server's now time as UTC. getTranslatorBenefitFreeBalance then sums
 * balances from those totals.
 */
package com.evrevia.ai.felotranslator.model.entities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Plan(responseData: PlanCurrentResponseData) {
    var isPro: Boolean
    var activeTime: String
    var expireTime: String?
    private var userProductTotal: List<PlanCurrentResponseData.Data.UserProductTotal>
    var firstGiftTrailPro: Boolean
    var serverTime: Date? = null

    init {
        isPro = responseData.data.pro
        activeTime = responseData.data.active_time
        expireTime = responseData.data.expire_time
        userProductTotal = responseData.data.user_product_total
        // A null first_gift_trail_pro becomes false.
        firstGiftTrailPro = responseData.data.first_gift_trail_pro ?: false
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // Z needs an offset such as +0000. A null now throws NullPointerException, and a
        // mismatched string throws ParseException.
        serverTime = formatter.parse(responseData.data.now!!)
    }

    fun getTranslatorBenefitFreeBalance(): Double {
        var balance = 0.0
        // Only two item types count: balances 2.5 and 3 give 5.5, and no match gives 0.0.
        val translatorBenefitFrees = userProductTotal.filter {user -> user.product_item_type == "TRANSLATOR_BENEFIT_FREE"
                || user.product_item_type == "TRANSLATOR_DURATIONS"}
        for (user in translatorBenefitFrees) {
            balance += user.balance
        }

        return balance
    }
}
