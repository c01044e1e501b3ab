/*
 * Holds a lesson section's text, position and attached media or URIs.
 */
package uk.co.torrevik.onexp.api.models

data class LocalLessonSection(val title: String = "", val description: String = "", val order: Int, val mediaOrUri: List<MediaOrUri> = listOf())
