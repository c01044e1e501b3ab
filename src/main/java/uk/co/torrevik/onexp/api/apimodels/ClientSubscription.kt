/*
 * Ties a subscription id to a tier and a string start date.
 */
package uk.co.torrevik.onexp.api.apimodels

data class ClientSubscription(
    val id: Int,
    val tier: Tier,
    val startDate: String,
)
