/*
 * Carries nullable integer client and group values for a live stream start request.
 */
package uk.co.torrevik.onexp.api.apimodels

data class LiveStreamStartRequest (
    val client: Int?,
    val group: Int?
)
