/*
 * Shows billing plans in a RecyclerView, one data-bound row per plan, reading rows straight from
 * packageList. One click callback, set through setOnItemClickListener, gets the row position, its
 * card and its plan when that row's radio button is tapped.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import uk.co.torrevik.onexp.api.apimodels.BillingPlan
import uk.co.torrevik.onexp.databinding.ItemMonthlyPackageBinding

class PackageAdapter : RecyclerView.Adapter<PackageAdapter.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so callers must trigger a refresh
     * themselves.
     */
    var packageList = emptyList<BillingPlan>()
    /**
     * A no-op default means taps before a listener is set do nothing.
     */
    private var onClick: (Int, MaterialCardView, BillingPlan) -> Unit =
        { _, _, _ -> }

    inner class ViewHolder(
        private val binding: ItemMonthlyPackageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(plan: BillingPlan) {
            binding.plan = plan
            if (plan.annual) {
                binding.textMonhtly.text="Monthly"
            } else {
                binding.textMonhtly.text = "Annual"
            }
            binding.rbMonthlyPackage.setOnClickListener {
                // Only the tapped button is checked; other rows are not unchecked here.
                binding.rbMonthlyPackage.isChecked = true
                // The position is read at tap time, so it can be NO_POSITION (-1) while the row is
                // being removed.
                onClick.invoke(bindingAdapterPosition, binding.cardViewMonthlyPackage,plan)
            }
        }
    }

    fun setOnItemClickListener(listener: (Int, MaterialCardView, BillingPlan) -> Unit) {
        this.onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val binding = ItemMonthlyPackageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = packageList[position]
        holder.bind(items)
    }

    override fun getItemCount() = packageList.size

}
