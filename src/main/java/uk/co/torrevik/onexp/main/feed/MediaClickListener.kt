/*
 * Object usable as a (MediaItem) -> Unit callback; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.MediaItem

object MediaClickListener : (MediaItem) -> Unit {override fun invoke(it: MediaItem) {
} }
