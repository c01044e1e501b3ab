/*
 * Shows a list of Recommendation items as rows inflated from ItemCoachReviewBinding. reviewList is
 * a plain var, so replacing it does not notify the RecyclerView, and the caller has to trigger a
 * refresh after assigning it. Each row gets its review through data binding, plus the client's
 * picture and, for coaches, an option button.
 */
package uk.co.torrevik.onexp.main.coach

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.api.apimodels.Recommendation
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemCoachReviewBinding

class CoachReviewsAdapter : RecyclerView.Adapter<CoachReviewsAdapter.CoachReviewViewHolder>() {
    /**
     * Indexed by position in onBindViewHolder, so getItemCount must stay in step with it.
     */
    var reviewList: List<Recommendation> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachReviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemCoachReviewBinding.inflate(inflater, parent, false)

        return CoachReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoachReviewViewHolder, position: Int) {
        holder.bind(reviewList[position])
    }

    override fun getItemCount(): Int = reviewList.size

    inner class CoachReviewViewHolder(private val binding: ItemCoachReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(review: Recommendation) {
            binding.review = review
            // Loads the client's image when present; otherwise clears the picture so a recycled
            // row does not keep the previous client's image.
            if (review.client.image !== null) {
                binding.commentProfile.load(review.client.image)
            } else {
                binding.commentProfile.load(null as String?)
            }
            // Reads the stored user type on every bind; this code only makes the option button
            // visible, for COACH users.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH){
                binding.btnOption.show()
            }
        }
    }
}
