/*
 * Holds a store item's fields for JSON, with Gson mapping shippingPrice, lessonId and
 * isOnlineLesson to snake_case keys.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class StoreItemRequestWithoutRequest(
    val name: String,
    val description: String?,
    val price: Double,
    @SerializedName("shipping_price") val shippingPrice: Double?,
    val currency: String,
    @SerializedName("lesson_id") val lessonId: Int?,
    @SerializedName("is_online_lesson") val isOnlineLesson: Boolean = false
)
