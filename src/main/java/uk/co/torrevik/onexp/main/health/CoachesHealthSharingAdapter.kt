/*
 * RecyclerView adapter that lists CoachingPractice entries with name and logo. It forwards row
 * taps and unshare-button taps to callbacks that the owner assigns. The owner also replaces
 * coachesList as a whole, and nothing in the adapter calls a notify method, so whoever assigns the
 * list must refresh the view.
 */
package uk.co.torrevik.onexp.main.health

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.databinding.ItemUserHealthSharingBinding

class CoachesHealthSharingAdapter: RecyclerView.Adapter<CoachesHealthSharingAdapter.CoachesHealthSharingViewHolder>() {

    /**
     * Assigning a new list does not redraw rows by itself.
     */
    var coachesList = listOf<CoachingPractice>()
    var onClick: (coach: CoachingPractice) -> Unit = {}
    var onUnshareClick: (coach: CoachingPractice) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachesHealthSharingViewHolder {
        val itemBinding = ItemUserHealthSharingBinding.inflate(
            LayoutInflater.from(parent.context), parent,false
        )
        return CoachesHealthSharingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CoachesHealthSharingViewHolder, position: Int)
        = holder.bind(coachesList[position])

    override fun getItemCount(): Int = coachesList.size

    inner class CoachesHealthSharingViewHolder(
        private val binding: ItemUserHealthSharingBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(coach: CoachingPractice) {
            binding.usernameTxt.text = coach.name
            if (coach.logo != null)
                // A null logo falls back to the bundled default_coach_icon drawable.
                binding.profileImg.load(coach.logo)
            else
                binding.profileImg.load(R.drawable.default_coach_icon)

            // Listeners are set again on every bind, so a recycled row reports its current coach.
            // The lambdas read onClick and onUnshareClick at tap time, so reassigning those
            // callbacks later still takes effect.
            binding.root.setOnClickListener { onClick(coach) }
            binding.unshareBtn.setOnClickListener { onUnshareClick(coach) }
        }
    }
}
