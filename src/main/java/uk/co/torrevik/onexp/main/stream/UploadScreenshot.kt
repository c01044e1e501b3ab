package uk.co.torrevik.onexp.main.stream

import java.io.File
import uk.co.torrevik.onexp.main.media.util.uploadImage

// Uploads the screenshot and its thumbnail, ignoring the response and any message.
internal suspend fun uploadScreenshot(file: File, thumbnail: File) {
    // Both files go up in one upload call, and the no-op callbacks discard the outcome.
    uploadImage(
        file,
        thumbnail,
        MediaUploadResponseIgnore,
        MediaUploadMessageIgnore
    )
}
