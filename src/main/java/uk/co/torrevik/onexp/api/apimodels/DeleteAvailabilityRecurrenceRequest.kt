/*
 * Request body pairing an availability number with a LocalDateTime date.
 */
package uk.co.torrevik.onexp.api.apimodels

import java.time.LocalDateTime

data class DeleteAvailabilityRecurrenceRequest(
    val availability: Int,
    val date: LocalDateTime
)
