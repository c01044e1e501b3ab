package uk.co.torrevik.onexp.api.apimodels

/**
 * Invite users by email address or phone number
 * @param emails list of email addresses to invite
 * @param phones list of phone numbers to invite
 */
data class InviteSocialUserRequest(
    val emails: List<String> = emptyList(),
    val phones: List<String> = emptyList(),
)
