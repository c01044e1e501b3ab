/*
 * Shows a list of media labels, each with its name and a colour swatch, in rows that swipe open to
 * reveal a delete button. A shared ViewBinderHelper tracks each row's swipe state by label id and
 * lets only one row stay open. Every bind closes the row again. Taps on the row body and on the
 * delete button go to the onClick and onDelete callbacks.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.databinding.ItemMediaLabelBinding

class MediaLabelsAdapter : RecyclerView.Adapter<MediaLabelsAdapter.MediaLabelViewHolder>() {

    var labelsList: List<MediaLabel> = listOf()

    var editMode: (label: MediaLabel) -> Boolean = { false }

    var onClick: (label: MediaLabel) -> Unit = {}

    var onDelete: (label: MediaLabel) -> Unit = {}

    /**
     * Holds the open or closed state of each row, keyed by the label id as a string.
     */
    private val viewBinderHelper = ViewBinderHelper()

    inner class MediaLabelViewHolder(private val binding: ItemMediaLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var label: MediaLabel
        val swiperRevealLayout: SwipeRevealLayout = binding.swipeLayout

        fun bind(label: MediaLabel) {
            this.label = label
            binding.labelNameTxt.text = label.name
            setColor()
            setOnClickListeners()
        }

        private fun setColor() {
            try {
                // The colour is parsed from a string such as "#FF0000", which gives a red tint. A
                // string that cannot be parsed throws, and the exception is logged. The tint is
                // then unchanged and the tag is not set, because that step comes after the parse.
                binding.colorImg.setImageTintList(ColorStateList.valueOf(Color.parseColor(label.color)))
                binding.colorImg.tag = label.color
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        private fun setOnClickListeners() {
            binding.mainLayout.setOnClickListener {
                onClick(label)
            }

            binding.deleteBtn.setOnClickListener {
                onDelete(label)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaLabelViewHolder {
        val binding = ItemMediaLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return MediaLabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaLabelViewHolder, position: Int) {
        // Keeps at most one row swiped open at a time. It is set on every bind, though a single
        // call would have the same effect.
        viewBinderHelper.setOpenOnlyOne(true)

        // Links this row to the id, so its state follows the label rather than the recycled view.
        // The row is then closed, so each newly bound row starts closed.
        viewBinderHelper.bind(holder.swiperRevealLayout, labelsList[position].id.toString())
        viewBinderHelper.closeLayout(labelsList[position].id.toString())

        holder.bind(labelsList[position])
    }

    override fun getItemCount(): Int {
        return labelsList.size
    }
}
