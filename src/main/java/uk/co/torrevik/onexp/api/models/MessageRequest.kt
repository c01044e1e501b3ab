/*
 * Message request body; content and media both default to null.
 */
package uk.co.torrevik.onexp.api.models

data class MessageRequest(
    val content: String? = null,
    val media: Int? = null
)
