/*
 * Adds no members; the audio reply screen inherits everything from
 * BaseReplyMessagePreviewViewModel.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.audio

import uk.co.torrevik.onexp.main.chat.mediaPreview.base.viewModel.BaseReplyMessagePreviewViewModel

class ReplyMessageAudioPreviewViewModel : BaseReplyMessagePreviewViewModel()
