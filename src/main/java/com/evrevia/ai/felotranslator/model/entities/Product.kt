package com.evrevia.ai.felotranslator.model.entities

data class Product(
    val productId: String, // 产品ID，唯一标识
    val productThirdId: String,
    val title: String,        // UI 显示的标题
    val price: String,        // UI 显示的价格
    val description: String,  // UI 显示的描述或标签
    val originalPrice: String? = null, // 原价，可空
    val priceDifference: String? = null, // 差价，可空
    val currency: String,     // 货币符号或代码
    val priceIdThird: String?, // 第三方支付平台的 Price ID，可空
    val weight: Int
) {
    fun isNewUserSpecial(): Boolean {
        // The prefix check ignores case, so "FirstMonth" and "TRIAL_7d" match, but "pro_trial"
        // does not.
        return productId.startsWith("first",ignoreCase = true) || productId.startsWith("trial",ignoreCase = true)
    }
}
