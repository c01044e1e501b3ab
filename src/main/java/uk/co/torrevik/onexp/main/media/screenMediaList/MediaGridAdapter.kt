/*
 * Shows a grid of media items, each with its name, a type icon and a thumbnail loaded with Coil.
 * The owner sets mediaList and the callback properties, and each bind reads them when it runs. The
 * editMode predicate decides for each item whether the delete and edit buttons are visible. Clicks
 * report the item and, for open and delete, the position the holder has when the click happens.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemGridMediaBinding

class MediaGridAdapter:
    RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder>() {

    /**
     * A plain var, so assigning it does not notify RecyclerView; the caller has to signal the
     * change itself.
     */
    var mediaList: List<Media> = listOf()
    /**
     * Asked separately for each bound item, so edit controls can show on some items and not on
     * others.
     */
    var editMode: (media: Media)-> Boolean = { false }
    var onClick: (media: Media, position: Int)-> Unit = { _,_ -> }
    var onDelete: (media: Media, position: Int)-> Unit = { _,_ -> }
    var onEdit: (media: Media)-> Unit = { _-> }

    inner class MediaViewHolder(private val binding: ItemGridMediaBinding):
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var media: Media

            /**
             * The item is stored in a field so the click listeners set below read the item of the
             * latest bind, even on a recycled holder.
             */
            fun bind(media: Media) {
                this.media = media
                setText()
                setTypeIcon()
                loadThumbnail()
                manageButtonsVisibility()
                setOnClickListeners()
            }

            private fun setText() {
                binding.textFileName.text = media.name
            }

            private fun setTypeIcon() {
                // The type is lowercased before it is compared with each MediaType value. If the
                // type is null or matches none of the four, no icon is set, so a recycled view
                // keeps the icon of its last item.
                when (media.type?.lowercase()) {
                    MediaType.Image.value -> binding.fileTypeImage.setImageResource(
                        R.drawable.ic_outline_insert_photo_24
                    )
                    MediaType.Video.value -> binding.fileTypeImage.setImageResource(R.drawable.filled_play_button_circled)
                    MediaType.Document.value -> binding.fileTypeImage.setImageResource(R.drawable.ic_document_24dp)
                    MediaType.Audio.value -> binding.fileTypeImage.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
            }

            private fun manageButtonsVisibility() {
                // The predicate is evaluated once for each button.
                binding.delete.setVisibility(editMode(media))
                binding.edit.setVisibility(editMode(media))
            }

            private fun setOnClickListeners() {
                binding.delete.setOnClickListener {
                    // bindingAdapterPosition is read at click time, not at bind time, so it
                    // reflects moves made after the bind.
                    onDelete(media, bindingAdapterPosition)
                }

                binding.edit.setOnClickListener {
                    onEdit(media)
                }

                binding.root.setOnClickListener {
                    onClick(media, bindingAdapterPosition)
                }
            }

            /**
             * Coil loads the image asynchronously into imageFile. Turning off hardware bitmaps and
             * asking for ARGB_8888 gives a software bitmap with full colour depth.
             */
            private fun loadThumbnail() {
                val imageFile = binding.imageFile
                val loader = Coil.imageLoader(imageFile.context)
                val request = ImageRequest.Builder(imageFile.context)
                    .data(media.thumbnail)
                    .target(imageFile)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .allowHardware(false)
                    .build()
                loader.enqueue(request)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
            val binding = ItemGridMediaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return MediaViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
            // Indexes mediaList directly, so the list must not shrink without RecyclerView being
            // told.
            holder.bind(mediaList[position])
        }

        override fun getItemCount(): Int {
            return mediaList.size
        }
    }
