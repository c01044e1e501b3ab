/*
 * Shows the sections of a lesson being created, one row per LocalLessonSection, each with a title,
 * a description, a section number and a nested media list. The adapter only reads
 * lessonSectionList. Each edit, media deletion and add-media tap goes out through a callback
 * property with a copied section and the row's position, so the owner must update the list and
 * rebind.
 */
package uk.co.torrevik.onexp.main.lesson.coach

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.LocalLessonSection
import uk.co.torrevik.onexp.databinding.ItemSectionBinding

class CreateLessonAdapter(): RecyclerView.Adapter<CreateLessonAdapter.NewLessonViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so the owner has to call a notify
     * method afterwards.
     */
    var lessonSectionList: List<LocalLessonSection> = listOf()
    var onAddMediaButtonClicked: (Int) -> Unit = {}
    /**
     * Receives a copy of the section holding both fields' current text, plus the row's position.
     */
    var onTextChanged: (LocalLessonSection, Int) -> Unit = { _, _ -> }
    var onMediaDeleted: (LocalLessonSection, Int) -> Unit = { _, _ ->}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewLessonViewHolder {
        val binding = ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NewLessonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewLessonViewHolder, position: Int) {
        holder.bind(lessonSectionList[position])
    }

    override fun getItemCount(): Int {
        return lessonSectionList.size
    }

    inner class NewLessonViewHolder(val binding: ItemSectionBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var section: LocalLessonSection

        fun bind(section: LocalLessonSection) {
            // This is stored first because the helpers and listeners below read the section
            // through this field.
            this.section = section
            setOnClickListeners()
            initTextFields()
            initMediaRecycler()
        }

        private fun initTextFields() {
            binding.editTextSectionTitle.setText(section.title)
            binding.editTextSectionDesc.setText(section.description)
            // The label comes from section.order, not the position. For example, order 3 fills the
            // placeholder with "3".
            binding.sectionNumber.text = binding.btnAddMedia.context.getString(R.string.section_number, (section.order).toString())

            // Only report edits that differ from the bound section, so setText above does not echo back
            binding.editTextSectionTitle.doAfterTextChanged {
                if (it.toString() != section.title) {
                    // Both texts are sent together so the copy keeps the other field's unsaved
                    // edit. The position is read when the event fires.
                    onTextChanged(section.copy(title = it.toString(), description = binding.editTextSectionDesc.text.toString()), bindingAdapterPosition)
                }
            }
            binding.editTextSectionDesc.doAfterTextChanged {
                if (it.toString() != section.description) {
                    onTextChanged(section.copy(title = binding.editTextSectionTitle.text.toString(), description = it.toString()), bindingAdapterPosition)
                }
            }
        }

        private fun initMediaRecycler() {
            // Each bind creates a fresh media adapter, loaded with this section's items and
            // showing delete buttons.
            val mediaAdapter = CreateLessonMediaAdapter()
            mediaAdapter.mediaOrUriList = section.mediaOrUri
            binding.mediaRecyclerView.adapter = mediaAdapter

            mediaAdapter.showDeleteBtn = true
            // The nested list is shortened locally before the section copy is reported. remove
            // drops only the first equal item, so a duplicate entry needs one tap per copy.
            mediaAdapter.onDelete = {
                val updatedList = mediaAdapter.mediaOrUriList.toMutableList()
                updatedList.remove(it)
                mediaAdapter.mediaOrUriList = updatedList
                mediaAdapter.notifyDataSetChanged()
                onMediaDeleted(section.copy(mediaOrUri = updatedList), bindingAdapterPosition)
            }
        }

        private fun setOnClickListeners() {
            binding.btnAddMedia.setOnClickListener {
                // The position is read at click time, which tells the owner which section should
                // get the new media.
                onAddMediaButtonClicked(bindingAdapterPosition)
            }
        }
    }
}
