/*
 * Request body carrying a channel name, sent by Gson under the field's own name, channelName.
 */
package uk.co.torrevik.onexp.api.apimodels

data class EndCallRequest(
    val channelName: String
)
