/*
 * Gives the single navigation action from the new-post screen to the drafts list; it carries no
 * arguments.
 */
package uk.co.torrevik.onexp.main.social.posts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class NewSocialPostFragmentDirections private constructor() {
    companion object {
        fun actionNewSocialPostFragmentToSocialPostsDraftsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newSocialPostFragment_to_socialPostsDraftsFragment)
    }
}
