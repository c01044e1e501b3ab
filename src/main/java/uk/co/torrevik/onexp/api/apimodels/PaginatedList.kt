/*
 * Carries a list of results along with an integer count.
 */
package uk.co.torrevik.onexp.api.apimodels

data class PaginatedList<T>(
    val count: Int,
    val results: List<T>
)
