/*
 * Displays a fixed list of LocationAvailabilityResponse entries, one row per entry, showing the
 * location name and its start and end time strings. The list comes in through the constructor and
 * the adapter never changes it.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.api.apimodels.LocationAvailabilityResponse
import uk.co.torrevik.onexp.databinding.ItemLocationAvailabilityBinding

class LocationByDayAdapter(val data: List<LocationAvailabilityResponse>) :
    RecyclerView.Adapter<LocationByDayAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemLocationAvailabilityBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Looks the item up in the outer data list by position, which being an inner class allows.
         */
        fun bind(position: Int){
            val item = data[position]

            binding.locationName.text = item.location.name
            // Times are shown exactly as the strings arrive, without any formatting.
            binding.startTime.text = item.startTime
            binding.endTime.text = item.endTime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLocationAvailabilityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }


}
