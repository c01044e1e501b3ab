/*
 * Shows a list of post comments in a RecyclerView, binding each row's data, its creator image and
 * three click targets. The screen supplies callbacks through the setters. Each row handler reads
 * the current callback at tap time, so a listener set after binding still applies.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.databinding.ItemFeedSocialPostCommentBinding

class SocialPostCommentsAdapter :
    RecyclerView.Adapter<SocialPostCommentsAdapter.SocialPostCommentViewHolder>() {

    /**
     * Replacing this list does not notify the adapter; the caller must trigger a refresh so the
     * item count and the rows match.
     */
    var commentsList: List<SocialPostComment> = emptyList()
    /**
     * Callbacks default to no-ops, so taps before a listener is set do nothing.
     */
    private var onOptionsClick: (View, SocialPostComment) -> Unit = { _, _ -> }
    private var onClick: (SocialPostComment) -> Unit = { _ -> }
    private var onProfileImageClick: (SocialPostComment) -> Unit = { _ -> }

    fun setOnOptionsClicked(listener: (View, SocialPostComment) -> Unit) {
        onOptionsClick = listener
    }

    fun setOnClickListener(listener: (SocialPostComment) -> Unit) {
        onClick = listener
    }

    fun setOnProfileImageClicked(listener: (SocialPostComment) -> Unit) {
        onProfileImageClick = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SocialPostCommentViewHolder {
        return SocialPostCommentViewHolder(
            binding = ItemFeedSocialPostCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SocialPostCommentViewHolder, position: Int) {
        holder.bind(commentsList[position])
    }

    override fun getItemCount(): Int {
        return commentsList.size
    }

    /**
     * Declared inner so its handlers can reach the adapter's callback fields.
     */
    inner class SocialPostCommentViewHolder(
        private val binding: ItemFeedSocialPostCommentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(comment: SocialPostComment) {
            // An exception while binding is logged, and the row is left partly bound instead of
            // crashing the list.
            try {
                binding.comment = comment
                setUserImage(comment)
                setOnClickListener(comment)
            } catch (e: Exception){
                Timber.e(e)
            }
        }

        private fun setUserImage(comment: SocialPostComment) {
            // let also runs on null, so a missing creator and a missing image both fall back to
            // the default icon.
            comment.creator?.image.let {
                if (it == null) {
                    binding.userImg.load(R.drawable.default_coach_icon)
                } else {
                    binding.userImg.load(it)
                }
            }
        }

        private fun setOnClickListener(comment: SocialPostComment) {
            // Handlers are reassigned on every bind, so a recycled row reports its current
            // comment, not the one it showed before.
            binding.optionsImg.setOnClickListener { onOptionsClick(it, comment) }
            binding.userImg.setOnClickListener { onProfileImageClick(comment) }
            binding.root.setOnClickListener { onClick(comment) }
        }
    }
}
