/*
 * Shows time strings as tappable rows and keeps at most one of them selected. The selected row is
 * highlighted with a background, and the new selection, or null after a deselection, goes to the
 * listener set with setOnItemClickListener. The selection is stored as the time string itself, so
 * each bind compares its own string against it. Assigning times does not notify the adapter, so
 * callers have to trigger the refresh themselves.
 */
package uk.co.torrevik.onexp.main.bookings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.ItemHourBinding

class TimeAdapter :
    RecyclerView.Adapter<TimeAdapter.ViewHolder>() {
    var times = listOf<String>()
    private var selectedTime: String? = null
    private var onClick: ((String?) -> Unit) = {}

    fun setOnItemClickListener(listener: (String?) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = ItemHourBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)

    }

    override fun getItemCount(): Int {
        return times.size
    }


    inner class ViewHolder(val binding: ItemHourBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.apply {
                val time = times[position]
                Timber.d("Time is $time")
                // Keeps the first five characters after the last "T", so "xT09:30:00" shows
                // "09:30". A string with no "T" is used whole, and fewer than five characters
                // makes substring throw.
                val formattedTime = time.split("T").last().substring(0, 5)
                binding.timeText.text = formattedTime
                if (time == selectedTime) {
                    root.setBackgroundResource(R.drawable.selected_bg)
                } else {
                    root.background = null
                }


                // The click handler captures the position from this bind. Tapping the selected row
                // again clears the selection. Otherwise the previous row and this row are both
                // redrawn, so only the new row keeps the highlight. When nothing is selected,
                // indexOf returns -1 and no old row is refreshed.
                root.setOnClickListener {
                    val oldPosition = times.indexOf(selectedTime)
                    selectedTime = if (position == oldPosition) {
                        null
                    } else {
                        time
                    }
                    if (oldPosition != -1) {
                        notifyItemChanged(oldPosition)
                    }
                    notifyItemChanged(position)

                    onClick(selectedTime)

                }
            }
        }
    }


}
