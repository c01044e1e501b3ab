/*
 * Shows each saved social post draft as a row with its title, creation day and time, the user's
 * profile picture, and open and discard actions. The adapter holds the draft list and one profile
 * image URL. Each view holder reads these when it is bound and forwards clicks to listener lambdas
 * stored on the adapter. Assigning draftsList does not notify the RecyclerView, so the caller must
 * also call a notify method.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import timber.log.Timber
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.api.apimodels.SocialPostDraft
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.app.toDate
import uk.co.torrevik.onexp.app.toLocalDateTimeOrNull
import uk.co.torrevik.onexp.databinding.ItemSocialPostDraftBinding

class SocialPostsDraftsAdapter : RecyclerView.Adapter<SocialPostsDraftsAdapter.SocialPostDraftViewHolder>() {
    /**
     * The same image is loaded into every row; when this is null, no image request is made.
     */
    var userProfileImage: String? = null
    var draftsList: List<SocialPostDraft> = listOf()

    /**
     * Defaults to doing nothing. Row click lambdas read this property at click time, so a listener
     * set after rows are bound still takes effect.
     */
    private var onClick: (draft: SocialPostDraft) -> Unit = {}
    fun setOnClickListener(listener: (draft: SocialPostDraft) -> Unit) {
        onClick = listener
    }

    private var onDelete: (draft: SocialPostDraft) -> Unit = {}
    fun setOnDeleteListener(listener: (draft: SocialPostDraft) -> Unit) {
        onDelete = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialPostDraftViewHolder {
        val binding = ItemSocialPostDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialPostDraftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SocialPostDraftViewHolder, position: Int) {
        holder.bind(draftsList[position])
    }

    override fun getItemCount(): Int = draftsList.size

    inner class SocialPostDraftViewHolder(
        private val binding: ItemSocialPostDraftBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(draft: SocialPostDraft) {
            // The steps run in order, so an exception in setText is logged and leaves that row's
            // image and click handlers unset.
            try {
                setText(draft)
                setProfileImage()
                setOnClickListener(draft)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        private fun setText(draft: SocialPostDraft) {
            draft.run {
                binding.titleTxt.text = title

                // If created_at does not parse, this returns before the date and time views are
                // set, so only the title is updated.
                val createdAt = created_at.toLocalDateTimeOrNull() ?: return
                binding.draftDateTxt.text = createdAt.toDate().convertDate("dd MMM")
                binding.draftTimeTxt.text = createdAt.toDate().convertDate("HH:mm")
            }
        }

        private fun setProfileImage() {
            val view = binding.profileImg
            userProfileImage?.let {
                Coil.imageLoader(view.context)
                    .enqueue(ImageRequest.Builder(view.context).data(it).target(view).build())
            }
        }

        private fun setOnClickListener(draft: SocialPostDraft) {
            // A tap anywhere on the row opens the draft, and the discard button passes the same
            // draft to the delete listener.
            binding.rootLayout.setOnClickListener { onClick(draft) }
            binding.discardBtn.setOnClickListener { onDelete(draft) }
        }
    }
}
