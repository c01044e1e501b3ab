/*
 * Carries a single required integer, notifPk, for a mark-as-read request.
 */
package uk.co.torrevik.onexp.api.apimodels

data class MarkAsReadRequest (
    val notifPk: Int
)
