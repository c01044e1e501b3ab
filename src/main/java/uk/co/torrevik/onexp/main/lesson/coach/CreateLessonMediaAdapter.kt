/*
 * Shows lesson media in a RecyclerView, one row per MediaOrUri. A row can be existing media with a
 * thumbnail or a local Uri. Callers set mediaOrUriList, showDeleteBtn and onDelete, and each row
 * reads them when it is bound, so a change shows only on rows bound afterwards. For a Uri, the
 * preview is chosen by the top-level MIME type: a video frame, the image itself, a microphone icon
 * for audio, or a document icon otherwise.
 */
package uk.co.torrevik.onexp.main.lesson.coach

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.load
import coil.request.ImageRequest
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MediaOrUri
import uk.co.torrevik.onexp.app.AndroidExtensions.getMimeType
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemLessonMediaBinding

class CreateLessonMediaAdapter : RecyclerView.Adapter<CreateLessonMediaAdapter.NewLessonMediaViewHolder>() {

    /**
     * Reassigning this does not notify the adapter, so rows already shown keep their old items
     * until rebound.
     */
    var mediaOrUriList = listOf<MediaOrUri>()
    var showDeleteBtn = true
    /**
     * Defaults to a no-op, and the adapter never removes the item itself, so any removal depends
     * on this callback.
     */
    var onDelete: (MediaOrUri) -> Unit = { }

    inner class NewLessonMediaViewHolder(private val binding: ItemLessonMediaBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(mediaOrUri: MediaOrUri) {
            binding.deleteBtn.setVisibility(showDeleteBtn)
            binding.deleteBtn.setOnClickListener { onDelete(mediaOrUri) }
            // If an item has both media and a uri, both loads are started into the same image
            // view.
            mediaOrUri.media?.let { media ->
                binding.imageView.load(media.thumbnail)
            }
            mediaOrUri.uri?.let { uri ->
                loadUri(uri)
            }
        }

        private fun loadUri(uri: Uri) {
            // For example "video/mp4" becomes "video"; a null MIME type reaches the else branch
            // and shows the document icon.
            val mimeTypePrefix = uri.getMimeType(binding.root.context)?.substringBefore("/")
            when(mimeTypePrefix) {
                "video" -> {
                    // Video thumbnails need a loader that can decode frames
                    val imageLoader = ImageLoader.Builder(binding.root.context)
                            .components {
                                add(VideoFrameDecoder.Factory())
                            }
                            .build()

                    val request = ImageRequest.Builder(binding.imageView.context)
                            .data(uri)
                            .target(binding.imageView)
                            .build()

                    // The request is asynchronous and draws into the image view when the frame is
                    // decoded.
                    imageLoader.enqueue(request)
                }
                "image" -> binding.imageView.load(uri)
                "audio" -> binding.imageView.load(R.drawable.ic_microphone_outline)
                else -> binding.imageView.load(R.drawable.ic_document)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewLessonMediaViewHolder =
        NewLessonMediaViewHolder(
            ItemLessonMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: NewLessonMediaViewHolder, position: Int) {
        // The position indexes the list directly, so the list must not shrink without the adapter
        // being told.
        holder.bind(mediaOrUriList[position])
    }

    override fun getItemCount(): Int {
        return mediaOrUriList.size
    }
}
