/*
 * Binds shared media items to RecyclerView rows. The caller assigns mediaList and registers a
 * click callback. Each bound row shows either a thumbnail loaded with Coil or, for items whose
 * type is "document" in any letter case, a document icon and name. Assigning mediaList does not
 * notify the RecyclerView, so the caller must trigger a refresh after replacing it.
 */
package uk.co.torrevik.onexp.main.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.ItemSharedMediaBinding

class SharedMediaAdapter : RecyclerView.Adapter<SharedMediaAdapter.SharedMediaViewHolder>() {
    var mediaList = emptyList<MediaItem>()
    /**
     * Defaults to a no-op so rows can be bound before a listener is set. The row click reads this
     * property at click time, so a listener set later still applies to rows already bound.
     */
    private var onClick = { _: MediaItem -> }

    fun setOnClickListener(listener: (MediaItem) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedMediaViewHolder {
        return SharedMediaViewHolder(
            ItemSharedMediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SharedMediaViewHolder, position: Int) {
        holder.bind(mediaList[position])
    }

    override fun getItemCount() = mediaList.size

    inner class SharedMediaViewHolder(
        private val binding: ItemSharedMediaBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: MediaItem) {
            // The video marker is shown for videos and hidden for every other item.
            if (media.type.equals("video", true)) binding.ivVideo.show() else binding.ivVideo.hide()

            if (media.type.equals("document", true)) {
                binding.mediaImage.hide()
                binding.documentIcon.show()
                binding.documentNameText.show()
                // A name equal to the text "null" is not written to the label.
                if (media.name != "null") {
                    binding.documentNameText.text = media.name
                }
            } else {
                with(binding) {
                    // Non-document items show the thumbnail and hide the document views.
                    mediaImage.show()
                    documentIcon.hide()
                    documentNameText.hide()
                    mediaImage.load(media.thumbnail)
                }
            }

            // The type text is set for every item, not only for documents.
            binding.documentType.text = media.type
            binding.root.setOnClickListener { onClick(media) }
        }
    }
}
