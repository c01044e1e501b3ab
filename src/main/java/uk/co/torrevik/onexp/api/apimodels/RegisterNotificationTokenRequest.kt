// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body that registers or removes this device's push notification token.
 */
data class RegisterNotificationTokenRequest(
    val token: String
)
