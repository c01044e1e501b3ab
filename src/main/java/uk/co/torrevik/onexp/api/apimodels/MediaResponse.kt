/*
 * One page of Media results, with a total count and nullable next and previous strings.
 */
package uk.co.torrevik.onexp.api.apimodels

import uk.co.torrevik.onexp.api.models.Media

data class MediaResponse(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    val results: List<Media>
)
