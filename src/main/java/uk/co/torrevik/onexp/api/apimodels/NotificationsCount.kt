/*
 * Holds one integer count, mapped from a JSON object's count field.
 */
package uk.co.torrevik.onexp.api.apimodels

data class NotificationsCount(val count: Int)
