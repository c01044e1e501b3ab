/*
 * Shows the signed-in user's blocked users in a paged list and lets them unblock one after a
 * confirmation dialog. Creating the view triggers a full reload. Each result comes back as a
 * view-model state, and observeState applies it to the adapter, the empty view or a toast. Each
 * handled state is then reset to Idle, so getting the same state again does nothing. Scrolling
 * near the end asks for the next page, and both pull-to-refresh and a successful unblock reload
 * from the start.
 */
package uk.co.torrevik.onexp.main.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentBlockedUsersBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class BlockedUsersFragment: Hilt_BlockedUsersFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a null check.
     */
    private var binding: FragmentBlockedUsersBinding? = null
    internal val viewModel: BlockedUsersViewModel by viewModels()
    private val usersAdapter = UserProfilesAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBlockedUsersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to stop
        // it holding the old RecyclerView.
        binding?.blockedUsersRecycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including a return from the back stack, so the list
        // always starts from a fresh first page.
        viewModel.getBlockedUsers(refreshData = true)

        observeState()
        initSwipeLayout()
        initRecycler()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state == BlockedUsersViewModel.BlockedUsersState.Loading
            when (state) {
                is BlockedUsersViewModel.BlockedUsersState.AdditionalUsersLoaded -> {
                    // Take the old size before swapping lists, because newList holds the old items
                    // plus the new page. With 20 old items and newItemsSize 10, positions 20 to 29
                    // are inserted.
                    val updateStartPos = usersAdapter.profilesList.size
                    usersAdapter.profilesList = state.newList
                    usersAdapter.notifyItemRangeInserted(updateStartPos, state.newItemsSize)

                    viewModel.setIdleState()
                }
                is BlockedUsersViewModel.BlockedUsersState.UsersRefreshed -> {
                    usersAdapter.profilesList = state.newList
                    usersAdapter.notifyDataSetChanged()
                    // The empty view appears when the refreshed list is null or has no items.
                    binding?.emptyViewLayout?.root?.setVisibility(
                        state.newList.isNullOrEmpty()
                    )
                    binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.no_blocked_users)

                    viewModel.setIdleState()
                }
                is BlockedUsersViewModel.BlockedUsersState.UserUnblocked -> {
                    // Reload from the first page so the unblocked user drops out of the list.
                    viewModel.getBlockedUsers(refreshData = true)

                    viewModel.setIdleState()
                }
                is BlockedUsersViewModel.BlockedUsersState.Failure -> {
                    Toast.makeText(
                        requireContext(), state.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                    Timber.d("Error loading active users: ${state.msg}")

                    viewModel.setIdleState()
                }
                is BlockedUsersViewModel.BlockedUsersState.Idle -> {}
                is BlockedUsersViewModel.BlockedUsersState.Loading -> {}
            }
        }
    }

    private fun initRecycler() {
        usersAdapter.hideFollowBtn = true

        // The layout must supply a LinearLayoutManager. If the binding is null or the manager is
        // another type, this cast throws.
        val recyclerLayoutManager = binding?.blockedUsersRecycler?.layoutManager as LinearLayoutManager
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(recyclerLayoutManager) {
                override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView?) {
                   // The page and count arguments are ignored, and refreshData = false asks the
                   // view model for the next page.
                   viewModel.getBlockedUsers(refreshData = false)
                }
            }
        usersAdapter.onNormalClick = {
            showUserUnblockingDialog(it)
        }
        binding?.blockedUsersRecycler?.let {
            it.adapter = usersAdapter
            it.addOnScrollListener(scrollListener)
        }
    }

    internal fun showUserUnblockingDialog(blockedUser: SocialProfile) {
        val displayName =
            blockedUser.fullName ?: blockedUser.firstName
        val unblockTxt = getString(R.string.unblock_user_q)
        showConfirmDialog(
            requireActivity(),
            unblockTxt,
            displayName,
            getString(R.string.unblock),
            getString(R.string.cancel),
            {
                // The unblock result comes back through observeState.
                viewModel.unblockUser(blockedUser)
            }
        )
    }

    private fun initSwipeLayout() {
        // Pull-to-refresh goes through the same full-reload path as the first load.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getBlockedUsers(refreshData = true)
        }
    }

}
