/*
 * Holds a plan's tier, price, currency and billing period, and labels it, e.g. "<tier> Annual".
 */
package uk.co.torrevik.onexp.api.apimodels

data class Plan(
    val id: Int,
    val tier: String,
    val price: String,
    val annual: Boolean,
    val currency: String
) {
    fun getPlanName(): String {
        return if (annual) "$tier Annual" else "$tier Monthly"
    }
}
