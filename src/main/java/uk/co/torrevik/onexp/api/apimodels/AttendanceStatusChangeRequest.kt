/*
 * Request body that holds only a single attended flag.
 */
package uk.co.torrevik.onexp.api.apimodels

data class AttendanceStatusChangeRequest(val attended: Boolean)
