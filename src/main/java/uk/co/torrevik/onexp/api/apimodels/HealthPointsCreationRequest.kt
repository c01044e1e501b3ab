/*
 * Carries a new health value with its type and source; the property name data_type is itself the
 * JSON key.
 */
package uk.co.torrevik.onexp.api.apimodels

import java.util.Date

data class HealthPointsCreationRequest(val value: Double,
                                       val data_type: HealthDataType,
                                       val notes: String?,
                                       val date: Date?,
                                       val source: HealthDataSource)
