/*
 * Media filter criteria; each field defaults to null, so any subset can be set.
 */
package uk.co.torrevik.onexp.api.apimodels

data class MediaFilteringRequest(
    val search: String? = null,

    val startDate: String? = null,

    val endDate: String? = null,

    val label: Int? = null,

    val type: String? = null
)
