/*
 * Shows one variation row for each string in the list. Each row has a switch that enables or
 * disables a second duration input, and a price field whose hint changes with focus. Each holder
 * wraps its own inflated ItemVariationBinding, and bind attaches both listeners every time a row
 * is bound.
 */
package uk.co.torrevik.onexp.main.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.ItemVariationBinding

class VariationsAdapter(private val variationList: List<String>) : RecyclerView.Adapter<VariationsAdapter.VariationViewHolder>() {

    inner class VariationViewHolder(private val binding: ItemVariationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(variation: String) {
            // Both duration views are enabled only while the switch is checked and disabled when
            // it is unchecked. They change only when the switch is toggled, not when the row is
            // bound.
            binding.switchBuffer.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    binding.addDuration2.isEnabled = true
                    binding.duration2InputLayout.isEnabled = true

                }else{
                    binding.addDuration2.isEnabled = false
                    binding.duration2InputLayout.isEnabled = false
                }
            }

            // The price hint shows the price string while the field has focus and price2
            // otherwise, and each focus change is logged.
            binding.editTextPrice.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.editTextPrice.hint = v.context.getString(R.string.price)
                } else {
                    binding.editTextPrice.hint = v.context.getString(R.string.price2)
                }
                Timber.d("EditTextPrice hasFocus: $hasFocus")


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariationViewHolder {
        // The view is not attached to the parent here because RecyclerView attaches item views
        // itself.
        val binding = ItemVariationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VariationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VariationViewHolder, position: Int) {
        holder.bind(variationList[position])
    }

    /**
     * One row for each string, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return variationList.size
    }
}
