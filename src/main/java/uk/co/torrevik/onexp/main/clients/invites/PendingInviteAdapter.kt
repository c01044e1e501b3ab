/*
 * Shows client requests in a RecyclerView and sends a tap on any row to a single callback.
 * Assigning pendingList does not refresh the list, so the caller must notify the adapter after
 * replacing it.
 */
package uk.co.torrevik.onexp.main.clients.invites

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.api.apimodels.CoachClientRequest
import uk.co.torrevik.onexp.databinding.ItemClientRequestBinding

class PendingInviteAdapter : RecyclerView.Adapter<PendingInviteAdapter.ViewHolder>() {
    var pendingList: List<CoachClientRequest> = emptyList()
    /**
     * Defaults to a no-op, so rows tapped before a listener is set do nothing.
     */
    private var onClick: (CoachClientRequest) -> Unit = { }

    fun setOnClickListener(listener: (CoachClientRequest) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClientRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pendingList[position])
    }

    override fun getItemCount(): Int = pendingList.size

    /**
     * Inner, so a tap uses whatever callback the adapter holds at that moment.
     */
    inner class ViewHolder(private val binding: ItemClientRequestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(request: CoachClientRequest) {
            binding.request = request
            // Set again on each bind because holders are recycled, so the click always carries the
            // row's current request.
            binding.root.setOnClickListener { onClick(request) }
        }
    }
}
