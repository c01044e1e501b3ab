/*
 * Gson-mapped body with session type, date, client ids, optional price and note, and a paid flag;
 * two keys are renamed to snake_case.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class BookingEditRequest (
    @SerializedName("session_type")
    val sessionType: Int,
    val date: String,
    @SerializedName("client_ids")
    val clientIds: List<Int>,
    val price: Double?,
    val note: String?,
    val paid: Boolean
)
