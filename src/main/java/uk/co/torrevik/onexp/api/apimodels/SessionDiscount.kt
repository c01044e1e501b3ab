/*
 * Describes a discount code with its value, expiry and optional session type; the raw
 * discount_type string is matched against two DiscountType constants.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class SessionDiscount(
    val id: Int = 0,
    @SerializedName("session_type")
    val sessionType: SessionType? = null,
    val code: String,
    val value: Double,
    val expiry: String,
    @SerializedName("discount_type")
    val discountType: String
) {
    interface DiscountType {
       val value: String

        object Amount: DiscountType {
            override val value = "Amount"
        }

        object Percentage: DiscountType{
            override val value = "Percentage"
        }
    }

    /**
     * Matching is exact and case-sensitive, so a type such as "amount" makes both checks return
     * false.
     */
    fun isAmountDiscounted() = discountType == DiscountType.Amount.value
    fun isPercentageDiscounted() = discountType == DiscountType.Percentage.value
}
