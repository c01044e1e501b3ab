// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Facebook login payload: the Facebook user id and token, the names from the Facebook profile and
 * the role chosen in the app.
 */
data class FacebookLoginRequest(
    @SerializedName("user_id") val userId: String,
    val token: String,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val email: String? = null,
    val role: String
)
