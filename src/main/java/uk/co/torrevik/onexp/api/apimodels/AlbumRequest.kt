// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for creating an album with the given name.
 */
data class AlbumRequest(
    val name: String
)
