package uk.co.torrevik.onexp.main.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.SessionBalanceHistory
import uk.co.torrevik.onexp.databinding.ItemSessionHistoryBinding

/**
 * Written for this build (the original was missing): one row per credit or debit of a session balance.
 */
class SessionHistoryAdapter : RecyclerView.Adapter<SessionHistoryAdapter.ViewHolder>() {
    /**
     * Assigning this does not redraw the list. The fragment calls notifyDataSetChanged after
     * setting it.
     */
    var sessionHistoryList: List<SessionBalanceHistory> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSessionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sessionHistoryList[position])
    }

    override fun getItemCount() = sessionHistoryList.size

    inner class ViewHolder(private val binding: ItemSessionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(history: SessionBalanceHistory) {
            // The whole record goes to the layout's binding variable, and the three text views are
            // still set directly below.
            binding.history = history
            binding.tvDescription.text = history.description
            binding.tvStatus.text = history.transactionType
            // getCreatedDate only reads timestamps with six fractional digits; others show as sent.
            binding.tvDate.text = runCatching { history.getCreatedDate() }.getOrDefault(history.createdAt)
        }
    }
}
