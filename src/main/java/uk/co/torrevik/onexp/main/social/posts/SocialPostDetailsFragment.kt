/*
 * Shows one social post in detail, including a repost together with the post it quotes, plus a
 * media pager and a paged comment list, and lets the user like, bookmark, share, repost, report,
 * delete and comment. On view creation it seeds the view model's post from the navigation
 * arguments if none is held yet, then asks for fresh details and the first page of comments. Two
 * observers drive the screen: one renders the post LiveData into the layout, the other reacts to
 * one-shot view model states, applies them to the adapters and usually resets the state to Idle.
 * Bookmarking calls the API directly from here and then refetches the post, and a "comment"
 * argument, when present, makes the comment list scroll to that comment once it is loaded.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showKeyboard
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.app.insets.InitialDimens
import uk.co.torrevik.onexp.app.insets.updateMargin
import uk.co.torrevik.onexp.databinding.FragmentSocialPostDetailsBinding
import uk.co.torrevik.onexp.main.chat.BaseFragment

/**
 * Hilt generates the base class named below, and this fragment inherits view binding from
 * BaseFragment through it; the binding may be null, so every view access below is null-safe.
 */
@AndroidEntryPoint(BaseFragment::class)
class SocialPostDetailsFragment :
    Hilt_SocialPostDetailsFragment<FragmentSocialPostDetailsBinding>(FragmentSocialPostDetailsBinding::inflate) {

    /**
     * Scoped to this fragment and kept across configuration changes, so a post already refreshed
     * by an earlier fetch survives view recreation.
     */
    private val viewModel: SocialPostDetailsViewModel by viewModels()
    private val args: SocialPostDetailsFragmentArgs by navArgs()
    /**
     * Both adapters are created once per fragment instance and reattached to the new views
     * whenever the view is recreated.
     */
    private val commentsAdapter = SocialPostCommentsAdapter()
    private val mediaAdapter = SocialPostsMediaAdapter()

    /**
     * Data requests start before the observers attach; LiveData hands the latest value to each new
     * observer, so no result is missed by this order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fetchData()
        observeState()
        observeSocialPost()
        initMediaRecycler()
        initCommentsRecycler()
        setOnClickListeners()
    }

    private fun fetchData() {
        // Only seeds from the arguments when the view model is empty, so returning to this screen
        // does not replace a newer post with the one originally passed in.
        if (viewModel.post.value == null) {
            viewModel.post.value = args.post
        }
        viewModel.getSocialPostDetails()
        // The true flag is used here and after a comment deletion, while the endless scroll
        // listener passes false when asking for later pages.
        viewModel.getPostComments(true)
    }

    private fun observeState() {
        // LiveData redelivers its last value to each new view lifecycle, so most handled states
        // are reset to Idle to stop them firing again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                null,
                is SocialPostDetailsViewModel.SocialPostDetailsState.Idle,
                is SocialPostDetailsViewModel.SocialPostDetailsState.Loading -> {
                }
                is SocialPostDetailsViewModel.SocialPostDetailsState.Failure -> {
                    showToast(state.msg)
                    viewModel.setIdleState()
                }
                is SocialPostDetailsViewModel.SocialPostDetailsState.CommentsRefreshed -> {
                    commentsAdapter.commentsList = state.newList
                    commentsAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                    // Runs after every full comment refresh so a target comment passed in the
                    // arguments can be scrolled to once its row exists.
                    scrollToSelectedCommentPosition()
                }
                is SocialPostDetailsViewModel.SocialPostDetailsState.AdditionalCommentsLoaded -> {
                    // The size must be read before the list is replaced; for example, 20 items
                    // already shown and a new list of 30 with newItemsSize 10 gives
                    // notifyItemRangeInserted(20, 10).
                    val currentSize = commentsAdapter.commentsList.size
                    commentsAdapter.commentsList = state.newList
                    commentsAdapter.notifyItemRangeInserted(currentSize, state.newItemsSize)
                    viewModel.setIdleState()
                    scrollToSelectedCommentPosition()
                }
                is SocialPostDetailsViewModel.SocialPostDetailsState.CommentAdded -> {
                    // Reloads the post details and restarts the comments from the first page, so
                    // the new comment and the updated count both appear.
                    fetchData()
                    viewModel.setIdleState()
                }
                is SocialPostDetailsViewModel.SocialPostDetailsState.PostDeleted -> {
                    showToast(R.string.post_deleted_successfully)
                    // Leaves the screen, since the post it shows no longer exists; no Idle reset
                    // is needed here.
                    findNavController().popBackStack()
                }
                is SocialPostDetailsViewModel.SocialPostDetailsState.PostDisliked,
                SocialPostDetailsViewModel.SocialPostDetailsState.PostLiked -> {
                    // The liked flag and reaction count come from the refetched post, not from a
                    // local toggle.
                    viewModel.getSocialPostDetails()
                    viewModel.setIdleState()
                }
                is SocialPostDetailsViewModel.SocialPostDetailsState.CommentDeleted -> {
                    showToast(R.string.comment_deleted_successfully)
                    viewModel.getPostComments(true)
                }
                is SocialPostDetailsViewModel.SocialPostDetailsState.ActionSuccessful -> {
                    showToast(state.successMsg)
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun observeSocialPost() {
        // The layout has two layers: an outer header for the post as received and an inner card
        // for the content that is actually shown.
        viewModel.post.observe(viewLifecycleOwner) { post ->
            if (post == null) return@observe

            binding?.apply {
                // The repost header and "see original" button appear only when this post wraps
                // another post.
                seeOriginalPostBtn.setVisibility(post.originalPost != null)
                repostHeader.setVisibility(post.originalPost != null)
                repostCaptionTxt.setVisibility(
                    !post.content.isNullOrBlank()
                )
                repostProfileImg.loadOrDefault(post.creator.image, R.drawable.default_coach_icon)
                mainDateTxt.text = post.created_at.convertDate(patternTo = "dd MMM")
                mainTimeTxt.text = post.created_at.convertDate(patternTo = "HH:mm")
                mainUsernameTxt.text = post.creator.fullName
                repostCaptionTxt.text = post.content
                // The repost button is hidden when the shown post is itself a repost.
                repostLayout.setVisibility(post.originalPost == null)
            }

            // For a repost the inner card shows the original post's creator, date, text and media;
            // for a plain post, originalPost is null and the post fills both layers.
            val requiredPost = post.originalPost ?: post

            binding?.apply {
                originalPostImg.loadOrDefault(
                    requiredPost.creator.image,
                    R.drawable.default_coach_icon
                )
                postDateTxt.text = requiredPost.created_at.convertDate(patternTo = "dd MMM")
                postTimeTxt.text = requiredPost.created_at.convertDate(patternTo = "HH:mm")
                usernameTxt.text = requiredPost.creator.fullName
                titleTxt.text = requiredPost.content

                // A null media list becomes empty, which hides the pager.
                val mediaList = requiredPost.media ?: listOf()
                mediaViewPager?.setVisibility(mediaList.isNotEmpty())
                mediaAdapter.mediaList = mediaList
                mediaAdapter.notifyDataSetChanged()

                val context = imageView25?.context
                // Liked state, counts and bookmark state are read from the outer post, not from
                // the original shown in the inner card.
                if (post.liked) {
                    imageView25?.imageTintList =
                        context?.getColor(R.color.red)?.let { ColorStateList.valueOf(it) }
                } else {
                    imageView25?.imageTintList =
                        context?.getColor(R.color.black)?.let { ColorStateList.valueOf(it) }
                }
                likesTxt.text = "${post.reactions}"
                commentsTxt.text = "${post.comments}"
                // Compared with true so a null bookmarked value is drawn as not bookmarked.
                if (post.bookmarked == true) {
                    saveIcon?.imageTintList =
                        context?.getColor(R.color.red)
                            ?.let { ColorStateList.valueOf(it) }
                } else {
                    saveIcon?.imageTintList =
                        context?.getColor(R.color.black)
                            ?.let { ColorStateList.valueOf(it) }
                }
            }
        }
    }

    private fun initMediaRecycler(){
        // The dots indicator is attached only after the pager has an adapter, and only when the
        // pager view exists.
        binding?.mediaViewPager?.adapter = mediaAdapter
        val dotsIndicator = binding?.springDotsIndicator
        val pager = binding?.mediaViewPager
        pager?.adapter = mediaAdapter
        if (pager != null) {
            dotsIndicator?.attachTo(pager)
        }
        mediaAdapter.setOnClickListener {
            // The media screen receives the tapped item, its index in the whole list and the whole
            // list as an array; indexOf gives -1 if the item is not found.
            val args = mediaAdapter.mediaList.toTypedArray()
            val position = args.indexOf(it)
            navigateTo(
                SocialPostDetailsFragmentDirections.actionSocialPostDetailsDestinationToMediaDetailFragment(
                    it,
                    position,
                    args
                )
            )
        }
    }

    private fun initCommentsRecycler() {

        // Returns without wiring the list or its listeners when the binding or its layout manager
        // is null.
        val layoutManager = binding?.commentsRecycler?.layoutManager as LinearLayoutManager? ?: return

        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // Ignores the page number and item count; the view model is only told to load the next
            // batch.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.getPostComments(false)
            }
        }

        binding?.commentsRecycler?.apply {
            adapter = commentsAdapter
            addOnScrollListener(scrollListener)
        }

        // Each comment row reports its options button view so the popup menu can be anchored to
        // it.
        commentsAdapter.setOnOptionsClicked { view, comment ->
            showCommentOptionsDropdownMenu(view, comment)
        }

        commentsAdapter.setOnProfileImageClicked { it.creator?.navigateToSocialProfileScreen() }
    }

    /**
     * Called after each comment load; it keeps trying until the target comment's row can be found
     * on screen.
     */
    private fun scrollToSelectedCommentPosition() {
        // If a target comment was passed in the arguments,
        // automatically scroll to the comment position
        val selectedComment: SocialPostComment =
            arguments?.getParcelable("comment") ?: return
        val selectedCommentId: Int = selectedComment.id

        // Matching is by id, so a comment object from the arguments matches the copy from the
        // server.
        val currentSelectedIds = commentsAdapter.commentsList.map { it.id }

        // First check if the comment exists in the comments list
        if (currentSelectedIds.contains(selectedCommentId)) {

            val selectedCommentIndex = currentSelectedIds.indexOf(selectedCommentId)

            val layoutManager =
                binding?.commentsRecycler?.layoutManager ?: return

            // findViewByPosition returns null for a row that is not laid out; the arguments are
            // then kept so a later load can try again.
            val selectedView =
                layoutManager.findViewByPosition(selectedCommentIndex) ?: return

            // The row's y position inside its parent is used as the scroll target of the outer
            // scroll view.
            val y = selectedView.y.toInt()

            binding?.nestedScrollView?.smoothScrollTo(0, y)
            // Clearing the arguments stops later refreshes from scrolling back to the same
            // comment.
            arguments?.clear()
        } else {
            // When the comment is not loaded yet, scrolling to the bottom can bring the list's end
            // into view and so let the endless scroll listener load more pages.
            binding?.nestedScrollView?.apply {
                smoothScrollTo(
                    0,
                    bottom
                )
            }
        }
    }

    private fun setOnClickListeners() {

        binding?.sendLayout?.setOnClickListener {
            // Shares the post's share URL as plain text through the system chooser; a null post or
            // URL puts a null extra in the intent.
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, viewModel.post.value?.shareUrl)
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    getString(R.string.share_post_using)
                )
            )
        }

        binding?.repostLayout?.setOnClickListener {
            // The repost screen receives the outer post as held by the view model.
            viewModel.post.value?.let {
                navigateTo(
                    SocialPostDetailsFragmentDirections.actionSocialPostDetailsDestinationToRepostSocialPostFragment(it)
                )
            }
        }

        binding?.likeLayout?.setOnClickListener {
            // The like row and the heart icon (imageView25) both toggle the like through the view
            // model.
            viewModel.toggleSocialPostLikeStatus()
        }

        binding?.commentLayout?.setOnClickListener {
            binding?.newCommentField?.requestFocus()
            val editText =
                binding?.newCommentField?.inputEditText ?: return@setOnClickListener
            showKeyboard(editText)
        }
        binding?.newCommentField?.button?.setOnClickListener {
            // Sends whatever text is in the field, an empty string if none, and clears the field
            // straight after the call without waiting for a result.
            viewModel.createNewComment(
                binding?.newCommentField?.inputEditText?.text?.toString() ?: ""
            )
            binding?.newCommentField?.inputEditText?.setText("")
        }

        binding?.originalPostImg?.setOnClickListener {
            viewModel.post.value?.let {
                // For a repost the inner card's image opens the original author's profile,
                // matching what the card shows.
                val requiredPost = it.originalPost ?: it
                requiredPost.creator?.navigateToSocialProfileScreen()
            }
        }

        binding?.repostProfileImg?.setOnClickListener {
            viewModel.post.value?.creator?.navigateToSocialProfileScreen()
        }

        binding?.backImg?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.optionsImg?.setOnClickListener {
            showPostOptionsDropdownMenu()
        }

        binding?.seeOriginalPostBtn?.setOnClickListener {
            // Opens this same screen again for the original post, shown only when one exists.
            viewModel.post.value?.originalPost?.let {
                navigateTo(
                    SocialPostDetailsFragmentDirections.actionSocialPostDetailsDestinationToSocialPostDetailsDestination(it)
                )
            }
        }

        binding?.imageView25?.setOnClickListener {
            viewModel.toggleSocialPostLikeStatus()
        }

        binding?.saveIcon?.setOnClickListener {
            savePost()
        }
    }

    private fun showPostOptionsDropdownMenu() {
        val activity = requireContext()
        // Returns without showing a menu when the options view is unavailable.
        val popupMenu = binding?.optionsImg?.let { PopupMenu(activity, it) } ?: return
        popupMenu.menuInflater.inflate(R.menu.social_post_details_menu, popupMenu.menu)
        // The delete entry is shown only when the view model reports the current user owns the
        // post.
        popupMenu.menu.findItem(R.id.delete_post_item).isVisible =
            viewModel.currentUserOwnsThePost()
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete_post_item -> {
                    viewModel.deletePost()
                    true
                }
                R.id.share_post_item -> {
                    sharePost()
                    true
                }
                R.id.report_post_item -> {
                    // The report reason typed in the dialog is passed on to the view model.
                    showReportDialog {
                        viewModel.reportPost(it)
                    }
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }


    /**
     * Same share intent as the share row in setOnClickListeners, reached here from the options
     * menu.
     */
    private fun sharePost() {

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, viewModel.post.value?.shareUrl)
        startActivity(
            Intent.createChooser(
                sendIntent,
                getString(R.string.share_post_using)
            )
        )

    }

    private fun savePost() {
        // With a null post or id, the API call is skipped, the response stays null and the failure
        // toast is shown.
        val id = viewModel.post.value?.id
        // The branch is decided from the bookmark state held when tapped; on success the icon tint
        // is updated and the post is fetched again so the stored bookmark state follows.
        if (viewModel.post.value?.bookmarked == true) {
            // The coroutine is tied to the fragment's lifecycle and is cancelled if the fragment
            // is destroyed mid-request.
            lifecycleScope.launch {
                try {
                    val response = id?.let { OneXpApplication.api.unBookmarkPost(it) }
                    if (response?.isSuccessful == true) {
                        showToast(R.string.unbookmarked_success)
                        binding?.saveIcon?.imageTintList =
                            context?.getColor(R.color.black)?.let { ColorStateList.valueOf(it) }
                        viewModel.getSocialPostDetails()
                    } else {
                        showToast(R.string.unbookmarked_error)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    showToast(e.message)
                }
            }
        } else {
            lifecycleScope.launch {
                try {
                    val response = id?.let { OneXpApplication.api.bookmarkPost(it) }
                    if (response?.isSuccessful == true) {
                        showToast(R.string.bookmarked_success)
                        binding?.saveIcon?.imageTintList =
                            context?.getColor(R.color.red)?.let { ColorStateList.valueOf(it) }
                        viewModel.getSocialPostDetails()
                    } else {
                        showToast(R.string.bookmarked_error)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    showToast(e.message)
                }
            }
        }
    }

    private fun showCommentOptionsDropdownMenu(view: View, comment: SocialPostComment) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.social_post_comment_menu, popupMenu.menu)
        // Delete is offered only when the comment's creator is the current user; a null creator
        // hides it.
        popupMenu.menu.findItem(R.id.delete_comment_item).isVisible = comment.creator?.isMe() ?: false
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete_comment_item -> {
                    // Deletion waits for confirmation in a dialog before the view model is called.
                    showCommentDeletionDialog(comment.id)
                    false
                }
                R.id.report_comment_item -> {
                    showReportDialog {
                        viewModel.reportComment(comment.id, it)
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
        popupMenu.show()
    }

    private fun showReportDialog(reportAction: (String) -> Unit) {

        // The input is wrapped in a container so margins can be set on it inside the dialog's
        // custom view.
        val container = FrameLayout(requireActivity())
        val input = TextInputEditText(requireActivity())
        input.hint = getString(R.string.reason)
        container.addView(input)
        input.updateMargin(InitialDimens(0, 0, 0, 0), 32, 8, 32, 32)

        // Cancel only dismisses; the report action runs only from the positive button, with an
        // empty string if the field has no text.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.report_reason)
            .setView(container)
            .setPositiveButton(R.string.report) { _, _ ->
                reportAction.invoke(input.text?.toString() ?: "")
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .show()
    }

    private fun showCommentDeletionDialog(commentId: Int) {
        // The comment is deleted only after the user confirms.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.delete_comment_q)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.deleteComment(commentId)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .show()
    }

    /**
     * As an extension on SocialProfile it serves post creators, original authors and comment
     * authors alike.
     */
    private fun SocialProfile.navigateToSocialProfileScreen(){
        navigateTo(
            SocialPostDetailsFragmentDirections.actionSocialPostDetailsDestinationToSocialProfileFragment(
                this@navigateToSocialProfileScreen
            )
        )
    }

}
