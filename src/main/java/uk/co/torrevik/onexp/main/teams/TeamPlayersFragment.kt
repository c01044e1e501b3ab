/*
 * Shows a team's players in a paged, searchable, pull-to-refresh list and decides what a tap on a
 * player does: return it to the caller, add it to a team, offer lead actions, or offer a profile
 * menu. The fragment asks TeamPlayersViewModel for data and reacts to its state LiveData. After
 * most one-off results it calls setIdleState, so a re-observe does not replay them. The selection
 * mode comes from a Bundle set by newInstance, or from navigation args when the fragment is
 * reached through the nav graph.
 */
package uk.co.torrevik.onexp.main.teams

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.SelectionMode
import uk.co.torrevik.onexp.databinding.FragmentTeamPlayersBinding
import uk.co.torrevik.onexp.main.chat.broadcast.UserReadAdapter
import uk.co.torrevik.onexp.main.toSocialProfile
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TeamPlayersFragment : Hilt_TeamPlayersFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; every access uses safe calls, so callbacks
     * arriving without a view do nothing.
     */
    private var binding: FragmentTeamPlayersBinding? = null

    private val parentViewModel: TeamDirectoryParentViewModel by activityViewModels()

    val viewModel: TeamPlayersViewModel by viewModels()

    /**
     * navArgs throws when the arguments do not match the generated args class, such as when the
     * fragment was built by newInstance; catching that leaves args null so only the Bundle mode
     * applies.
     */
    private val args: TeamPlayersFragmentArgs? by lazy {
        try {
            navArgs<TeamPlayersFragmentArgs>().value
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the recycler.
     */
    private val playersAdapter = UserReadAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamPlayersBinding.inflate(
            inflater,
            container,
            false
        )

        return binding?.root
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so it is unhooked before the view goes, letting
        // the old RecyclerView be released.
        binding?.friendsRecycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first page is requested before observing; the observer then receives Loading and the
        // resulting state from the LiveData.
        viewModel.getTeamPlayers(refreshData = true)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
    }

    private fun observeState() {
        // The swipe spinner is shown exactly while the state is Loading and cleared by any other
        // state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing =
                state == TeamPlayersViewModel.TeamPlayersState.Loading

            when (state) {
                is TeamPlayersViewModel.TeamPlayersState.AdditionalPlayersLoaded -> {
                    // The old size must be read before the list is replaced; with 20 rows and a
                    // 10-item page, rows 20 to 29 are announced as inserted, which assumes newList
                    // is the old list plus the new items at its end.
                    val oldSize = playersAdapter.usersList.size
                    playersAdapter.usersList = state.newList
                    playersAdapter.notifyItemRangeInserted(oldSize, state.newItemsSize)
                    viewModel.setIdleState()
                }
                is TeamPlayersViewModel.TeamPlayersState.PlayersRefreshed -> {
                    playersAdapter.usersList = state.newList
                    playersAdapter.notifyDataSetChanged()
                    // The empty view is toggled only on a full refresh; appended pages leave it as
                    // it was.
                    binding?.emptyViewLayout?.root?.setVisibility(state.newList.isEmpty())
                    viewModel.setIdleState()
                }
                is TeamPlayersViewModel.TeamPlayersState.Failure -> {
                    showToast(state.msg)
                    viewModel.setIdleState()
                }
                is TeamPlayersViewModel.TeamPlayersState.Idle -> Unit
                is TeamPlayersViewModel.TeamPlayersState.Loading -> Unit
                is TeamPlayersViewModel.TeamPlayersState.UserRemovedSuccessfully -> {
                    showToast(R.string.user_removed_successfully)
                    // After a change on the server, the list is reloaded from its first page
                    // rather than patched locally.
                    viewModel.getTeamPlayers(refreshData = true)
                }
                is TeamPlayersViewModel.TeamPlayersState.UserTransformedToCoach -> {
                    showToast(R.string.player_transfromed_successfully)
                    viewModel.getTeamPlayers(refreshData = true)
                }
            }
        }
    }

    private fun initRecycler() {
        // Needs the recycler to already have a LinearLayoutManager; a null binding or another
        // manager type makes this cast throw.
        val manager = binding?.friendsRecycler?.layoutManager as LinearLayoutManager
        val scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                // The page and count from the listener are ignored; refreshData = false leaves
                // choosing the next page to the view model.
                viewModel.getTeamPlayers(refreshData = false)
            }
        }

        // The per-row action button is always hidden in this list.
        playersAdapter.hideActionBtn = { true }
        playersAdapter.onNormalClick = { user ->
            val nav = findNavController()
            val selectionModeName = arguments?.getString(ARG_SELECTION_MODE)
            val selectionMode = if (selectionModeName != null) {
                SelectionMode.valueOf(selectionModeName)
            } else {
                SelectionMode.NONE
            }
            when {
                selectionMode == SelectionMode.SINGLE -> parseBackUserData(user)
                args?.selectionMode == true -> parseBackUserData(user)
                selectionMode == SelectionMode.MULTI ->
                    // should add this player to team if it's a multi selection mode
                    parentViewModel.addTeamMember(user)
                // When the controller's current destination is the team management parent, taps
                // get the lead actions dialog instead of the profile menu.
                nav.currentDestination == nav.findDestination(R.id.teamManagementParentFragment) ->
                    showLeadActionsDialog(user)
                else -> showProfileClickDialog(user)
            }
        }

        binding?.friendsRecycler?.apply {
            adapter = playersAdapter
            addOnScrollListener(scrollListener)
        }
    }

    private fun showProfileClickDialog(user: UserRead) {
        // Positions matter: cancel is always last and email exists only for coaches. For a
        // non-coach the list has four items, so index 3 is cancel, and the lastIndex check catches
        // it before the email branch.
        val actionsList = mutableListOf<CharSequence>().apply {
            add(getString(R.string.see_profile))
            add(getString(R.string.open_chat))
            add(getString(R.string.call))
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                add(getString(R.string.send_email))
            }
            add(getString(R.string.cancel))
        }.toTypedArray()

        AlertDialog.Builder(requireContext()).apply {
            setTitle(user.fullName ?: user.firstName)
            setItems(actionsList) { dialog, index ->
                if (index == actionsList.lastIndex) {
                    // handle cancel
                    dialog.dismiss()
                    return@setItems
                }
                when (index) {
                    0 -> goToSocialProfileScreen(user) // see profile
                    1 -> goToPrivateMessagesScreen(user) // open chat
                    2 -> showCallingDialog(user) // start calling
                    3 -> { // send email
                        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:${user.email}")
                        }
                        startActivity(emailIntent)
                    }
                }
                dialog.dismiss()
            }
        }.show()
    }

    private fun showLeadActionsDialog(user: UserRead) {
        AlertDialog.Builder(requireContext()).apply {

            setTitle(user.fullName ?: user.firstName)

            // Both actions only start the view model call; success arrives later as
            // UserRemovedSuccessfully or UserTransformedToCoach.
            setPositiveButton(R.string.remove_from_team) { dialog, _ ->
                viewModel.removePlayerFromTeam(user.id)
                dialog.dismiss()
            }

            setNegativeButton(R.string.make_coach) { dialog, _ ->
                viewModel.transformPlayerIntoCoach(user.id)
                dialog.dismiss()
            }

            setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }

        }.show()
    }

    private fun showCallingDialog(user: UserRead) {
        val actionsList = mutableListOf<CharSequence>().apply {
            add(getString(R.string.video_call))
            add(getString(R.string.voice_call))
            add(getString(R.string.cancel))
        }.toTypedArray()

        // Index 2 (cancel) matches no branch and just dismisses the dialog.
        android.app.AlertDialog.Builder(requireContext()).apply {
            setTitle(user.fullName ?: user.firstName)
            setItems(actionsList) { dialog, index ->
                when (index) {
                    0 -> goToCallingScreen(user, isVideo = true)
                    1 -> goToCallingScreen(user, isVideo = false)
                }
                dialog.dismiss()
            }
        }.show()
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the text resets the query and reloads everything. Returning false for
                // other text leaves it to the SearchView, so searching happens only on submit.
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getTeamPlayers(refreshData = true)
                    return true
                }
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null submission becomes an empty query, the same as clearing the search.
                viewModel.query.value = query ?: ""
                viewModel.getTeamPlayers(refreshData = true)
                return true
            }
        })
    }

    private fun parseBackUserData(user: UserRead) {
        /*
        Parsing back team data to calling fragment via savedStateHandle
         */
        findNavController().run {
            // The pick is written to the previous back stack entry's SavedStateHandle under
            // selectedTeamMembersKey as a one-item list, then this screen is popped so the caller
            // can read it on return.
            previousBackStackEntry?.savedStateHandle?.set(
                "selectedTeamMembersKey",
                listOf(user)
            )
            popBackStack()
        }
    }

    private fun goToSocialProfileScreen(user: UserRead) = navigateTo(
        TeamPlayersFragmentDirections.actionTeamPlayersFragmentToSocialProfileFragment(
            user.toSocialProfile()
        )
    )

    private fun goToCallingScreen(user: UserRead, isVideo: Boolean) {
        // A call to the signed-in user, matched by the id in shared preferences, is refused with a
        // toast.
        if (user.id == OneXpApplication.sharedPrefs.userId) {
            showToast(R.string.cannot_start_call_with_yourself)
            return
        }

        navigateTo(
            TeamPlayersFragmentDirections.actionTeamPlayersFragmentToCallingFragment(
                user.id,
                false,
                isVideo,
                null
            )
        )
    }

    private fun goToPrivateMessagesScreen(user: UserRead) {
        if (user.id == OneXpApplication.sharedPrefs.userId) {
            showToast(R.string.cannot_start_chat_with_yourself)
            return
        }

        // The conversation lookup suspends and runs only while the fragment is started; a null id
        // ends it silently without navigating.
        lifecycleScope.launchWhenStarted {
            val conversation = viewModel.getConversationId(user.id) ?: return@launchWhenStarted
            navigateTo(
                TeamPlayersFragmentDirections.actionTeamPlayersFragmentToPrivateMessageFragment(
                    conversation
                )
            )
        }
    }

    /**
     * A pull-to-refresh reloads from the first page.
     */
    private fun initSwipeLayout() = binding?.swipeRefreshLayout?.setOnRefreshListener {
        viewModel.getTeamPlayers(refreshData = true)
    }

    companion object {
        private const val ARG_SELECTION_MODE = "argSelectionMode"
        /**
         * The mode is stored with toString and read back with valueOf, which relies on toString
         * returning the constant name.
         */
        fun newInstance(selectionMode: SelectionMode = SelectionMode.NONE) =
            TeamPlayersFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTION_MODE, selectionMode.toString())
                }
            }
    }
}
