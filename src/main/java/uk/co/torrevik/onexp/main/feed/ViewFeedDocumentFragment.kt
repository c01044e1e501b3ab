package uk.co.torrevik.onexp.main.feed

// Written for this build (the source was missing): shows a feed, chat, group or notification
// document, image or audio file, with close and share. Built from FragmentViewFeedDocumentBinding
// (its included audio player) and the "media" (MediaItem) argument of the actions that lead to
// viewFeedDocumentFragment.

import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import coil.load
import java.text.DecimalFormat
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.FragmentViewFeedDocumentBinding

class ViewFeedDocumentFragment : Fragment() {

    private var binding: FragmentViewFeedDocumentBinding? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentViewFeedDocumentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val media = arguments?.getParcelable<MediaItem>("media") ?: return
        val binding = binding ?: return

        binding.ivClose.setOnClickListener { findNavController().popBackStack() }
        binding.ivShare.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, media.file)
            }
            startActivity(Intent.createChooser(intent, media.name))
        }

        when {
            media.type.equals("audio", true) -> {
                binding.ivDocument.hide()
                binding.audioContainer.root.show()
                setUpAudio(media.file)
            }
            media.type.equals("image", true) -> {
                binding.audioContainer.root.hide()
                binding.ivDocument.load(media.file)
            }
            else -> {
                // A document opens in whichever app handles its link.
                binding.audioContainer.root.hide()
                binding.ivDocument.setImageResource(R.drawable.ic_document)
                binding.ivDocument.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(media.file)))
                }
            }
        }
        binding.progressBar.hide()
    }

    private fun setUpAudio(audioUrl: String) {
        val audioBinding = binding?.audioContainer ?: return
        val player = MediaPlayer()
        mediaPlayer = player
        var prepared = false
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            player.setDataSource(audioUrl)
            audioBinding.progressBar.show()
            player.setOnPreparedListener {
                prepared = true
                audioBinding.progressBar.hide()
                // The slider works in seconds, MediaPlayer in milliseconds.
                audioBinding.audioSlider.valueTo = player.duration / 1000f
                val format = DecimalFormat("00")
                audioBinding.textDuration.text =
                    "${format.format(player.duration / 1000 / 60)}:${format.format(player.duration / 1000 % 60)}"
            }
            player.setOnCompletionListener {
                audioBinding.ivPlay.setImageResource(R.drawable.ic_play_round)
                audioBinding.audioSlider.value = 0f
            }
            player.prepareAsync()
        } catch (e: Exception) {
            Timber.e(e)
            return
        }
        audioBinding.ivPlay.setOnClickListener {
            if (!prepared) return@setOnClickListener
            if (!player.isPlaying) {
                audioBinding.ivPlay.setImageResource(R.drawable.ic_pause_round)
                player.seekTo((audioBinding.audioSlider.value * 1000).toInt())
                player.start()
                val handler = Handler(Looper.getMainLooper())
                handler.post(MessageSliderUpdater(player, audioBinding, handler))
            } else {
                audioBinding.ivPlay.setImageResource(R.drawable.ic_play_round)
                player.pause()
            }
        }
        audioBinding.audioSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) player.seekTo((value * 1000).toInt())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
        mediaPlayer = null
        binding = null
    }
}
