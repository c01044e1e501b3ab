/*
 * Shows a list of availability entries in a RecyclerView, each row a swipe-reveal layout with a
 * date range, a status text, a background colour and a delete button. The caller assigns
 * availabilityList and registers the click and delete callbacks. onBindViewHolder registers each
 * row's swipe layout with one shared ViewBinderHelper, keyed by the item id, and then lets the
 * holder fill the row.
 */
package uk.co.torrevik.onexp.main.availability

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.ViewBinderHelper

import java.text.ParseException

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.databinding.ItemAvailabilityBinding

class AvailabilityAdapter : RecyclerView.Adapter<AvailabilityAdapter.ViewHolder>() {

    /**
     * Assigning a new list makes no notify call, so the caller must tell the adapter to refresh
     * after replacing it.
     */
    var availabilityList: List<Availability> = emptyList()
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * The no-op defaults let rows bind before any listener is set. The row lambdas read these
     * fields when tapped, so a listener set later still applies to rows that are already bound.
     */
    private var onDelete: (Availability) -> Unit = {}
    private var onClick: (Availability) -> Unit = {}

    fun setOnDeleteListener(listener: (Availability) -> Unit) {
        onDelete = listener
    }

    fun setOnItemClickListener(listener: (Availability) -> Unit) {
        onClick = listener
    }

    inner class ViewHolder(val binding: ItemAvailabilityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val swiperRevealLayout = binding.swipeLayout

        fun bind(availability: Availability) {
            // If building the range text throws ParseException, it is logged and textDate keeps
            // whatever text the view already had.
            try {
                val dayText = "${availability.startDateText} - ${availability.endDateText}"
                binding.textDate.text = dayText
            } catch (e: ParseException) {
                Timber.e(e)
            }


            binding.rootLayout.setOnClickListener { onClick.invoke(availability) }
            binding.btnDelete.setOnClickListener { onDelete.invoke(availability) }

            binding.textStatus.text = availability.description
            // The colour may arrive with or without a leading '#'
            if (availability.colour.startsWith("#")) {
                binding.root.setBackgroundColor(Color.parseColor(availability.colour))
            } else {
                // For example, "FF0000" becomes "#FF0000". A value Color.parseColor cannot read
                // throws IllegalArgumentException out of bind.
                binding.root.setBackgroundColor(Color.parseColor("#${availability.colour}"))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailabilityAdapter.ViewHolder {
        val binding = ItemAvailabilityBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AvailabilityAdapter.ViewHolder, position: Int) {
        // With only one open allowed, swiping a row open closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)
        // The id string is the state key, so items that share an id would share open or closed
        // state. Closing right after binding makes a recycled holder always appear closed.
        viewBinderHelper.bind(holder.swiperRevealLayout, "${availabilityList[position].id}")
        viewBinderHelper.closeLayout("${availabilityList[position].id}")

        holder.bind(availabilityList[position])
    }

    override fun getItemCount(): Int = availabilityList.size
}
