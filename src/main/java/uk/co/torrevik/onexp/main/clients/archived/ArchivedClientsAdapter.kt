/*
 * Shows archived clients in a RecyclerView, binding each row's layout to one UserRead through data
 * binding. A tap on a row's card is passed to onClickItem with the tag "click". updateData
 * replaces the whole list and asks for a full rebind.
 */
package uk.co.torrevik.onexp.main.clients.archived

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.databinding.ItemClientBinding

class ArchivedClientsAdapter : RecyclerView.Adapter<ArchivedClientsAdapter.ClientsViewHolder>() {
    /**
     * When this is null, taps on rows are ignored.
     */
    var onClickItem: ((user: UserRead, type: String) -> Unit)? = null
    private val viewBinderHelper = ViewBinderHelper()
    var clientList: List<UserRead> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientsViewHolder {
        val binding: ItemClientBinding = ItemClientBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClientsViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ClientsViewHolder, position: Int) {
        // Set on every bind because holders are recycled, so every row's swipe-to-reveal stays
        // locked.
        holder.swiperRevealLayout.setLockDrag(true)
        holder.bind(clientList[position])
    }

    fun updateData(items: List<UserRead>) {
        clientList = ArrayList<UserRead>()
        // toMutableList makes a copy, so later changes to the caller's list do not appear here
        // until the next updateData.
        clientList = items.toMutableList()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return clientList.size
    }

    inner class ClientsViewHolder(private val binding: ItemClientBinding)
        : RecyclerView.ViewHolder(binding.root) {

        val swiperRevealLayout: SwipeRevealLayout = binding.swipeLayout

        fun bind(client: UserRead) {
            binding.client = client
            binding.chatCardView.setOnClickListener {onClickItem?.invoke(client,"click")}
        }
    }
}
