/*
 * Binds post media items to a RecyclerView, loading each thumbnail with Coil, marking videos, and
 * showing a remove icon while a post is being created. Callers replace mediaList, set creating and
 * register a click handler. The adapter does not notify itself, so callers must trigger a refresh
 * after changing either field.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemPostMediaBinding

class SocialPostsMediaAdapter :
    RecyclerView.Adapter<SocialPostsMediaAdapter.SocialPostMediaViewHolder>() {

    var mediaList: List<Media> = listOf()
    private var onClick: (Media) -> Unit = {}
    /**
     * Read at bind time, so a change only reaches rows that are rebound.
     */
    var creating = false


    fun setOnClickListener(listener: (Media) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialPostMediaViewHolder {
        val binding =
            ItemPostMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SocialPostMediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SocialPostMediaViewHolder, position: Int) {
        val item = mediaList[position]
        holder.bind(item)
    }

    override fun getItemCount() = mediaList.size

    inner class SocialPostMediaViewHolder(val binding: ItemPostMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(media: Media) {
            try {
                // The video badge shows when the type is "video", ignoring case.
                binding.videoImg.setVisibility(media.type.equals("video", true))
                val thumbnailImg = binding.thumbnailImg
                // The request is queued asynchronously and targets the row's image view directly.
                Coil.imageLoader(thumbnailImg.context).enqueue(
                    ImageRequest.Builder(thumbnailImg.context).data(media.thumbnail).target(thumbnailImg).build()
                )

                if (creating) {
                    binding.closeImg.setVisibility(true)
                } else {
                    binding.closeImg.setVisibility(false)
                }

                setOnClickListener(media)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }


        private fun setOnClickListener(media: Media) {
            binding.root.setOnClickListener {
                onClick(media)
            }
        }
    }
}
