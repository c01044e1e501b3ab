/*
 * Shares an image and its thumbnail with the client from the fragment's navigation arguments,
 * through the fragment's view model.
 */
package uk.co.torrevik.onexp.main.clients.detail

import java.io.File

class ImageShareCallback(private val fragment: ClientDetailFragment) : (File, File) -> Unit {
    override fun invoke(imageFile: File, thumbnailFile: File) {
        fragment.viewModel.shareMedia(
            imageFile,
            thumbnailFile,
            fragment.args.client,
            null,
            null,
            false
        )
    }
}
