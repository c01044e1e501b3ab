// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * A plan's price once a discount code is applied; isFree means nothing is left to pay.
 */
data class PlanPriceAfterDiscount(
    @SerializedName("is_free") val isFree: Boolean,
    @SerializedName("new_price") val newPrice: Double
)
