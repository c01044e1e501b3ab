/*
 * Lists incoming friend requests and lets the user accept, reject or open each one, with
 * FriendRequestsViewModel holding the list, the search query and a state LiveData. Swipe refresh,
 * search, scrolling near the end and the bottom-sheet actions only call into the view model. The
 * state observer then copies the view model's requestsList into a fragment-scoped
 * UserProfilesAdapter and sends the matching RecyclerView notification. It calls setIdleState
 * after each result it handles. The view binding exists only between onCreateView and
 * onDestroyView, so every view access is null-safe.
 */
package uk.co.torrevik.onexp.main.social.friends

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
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentFriendRequestsBinding
import uk.co.torrevik.onexp.main.social.UserProfilesAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FriendRequestsFragment : Hilt_FriendRequestsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is gone.
     */
    private var binding: FragmentFriendRequestsBinding? = null
    private val viewModel: FriendRequestsViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so its profilesList outlives a view rebuild;
     * only the recycler's reference to it is cleared on destroy.
     */
    private val requestsAdapter = UserProfilesAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFriendRequestsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter while the binding is still available, before the
        // binding is dropped below.
        binding?.requestsRecycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The true argument is used for every full reload (here, swipe refresh and search); only
        // the scroll listener passes false.
        viewModel.getFriendRequests(true)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner so updates stop with the view; the swipe spinner shows
        // exactly while the state is Loading.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing =
                state == FriendRequestsViewModel.FollowingState.Loading

            when (state) {
                is FriendRequestsViewModel.FollowingState.AdditionalRequestsLoaded -> {
                    // The old size is read before the list is replaced: with 20 rows shown and
                    // newItemsSize 10, rows 20 to 29 are reported as inserted.
                    val curSize = requestsAdapter.profilesList.size
                    requestsAdapter.profilesList = viewModel.requestsList.value ?: emptyList()
                    requestsAdapter.notifyItemRangeInserted(curSize, state.newItemsSize)
                    // Each handled result is followed by a switch back to Idle, so the one-off
                    // work in these branches is tied to that result.
                    viewModel.setIdleState()
                }

                is FriendRequestsViewModel.FollowingState.RequestsRefreshed -> {
                    val requests = viewModel.requestsList.value ?: emptyList()
                    requestsAdapter.profilesList = requests
                    // A refresh may change any row, so the whole set is rebound and the empty view
                    // is shown only when no requests remain.
                    requestsAdapter.notifyDataSetChanged()
                    binding?.emptyViewLayout?.root?.setVisibility(requests.isEmpty())
                    viewModel.setIdleState()
                }

                is FriendRequestsViewModel.FollowingState.FriendRequestAccepted -> {
                    val curFollowing = requestsAdapter.profilesList
                    // The position comes from the adapter's current list, before it is replaced,
                    // because the accepted user may no longer be in the new list. With the user at
                    // index 3 of 10 rows, row 3 is removed and rows from 3 on are rebound.
                    val position = curFollowing.indexOf(state.user)
                    val newFollowing = viewModel.requestsList.value ?: emptyList()

                    binding?.emptyViewLayout?.root?.setVisibility(newFollowing.isEmpty())
                    requestsAdapter.profilesList = newFollowing

                    requestsAdapter.notifyItemRemoved(position)
                    requestsAdapter.notifyItemRangeChanged(position, curFollowing.size)
                    viewModel.setIdleState()
                }

                is FriendRequestsViewModel.FollowingState.FriendRequestRejected -> {
                    val curFollowing = requestsAdapter.profilesList
                    val position = curFollowing.indexOf(state.user)
                    val newFollowing = viewModel.requestsList.value ?: emptyList()

                    binding?.emptyViewLayout?.root?.setVisibility(newFollowing.isEmpty())
                    requestsAdapter.profilesList = newFollowing

                    // A rejected request is reported as a removed row, then rows from that
                    // position onward are rebound.
                    requestsAdapter.notifyItemRemoved(position)
                    requestsAdapter.notifyItemRangeChanged(position, curFollowing.size)
                    viewModel.setIdleState()
                }

                is FriendRequestsViewModel.FollowingState.Failure -> {
                    // The message is shown to the user and also logged at debug level.
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                    Timber.d("Error loading friend requests: ${state.msg}")
                    viewModel.setIdleState()
                }

                is FriendRequestsViewModel.FollowingState.Idle -> {}
                is FriendRequestsViewModel.FollowingState.Loading -> {}
            }
        }
    }

    private fun initRecycler() {
        // The layout manager comes from the inflated layout and lets the scroll listener tell when
        // the end of the list is near.
        val layoutManager = binding?.requestsRecycler?.layoutManager as LinearLayoutManager

        requestsAdapter.apply {
            // Every row's button reads "pending", and both the button and a tap on the row open
            // the same request sheet.
            followBtnText = getString(R.string.pending)
            onFollowBtnClick = { user ->
                showFriendRequestDialog(user)
            }
            onNormalClick = { user ->
                showFriendRequestDialog(user)
            }
        }

        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                itemsCount: Int,
                view: RecyclerView
            ) {
                // Passes false, unlike the full reloads elsewhere, when the listener reports that
                // more rows are needed.
                viewModel.getFriendRequests(false)
            }
        }

        binding?.requestsRecycler?.apply {
            adapter = requestsAdapter
            addOnScrollListener(scrollListener)
        }
    }

    private fun showFriendRequestDialog(request: SocialProfile) {
        // Each action forwards to the view model or to navigation and then closes the sheet; list
        // changes arrive later through the state observer.
        val dialog = FriendRequestBottomSheetDialog(request).apply {
            listener = object : FriendRequestBottomSheetDialog.FriendRequestListener {
                override fun onAccept() {
                    viewModel.acceptFriendRequest(request)
                    dismiss()
                }

                override fun onReject() {
                    viewModel.rejectFriendRequest(request)
                    dismiss()
                }

                override fun onSeeProfile() {
                    goToSocialProfileFragment(request)
                    dismiss()
                }
            }
        }
        dialog.show(childFragmentManager, "friendRequestBottomSheetDialog")
    }

    private fun initSearchView() {
        binding?.searchView?.apply {
            // Keeps the search field expanded instead of collapsing it to an icon.
            setIconifiedByDefault(false)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Clearing the text resets the query and reloads the full list. Any other
                    // typed change returns false and leaves the list alone until the query is
                    // submitted.
                    if (newText.isNullOrEmpty()) {
                        viewModel.query.value = ""
                        viewModel.getFriendRequests(true)
                        return true
                    }

                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null query is stored as an empty one before the full reload.
                    viewModel.query.value = query ?: ""
                    viewModel.getFriendRequests(true)
                    return true
                }
            })
        }
    }

    private fun goToSocialProfileFragment(profile: SocialProfile) {
        // Uses the action generated for the friends parent destination and passes the selected
        // profile as its argument.
        navigateTo(
            FriendsParentFragmentDirections.actionFriendsParentDestinationToSocialProfileFragment(
                profile
            )
        )
    }

    private fun initSwipeLayout() {
        // A pull does a full reload, and the observer clears the spinner once the state is no
        // longer Loading.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getFriendRequests(true)
        }
    }

}
