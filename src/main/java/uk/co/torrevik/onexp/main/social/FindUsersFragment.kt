/*
 * Shows a searchable, paged list of user profiles backed by FindUsersViewModel. Swipe refresh,
 * endless scrolling and the search box all call viewModel.getUsers: true restarts the list and
 * false fetches more. One LiveData state observer copies viewModel.usersList into the adapter and
 * chooses an insert, row-change or full-refresh notification by state. After handling a state it
 * sets the view model back to Idle. Follow taps go to the view model, and row taps open a profile
 * screen.
 */
package uk.co.torrevik.onexp.main.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentFindUsersBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FindUsersFragment : Hilt_FindUsersFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and every access uses ?. so callbacks
     * arriving without a view do nothing.
     */
    private var binding: FragmentFindUsersBinding? = null
    private val viewModel by viewModels<FindUsersViewModel>()
    /**
     * Outlives the view; the observer replaces profilesList wholesale rather than editing it.
     */
    private val followersAdapter = UserProfilesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFindUsersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state == FindUsersViewModel.FindFriendsState.Loading
            if (state is FindUsersViewModel.FindFriendsState.AdditionalUsersLoaded) {
                // Size is read before the swap. For example, with 20 rows shown and 10 new, rows
                // 20 to 29 are reported inserted, which relies on newItemsSize matching how much
                // the list grew.
                val previousSize = followersAdapter.profilesList.size
                followersAdapter.profilesList = viewModel.usersList.value ?: listOf()
                followersAdapter.notifyItemRangeInserted(previousSize, state.newItemsSize)
                viewModel.setIdleState()
            } else if (state is FindUsersViewModel.FindFriendsState.UserRefreshed) {
                val userList = viewModel.usersList.value ?: listOf()
                followersAdapter.profilesList = userList
                followersAdapter.notifyDataSetChanged()
                with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(userList.isEmpty()) }
                viewModel.setIdleState()
            } else if (state is FindUsersViewModel.FindFriendsState.UserUnfollowed) {
                // The position is looked up in the list the adapter still holds, before it is
                // replaced, so the redrawn row is the one where the user was shown.
                val index = followersAdapter.profilesList.indexOf(state.user)
                val userList = viewModel.usersList.value ?: listOf()
                with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(userList.isEmpty()) }
                followersAdapter.profilesList = userList
                followersAdapter.notifyItemChanged(index)
                viewModel.setIdleState()
            } else if (state is FindUsersViewModel.FindFriendsState.UserFollowed) {
                val index = followersAdapter.profilesList.indexOf(state.user)
                val userList = viewModel.usersList.value ?: listOf()
                // Same as the unfollow branch, except visibility is only set when the empty view's
                // root is non-null.
                binding?.emptyViewLayout?.root?.let { with(AndroidExtensions) { it.setVisibility(userList.isEmpty()) } }
                followersAdapter.profilesList = userList
                followersAdapter.notifyItemChanged(index)
                viewModel.setIdleState()
            } else if (state is FindUsersViewModel.FindFriendsState.Failure) {
                // Shows the message to the user and also logs it before going back to Idle.
                Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                Timber.d("Error loading active followers: ${state.msg}")
                viewModel.setIdleState()
            } else if (state is FindUsersViewModel.FindFriendsState.Idle) {
            } else if (state is FindUsersViewModel.FindFriendsState.Loading) { }
        })
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives this view, so it is detached before the
        // RecyclerView is destroyed.
        binding?.followersRecycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    private fun initRecycler() {
        // Requires the layout to give the recycler a LinearLayoutManager; a null binding or
        // another manager type makes this cast throw.
        val linearLayoutManager = binding?.followersRecycler?.layoutManager as LinearLayoutManager
        val scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?
            ) {
                // false asks for the next page to be appended to the current results.
                viewModel.getUsers(false)
            }
        }
        followersAdapter.onFollowBtnClick = { follower -> viewModel.toggleUserProfileFollowing(follower) }
        followersAdapter.onNormalClick = { follower -> goToSocialProfileFragment(follower) }

        binding?.followersRecycler?.apply {
            this.adapter = followersAdapter
            addOnScrollListener(scrollListener)
        }
    }

    private fun initSearchView() {
        binding?.searchView?.setIconifiedByDefault(false)
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String?): Boolean {
                // A null query is stored as empty, and submitting restarts the results from the
                // first page.
                viewModel.query.value = s ?: ""
                viewModel.getUsers(true)
                return true
            }

            override fun onQueryTextChange(s: String?): Boolean {
                // Typing a non-empty query does not search; only submit does. Clearing the box
                // resets the query and reloads the list without a filter.
                if (!s.isNullOrEmpty()) {
                    return false
                }
                viewModel.query.value = ""
                viewModel.getUsers(true)
                return true
            }
        })
    }

    private fun goToSocialProfileFragment(follower: SocialProfile) {
        with(AndroidExtensions) { this@FindUsersFragment.navigateTo(FindUsersFragmentDirections.actionFindFriendsDestinationToSocialProfileFragment(follower)) }
    }

    private fun initSwipeLayout() =
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // Pull to refresh restarts the list with the current query.
            viewModel.getUsers(true)
        }
}
