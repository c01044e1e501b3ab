/*
 * Wraps a single pending flag, with no other state.
 */
package uk.co.torrevik.onexp.api.apimodels

data class ClientToCoachRequestState(
    val pending: Boolean
)
