/*
 * Holds a pricing tier's name, price, currency, quantity and active flag.
 */
package uk.co.torrevik.onexp.api.apimodels

data class Tier(
    val id: Int,
    val name: String,
    val price: Double,
    val quantity: Int,
    val active: Boolean,
    val currency: String
)
