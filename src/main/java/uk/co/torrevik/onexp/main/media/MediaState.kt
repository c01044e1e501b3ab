// Stand-in written for the build: the source of this class is missing; written from its callers (MediaFragment, both MediaViewModels).
package uk.co.torrevik.onexp.main.media

import uk.co.torrevik.onexp.api.models.MediaUploadResponse

/**
 * State of a media upload from the library screens.
 */
sealed class MediaState {
    /**
     * Success carries the upload response and Error a message.
     */
    object Default : MediaState()
    object Sending : MediaState()
    data class Success(val mediaItem: MediaUploadResponse) : MediaState()
    data class Error(val errorMessage: String) : MediaState()
}
