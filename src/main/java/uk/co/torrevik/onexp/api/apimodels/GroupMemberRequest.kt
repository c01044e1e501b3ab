/*
 * Links one user id to one group id in a request.
 */
package uk.co.torrevik.onexp.api.apimodels

data class GroupMemberRequest(
    val group: Int,
    val user: Int
)
