/*
 * Request body for a group: a name, a list of Int members and a team flag.
 */
package uk.co.torrevik.onexp.api.apimodels

data class CreateGroupRequest (
    val name: String,
    val members: List<Int>,
    val team: Boolean
)
