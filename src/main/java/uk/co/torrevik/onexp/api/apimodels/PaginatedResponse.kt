/*
 * Carries only a list of results, with no count field.
 */
package uk.co.torrevik.onexp.api.apimodels

data class PaginatedResponse<T>(
    val results: List<T>
)
