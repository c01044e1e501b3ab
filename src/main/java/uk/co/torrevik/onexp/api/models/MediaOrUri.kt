/*
 * Holds either a Media or a Uri. Assigning either property, even to null, clears the other.
 */
package uk.co.torrevik.onexp.api.models

import android.net.Uri

class MediaOrUri {
    var media: Media? = null
        set(value) {
            if (uri != null) {
                uri = null
            }
            field = value
        }

    var uri: Uri? = null
        set(value) {
            if (media != null) {
                media = null
            }
            field = value
        }
}
