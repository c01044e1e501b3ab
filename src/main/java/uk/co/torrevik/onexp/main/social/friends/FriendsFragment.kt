/*
 * Shows the user's friends as a paged, searchable list whose contents come from FriendsViewModel.
 * onViewCreated requests a fresh first page and then wires up the state observer, swipe refresh,
 * endless scrolling, search and buttons. Each state emitted by the view model decides how the
 * adapter is updated, while the rows themselves are always read from the view model's friendsList.
 * Tapping a friend either hands the profile back to the previous back stack entry under
 * SELECTED_FRIEND_KEY or opens that friend's social profile, depending on the navigation argument
 * direction. The binding is set in onCreateView and nulled in onDestroyView, so every view access
 * uses safe calls.
 */
package uk.co.torrevik.onexp.main.social.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentFriendsBinding
import uk.co.torrevik.onexp.main.social.UserProfilesAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FriendsFragment : Hilt_FriendsFragment() {
    /**
     * Nulled in onDestroyView, so any call that runs after the view is gone reaches nothing and
     * does nothing.
     */
    private var binding: FragmentFriendsBinding? = null
    internal val viewModel: FriendsViewModel by viewModels()
    /**
     * Parsed once, on first access. Any exception, such as a null arguments bundle, yields null
     * instead of a crash, and a null args sends taps to the profile screen.
     */
    private val args: FriendsFragmentArgs? by lazy {
        try {
            val runtimeClass = FriendsFragmentArgs::class
            NavArgsLazy(runtimeClass) {
                arguments ?: throw IllegalStateException("Fragment $this has null arguments")
            }.value
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Lives as long as the fragment, so it outlives each view and is detached from the recycler in
     * onDestroyView.
     */
    private val friendsAdapter = UserProfilesAdapter()

    companion object {
        // The screen that receives the choice must read the same key from its own
        // savedStateHandle.
        const val SELECTED_FRIEND_KEY = "selectedFriendKey"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFriendsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view is torn down cuts the link between the long-lived
        // adapter and the destroyed RecyclerView.
        binding?.friendsRecycler?.adapter = null
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // true is passed wherever the list starts over (here, swipe refresh and search); scroll
        // paging passes false.
        viewModel.getFriends(true)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
        setOnClickListeners()
    }

    private fun observeState() = with(viewModel) {
        state.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // The spinner shows only while the state is Loading, and every other state hides
                // it.
                this?.swipeRefreshLayout?.isRefreshing = state == FriendsViewModel.FriendsState.Loading
                when (state) {
                    is FriendsViewModel.FriendsState.AdditionalFriendsLoaded -> {
                        // The old size is where the new rows begin. For example, with 20 rows
                        // shown and newItemsSize 10, rows 20 to 29 are announced as inserted.
                        val start = friendsAdapter.profilesList.size
                        friendsAdapter.profilesList = viewModel.friendsList.value ?: emptyList()
                        friendsAdapter.notifyItemRangeInserted(start, state.newItemsSize)
                        setIdleState()
                    }
                    is FriendsViewModel.FriendsState.FriendsRefreshed -> {
                        val friends = viewModel.friendsList.value ?: emptyList()
                        friendsAdapter.profilesList = friends
                        // A refresh can change any row, so the whole list is rebound, and the
                        // empty view is shown only when no friends came back.
                        friendsAdapter.notifyDataSetChanged()
                        this?.emptyViewLayout?.root?.let {
                            with(AndroidExtensions) { it.setVisibility(friends.isEmpty()) }
                        }
                        setIdleState()
                    }
                    is FriendsViewModel.FriendsState.UserUnfollowed -> {
                        // The index is taken from the adapter's list before it is replaced, so
                        // only the tapped user's row is redrawn.
                        val index = friendsAdapter.profilesList.indexOf(state.user)
                        val clubsList = viewModel.friendsList.value ?: emptyList()
                        this?.emptyViewLayout?.root?.let {
                            with(AndroidExtensions) { it.setVisibility(clubsList.isEmpty()) }
                        }
                        friendsAdapter.profilesList = clubsList
                        friendsAdapter.notifyItemChanged(index)
                        setIdleState()
                    }
                    is FriendsViewModel.FriendsState.UserFollowed -> {
                        val index = friendsAdapter.profilesList.indexOf(state.user)
                        val clubsList = viewModel.friendsList.value ?: emptyList()
                        this?.emptyViewLayout?.root?.let {
                            with(AndroidExtensions) { it.setVisibility(clubsList.isEmpty()) }
                        }
                        friendsAdapter.profilesList = clubsList
                        friendsAdapter.notifyItemChanged(index)
                        setIdleState()
                    }
                    is FriendsViewModel.FriendsState.Failure -> {
                        // Failures are shown to the user and also logged.
                        Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                        Timber.d("Error loading active friends: ${state.msg}")
                        setIdleState()
                    }
                    FriendsViewModel.FriendsState.Idle -> {
                    }
                    FriendsViewModel.FriendsState.Loading -> {
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        // The recycler's layout manager must be a LinearLayoutManager, because this cast accepts
        // neither null nor another type.
        val layoutManager = binding?.friendsRecycler?.layoutManager as LinearLayoutManager
        lateinit var scrollListener: EndlessRecyclerViewScrollListener
        // page and itemsCount are not used; each load-more simply asks for the next batch with
        // false.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                viewModel.getFriends(false)
            }
        }
        // A follow button tap hands that profile to the view model to toggle following.
        friendsAdapter.onFollowBtnClick = {
            viewModel.toggleUserProfileFollowing(it)
        }
        // The direction strings must match exactly; any other value, or null args, opens the
        // profile screen.
        friendsAdapter.onNormalClick = {
            // When picking a friend for a group, hand the choice back to the previous screen
            when (args?.direction) {
                "createGroupFragment",
                "groupMembersFragment" -> parseBackFriendData(
                    it
                )
                else -> goToSocialProfileFragment(it)
            }
        }
        binding?.friendsRecycler?.adapter = friendsAdapter
        binding?.friendsRecycler?.addOnScrollListener(scrollListener)
    }

    private fun initSearchView() {
        binding?.apply {
            searchView.setIconifiedByDefault(false)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Only clearing the box reloads, with an empty query. Returning false for
                    // non-empty text leaves the search to wait for a submit.
                    if (!newText.isNullOrEmpty()) return false

                    viewModel.query.value = ""
                    viewModel.getFriends(true)
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null submitted query is treated as an empty one.
                    viewModel.query.value = query ?: ""
                    viewModel.getFriends(true)
                    return true
                }
            })
        }
    }

    /**
     * The profile is stored on the previous entry and then this screen is popped. If there is no
     * previous entry, nothing is stored, but the pop still runs.
     */
    private fun parseBackFriendData(friend: SocialProfile) {
        val navController = findNavController()
        val previousBackStackEntry = navController.previousBackStackEntry

        previousBackStackEntry?.savedStateHandle?.set(SELECTED_FRIEND_KEY, friend)
        navController.popBackStack()
    }

    private fun setOnClickListeners() {
        // Uses an action that starts from the friendsParent destination, as
        // goToSocialProfileFragment does.
        binding?.inviteBtn?.setOnClickListener {
            with(AndroidExtensions) {
                this@FriendsFragment.navigateTo(
                    R.id.action_friendsParentDestination_to_inviteSocialUsersFragment
                )
            }
        }
    }

    private fun goToSocialProfileFragment(friend: SocialProfile) {
        val direction =
            FriendsParentFragmentDirections.actionFriendsParentDestinationToSocialProfileFragment(
                friend
            )
        with(AndroidExtensions) { this@FriendsFragment.navigateTo(direction) }
    }

    private fun initSwipeLayout() {
        // A swipe reloads from the first page, the same as the initial load.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getFriends(true)
        }
    }
}
