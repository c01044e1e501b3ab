/*
 * Shows one row per MediaOrUri entry. Each entry is either uploaded Media, shown as a thumbnail
 * plus a type icon, or a local Uri, whose image is chosen from its MIME type. The list, the edit
 * flag and both callbacks are plain properties that are read when rows are bound, so callers set
 * them and then notify the adapter. Each bind sets the binding's media variable, loads the images,
 * and wires the row and delete-button clicks back to onClick and onDelete.
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.load
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaOrUri
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.getMimeType
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemMediaBinding

class MediaOrUriAdapter : RecyclerView.Adapter<MediaOrUriAdapter.MediaOrUriViewHolder>() {

    /**
     * Read only inside bind, so a change shows on rows bound after it, not on rows already on
     * screen.
     */
    var editMode: Boolean = false

    var onClick: (MediaOrUri) -> Unit = {}

    var onDelete: (MediaOrUri) -> Unit = {}

    /**
     * Backs both getItemCount and onBindViewHolder; assigning a new list does not redraw anything
     * by itself.
     */
    var mediaOrUriList: List<MediaOrUri> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaOrUriViewHolder {
        val binding =
            ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaOrUriViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaOrUriViewHolder, position: Int) {
        val mediaOrUri = mediaOrUriList[position]
        holder.bind(mediaOrUri)
    }

    override fun getItemCount(): Int {
        return mediaOrUriList.size
    }

    inner class MediaOrUriViewHolder(
        private val binding: ItemMediaBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mediaOrUri: MediaOrUri) {
            with(binding) {
                media = mediaOrUri.media
                // When an entry has both media and a uri, the uri load is issued last on the same
                // imageFile view.
                mediaOrUri.media?.let { loadMedia(it) }
                mediaOrUri.uri?.let { loadUri(it) }
                setOnClickListeners(mediaOrUri)
            }
        }

        private fun loadMedia(media: Media) = with(binding) {
            // The type is lowercased before matching, so "IMAGE" and "image" pick the same icon. A
            // null or unknown type leaves fileTypeImage untouched, so a recycled row keeps the
            // previous item's icon.
            when (media.type?.lowercase()) {
                MediaType.Image.value -> fileTypeImage.setImageResource(R.drawable.ic_outline_insert_photo_24)
                MediaType.Video.value -> fileTypeImage.setImageResource(R.drawable.filled_play_button_circled)
                MediaType.Document.value -> fileTypeImage.setImageResource(R.drawable.ic_document_24dp)
                MediaType.Audio.value -> fileTypeImage.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            }
            // Decodes the thumbnail into a software ARGB_8888 bitmap instead of a hardware bitmap.
            imageFile.load(media.thumbnail) {
                bitmapConfig(Bitmap.Config.ARGB_8888)
                allowHardware(false)
            }
        }

        private fun loadUri(uri: Uri) = with(binding) {
            // Only the MIME prefix is compared, so "video/mp4" becomes "video"; a null MIME type
            // falls through to the document icon.
            uri.getMimeType(root.context)?.substringBefore("/").also { mimeType ->
                when (mimeType) {
                    "image" -> imageFile.load(uri)
                    "video" -> {
                        // Video thumbnails need a loader that can decode a frame
                        val imageLoader = ImageLoader.Builder(root.context)
                            .components { add(VideoFrameDecoder.Factory()) }
                            .build()
                        imageFile.load(uri, imageLoader)
                    }
                    else -> imageFile.load(R.drawable.ic_document)
                }
            }
        }

        private fun setOnClickListeners(mediaOrUri: MediaOrUri) = with(binding) {
            delete.setVisibility(editMode)
            delete.setOnClickListener { onDelete(mediaOrUri) }
            root.setOnClickListener { onClick(mediaOrUri) }
        }
    }
}
