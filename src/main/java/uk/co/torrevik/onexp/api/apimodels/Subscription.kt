/*
 * Holds a subscription's id, its Gson-mapped customer_portal_url and an optional plan.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class Subscription(
    val id: Int,
    @SerializedName("customer_portal_url") val customerPortalUrl: String,
    val plan: Plan?
)
