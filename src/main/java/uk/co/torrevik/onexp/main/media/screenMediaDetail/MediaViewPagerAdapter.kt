/*
 * Shows a list of media items as pages of a RecyclerView-backed pager, picking per item whether an
 * image view or a video player is visible. Images load directly from the file URL, while audio and
 * documents show a thumbnail and hand taps to the listener. Video pages reuse one ExoPlayer per
 * video, created once from the list as it was at construction. The owner should call
 * stopAllPlayers to reset playback and releaseAllPlayers when done.
 */
package uk.co.torrevik.onexp.main.media.screenMediaDetail

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.ItemMediaVpBinding
import java.util.Locale

/**
 * Adapter dedicated to display multiple media files using a ViewPager
 * @property mediaList The list of media to display
 * @property listener The media listener
 */
class MediaViewPagerAdapter(val context: Context,
                            var mediaList: MutableList<Media>,
                            val listener: MediaListener): RecyclerView.Adapter<MediaViewPagerAdapter.MediaVpViewHolder>() {

    interface MediaListener {
        fun openImage(url: String)
        fun openAudioFile(url: String)
        fun openDocument(url: String)
    }

    /**
     * ViewHolder
     * @property binding The binding layout
     */
    inner class MediaVpViewHolder(val binding: ItemMediaVpBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Display information
         * @param media The media to display
         */
        fun bind(media: Media) {

            // Show hide media elements
            binding.imageViewMedia.setVisibility(!(media.type?.equals("video", true)?:false))
            // Holders are recycled, so any click handler left from a previously bound item must be
            // cleared before the type-specific branch sets a new one.
            binding.imageViewMedia.setOnClickListener(null)
            // A null or unrecognised type leaves the image view visible and the player hidden,
            // with nothing loaded and no click handler.
            binding.videoPlayer.setVisibility(media.type?.equals("video", true)?:false)

            // Display the media content
            when (media.type?.lowercase(Locale.ROOT)) {
                "audio" -> {
                    binding.imageViewMedia.load(media.thumbnail)
                    binding.imageViewMedia.setOnClickListener {
                        // Taps do nothing when the item has no file URL.
                        media.file?.let { url -> listener.openAudioFile(url) }
                    }
                }
                "video" -> {
                    // The media must be in the video list built at construction, because indexOf
                    // returns -1 otherwise; equal items share the first matching player.
                    val player = playersList[videosList.indexOf(media)]
                    // Load video
                    media.file?.let { player.setMediaItem(MediaItem.fromUri(it)) }

                    binding.videoPlayer.player = player

                    // Raise the volume to half when it is muted
                    val audioManager = binding
                        .root
                        .context
                        .getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                    audioManager?.let { manager ->
                        if (manager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                            // Worked example: with a max of 15, half is 7.5, so the volume is set
                            // to 7 silently (flag 0) and then raised one step with the system
                            // volume UI shown.
                            val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            val half = max * 0.5f
                            manager.setStreamVolume(AudioManager.STREAM_MUSIC, half.toInt(), 0)
                            manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
                        }
                    }
                }
                "image" -> {
                    // The launch runs on the main dispatcher, so the view and progress bar are
                    // touched on the UI thread.
                    MainScope().launch {
                        binding.progressBar.show()
                        binding.imageViewMedia.load(media.file) {
                            // Disabling hardware bitmaps makes Coil produce a software ARGB_8888
                            // bitmap instead of one kept only in GPU memory.
                            this.bitmapConfig(Bitmap.Config.ARGB_8888)
                            this.allowHardware(false)
                            // Both callbacks hide the progress bar, so the spinner never outlives
                            // the request; errors also show the throwable message in a toast.
                            this.listener(
                                onError = { _, result ->
                                    binding.progressBar.hide()
                                    Toast.makeText(itemView.context, result.throwable.message, Toast.LENGTH_SHORT).show()
                                },
                                onSuccess = { _, _ ->
                                    binding.progressBar.hide()
                                }
                            )
                        }
                        binding.imageViewMedia.setOnClickListener {
                            listener.openImage(media.file.toString())
                        }
                    }
                }
                "document" -> {
                    // Documents behave like audio: the thumbnail is shown and the file URL is
                    // passed to the listener only when present.
                    binding.imageViewMedia.load(media.thumbnail)
                    binding.imageViewMedia.setOnClickListener {
                        media.file?.let { url -> listener.openDocument(url) }
                    }
                }
            }
        }
    }

    // List of videos
    private val videosList = mediaList.filter { it.type.equals(MediaType.Video.value, true) }

    // 1 player per video
    private val playersList: List<ExoPlayer> = videosList.map { ExoPlayer.Builder(context).build() }

    /**
     * Stop all players
     */
    fun stopAllPlayers() {
        for (player in playersList) {
            player.stop()
            // Seeking to zero after stop means the next play of each video starts from the
            // beginning.
            player.seekTo(0L)
        }
    }

    /**
     * Release all players
     */
    fun releaseAllPlayers() {
        for (player in playersList)
            // Released players cannot be reused, so no video page should be bound after this call.
            player.release()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaVpViewHolder {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        return MediaVpViewHolder(
            ItemMediaVpBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MediaVpViewHolder, position: Int) {
        holder.bind(mediaList[position])
    }

    /**
     * The count follows the current mediaList, although the video players were sized from the list
     * at construction.
     */
    override fun getItemCount() = mediaList.size
}
