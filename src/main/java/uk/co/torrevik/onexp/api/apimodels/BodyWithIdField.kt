/*
 * Pairs a mutable id with a currency string.
 */
package uk.co.torrevik.onexp.api.apimodels

data class BodyWithIdField(var id: Int, val currency: String)
