/*
 * Holds a company's billing record as Gson reads it: seat counts, an optional plan, a customer
 * portal URL and a free-trial flag.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * The plan may be null, so callers must handle a record that has no plan.
 */
data class Billing(
    val id: Int,
    val company: Int,
    @SerializedName("stripe_customer_id")
    val stripe_customer_id: String,
    val seats: Int,
    val plan: BillingPlan?,
    @SerializedName("required_seats")
    val requiredSeats: Int,
    @SerializedName("remaining_seats")
    val remainingSeats: Int,
    @SerializedName("customer_portal_url")
    val customerPortalUrl: String,
    @SerializedName("is_free_trial")
    val isFreeTrial: Boolean
)
