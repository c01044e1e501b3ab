/*
 * Receives a ready uri for the second video. It stores the uri on the activity, hands it to
 * player2 to prepare and autoplay, then measures the second frame size.
 */
package uk.co.torrevik.onexp.main.media.markup

import android.net.Uri
import androidx.media3.common.MediaItem

class Video2UriReady constructor(private val activity: MediaMarkupActivity) : (String) -> Unit {
    override fun invoke(uri: String) {
        activity.video2Uri = uri
        val item = MediaItem.fromUri(uri)
        activity.player2?.setMediaItem(item)
        activity.player2?.playWhenReady = true
        activity.player2?.prepare()
        // Any exception thrown here is not caught in this method.
        activity.measureSecondFrameSize(Uri.parse(uri))
    }
}
