/*
 * Holds store item fields for Gson to serialise, with three of them under snake_case keys. Gson
 * leaves out null fields by default.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class StoreItemRequest(
    val name: String,
    val description: String?,
    val price: Double,
    val image: String?,
    @SerializedName("shipping_price")
    val shippingPrice: Double?,
    val currency: String,
    @SerializedName("lesson_id")
    val lessonId: Int?,
    @SerializedName("is_online_lesson")
    val isOnlineLesson: Boolean? = false
)
