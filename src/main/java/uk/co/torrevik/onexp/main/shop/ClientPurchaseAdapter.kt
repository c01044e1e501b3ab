/*
 * Shows store item purchases in a RecyclerView, with one ItemShopPurchaseBinding row for each
 * entry in orderList. The fragment supplies orderList and a click callback. onBindViewHolder hands
 * the purchase at each position to the holder's bind, which fills the row and makes a tap report
 * that purchase.
 */
package uk.co.torrevik.onexp.main.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase
import uk.co.torrevik.onexp.databinding.ItemShopPurchaseBinding

class ClientPurchaseAdapter: RecyclerView.Adapter<ClientPurchaseAdapter.ClientPurchaseViewHolder>() {

    /**
     * Starts as a no-op, so a tap before setOnItemClickListener does nothing. Rows read this field
     * when tapped, so a later listener also applies to rows already bound.
     */
    private var onClick: (StoreItemPurchase) -> Unit = {}
    /**
     * Both getItemCount and onBindViewHolder read this list, and position indexes straight into
     * it.
     */
    var orderList: List<StoreItemPurchase> = listOf()

    fun setOnItemClickListener(listener: (StoreItemPurchase) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientPurchaseAdapter.ClientPurchaseViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemShopPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClientPurchaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClientPurchaseAdapter.ClientPurchaseViewHolder, position: Int) {
        holder.bind(orderList[position])
    }

    override fun getItemCount(): Int = orderList.size


    /**
     * Declared inner so the click handler can reach the adapter's onClick field.
     */
    inner class ClientPurchaseViewHolder(private val binding: ItemShopPurchaseBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(order: StoreItemPurchase) {
            binding.apply {
                binding.order = order

                coachImage.load(
                    order.item.coach?.displayLogo
                )

                order.item.coach?.displayLogo?.let {
                    coachImage.load(it)
                }

                // Builds three lines from the coach address: first line, country and postcode.
                textAddress.text = buildString {
                    append(order.item.coach?.address?.firstLine).append('\n')
                    append(order.item.coach?.address?.country).append('\n')
                    append(order.item.coach?.address?.postcode)
                }

                // Set on every bind, so a recycled row reports the purchase it shows now, not the
                // one it was first bound with.
                root.setOnClickListener {
                    onClick(order)
                }
            }
        }

    }
}
