// Stand-in for FullscreenVideoView (not served by any registry): a FrameLayout around a plain
// VideoView with the platform MediaController; videoUrl(url).play() loads and starts the video.
package bg.devlabs.fullscreenvideoview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView

class FullscreenVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val videoView = VideoView(context)

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun videoUrl(videoUrl: String): Builder = Builder(Uri.parse(videoUrl))

    inner class Builder internal constructor(private val uri: Uri) {
        fun play() {
            val controller = MediaController(context)
            controller.setAnchorView(videoView)
            videoView.setMediaController(controller)
            videoView.setVideoURI(uri)
            videoView.setOnPreparedListener { it.start() }
        }
    }
}
