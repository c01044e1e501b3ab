// Stand-in written for the build: the source of this interface is missing; written from its callers (media adapters, BaseMediaActivity, ClientDetailFragment).
package uk.co.torrevik.onexp.main.media

import uk.co.torrevik.onexp.api.models.Media

interface OnMediaClickListener {
    /**
     * Both receive the item and its position in the list that raised the event.
     */
    fun onClick(media: Media, position: Int)
    fun onDelete(media: Media, position: Int)
}
