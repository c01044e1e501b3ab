/*
 * Gives the document preview screen its own view model type, inheriting all behaviour unchanged.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.document

import uk.co.torrevik.onexp.main.chat.mediaPreview.base.viewModel.BasePrivateMessagePreviewViewModel

class PrivateMessageDocumentPreviewViewModel() : BasePrivateMessagePreviewViewModel()
