/*
 * Shows a list of SessionLocation rows and forwards taps on a row's text, edit button and delete
 * button to callbacks set by the caller. Assigning locationList only swaps the reference, so a
 * redraw depends on the caller notifying the adapter.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.databinding.ItemLocationBinding

class LocationAdapter : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    var locationList: List<SessionLocation> = emptyList()

    /**
     * Default no-op lambdas mean taps made before a listener is set do nothing.
     */
    private var onClick: (SessionLocation) -> Unit = {}
    private var onEditClick: (SessionLocation) -> Unit = {}
    private var onDeleteClick: (SessionLocation) -> Unit = {}

    fun setOnClickListener(listener: (SessionLocation) -> Unit) {
        onClick = listener
    }

    fun setEditOnClickListener(listener: (SessionLocation) -> Unit){
        onEditClick = listener
    }

    fun setDeleteOnClickListener(listener: (SessionLocation) -> Unit){
        onDeleteClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        return LocationViewHolder(
            ItemLocationBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        // Indexes locationList directly, so the list must match the count that getItemCount
        // reported at bind time.
        holder.bind(locationList[position])
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    inner class LocationViewHolder(private val binding: ItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(location: SessionLocation) {
            binding.location = location
            binding.locationText.setOnClickListener {
                // The callback field is read when the tap happens, so a listener set after binding
                // still takes effect; being an inner class gives the holder access to it.
                onClick(location)
            }
            binding.editLocationButton.setOnClickListener {
                onEditClick(location)
            }
            binding.deleteLocationButton.setOnClickListener {
                onDeleteClick(location)
            }
        }
    }
}
