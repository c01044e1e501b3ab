/*
 * Shows a post the user is about to repost, with a header for the current user, a public or
 * private chooser and a repost button. onCreateView inflates the binding and copies the navigation
 * argument into viewModel.post. onViewCreated then checks that post and, only if it qualifies,
 * fills the header and post views, observes the view model's state and isPublic LiveData and wires
 * the clicks. Results of a repost come back through the state LiveData, which the observer turns
 * into toasts or navigation before resetting it. The binding exists only between onCreateView and
 * onDestroyView, so every use goes through a null check.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.databinding.FragmentRepostSocialPostBinding
import uk.co.torrevik.onexp.main.zeroIfNull
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RepostSocialPostFragment : Hilt_RepostSocialPostFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that run after the view is gone
     * see null and do nothing.
     */
    private var binding: FragmentRepostSocialPostBinding? = null

    private val viewModel: RepostSocialPostViewModel by viewModels()
    private val args: RepostSocialPostFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRepostSocialPostBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Hands the view model to the layout. The lifecycle owner lets LiveData expressions in
            // the layout refresh while the view is alive.
            viewModel = this@RepostSocialPostFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // The post must be in the view model before onViewCreated runs, because postCanBeReposted
        // and setPostData read it from there rather than from args.
        viewModel.post.value = args.post

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the post can't be reposted, nothing is filled in and no listeners are attached. The
        // check itself has already started leaving the screen.
        if (!postCanBeReposted()) return

        setHeaderData()
        setPostData()

        observeState()
        observePostVisibility()

        setOnClickListeners()
    }

    /**
     * Returns true only when the post is non-null, public and has no originalPost. A null post
     * pops the back stack at once. A private post or a repost shows a dialog, and any dismissal of
     * that dialog, by its button or otherwise, pops the back stack.
     */
    private fun postCanBeReposted(): Boolean {
        val post = viewModel.post.value

        if (post == null) {
            findNavController().popBackStack()
            return false
        }

        if (!post.isPublic) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.sorry_cannot_repost_private_post)
                .setPositiveButton(R.string.go_back) { di, _ -> di.dismiss() }
                .setOnDismissListener { findNavController().popBackStack() }
                .show()
            return false
        }

        if (post.originalPost != null) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.sorry_cannot_repost_repost)
                .setPositiveButton(R.string.go_back) { di, _ -> di.dismiss() }
                .setOnDismissListener { findNavController().popBackStack() }
                .show()
            return false
        }

        return true
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            // The repost button is hidden only while Loading, which blocks a second tap during a
            // request. Idle and every result state show it again.
            binding?.repostBtn.setVisibility(state !is RepostSocialPostViewModel.RepostSocialPostState.Loading)

            val idle = state is RepostSocialPostViewModel.RepostSocialPostState.Idle
            if (!idle) {
                when (state) {
                    is RepostSocialPostViewModel.RepostSocialPostState.RepostCreatedSuccessfully -> {
                        showToast(R.string.post_shared_successfully)
                        // After a successful repost the user is returned to the previous screen.
                        findNavController().popBackStack()
                    }
                    is RepostSocialPostViewModel.RepostSocialPostState.Loading -> {
                        //do nothing
                    }
                    is RepostSocialPostViewModel.RepostSocialPostState.RepostCreationError -> {
                        showToast(state.errorMsg)
                    }
                    is RepostSocialPostViewModel.RepostSocialPostState.Failure -> {
                        showToast(state.e.localizedMessage)
                    }
                    else -> {}
                }
            }

            // Every non-idle state except Loading is shown once and then reset, so a rotation or
            // re-observation does not replay the toast or pop the back stack a second time.
            if (!idle && state !is RepostSocialPostViewModel.RepostSocialPostState.Loading) {
                viewModel.resetState()
            }
        }
    }

    private fun observePostVisibility() {
        viewModel.isPublic.observe(viewLifecycleOwner) { isPublic ->
            if (isPublic == null) return@observe

            // Null values are skipped. Otherwise the label mirrors whatever the popup menu last
            // wrote to isPublic.
            binding?.visibilitySpinner?.text = getString(
                if (isPublic) R.string.public_ else R.string.private_
            )
        }
    }

    private fun setHeaderData() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // If there is no current user, or the view is already gone, the header stays empty and
            // the clock loop below never starts.
            val me = viewModel.getCurrentUser() ?: return@launchWhenStarted
            val binding = binding ?: return@launchWhenStarted

            // The avatar is loaded by Coil straight into the ImageView. A user without an image
            // keeps the layout's default.
            me.image?.also { imgStr ->
                with(binding.profileImg) {
                    val imageLoader = Coil.imageLoader(context)

                    val request = ImageRequest.Builder(context)
                        .data(imgStr)
                        .target(this)
                        .build()
                    imageLoader.enqueue(request)
                }
            }

            binding.usernameTxt.text = me.fullName

            // The loop refreshes the shown date and time once a second while the view is started;
            // launchWhenStarted suspends it when stopped and cancels it with the view's
            // lifecycle, so the captured binding does not outlive onDestroyView.
            while (isActive) {
                // The current time is shown as day and short month plus a 24-hour clock, for
                // example "07 Mar" and "14:05".
                binding.dateTxt.text = convertDate(Date(), "dd MMM")
                binding.timeTxt.text = convertDate(Date(), "HH:mm")

                delay(1000)
            }
        }
    }

    private fun showVisibilityMenu() {
        val context = requireContext()

        binding?.visibilitySpinner?.also { btn ->
            val popup = PopupMenu(context, btn)
            popup.menuInflater.inflate(R.menu.social_post_visibility_menu, popup.menu)
            // A choice writes isPublic, and observePostVisibility turns it into the label.
            // Returning false reports the click to PopupMenu as not handled.
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.public_visibility_item -> viewModel.isPublic.value = true
                    R.id.private_visibility_item -> viewModel.isPublic.value = false
                }
                false
            }
            popup.show()
        }
    }

    private fun setPostData() {
        val post = viewModel.post.value ?: return

        binding?.also { binding ->
            post.creator.image?.also { imgStr ->
                with(binding.postProfileImg) {
                    val imageLoader = Coil.imageLoader(context)

                    val request = ImageRequest.Builder(context)
                        .data(imgStr)
                        .target(this)
                        .build()
                    imageLoader.enqueue(request)
                }
            }

            binding.postDateTxt.text = convertDate(post.created_at, "dd MMM")
            binding.postTimeTxt.text = convertDate(post.created_at, "HH:mm")
            binding.postUsernameTxt.text = post.creator.fullName

            post.content.also { content ->
                val needExpandableText = post.content?.length.zeroIfNull() > 100

                binding.titleTxt.text = if (needExpandableText)
                    "${content?.take(100)}..."
                else
                    content

                binding.readMoreTxt.setVisibility(needExpandableText)
                // Tapping restores the full content and hides the link. The listener is attached
                // even when the link is hidden.
                binding.readMoreTxt.setOnClickListener {
                    binding.titleTxt.text = content
                    binding.readMoreTxt.hide()
                }
            }

            setPostMedia()

            // Reaction, comment and reshare counts are shown as plain numbers, with no formatting.
            binding.likesTxt.text = post.reactions.toString()
            binding.commentsTxt.text = post.comments.toString()
            binding.resharesTxt.text = post.reshares.toString()
        }
    }

    private fun setPostMedia() {
        val post = viewModel.post.value ?: return
        // A null media list is treated like an empty one, and the media area is hidden.
        val mediaList = post.media ?: emptyList()
        if (mediaList.isEmpty()) {
            binding?.mediaRecycler?.hide()
            return
        }

        val adapter = SocialPostsMediaAdapter().also { adapter ->
            adapter.mediaList = mediaList
        }
        // For a horizontal staggered grid the span count is the number of rows. A single item
        // fills one row, while two or more, for example three, share two rows that scroll
        // sideways.
        val numOfGridColumns = if (mediaList.size > 1) 2 else 1

        binding?.mediaRecycler?.also {
            it.layoutManager = StaggeredGridLayoutManager(numOfGridColumns, StaggeredGridLayoutManager.HORIZONTAL)
            it.adapter = adapter
        }

        // No media type needs extra handling here yet
        for (media in post.media ?: emptyList()) {
            when (media.type?.lowercase()) {
                MediaType.Image.value -> {}
                MediaType.Video.value -> {}
            }
        }
    }

    /**
     * The repost button only asks the view model to repost. The outcome arrives through
     * observeState.
     */
    private fun setOnClickListeners() {
        binding?.also { binding ->
            binding.repostBtn.setOnClickListener { viewModel.repostSocialPost() }
            binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            binding.visibilitySpinner.setOnClickListener { showVisibilityMenu() }
        }
    }
}
