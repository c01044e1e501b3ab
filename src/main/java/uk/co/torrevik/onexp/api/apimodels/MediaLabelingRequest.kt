/*
 * Single-field request body that Gson emits as a JSON object with an integer label.
 */
package uk.co.torrevik.onexp.api.apimodels

data class MediaLabelingRequest(
    val label: Int
)
