/*
 * Holds one nullable Mailchimp API key string.
 */
package uk.co.torrevik.onexp.api.apimodels

data class Mailchimp(
    val mailchimpApiKey: String?
)
