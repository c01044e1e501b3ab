/*
 * Shows bookings in a RecyclerView through data binding, and a tap on a row passes that row's
 * Booking to the callback registered with setOnItemClickListener.
 */
package uk.co.torrevik.onexp.main.clients

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.databinding.ItemClientBookingBinding

class ClientBookingsAdapter : RecyclerView.Adapter<ClientBookingsAdapter.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter.
     */
    var bookingList = listOf<Booking>()

    /**
     * Does nothing by default, so taps before a listener is set are ignored.
     */
    private var onClick: (Booking) -> Unit = {}

    fun setOnItemClickListener(f: (Booking) -> Unit) {
        onClick = f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemClientBookingBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = bookingList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = bookingList[position]
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ItemClientBookingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(booking: Booking) {
            binding.booking = booking
            // onClick is read when the tap happens, so a listener set later also works on rows
            // that are already bound.
            binding.root.setOnClickListener {
                onClick(booking)
            }
        }
    }
}
