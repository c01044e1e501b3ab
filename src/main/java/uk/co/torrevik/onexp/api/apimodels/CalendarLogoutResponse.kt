/*
 * Response model holding just a success flag, with no key renaming.
 */
package uk.co.torrevik.onexp.api.apimodels

data class CalendarLogoutResponse (
    val success: Boolean
)
