/*
 * Gives the audio preview screen its own view model type, inheriting all behaviour unchanged.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.audio

import uk.co.torrevik.onexp.main.chat.mediaPreview.base.viewModel.BasePrivateMessagePreviewViewModel

class PrivateMessageAudioPreviewViewModel(): BasePrivateMessagePreviewViewModel()
