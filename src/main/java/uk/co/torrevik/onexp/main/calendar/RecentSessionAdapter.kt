/*
 * Lists a client's recent sessions from a list fixed at construction. Each session is bound into
 * its row layout, and the row's book-again and view-session taps go to a SessionOnClickListener
 * together with that session. The adapter has no way to replace the list, so different data needs
 * a new adapter.
 */
package uk.co.torrevik.onexp.main.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.torrevik.onexp.api.models.ClientRecentSessions
import uk.co.torrevik.onexp.databinding.ItemRecentSessionBinding

class RecentSessionAdapter(
    private val recentSessionList: List<ClientRecentSessions>,
    private val mListener: SessionOnClickListener

) :
    RecyclerView.Adapter<RecentSessionAdapter.RecentSessionViewHolder>() {

    inner class RecentSessionViewHolder(private val binding: ItemRecentSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(session: ClientRecentSessions) {
            binding.session = session
            // Listeners are set again on every bind, so a recycled holder reports the session now
            // bound rather than the one it showed before.
            binding.btnBookAgain.setOnClickListener {
                mListener.bookAgainOnClick(session)
            }
            binding.btnViewSession.setOnClickListener {
                mListener.viewSessionOnClick(session)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSessionViewHolder {
        return RecentSessionViewHolder(
            ItemRecentSessionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecentSessionViewHolder, position: Int) {
        holder.bind(recentSessionList[position])
    }

    override fun getItemCount(): Int {
        return recentSessionList.size
    }

    interface SessionOnClickListener {
        fun bookAgainOnClick(session: ClientRecentSessions)
        fun viewSessionOnClick(session: ClientRecentSessions)
    }

}
