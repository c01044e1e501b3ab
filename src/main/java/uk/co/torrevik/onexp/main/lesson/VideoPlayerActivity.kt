/*
 * Plays one video full screen. start only builds the launch Intent with the URL extra, and the
 * caller must still launch it. onCreate inflates the layout, reads that extra back and starts
 * playback straight away.
 */
package uk.co.torrevik.onexp.main.lesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.torrevik.onexp.databinding.ActivityVideoPlayerBinding

class VideoPlayerActivity: AppCompatActivity() {

    lateinit var binding: ActivityVideoPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, onCreate throws, so the activity can only open from an Intent
        // carrying this key.
        val videoUrl = intent.getStringExtra(VIDEO_URL) ?: throw Exception("You must send url to open activity")

        binding.fullscreenVideoView.videoUrl(videoUrl).play()
    }

    companion object {
        private const val VIDEO_URL = "video_url"

        fun start(context: Context, url: String): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply { putExtra(VIDEO_URL, url) }
        }
    }
}
