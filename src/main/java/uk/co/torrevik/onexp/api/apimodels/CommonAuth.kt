package uk.co.torrevik.onexp.api.apimodels

/**
 * Holds a success flag with two strings, url and link.
 */
data class CommonAuth(
        val success: Boolean,
        val url: String,
        val link: String
)
