/*
 * Pairs a user, an optional coaching practice and a quantity, with Gson mapping is_online_lesson.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class ClientSessionBalance(
    val id: Int? = null,
    val user: User,
    val coach: CoachingPractice?,
    val quantity: Int,
    @SerializedName("is_online_lesson")
    val isOnlineLesson: Boolean? = false
) {
    /**
     * A null coach yields the text "Coach: null".
     */
    fun getCoachName(): String {
        return "Coach: ${coach?.name}"
    }
}
