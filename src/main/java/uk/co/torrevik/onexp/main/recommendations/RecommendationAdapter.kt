package uk.co.torrevik.onexp.main.recommendations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.Recommendation
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.databinding.ItemRecommendationBinding

class RecommendationAdapter : RecyclerView.Adapter<RecommendationAdapter.ViewHolder>() {
    var recommendationList: List<Recommendation> = listOf()
    var onClick: ((Int, Recommendation) -> Unit)? = null
    /**
     * One flag is shared by every row, so opening the menu on one item makes any row bound
     * afterwards show its menu too.
     */
    var isMenuAppear = false

    inner class ViewHolder(
        private val binding: ItemRecommendationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recommendation: Recommendation) {
            binding.recommendation = recommendation
            binding.btnOptions.setOnClickListener {
                if (isMenuAppear) {
                    isMenuAppear = false
                    with(AndroidExtensions) { binding.textPublish.hide() }
                } else {
                    isMenuAppear = true
                    with(AndroidExtensions) { binding.textPublish.show() }
                }
            }
            // Rows are recycled, so visibility is reapplied on every bind from the shared flag
            // rather than left from a previous item.
            if (isMenuAppear) {
                with(AndroidExtensions) { binding.textPublish.show() }
            } else {
                with(AndroidExtensions) { binding.textPublish.hide() }
            }

            binding.textPublish.setOnClickListener {
                isMenuAppear = false
                // The position is read at click time, so it reflects moves since binding and may
                // be NO_POSITION if the row was removed.
                onClick?.invoke(bindingAdapterPosition, recommendation)
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecommendationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recommendation = recommendationList[position]
        holder.bind(recommendation)
    }

    override fun getItemCount(): Int {
        return recommendationList.size
    }
}
