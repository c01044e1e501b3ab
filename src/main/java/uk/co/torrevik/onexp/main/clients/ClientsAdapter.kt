/*
 * Shows a list of UserRead clients as swipeable rows and hands taps back to the caller through
 * four optional callbacks. Callers set clientList and the callbacks. onBindViewHolder ties each
 * row's swipe state to the client's id through ViewBinderHelper, then ClientsViewHolder.bind fills
 * the row and wires its buttons. The archive button's label and colour depend on
 * listingArchivedClients, which is fixed when the adapter is built.
 */
package uk.co.torrevik.onexp.main.clients

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.databinding.ItemClientBinding

class ClientsAdapter(val listingArchivedClients: Boolean): RecyclerView.Adapter<ClientsAdapter.ClientsViewHolder>() {
    /**
     * Assigning this list does not notify the adapter, so callers must trigger a refresh
     * themselves.
     */
    var clientList: List<UserRead> = emptyList()
    /**
     * A null callback leaves its tap doing nothing, because each listener uses a safe call.
     */
    var onChatClick: ((UserRead) -> Unit)? = null
    var onCallClick: ((UserRead) -> Unit)? = null
    var onNormalClick: ((UserRead) -> Unit)? = null
    var onArchiveClick: ((UserRead) -> Unit)? = null
    private val viewBinderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientsViewHolder {
        val binding = ItemClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ClientsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClientsViewHolder, position: Int) {
        // Only one row may be swiped open at a time; recycled rows start closed
        viewBinderHelper.setOpenOnlyOne(true)
        // Swipe state is keyed by the client id as a string, so two entries with the same id share
        // one open or closed state.
        viewBinderHelper.bind(holder.swiperRevealLayout, clientList[position].id.toString())
        viewBinderHelper.closeLayout(clientList[position].id.toString());

        holder.bind(clientList[position])
    }

    override fun getItemCount(): Int {
        return clientList.size
    }

    inner class ClientsViewHolder(private val binding: ItemClientBinding): RecyclerView.ViewHolder(binding.root) {
        val swiperRevealLayout: SwipeRevealLayout

        init {
            swiperRevealLayout = binding.swipeLayout
        }
        /**
         * Listeners are replaced on every bind, so a recycled row reports the client it now shows,
         * not the one it showed before.
         */
        fun bind(client: UserRead) {
            binding.client = client

            binding.chatCardView.setOnClickListener {
                onNormalClick?.invoke(client)
            }

            binding.btnArchive.setOnClickListener {
                onArchiveClick?.invoke(client)
            }

            binding.chatButton.setOnClickListener {
                onChatClick?.invoke(client)
            }
            binding.playButton.setOnClickListener {
                onCallClick?.invoke(client)
            }

            manageArchiveButtonColor()
        }

        private fun manageArchiveButtonColor() {
            val resources = binding.root.context.resources
            val archiveButton = binding.btnArchive
            // True gives a green "unarchive" button, and false gives a red "archive" one.
            if (listingArchivedClients) {
                archiveButton.setBackgroundColor(resources.getColor(R.color.green, null))
                archiveButton.text = resources.getString(R.string.unarchive)
            }
            else{
                val color = resources.getColor(R.color.red, null)
                binding.btnArchive.setBackgroundColor(color)
                archiveButton.text = resources.getString(R.string.archive)
            }
        }
    }
}
