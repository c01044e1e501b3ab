/*
 * Shows session discounts as swipe-to-reveal rows. The caller supplies the list and the listeners:
 * a row tap passes the discount, and the delete button passes its id and current position. A
 * ViewBinderHelper, keyed by discount id, lets only one row be open at a time and closes each row
 * as it is bound. Binding sets the discount on the data binding first, then fills the labels, the
 * value text and the click handlers from it.
 */
package uk.co.torrevik.onexp.main.session.discounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionDiscount
import uk.co.torrevik.onexp.databinding.ItemSessionDiscountBinding

class SessionDiscountsAdapter
: RecyclerView.Adapter<SessionDiscountsAdapter.SessionDiscountViewHolder>() {
    private val viewBinderHelper = ViewBinderHelper()

    // Replacing this list does not notify the adapter, so the caller must do that.
    var discountsList = listOf<SessionDiscount>()
    // Both listeners do nothing until they are set.
    private var onClick: (SessionDiscount) -> Unit = {}
    private var onDelete: (Int, Int) -> Unit = { _, _ -> }

    fun setOnClickListener(listener: (SessionDiscount) -> Unit) {
        onClick = listener
    }

    fun setOnDeleteListener(listener: (Int, Int) -> Unit) {
        onDelete = listener
    }

    inner class SessionDiscountViewHolder(
        private val binding: ItemSessionDiscountBinding)
        : RecyclerView.ViewHolder(binding.root) {
        val swipeRevealLayout = binding.swipeRevealLayout

        /**
         * The later steps read the discount back from the binding, so it must be assigned first.
         * An exception is logged and can leave the row partly filled.
         */
        fun bind(disc: SessionDiscount) {
            try {
                binding.discount = disc
                binding.textTitle.text = "${binding.root.context.getString(R.string.title)}: ${disc.sessionType?.name}"
                binding.textActive.text = "${binding.root.context.getString(R.string.active)}: ${disc.sessionType?.active}"
                binding.textCode.text = binding.root.context.getString(R.string.description) + ": ${disc.code}"
                setDiscountValue()
                setOnClickListener()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        private fun setDiscountValue() {
            val discount = binding.discount ?: return
            val value = discount.value
            // Falls back to GBP when there is no session type or no currency.
            val currency = discount.sessionType?.currency ?: "GBP"
            // Examples: value 10 as a percentage shows "10 %", and 10 as an amount in EUR shows
            // "10 EUR".
            binding.discountValue = "$value ${if (!discount.isAmountDiscounted()) "%" else currency}"
        }

        private fun setOnClickListener() {
            val discount = binding.discount ?: return

            binding.root.setOnClickListener { onClick(discount) }
            binding.deleteBtn.setOnClickListener {
                // The position is read when the button is clicked, not when the row is bound.
                onDelete(discount.id, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionDiscountViewHolder {
        return ItemSessionDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run {
                SessionDiscountViewHolder(this)
            }
    }

    override fun onBindViewHolder(holder: SessionDiscountViewHolder, position: Int) {
        holder.run {
            val s = discountsList[position].id.toString()
            // Opening one row closes any other open row.
            viewBinderHelper.setOpenOnlyOne(true)
            viewBinderHelper.bind(holder.swipeRevealLayout, s)
            // Recycled views can arrive swiped open, so each bound row starts closed.
            viewBinderHelper.closeLayout(s)

            holder.bind(discountsList[position])
        }

    }

    override fun getItemCount(): Int {
        return discountsList.size
    }

}
