/*
 * Models a product list response as immutable data classes: a top-level envelope with code,
 * message and status wraps a Data payload of three separate lists. Entries in the lists are not
 * nested in one another; each entry carries a product_id instead.
 */
package com.evrevia.ai.felotranslator.model.entities

data class ProductListResponse(
      val code: String,
      val data: Data,
      val message: String,
      val status: Int
) {
      /**
       * product_id is the only field that all three entry classes have, so matching an item or a
       * price to its product goes through that value.
       */
      data class Data(
            val product_item_list: List<ProductItemList>,
            val product_list: List<ProductList>,
            val product_price_list: List<ProductPriceList>
      ) {
            /**
             * total is an Int but total_limit is a String, so comparing the two needs a conversion
             * first.
             */
            data class ProductItemList(
                  val deduction_type: String,
                  val description: String,
                  val item_id: String,
                  val name: String,
                  val product_id: String,
                  val product_item_type: String,
                  val total: Int,
                  val total_limit: String
            )

            /**
             * An expiry is split into an Int count, expiry_value, and a String unit, expiry_unit.
             */
            data class ProductList(
                  val app_id: String,
                  val description: String,
                  val expiry_unit: String,
                  val expiry_value: Int,
                  val level: String,
                  val name: String,
                  val product_id: String,
                  val product_id_third: String,
                  val product_type: String,
                  val weight: Int
            )

            /**
             * Each price holds three Double amounts beside a currency String, and its price_id and
             * price_id_third are separate from its product_id.
             */
            data class ProductPriceList(
                  val bill_period: String,
                  val currency: String,
                  val monthly_price: Double,
                  val original_price: Double,
                  val price: Double,
                  val price_id: String,
                  val price_id_third: String,
                  val price_type: String,
                  val product_id: String
            )
      }
}
