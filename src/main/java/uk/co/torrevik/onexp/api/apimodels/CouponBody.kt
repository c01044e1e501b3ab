// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for checking a discount code against a billing plan.
 */
data class CouponBody(
    val code: String,
    val plan: Int? = null
)
