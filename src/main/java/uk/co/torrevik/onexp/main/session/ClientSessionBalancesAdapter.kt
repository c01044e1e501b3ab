/*
 * Shows a list of client session balances as rows, each naming the coach and a quantity line whose
 * wording depends on whether the session is an online lesson. Tapping a row passes that balance's
 * id to a listener set by the caller.
 */
package uk.co.torrevik.onexp.main.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ClientSessionBalance
import uk.co.torrevik.onexp.databinding.ItemClientSessionBalanceBinding

class ClientSessionBalancesAdapter : RecyclerView.Adapter<ClientSessionBalancesAdapter.ViewHolder>() {
    /**
     * Read on every bind and item count. Assigning a new list does not notify the RecyclerView, so
     * the fragment sets it before attaching the adapter.
     */
    var sessionBalanceList: List<ClientSessionBalance> = emptyList()
    /**
     * Starts as a no-op, so taps before setOnItemClickListener is called do nothing.
     */
    private var onClick: ((id: Int) -> Unit) = {}

    fun setOnItemClickListener(listener: ((id: Int) -> Unit)) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClientSessionBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sessionBalanceList[position])
    }

    override fun getItemCount() = sessionBalanceList.size

    inner class ViewHolder(private val binding: ItemClientSessionBalanceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(session: ClientSessionBalance) {
            Timber.e("Session balance $session")
            binding.sessionName.text = session.getCoachName()
            // A null flag counts as not online. Both format strings receive the same quantity
            // value.
            if (session.isOnlineLesson == true) {
                binding.sessionSubheading.text = String.format(binding.sessionSubheading.context.getString(R.string.session_balance_quantity_online_lesson), session.quantity)
            } else {
                binding.sessionSubheading.text = String.format(binding.sessionSubheading.context.getString(R.string.session_balance_quantity), session.quantity)
            }
            binding.root.setOnClickListener {
                // Tapping a row whose balance has no id does nothing.
                session.id?.let { onClick(it) }
            }
        }
    }
}
