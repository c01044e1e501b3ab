/*
 * Shares a video and its thumbnail with the fragment's client; unlike the image callback, the last
 * shareMedia flag is true.
 */
package uk.co.torrevik.onexp.main.clients.detail

import java.io.File

class VideoShareCallback(private val fragment: ClientDetailFragment) : (File, File) -> Unit {
    override fun invoke(videoFile: File, thumbnailFile: File) {
        fragment.viewModel.shareMedia(
            videoFile,
            thumbnailFile,
            fragment.args.client,
            null,
            null,
            true
        )
    }
}
