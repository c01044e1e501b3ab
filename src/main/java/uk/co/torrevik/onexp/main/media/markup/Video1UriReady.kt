/*
 * Receives a ready uri for the first video. It stores the uri on the activity, hands it to player1
 * to prepare and autoplay, then measures its first frame.
 */
package uk.co.torrevik.onexp.main.media.markup

import android.net.Uri
import androidx.media3.common.MediaItem

class Video1UriReady constructor(private val activity: MediaMarkupActivity) : (String) -> Unit {
    override fun invoke(uri: String) {
        activity.video1Uri = uri
        val item = MediaItem.fromUri(uri)
        activity.player1?.setMediaItem(item)
        activity.player1?.playWhenReady = true
        activity.player1?.prepare()
        // Any exception thrown here is not caught in this method.
        activity.measureFirstFrameSize(Uri.parse(uri))
    }
}
