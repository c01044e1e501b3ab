package uk.co.torrevik.onexp.main.clients.detail

import java.io.File

class DocumentShareCallback(
    private val fragment: ClientDetailFragment
) : (File, File, String) -> Unit {
    /**
     * Shares a document with its thumbnail to the current client, uploaded as a document with its
     * extension.
     */
    override fun invoke(documentFile: File, thumbnailFile: File, extension: String) {
        fragment.viewModel.shareMedia(
            documentFile,
            thumbnailFile,
            fragment.args.client,
            null,
            null,
            false,
            extension
        )
    }
}
