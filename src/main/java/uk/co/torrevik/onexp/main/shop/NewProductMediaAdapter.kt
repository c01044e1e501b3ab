/*
 * Lists chosen media URIs as images, followed by one trailing tile that asks for more media. The
 * item count is the URI count plus one, and getItemViewType chooses by position. The view type is
 * a layout resource id, which onCreateViewHolder and onBindViewHolder both branch on. Images load
 * asynchronously through Coil, and the add tile passes taps to the listener supplied by the owner.
 */
package uk.co.torrevik.onexp.main.shop

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.ItemAddMediaBinding
import uk.co.torrevik.onexp.databinding.ItemLessonMediaBinding

class NewProductMediaAdapter(
    private val uriList: List<Uri>,
    private val mListener: AddMediaOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types are always one of the two layout ids from getItemViewType; any other value
        // throws.
        return when (viewType) {
            R.layout.item_lesson_media -> NewProductMediaViewHolder(
                ItemLessonMediaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_add_media -> AddMediaButtonViewHolder(
                ItemAddMediaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 URIs give 4 items: positions 0 to 2 are images and position 3 is the add
        // tile. An empty list still shows the tile.
        return uriList.size + 1
    }

    // The extra last item is the "add media" button
    override fun getItemViewType(position: Int): Int {
        return if (position == uriList.size) R.layout.item_add_media else R.layout.item_lesson_media
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder type that matches this same
        // view type.
        when (getItemViewType(position)) {
            R.layout.item_lesson_media -> {
                (holder as NewProductMediaViewHolder).bind(uriList[position])
            }
            R.layout.item_add_media -> {
                (holder as AddMediaButtonViewHolder).bind()
            }
        }
    }

    inner class NewProductMediaViewHolder(private val binding: ItemLessonMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uri: Uri) {
            binding.imageView.apply {
                // Uses Coil's shared image loader; enqueue returns at once and sets the image on
                // this view once loading finishes.
                val loader = Coil.imageLoader(context)
                val builder = ImageRequest.Builder(context).data(uri).target(this)
                loader.enqueue(builder.build())
            }
        }
    }

    inner class AddMediaButtonViewHolder(private val binding: ItemAddMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The click listener is set again on each bind and replaces the previous one.
            binding.mediaCardView.setOnClickListener {
                mListener.onAddClick()
            }
        }
    }

    /**
     * Implemented by the adapter's owner to react when the add tile is tapped.
     */
    interface AddMediaOnClickListener {
        fun onAddClick()
    }

}
