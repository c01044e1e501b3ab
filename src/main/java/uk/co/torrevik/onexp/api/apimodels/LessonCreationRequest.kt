/*
 * Lesson creation payload with no id or coach, and with a non-null subtitle and description.
 */
package uk.co.torrevik.onexp.api.apimodels

data class LessonCreationRequest(
        val name: String,
        val subtitle: String,
        val description: String,
        val sections: List<LessonSectionCreationRequest>
)
