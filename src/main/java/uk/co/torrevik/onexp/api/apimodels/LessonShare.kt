/*
 * Links a lesson id to a user id and a group id, either of which may be null.
 */
package uk.co.torrevik.onexp.api.apimodels

data class LessonShare(val lesson: Int,
                       val user: Int?,
                       val group: Int?)
