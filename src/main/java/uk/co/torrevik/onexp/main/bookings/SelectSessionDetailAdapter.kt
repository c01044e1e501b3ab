/*
 * Shows session entries as rows with a time and a price, and hands the chosen entry back when its
 * Book button is pressed. Each entry is a map: its first key is shown as the time and that key's
 * value as the price. The view holder sends these two strings, time then price, to the listener
 * passed to the constructor.
 */
package uk.co.torrevik.onexp.main.bookings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.databinding.ItemSessionDetailBinding

class SelectSessionDetailAdapter(
    private val detailList: List<Map<String, String>>,
    private val mListener: SessionDetailOnClickListener
) : RecyclerView.Adapter<SelectSessionDetailAdapter.SessionDetailViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionDetailViewHolder {
        val viewBinding =
            ItemSessionDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionDetailViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: SessionDetailViewHolder, position: Int) {
        holder.bind(detailList[position])
    }

    override fun getItemCount(): Int = detailList.size


    inner class SessionDetailViewHolder(private val binding: ItemSessionDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the first key of the map is used, and any later entries are ignored. An empty map
         * makes keys.first() throw NoSuchElementException.
         */
        fun bind(detail: Map<String, String>) {
            binding.apply {
                textSessionTime.text = detail.keys.first()
                textSessionPrice.text = detail.getValue(detail.keys.first())
                btnBook.setOnClickListener {
                    mListener.onClick(
                        listOf(
                            detail.keys.first(),
                            detail.getValue(detail.keys.first())
                        )
                    )
                }
            }
        }
    }

    interface SessionDetailOnClickListener {
        /**
         * Receives a two-element list, time then price, taken from the row's map. The elements the
         * adapter sends are never null, even though the list type allows null.
         */
        fun onClick(sessionDetail: List<String?>)
    }
}
