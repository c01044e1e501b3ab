/*
 * Shows lesson section media as tappable thumbnails in a RecyclerView. The caller assigns
 * lessonMediaList and onClick, and the adapter sizes itself from that list. Each holder loads its
 * thumbnail through Coil's shared image loader and passes its item to onClick when tapped.
 */
package uk.co.torrevik.onexp.main.lesson

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import uk.co.torrevik.onexp.api.apimodels.LessonSectionMedia
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.databinding.ItemLessonMediaBinding

class LessonSectionsMediaAdapter : RecyclerView.Adapter<LessonSectionsMediaAdapter.LessonSectionMediaViewHolder>() {

    /**
     * Defaults to a no-op, so taps do nothing until a handler is assigned.
     */
    var onClick: (LessonSectionMedia) -> Unit = {}
    var lessonMediaList: List<LessonSectionMedia> = listOf()

    inner class LessonSectionMediaViewHolder(private val binding: ItemLessonMediaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sectionMedia: LessonSectionMedia){
            // Hidden on every bind, so this list offers no delete action.
            binding.deleteBtn.hide()
            binding.imageView.apply {
                val thumbnail = sectionMedia.media.thumbnail
                // The request targets this ImageView, so Coil places the thumbnail into it once
                // loaded.
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(thumbnail).target(this).build())
                // Each bind replaces the listener, so a recycled view reports its current item.
                setOnClickListener {
                    onClick(sectionMedia)
                }
            }
        }
    }

    override fun getItemCount(): Int {
       return lessonMediaList.size
    }

    override fun onBindViewHolder(holder: LessonSectionMediaViewHolder, position: Int) {
        holder.bind(lessonMediaList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonSectionMediaViewHolder {
        val binding = ItemLessonMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonSectionMediaViewHolder(binding)
    }


}
