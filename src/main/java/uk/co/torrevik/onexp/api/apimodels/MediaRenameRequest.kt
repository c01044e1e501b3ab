// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for giving a media item a new name.
 */
data class MediaRenameRequest(
    val name: String
)
