/*
 * Shows Recommendation items in a RecyclerView and lets at most one row at a time reveal its
 * textPublish option. Tapping a row's options button toggles that row open or closed, and opening
 * a row re-binds whichever row was open before so it hides again. The open state lives in the
 * adapter rather than in the holders, and bind reapplies it because holders are recycled. Tapping
 * textPublish closes the menu and passes the row's position and item to onClick.
 */
package uk.co.torrevik.onexp.main.recommendations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.Recommendation
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.databinding.ItemRecommendationBinding

class RecommendationAdapter : RecyclerView.Adapter<RecommendationAdapter.ViewHolder>() {
    var recommendationList: List<Recommendation> = listOf()
    /**
     * Called only from the publish tap, with the holder's current adapter position and its item.
     */
    var onClick: ((Int, Recommendation) -> Unit)? = null
    /**
     * True while the options menu is open on one row; that row's item is kept in
     * [menuRecommendation] so other rows keep their menus hidden.
     */
    var isMenuAppear = false
    /**
     * Compared by identity (===), so an equal but separate Recommendation instance, such as one
     * from a newly assigned list, is not treated as the open row.
     */
    private var menuRecommendation: Recommendation? = null

    inner class ViewHolder(
        private val binding: ItemRecommendationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recommendation: Recommendation) {
            binding.recommendation = recommendation
            binding.btnOptions.setOnClickListener {
                // A second tap on the open row's button closes it in place with no notify, because
                // this holder is the one showing it.
                if (isMenuAppear && menuRecommendation === recommendation) {
                    isMenuAppear = false
                    menuRecommendation = null
                    with(AndroidExtensions) { binding.textPublish.hide() }
                } else {
                    // The previously open item is kept before it is replaced, so its row can be
                    // refreshed below.
                    val previous = menuRecommendation
                    isMenuAppear = true
                    menuRecommendation = recommendation
                    with(AndroidExtensions) { binding.textPublish.show() }
                    // Example: row 2 is open and options is tapped on row 5. previousIndex is 2,
                    // and notifyItemChanged(2) re-binds row 2, which now fails the open check and
                    // hides. If the old item is no longer in the list, the index is -1 and nothing
                    // is notified.
                    val previousIndex = recommendationList.indexOfFirst { it === previous }
                    if (previous != null && previous !== recommendation && previousIndex != -1) {
                        notifyItemChanged(previousIndex)
                    }
                }
            }
            // Rows are recycled, so visibility is reapplied on every bind from the open row
            // rather than left from a previous item.
            if (isMenuAppear && menuRecommendation === recommendation) {
                with(AndroidExtensions) { binding.textPublish.show() }
            } else {
                with(AndroidExtensions) { binding.textPublish.hide() }
            }

            // The open state is cleared before notifying, so the re-bind of this row hides
            // textPublish.
            binding.textPublish.setOnClickListener {
                isMenuAppear = false
                menuRecommendation = null
                onClick?.invoke(bindingAdapterPosition, recommendation)
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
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
