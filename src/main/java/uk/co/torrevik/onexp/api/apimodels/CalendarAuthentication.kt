// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Answer to connecting an external calendar: the address the user opens to grant access.
 */
data class CalendarAuthentication(
    val url: String?
)
