/*
 * Plays one audio URL taken from the launching intent. The user can share that URL as plain text
 * or close the screen. The player view is destroyed along with the activity.
 */
package uk.co.torrevik.onexp.main.media

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.torrevik.onexp.databinding.ActivityAudioPlayingBinding

class AudioPlayingActivity : AppCompatActivity() {
    lateinit var binding: ActivityAudioPlayingBinding

    companion object {
        const val ARG_AUDIO_URL = "audio_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioPlayingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the extra is absent, nothing is loaded into the player view.
        val audioUrl = intent.getStringExtra(ARG_AUDIO_URL)
        if (audioUrl != null) {
            binding.playingAudioView.loadUrl(audioUrl)
        }
        binding.btnShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, audioUrl)
            shareIntent.type = "text/plain"
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "intent_audio_share"
                )
            )
        }

        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player view when the activity ends. The binding is set by this point
        // because onCreate assigns it before anything else.
        binding.playingAudioView.destroy()
    }
}
