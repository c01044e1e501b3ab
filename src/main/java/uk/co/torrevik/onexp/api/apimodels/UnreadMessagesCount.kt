// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Number of unread chat messages for the signed-in user.
 */
data class UnreadMessagesCount(
    val count: Int?
)
