// Stand-in written for the build: the source of this adapter is missing; written from its caller (MediaDetailFragment) and ItemGalleryBinding.
package uk.co.torrevik.onexp.main.media.screenMediaDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.databinding.ItemGalleryBinding

/**
 * Thumbnail strip under the media pager; a tap reports the item's position.
 */
class MediaDetailRecyclerAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<MediaDetailRecyclerAdapter.GalleryViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Replacing or editing this list does not refresh the strip. The caller has to notify the
     * adapter afterwards.
     */
    var mediaList: MutableList<Media> = mutableListOf()

    inner class GalleryViewHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: Media) {
            // The full file is loaded when there is no thumbnail.
            binding.imageGallery.load(media.thumbnail ?: media.file)
            // The position is read at tap time, so it follows later moves. While the item is being
            // removed it is RecyclerView.NO_POSITION (-1).
            binding.root.setOnClickListener { listener.onItemClick(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder =
        GalleryViewHolder(ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(mediaList[position])
    }

    override fun getItemCount(): Int = mediaList.size
}
