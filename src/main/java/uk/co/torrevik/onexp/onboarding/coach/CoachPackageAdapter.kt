/*
 * Lists billing plans in a RecyclerView, giving each row its plan and the shared currency code,
 * and reports row taps through a callback that can be replaced.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.BillingPlan
import uk.co.torrevik.onexp.databinding.ItemMonthlyPackageBinding

class CoachPackageAdapter(
    val plans: List<BillingPlan>
) : RecyclerView.Adapter<CoachPackageAdapter.ViewHolder>() {

    /**
     * Starts as a no-op, so taps before setOnItemClickListener is called do nothing.
     */
    private var onItemClick: (BillingPlan) -> Unit = {}

    /**
     * Read each time a row binds, so a change shows only on rows bound afterwards.
     */
    var currencyCode = "GBP"

    fun setOnItemClickListener(listener: (BillingPlan) -> Unit) {
        onItemClick = listener
    }

    inner class ViewHolder(
        val binding: ItemMonthlyPackageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val plan = plans[position]
            binding.plan = plan
            binding.currencyCode = currencyCode
            // Applies the values at once, so a recycled row does not briefly show its old plan.
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                onItemClick(plan)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMonthlyPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = plans.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
