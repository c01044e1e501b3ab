/*
 * Shows a list of Media items as rows, each with a title, a creation date, a coloured label, a
 * thumbnail and action buttons. The host sets mediaList and the callbacks, then the adapter fills
 * each recycled row through MediaListViewHolder.bind. The editMode predicate is checked for each
 * item at bind time and decides whether the row shows the open button and label or the edit and
 * delete buttons. Clicks send the item and its position back to the host.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import java.text.SimpleDateFormat
import java.util.Locale
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.parseColorOrNull
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemMediaListBinding

class MediaListAdapter : RecyclerView.Adapter<MediaListAdapter.MediaListViewHolder>() {

    var mediaList: List<Media> = listOf()
    /**
     * This is only read during bind, so a change shows only on rows that are bound again.
     */
    var editMode: (Media) -> Boolean = { false }
    var onClick: (Media, position: Int) -> Unit = { _, _ -> }
    var onDelete: (Media, position: Int) -> Unit = { _, _ -> }
    var onEdit: (Media) -> Unit = {}

    inner class MediaListViewHolder(private val binding: ItemMediaListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listeners read this, and bind always sets it before they are attached.
         */
        private lateinit var media: Media

        /**
         * The helpers below all read media, so the assignment must come first.
         */
        fun bind(media: Media) {
            this.media = media

            setText()
            setOnClickListeners()
            loadLabel()
            manageButtonsVisibility()
            loadThumbnail()
        }

        private fun loadLabel() {
            val label = media.label
            if (label == null) {
                binding.labelImg.invisible()
            } else {
                binding.labelImg.apply {
                    // If the colour does not parse, the background is not set and keeps the colour
                    // from the row's previous item.
                    Color().parseColorOrNull(label.color)?.toInt()?.let { setBackgroundColor(it) }
                    // The label is hidden in edit mode, like the open button.
                    setVisibility(!editMode(media))
                }
            }
        }

        private fun loadThumbnail() {
            // Software bitmaps in ARGB_8888 so the loaded image can be read back as pixels
            binding.imageFile.load(media.thumbnail) {
                bitmapConfig(Bitmap.Config.ARGB_8888)
                allowHardware(false)
            }
        }

        private fun setText() {
            val resources = binding.root.resources
            // With no name, the title comes from the lowercased type, and a null or unmatched type
            // gets the fixed English text.
            binding.textFileName.text = media.name ?: when (media.type?.lowercase()) {
                MediaType.Image.value -> resources.getString(R.string.photo)
                MediaType.Video.value -> resources.getString(R.string.video)
                MediaType.Document.value -> resources.getString(R.string.document)
                MediaType.Audio.value -> resources.getString(R.string.audio)
                else -> "Document"
            }
            // Gives day/month and 24-hour time with no year, such as 05/03 14:07.
            binding.date.text = SimpleDateFormat("dd/MM HH:mm", Locale.ENGLISH).format(media.createdAt)
        }

        private fun manageButtonsVisibility() {
            // Exactly one group shows: open alone, or delete and edit together.
            binding.open.setVisibility(!editMode(media))
            binding.delete.setVisibility(editMode(media))
            binding.edit.setVisibility(editMode(media))
        }

        private fun setOnClickListeners() {
            binding.delete.setOnClickListener {
                // The position is read at click time, so moves are reflected, but it can be
                // RecyclerView.NO_POSITION (-1) while a removal is pending.
                onDelete(media, bindingAdapterPosition)
            }

            binding.edit.setOnClickListener {
                onEdit(media)
            }

            binding.root.setOnClickListener {
                onClick(media, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaListViewHolder {
        val binding = ItemMediaListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaListViewHolder, position: Int) {
        // The position must be less than mediaList.size, which getItemCount reports.
        holder.bind(mediaList[position])
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }
}
