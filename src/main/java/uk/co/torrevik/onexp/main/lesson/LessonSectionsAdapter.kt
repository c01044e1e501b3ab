/*
 * Shows lesson sections in a RecyclerView, one row each, filling in the title, the caption and an
 * order label, and giving every row its own nested media adapter. A tap in a nested media list is
 * forwarded through onMediaClick together with the owning section and the row's current adapter
 * position.
 */
package uk.co.torrevik.onexp.main.lesson

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.LessonSection
import uk.co.torrevik.onexp.api.apimodels.LessonSectionMedia
import uk.co.torrevik.onexp.databinding.ItemLessonSectionBinding

class LessonSectionsAdapter : RecyclerView.Adapter<LessonSectionsAdapter.LessonSectionViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh after
     * setting it.
     */
    var sectionList: List<LessonSection> = emptyList()
    /**
     * Defaults to a no-op, so rows can be bound and tapped before a handler is set.
     */
    var onMediaClick : (section: LessonSection, media: LessonSectionMedia, pos: Int) -> Unit = { _, _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonSectionViewHolder {
        val binding = ItemLessonSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LessonSectionViewHolder(binding)
    }

    inner class LessonSectionViewHolder(private val binding: ItemLessonSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind before setText and setMedia read it, so those two must not run before bind.
         */
        lateinit var section: LessonSection

        fun bind(section: LessonSection) {
            this.section = section
            setText()
            setMedia()
        }

        private fun setText() {
            val context = binding.sectionDesc.context
            binding.sectionTitle.text = section.title
            binding.sectionDesc.text = section.caption
            // order is passed as a string argument to the format resource, e.g. order 3 becomes
            // "3".
            binding.sectionOrder.text = context.getString(R.string.package_session_name,  section.order.toString())
        }

        private fun setMedia() {
            // A fresh media adapter on each bind, so a recycled row never keeps the previous
            // section's media or click handler.
            val adapter = LessonSectionsMediaAdapter()
            adapter.lessonMediaList = section.media
            binding.sectionImageRecyclerView.adapter = adapter

            // section and bindingAdapterPosition are read when the tap happens, not at bind time;
            // the position is NO_POSITION (-1) if the row is no longer bound.
            adapter.onClick = {
                onMediaClick(section, it, bindingAdapterPosition)
            }
        }


    }

    override fun onBindViewHolder(holder: LessonSectionViewHolder, position: Int) {
        holder.bind(sectionList[position])
    }

    override fun getItemCount(): Int = sectionList.size

}
