/*
 * Shows a searchable, paged list of follower profiles driven by FollowersViewModel. The fragment
 * asks the view model to load followers when the view is created, on pull-to-refresh, on search
 * submit or clear, and when scrolling nears the end. Each state the view model emits becomes an
 * adapter update, after which the state is reset with setIdleState. Whenever the adapter changes,
 * it takes the whole list from viewModel.followersList instead of editing it. The binding exists
 * only between onCreateView and onDestroyView, so every view access goes through a null-safe call.
 */
package uk.co.torrevik.onexp.main.social.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentFollowersBinding
import uk.co.torrevik.onexp.main.social.UserProfilesAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FollowersFragment : Hilt_FollowersFragment() {
    /**
     * Null outside the view's lifetime, while the fragment itself may live on.
     */
    private var binding: FragmentFollowersBinding? = null
    private val viewModel: FollowersViewModel by viewModels()
    /**
     * Lives as long as the fragment, so profilesList survives when the view is recreated.
     */
    private val followersAdapter = UserProfilesAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFollowersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes away lets the destroyed RecyclerView stop
        // observing the adapter, which the fragment keeps.
        binding?.followersRecycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // true is passed wherever the list restarts (first load, refresh, search). false is passed
        // only from the scroll listener.
        viewModel.getFollowers(true)

        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            binding?.run {
                // The spinner shows only while the state is Loading. Any other state turns it off.
                swipeRefreshLayout?.isRefreshing = it is FollowersViewModel.FollowersState.Loading
            }
            when (it) {
                is FollowersViewModel.FollowersState.Idle -> {}
                is FollowersViewModel.FollowersState.Loading -> { /* do nothing, it is handled by the swiperefreshlayout */}
                is FollowersViewModel.FollowersState.AdditionalFollowersLoaded -> {
                    // The size is read before the list is replaced. For example, 20 old items and
                    // newItemsSize 10 give notifyItemRangeInserted(20, 10), covering positions 20
                    // to 29.
                    val size = followersAdapter.profilesList.size
                    followersAdapter.profilesList = viewModel.followersList.value ?: emptyList()
                    followersAdapter.notifyItemRangeInserted(size, it.newItemsSize)
                    // Going back to Idle stops a LiveData observer from being handed this event
                    // again when the view is recreated.
                    viewModel.setIdleState()
                }

                is FollowersViewModel.FollowersState.FollowersRefreshed -> {
                    val profiles = viewModel.followersList.value ?: emptyList()
                    followersAdapter.profilesList = profiles
                    followersAdapter.notifyDataSetChanged()
                    binding?.emptyViewLayout?.root?.setVisibility(profiles.isEmpty())
                    viewModel.setIdleState()
                }
                is FollowersViewModel.FollowersState.UserUnfollowed -> {
                    // The index is looked up in the adapter's old list, before it is swapped for
                    // the new one.
                    val index = followersAdapter.profilesList.indexOf(it.user)
                    val profiles = viewModel.followersList.value ?: emptyList()
                    binding?.emptyViewLayout?.root?.setVisibility(profiles.isEmpty())

                    followersAdapter.profilesList = profiles
                    // Only the row of the toggled user is redrawn.
                    followersAdapter.notifyItemChanged(index)
                    viewModel.setIdleState()
                }
                is FollowersViewModel.FollowersState.UserFollowed -> {
                    val index = followersAdapter.profilesList.indexOf(it.user)
                    val profiles = viewModel.followersList.value ?: emptyList()
                    binding?.emptyViewLayout?.root?.setVisibility(profiles.isEmpty())
                    followersAdapter.profilesList = profiles
                    followersAdapter.notifyItemChanged(index)
                    viewModel.setIdleState()
                }

                is FollowersViewModel.FollowersState.Failure -> {
                    // On failure the adapter is left untouched. The message is shown and logged.
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    Timber.d("Error loading active followers: ${it.msg}")
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun initRecycler() {
        // The layout manager must be set in the layout and be a LinearLayoutManager, or this cast
        // throws.
        val recyclerLayoutManager = binding?.followersRecycler?.layoutManager as LinearLayoutManager

        val scrollListener = object :
            EndlessRecyclerViewScrollListener(recyclerLayoutManager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                // page and itemsCount are ignored. Only a next-page request is made.
                viewModel.getFollowers(false)
            }
        }
        followersAdapter.onFollowBtnClick = { follower -> viewModel.toggleUserProfileFollowing(follower) }
        followersAdapter.onNormalClick = { follower -> goToSocialProfileFragment(follower) }
        binding?.followersRecycler?.adapter = followersAdapter
        binding?.followersRecycler?.addOnScrollListener(scrollListener)
    }

    private fun initSearchView() {
        binding?.searchView?.setIconifiedByDefault(false)
        binding?.searchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the box resets the query and reloads. Typing non-empty text returns
                // false and loads nothing until submit.
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getFollowers(true)
                    return true
                }
                return false
            }


            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes an empty string. It is stored before the reload is
                // requested.
                viewModel.query.value = query ?: ""

                viewModel.getFollowers(true)
                return true
            }
        })
    }

    private fun goToSocialProfileFragment(follower: SocialProfile) {
        // The clicked profile is passed as the navigation argument of a FollowersParentFragment
        // direction.
        val action =
            FollowersParentFragmentDirections.actionFollowersParentDestinationToSocialProfileFragment(
                follower
            )
        navigateTo(action)
    }

    private fun initSwipeLayout() {
        // A pull reloads from the start with whatever query is stored.
        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.getFollowers(true) }
    }
}
