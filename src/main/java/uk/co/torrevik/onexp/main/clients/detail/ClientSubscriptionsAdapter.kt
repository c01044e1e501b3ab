/*
 * Shows a client's subscriptions as swipe-reveal rows whose archive button passes that row's
 * subscription to onDelete. Callers assign subscriptionsList, swipeDisabled and the callbacks
 * directly. The adapter never notifies itself when these change, so callers must trigger a rebind.
 * ViewBinderHelper tracks each row's open state, keyed by subscription id.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ClientSubscription
import uk.co.torrevik.onexp.databinding.ItemClientSubscriptionBinding

class ClientSubscriptionsAdapter  : RecyclerView.Adapter<ClientSubscriptionsAdapter.ViewHolder>() {
    var subscriptionsList: List<ClientSubscription> = emptyList()
    var isActive: Boolean = true
    /**
     * Defaults to true, which locks dragging, so rows can't be swiped until a caller sets false
     * and rows rebind.
     */
    var swipeDisabled = true

    var onClick: ((ClientSubscription) -> Unit)? = null
    var onDelete: ((ClientSubscription) -> Unit)? = null

    private val viewBinderHelper = ViewBinderHelper()

    inner class ViewHolder(
        private val binding: ItemClientSubscriptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val swiperRevealLayout: SwipeRevealLayout = binding.swipeLayout

        fun bind(subscription: ClientSubscription) {
            with(binding) {
                // Set on every bind because a recycled holder would otherwise keep the previous
                // row's lock state.
                swipeLayout.setLockDrag(swipeDisabled)

                val context = tvName.context
                tvName.text = context.getString(
                    R.string.package_name,
                    subscription.tier.name,
                )
                tvPrice.text = context.getString(
                    R.string.package_price,
                    subscription.tier.price.toString(),
                )
                tvStatus.text = context.getString(
                    R.string.package_status,
                    if (subscription.tier.active) "Active" else "Inactive",
                )
                tvDate.text = "Start date: ${subscription.startDate}"

                btnArchive.setOnClickListener {
                    onDelete?.invoke(subscription)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClientSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Allows only one row to be open at a time. Calling it on each bind just repeats the same
        // value.
        viewBinderHelper.setOpenOnlyOne(true)
        // The id string is the key that matches a layout to its row, so two subscriptions with the
        // same id would share open state.
        viewBinderHelper.bind(holder.swiperRevealLayout, subscriptionsList[position].id.toString())
        // Every bind closes the row, so a row scrolled off and back into view always returns
        // closed.
        viewBinderHelper.closeLayout(subscriptionsList[position].id.toString())

        holder.bind(subscriptionsList[position])
    }


    override fun getItemCount(): Int = subscriptionsList.size
}
