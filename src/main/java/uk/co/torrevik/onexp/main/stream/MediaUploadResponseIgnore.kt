/*
 * Shared callback that discards any media upload response it is given, for callers that need no
 * result.
 */
package uk.co.torrevik.onexp.main.stream

import uk.co.torrevik.onexp.api.models.MediaUploadResponse

internal object MediaUploadResponseIgnore : Function1<MediaUploadResponse, Unit> {
    override fun invoke(response: MediaUploadResponse) {
        // Intentionally empty
    }
}
