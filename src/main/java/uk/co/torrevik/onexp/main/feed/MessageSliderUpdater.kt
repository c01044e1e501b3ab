/*
 * While the MediaPlayer is playing, this Runnable copies its position in seconds to the audio
 * slider and an mm:ss label, then reposts itself every 100 ms; once playback stops, the loop ends.
 */
package uk.co.torrevik.onexp.main.feed

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler

import java.text.DecimalFormat

import timber.log.Timber

import uk.co.torrevik.onexp.databinding.ItemMessageAudioBinding

class MessageSliderUpdater(
    private val mediaPlayer: MediaPlayer,
    private val audioBinding: ItemMessageAudioBinding,
    private val handler: Handler
) : Runnable {
    @SuppressLint("SetTextI18n")
    override fun run() {
        if(mediaPlayer.isPlaying) {
            // currentPosition is in milliseconds, so 125400 ms gives 125 s, which is 2 minutes and
            // 5 seconds and shows as 02:05.
            val seconds = (mediaPlayer.currentPosition / 1000) % 60
            val minutes = (mediaPlayer.currentPosition / 1000) / 60
            Timber.tag("AudioLog").i((mediaPlayer.currentPosition / 1000.0).toString())
            audioBinding.audioSlider.value = (mediaPlayer.currentPosition / 1000f)
            val formatter = DecimalFormat("00")
            audioBinding.textDuration.text =
                "${formatter.format(minutes)}:${formatter.format(seconds)}"
            handler.postDelayed(this, 100)
        }
    }
}
