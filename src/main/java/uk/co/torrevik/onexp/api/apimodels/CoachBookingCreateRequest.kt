/*
 * Holds the fields for creating a coach booking; Gson writes sessionType and clientIds under the
 * snake_case keys session_type and client_ids.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class CoachBookingCreateRequest(
        @SerializedName("session_type")
        var sessionType: Int,
        var date: String,
        var note: String?,
        @SerializedName("client_ids")
        var clientIds: List<Int>,
        var paid: Boolean,
        var price: Double
)
