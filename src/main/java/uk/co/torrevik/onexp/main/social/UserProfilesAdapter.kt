/*
 * Shows one card per SocialProfile in profilesList, each with a profile picture, a follow button,
 * an arrow and two click callbacks. Callers set the public fields; the inner view holder reads
 * followBtnText, hideFollowBtn and both callbacks from the adapter each time a card is bound.
 * Nothing here notifies the RecyclerView when profilesList or the other fields change.
 */
package uk.co.torrevik.onexp.main.social

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemProfileBinding

class UserProfilesAdapter: RecyclerView.Adapter<UserProfilesAdapter.UserProfilesViewHolder>() {

    var profilesList: List<SocialProfile> = listOf()
    /**
     * When non-null, this one text replaces the per-profile follow label on every card.
     */
    var followBtnText: String? = null
    var onNormalClick: (SocialProfile) -> Unit = { _ -> }
    var onFollowBtnClick: (SocialProfile) -> Unit = { _ -> }
    /**
     * When true, both the follow button and the arrow are hidden on every card.
     */
    var hideFollowBtn: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfilesViewHolder {
        val binding = ItemProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserProfilesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserProfilesViewHolder, position: Int) {
        return holder.bind(profilesList[position])
    }

    override fun getItemCount(): Int {
        return profilesList.size
    }

    inner class UserProfilesViewHolder(private val binding: ItemProfileBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(profile: SocialProfile) {
            binding.user = profile
            setUserImage(profile)
            setFollowBtnText(profile)
            setOnClickListeners(profile)
        }

        private fun setFollowBtnText(profile: SocialProfile) {
            binding.followBtn.setVisibility(!hideFollowBtn)
            // Runs after the visibility call so the user's own card hides the button even when
            // hideFollowBtn is false; the arrow is not affected by isMe.
            if(profile.isMe) binding.followBtn.invisible()

            binding.arrowImg.setVisibility(!hideFollowBtn)

            if(followBtnText != null) binding.followBtn.setText(followBtnText)
            else {
                val res = binding.root.resources
                // following is checked first, so a profile with following and followedBy both true
                // shows unfollow, and one with neither shows follow.
                binding.followBtn.setText(
                    if(profile.following) res.getString(R.string.unfollow)
                    else if(profile.followedBy) res.getString(R.string.follow_back)
                    else res.getString(R.string.follow)
                )
            }
        }

        private fun setUserImage(profile: SocialProfile) {
            // A null image loads the default icon, so a recycled card never keeps the previous
            // profile's picture.
            if(profile.image == null) {
                binding.profileImg.load(R.drawable.default_coach_icon)
            }
            else {
                binding.profileImg.load(profile.image)
            }
        }

        private fun setOnClickListeners(profile: SocialProfile) {
            // Listeners are set again on every bind, so a recycled card reports the profile it
            // currently shows rather than an earlier one.
            binding.cardView.setOnClickListener {
                onNormalClick(profile)
            }
            binding.followBtn.setOnClickListener {
                onFollowBtnClick(profile)
            }
        }
    }
}
