/*
 * The body for creating a section, in which media are named only by id and order, with no
 * timestamp or lesson link.
 */
package uk.co.torrevik.onexp.api.apimodels

data class LessonSectionCreationRequest(val title: String,
                                        val caption: String,
                                        val order: Int,
                                        val media: List<LessonSectionMediaCreationRequest>)
