// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for reporting a post or a comment, with the reason given by the user.
 */
data class SocialReportRequest(
    val reason: String
)
