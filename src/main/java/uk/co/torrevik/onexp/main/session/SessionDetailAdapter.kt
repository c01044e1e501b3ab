/*
 * Shows each detail map from the given list as one book-detail row, with the book button hidden.
 */
package uk.co.torrevik.onexp.main.session

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.databinding.ItemBookDetailBinding

class SessionDetailAdapter(private val detailList: List<Map<String, String>>) :
    RecyclerView.Adapter<SessionDetailAdapter.SessionDetailViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionDetailViewHolder {
        val binding: ItemBookDetailBinding = ItemBookDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SessionDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionDetailViewHolder, position: Int) {
        val detailInfo = detailList[position]
        holder.bind(detailInfo)
    }

    override fun getItemCount(): Int = detailList.size

    inner class SessionDetailViewHolder(private val binding: ItemBookDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(detailMap: Map<String, String>) {
            // The button is hidden on every bind, so a recycled row never shows it.
            binding.btnBook.hide()
            // Only the first key is used: it becomes the time text and its value becomes the price
            // text. Any later entries are ignored, and an empty map throws from first().
            binding.textSessionTime.text = detailMap.keys.first()
            binding.textSessionPrice.text = detailMap.getValue(detailMap.keys.first())
        }
    }
}
