/*
 * Carries broadcast text, an optional media id and the recipient user ids.
 */
package uk.co.torrevik.onexp.api.models

data class BroadcastRequest(
    val content: String,
    val media: Int?,
    val users: List<Int>,
)
