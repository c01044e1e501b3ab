package uk.co.torrevik.onexp.main.clients.detail

// Stand-in for the missing source: lists a client's discounts (title, amount, active) and reports
// taps, in the form of the other list adapters of this package.

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.ClientDiscount
import uk.co.torrevik.onexp.databinding.ItemClientDiscountBinding

/**
 * Lists a client's discounts and reports a tapped row to the listener given to
 * setOnItemClickListener.
 */
class ClientDiscountsAdapter : RecyclerView.Adapter<ClientDiscountsAdapter.ViewHolder>() {

    /**
     * Replacing this list does not notify the adapter; the caller must trigger a redraw.
     */
    var discountList = listOf<ClientDiscount>()

    /**
     * The default does nothing, so taps before a listener is set are ignored.
     */
    private var onClick: (ClientDiscount) -> Unit = {}

    fun setOnItemClickListener(f: (ClientDiscount) -> Unit) {
        onClick = f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemClientDiscountBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = discountList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(discountList[position])
    }

    inner class ViewHolder(
        private val binding: ItemClientDiscountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(discount: ClientDiscount) {
            binding.discount = discount
            // Applies the new discount now rather than on the next frame, so a recycled row does
            // not briefly show the discount it held before.
            binding.executePendingBindings()
            // Set again on every bind so that a recycled row reports the discount it now shows,
            // not the one it was first bound to.
            binding.root.setOnClickListener {
                onClick(discount)
            }
        }
    }
}
