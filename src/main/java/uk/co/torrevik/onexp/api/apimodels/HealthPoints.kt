/*
 * Holds one recorded health value tied to a series by number, with its source, plus notes and a
 * date that may be null.
 */
package uk.co.torrevik.onexp.api.apimodels

import java.util.Date

data class HealthPoints( val id: Int,
                         val series: Int,
                         val value: Double,
                         val source: HealthDataSource,
                         val notes: String?,
                         val date: Date?)
