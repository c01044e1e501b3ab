/*
 * Lists SessionType items in a RecyclerView through a data-binding row layout and shows each
 * duration in minutes. A tap on a row's card goes to one callback, which the owner supplies with
 * setOnClickListener.
 */
package uk.co.torrevik.onexp.main.bookings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.databinding.ItemSelectSessionBinding

class SelectSessionAdapter : RecyclerView.Adapter<SelectSessionAdapter.SelectSessionViewHolder>() {

    /**
     * Assigning a new list does not redraw the rows, so the owner calls notifyDataSetChanged after
     * setting it.
     */
    var sessionList: List<SessionType> = emptyList()

    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    private var onClick: (SessionType) -> Unit = {}

    fun setOnClickListener(listener: (SessionType) -> Unit) {
        onClick = listener
    }
    inner class SelectSessionViewHolder(private val binding: ItemSelectSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(session: SessionType) {
                binding.session = session
                // For example, a duration of 30 shows as "30 mins".
                binding.textSessionTime.text = "${session.duration} mins"
                binding.bookCardView.setOnClickListener {
                    // onClick is read when the tap happens, so a listener set after the rows were
                    // bound still receives the tap.
                    onClick(session)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectSessionViewHolder =
        SelectSessionViewHolder(
            ItemSelectSessionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: SelectSessionViewHolder, position: Int) =
        holder.bind(sessionList[position])

    override fun getItemCount(): Int = sessionList.size
}
