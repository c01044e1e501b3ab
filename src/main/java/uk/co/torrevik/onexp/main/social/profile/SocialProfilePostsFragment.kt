/*
 * Shows one user's social posts as a paged list and handles the actions offered on each post. The
 * user id comes from the fragment arguments set by newInstance and is handed to the view model
 * before the first page is requested. Adapter callbacks and scroll events call view model methods.
 * The view model replies by emitting states, and observeState applies each one to the adapter,
 * usually followed by a reset to idle so the last stored state is not applied twice. The binding
 * exists only between onCreateView and onDestroyView, which is why every view access goes through
 * it as a nullable value.
 */
package uk.co.torrevik.onexp.main.social.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentSocialProfilePostsBinding
import uk.co.torrevik.onexp.main.feed.FeedAdapter

@AndroidEntryPoint(Fragment::class)
class SocialProfilePostsFragment : Hilt_SocialProfilePostsFragment() {

    /**
     * Null outside the view lifecycle because the fragment instance outlives its view.
     */
    private var binding: FragmentSocialProfilePostsBinding? = null

    private val viewModel: SocialProfilePostsViewModel by viewModels()

    /**
     * Created once per fragment, so the same adapter is reused when the view is recreated.
     */
    private val postsAdapter = FeedAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialProfilePostsBinding.inflate(inflater, container, false)

        val userId = arguments?.getInt(ARG_USER_ID)
        // Requires arguments to be set, as newInstance does; the id must reach the view model
        // before any getPostsList call.
        viewModel.userId = userId!!

        return binding?.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to drop its link to the
        // RecyclerView being destroyed.
        binding?.feedRecyclerView?.adapter = null
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // true is used for the first load and after a deletion; the scroll listener passes false
        // to fetch further pages.
        viewModel.getPostsList(true)

        initRecyclerView()

        observeState()

        setOnFeedClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SocialProfilePostsViewModel.SocialProfileFeedState.Failure -> {
                    Timber.d("Error loading social posts: ${state.msg}")

                    viewModel.setIdleState()
                }

                is SocialProfilePostsViewModel.SocialProfileFeedState.PostsRefreshed -> {
                    val feedList = state.newList
                    postsAdapter.setFeedList(feedList)
                    postsAdapter.notifyDataSetChanged()

                    // The empty-view text is set on every refresh and shown only when the
                    // refreshed list has no posts.
                    binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.this_user_has_no_posts)

                    binding?.emptyViewLayout?.root?.setVisibility(feedList.isEmpty())

                    viewModel.setIdleState()
                }

                is SocialProfilePostsViewModel.SocialProfileFeedState.AdditionalPostsLoaded -> {
                    // The old size must be read before setFeedList replaces the list. For example,
                    // with 20 shown items and newItemsSize 10, positions 20 to 29 are reported as
                    // inserted, which assumes the new list keeps the old items first.
                    val prevListSize = postsAdapter.getFeedList().size

                    postsAdapter.setFeedList(state.newList)
                    postsAdapter.notifyItemRangeInserted(prevListSize, state.newItemsSize)

                    viewModel.setIdleState()
                }

                is SocialProfilePostsViewModel.SocialProfileFeedState.SocialPostLikeStatusChanged -> {
                    // The index is looked up in the list still held by the adapter, so changedPost
                    // must equal an element of that list.
                    val index = postsAdapter.getFeedList().indexOf(state.changedPost)

                    postsAdapter.setFeedList(state.newList)
                    postsAdapter.notifyItemChanged(index)

                    viewModel.setIdleState()
                }

                is SocialProfilePostsViewModel.SocialProfileFeedState.SocialPostShared -> {
                    showToast(R.string.post_shared_successfully)
                }

                is SocialProfilePostsViewModel.SocialProfileFeedState.SocialPostDeleted -> {
                    showToast(R.string.post_deleted_successfully)

                    // Reloads from the first page rather than removing a single row.
                    viewModel.getPostsList(true)
                }

                is SocialProfilePostsViewModel.SocialProfileFeedState.Idle -> {

                }

                is SocialProfilePostsViewModel.SocialProfileFeedState.Loading -> {

                }
            }
        }
    }

    fun initRecyclerView() {
        // The cast relies on the layout giving the RecyclerView a LinearLayoutManager.
        val linearLayoutManager = binding?.feedRecyclerView?.layoutManager as LinearLayoutManager

        val endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            // page and totalItemsCount are not used; each trigger just asks for the next batch
            // with false.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.getPostsList(false)
            }
        }

        binding?.feedRecyclerView?.let { feedRecyclerView ->
            feedRecyclerView.adapter = postsAdapter
            feedRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
        }
    }

    private fun showPostOptionDialog(post: SocialPost) {
        // The array position of each option must match the index handled in the when below, so
        // index 0 is delete.
        val options = listOf(getString(R.string.delete)).toTypedArray()

        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.options)
            .setItems(options) { dialog, index ->
                when(index) {
                    // Delete post
                    0 -> {
                        showPostDeletionConfirmationDialog(post)
                    }
                }
            }
            .show()
    }

    private fun showPostDeletionConfirmationDialog(post: SocialPost) {
        showConfirmDialog(
            requireActivity(),
            title = "",
            message = getString(R.string.delete_social_post_q),
            posBtnMessage = getString(R.string.delete),
            negBtnMessage = getString(R.string.cancel),
            posClickListener = { viewModel.deleteSocialPost(post) }
        )
    }

    private fun setOnFeedClickListeners() {
        postsAdapter.apply {
            // The comment argument is forwarded with the post to the details screen.
            setOnPostClickedListener { post, comment ->
                navigateTo(SocialProfileFragmentDirections.actionSocialProfileFragmentToSocialPostDetailsDestination(post, comment))
            }

            setOnPostLikedListener {
                viewModel.toggleSocialPostLikeStatus(it)
            }

            setOnPostFeedSharedListener {
                navigateTo(SocialProfileFragmentDirections.actionSocialProfileDestinationToRepostSocialPostFragment(it))
            }

            setOnPostOptionsClicked {
                showPostOptionDialog(it)
            }

            setOnPostLinkSharedListener {
                // Builds a plain-text send intent carrying the post's share URL and offers it
                // through a chooser.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, it.shareUrl)
                }

                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_post_using))

                startActivity(shareIntent)
            }
        }
    }

    companion object {
        private const val ARG_USER_ID = "userId"

        /**
         * Stores the user id in the arguments Bundle so onCreateView can read it back when the
         * fragment is recreated.
         */
        fun newInstance(userId: Int): SocialProfilePostsFragment = SocialProfilePostsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_USER_ID, userId)
            }
        }
    }
}
