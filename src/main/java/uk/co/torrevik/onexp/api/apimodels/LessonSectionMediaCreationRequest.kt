/*
 * Names a media item by id and gives its position in the section being created.
 */
package uk.co.torrevik.onexp.api.apimodels

data class LessonSectionMediaCreationRequest(val id: Int,
                                             val order: Int)
