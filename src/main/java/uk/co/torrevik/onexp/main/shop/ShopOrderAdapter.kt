/*
 * Shows store item purchases in a RecyclerView, one data-bound row per order. onBindViewHolder
 * passes orderList[position] to the holder. The holder binds the order, routes row clicks to the
 * shared callback and loads the buyer's image with Coil.
 */
package uk.co.torrevik.onexp.main.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase
import uk.co.torrevik.onexp.databinding.ItemShopOrdersBinding

class ShopOrderAdapter :
    RecyclerView.Adapter<ShopOrderAdapter.ShopOrderViewHolder>() {

    /**
     * Defaults to a no-op, so a click before any listener is set does nothing.
     */
    private var onClick: (StoreItemPurchase) -> Unit = {}

    /**
     * The item count and binding read this list directly, so replacing it needs an adapter notify
     * call before the rows redraw.
     */
    var orderList = listOf<StoreItemPurchase>()

    fun setOnItemClickListener(listener: (StoreItemPurchase) -> Unit) {
        onClick = listener
    }

    inner class ShopOrderViewHolder(private val binding: ItemShopOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: StoreItemPurchase) {
            binding.order = order
            binding.root.setOnClickListener {
                // onClick is read when the click fires, so a listener set after the row was bound
                // still applies.
                onClick(order)
            }
            binding.clientImage.let {
                val url = order.user.image
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context).data(url).target(it).build()
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopOrderViewHolder {
        return ShopOrderViewHolder(
            ItemShopOrdersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = orderList.size

    override fun onBindViewHolder(holder: ShopOrderViewHolder, position: Int) {
        return holder.bind(orderList[position])
    }

}
