package uk.co.torrevik.onexp.main.media.screenMediaMain

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import java.util.Locale
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.ItemMediaBinding
import uk.co.torrevik.onexp.main.media.OnMediaClickListener

/*
 *  This adapter will display choose media looking like horizontal scrolling thumbnails.
 */
class MediaHorizontalAdapter(private val mListener: OnMediaClickListener) :
    RecyclerView.Adapter<MediaHorizontalAdapter.MediaViewHolder>() {

  /**
   * Replacing the list does not notify the adapter; callers must trigger a refresh themselves.
   */
  var mediaList: List<Media> = emptyList()
  var editMode = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder =
      MediaViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: MediaViewHolder, position: Int) =
      holder.bind(mediaList[position], position)

  override fun getItemCount(): Int = mediaList.size

  inner class MediaViewHolder(private val binding: ItemMediaBinding) :
      RecyclerView.ViewHolder(binding.root) {
    fun bind(media: Media, position: Int) {
      binding.media = media

      binding.imageFile.show()
      binding.documentIcon.setVisibility(false)

      // Matching is case-insensitive via the root locale, so the result does not depend on the
      // device language; unknown or null types leave the type icon as bound before.
      when (media.type?.lowercase(Locale.ROOT)) {
        "video" -> {
          binding.fileTypeImage.setImageResource(R.drawable.filled_play_button_circled)
        }

        "image" -> {
          binding.fileTypeImage.setImageResource(R.drawable.ic_outline_insert_photo_24)
        }

        "audio" -> {
          binding.fileTypeImage.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        }

        "document" -> {
          // Views are recycled; visibility is reset before this check, so only documents hide the
          // image and show the document icon.
          binding.imageFile.invisible()
          binding.documentIcon.show()
        }
      }

      binding.imageFile.load(media.thumbnail) {
        bitmapConfig(Bitmap.Config.ARGB_8888)
        // Hardware bitmaps are turned off so the decoded thumbnail stays in ARGB_8888 memory that
        // software drawing can read.
        allowHardware(false)
      }

      binding.delete.setVisibility(editMode)

      // The position is captured at bind time and may be stale after items are inserted or removed
      // without a rebind.
      binding.delete.setOnClickListener { mListener.onDelete(media, position) }
      binding.root.setOnClickListener { mListener.onClick(media, position) }
      // A null name leaves whatever text a recycled holder showed before.
      if (media.name != null) binding.textFileName.text = media.name
    }
  }
}
