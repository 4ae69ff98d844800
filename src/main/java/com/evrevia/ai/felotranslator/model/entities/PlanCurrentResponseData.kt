/*
 * Nests three data classes: an outer envelope with code, message and status wraps Data, which
 * carries plan time strings, a pro flag and a list of UserProductTotal entries.
 */
package com.evrevia.ai.felotranslator.model.entities

data class PlanCurrentResponseData(
    val code: String,
    val `data`: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val active_time: String,
        val expire_time: String,
        val first_gift_trail_pro: Boolean?,
        val now: String,
        val pro: Boolean,
        val user_product_total: List<UserProductTotal>
    ) {
        data class UserProductTotal(
            val balance: Int,
            val deduction_type: String,
            val freeze: Int,
            val product_item_type: String,
            val total: Int,
            val total_limit: String,
            val user_id: String,
            val user_product_total_id: String
        )
    }
}
