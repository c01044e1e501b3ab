/*
 * Shows a team's coaches in a paged, searchable, pull-to-refresh list and lets the user act on a
 * tapped coach. Loading goes through TeamCoachesViewModel: the fragment calls getTeamCoaches (true
 * for a fresh list, false for the next batch) and reacts to the states it emits in observeState.
 * Most handled states are reset with setIdleState. After a removal or lead change, a fresh reload
 * is requested instead. A tap either sends the user back to the previous screen, adds them to the
 * activity-wide TeamDirectoryParentViewModel, or opens a lead-management or profile/chat/call
 * dialog, depending on the selection mode and the current navigation destination.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.SelectionMode
import uk.co.torrevik.onexp.databinding.FragmentTeamCoachesBinding
import uk.co.torrevik.onexp.main.toSocialProfile
import uk.co.torrevik.onexp.main.chat.broadcast.UserReadAdapter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TeamCoachesFragment : Hilt_TeamCoachesFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses safe calls, so
     * callbacks that arrive without a view do nothing.
     */
    private var binding: FragmentTeamCoachesBinding? = null

    /**
     * Scoped to the activity, so members added in multi-selection mode are visible to other
     * fragments of the same activity.
     */
    private val parentViewModel: TeamDirectoryParentViewModel by activityViewModels()
    private val viewModel: TeamCoachesViewModel by viewModels()

    // Null when the navigation arguments can't be read (e.g. created via newInstance)
    private val args: TeamCoachesFragmentArgs? by lazy {
        try {
            // The navArgs delegate is resolved only when it is read on the next line, so any
            // failure while building the arguments is caught below.
            val args: TeamCoachesFragmentArgs by navArgs()
            args
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView for that reason.
     */
    private val coachesAdapter = UserReadAdapter()

    companion object {
        private const val ARG_SELECTION_MODE = "argSelectionMode"

        fun newInstance(
            selectionMode: SelectionMode = SelectionMode.NONE
        ): TeamCoachesFragment {
            val args = Bundle()
            // Stored with toString and read back with SelectionMode.valueOf in initRecycler, so
            // the two must stay matched.
            args.putString(ARG_SELECTION_MODE, selectionMode.toString())

            val fragment =
                TeamCoachesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamCoachesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaching the adapter first stops the long-lived adapter and the destroyed RecyclerView
        // from keeping references to each other.
        binding?.recycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getTeamCoaches(true)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, { state ->
            binding?.swipeRefreshLayout?.isRefreshing =
                state == TeamCoachesViewModel.TeamCoachesState.Loading

            when (state) {
                is TeamCoachesViewModel.TeamCoachesState.AdditionalCoachesLoaded -> {
                    // Must be read before the list is replaced. For example, with 20 rows shown
                    // and 20 new items, rows 20 to 39 are inserted.
                    val currentSize = coachesAdapter.usersList.size

                    coachesAdapter.usersList = state.newList

                    coachesAdapter.notifyItemRangeInserted(
                        currentSize,
                        state.newItemsSize,
                    )

                    // Resetting to Idle stops the same append from being handled again when the
                    // state is next observed.
                    viewModel.setIdleState()
                }
                is TeamCoachesViewModel.TeamCoachesState.CoachesRefreshed -> {
                    coachesAdapter.usersList = state.newList
                    coachesAdapter.notifyDataSetChanged()

                    // The empty view is toggled only on a full refresh, never when a page is
                    // appended.
                    binding?.emptyViewLayout?.root?.setVisibility(state.newList.isEmpty())

                    viewModel.setIdleState()
                }
                is TeamCoachesViewModel.TeamCoachesState.Failure -> {
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT)
                        .show()
                    Timber.d("Error loading active friends: ${state.msg}")

                    viewModel.setIdleState()
                }
                is TeamCoachesViewModel.TeamCoachesState.UserRemovedSuccessfully -> {
                    showToast(R.string.user_removed_successfully)

                    // No setIdleState call here; a full reload is started instead, so the list
                    // shows the removal.
                    viewModel.getTeamCoaches(true)
                }
                is TeamCoachesViewModel.TeamCoachesState.LeadStatusChangedSuccessfully -> {
                    showToast(R.string.lead_status_changed_successfully)

                    viewModel.getTeamCoaches(true)
                }
                is TeamCoachesViewModel.TeamCoachesState.Idle,
                is TeamCoachesViewModel.TeamCoachesState.Loading -> {
                }
            }
        })
    }

    private fun initRecycler() {
        // The layout manager comes from the layout file. The scroll listener uses it to notice
        // when the end of the list is near.
        val layoutManager = binding?.recycler?.layoutManager as LinearLayoutManager
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The page and count arguments are ignored; false asks the view model for the next
                // batch after what it already holds.
                viewModel.getTeamCoaches(false)
            }
        }

        val navController = findNavController()
        // True only when the current destination is the team management parent screen, meaning
        // this list is shown inside it.
        val allowLeadStatusActions =
            navController.currentDestination == navController.findDestination(R.id.teamManagementParentFragment)

        // For example, a lead coach inside team management shows an uppercase lead button. A
        // non-lead coach, or any coach on another screen, has the button hidden.
        coachesAdapter.hideActionBtn = { !it.isTeamLead || !allowLeadStatusActions }
        coachesAdapter.actionBtnText = {
            if (it.isTeamLead && allowLeadStatusActions) {
                getString(R.string.lead).uppercase()
            } else {
                ""
            }
        }

        // Set only through newInstance; without it the mode falls back to NONE.
        val selectionMode = arguments?.getString(ARG_SELECTION_MODE)?.let {
            SelectionMode.valueOf(it)
        } ?: SelectionMode.NONE

        // Checked in order: single selection, from the bundle or the navigation argument flag,
        // returns the user; multi selection adds them to the parent; otherwise the destination
        // decides which dialog opens.
        coachesAdapter.onNormalClick = {
            if (selectionMode == SelectionMode.SINGLE || args?.selectionMode == true) {
                parseBackUserData(it)
            } else if (selectionMode == SelectionMode.MULTI) {
                parentViewModel.addTeamMember(it)
            } else {
                if (navController.currentDestination == navController.findDestination(R.id.teamManagementParentFragment)) {
                    showLeadActionsDialog(it)
                } else {
                    showProfileClickDialog(it)
                }
            }
        }

        binding?.recycler?.apply {
            adapter = coachesAdapter
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * The negative button's label follows the coach's current lead flag, and
     * toggleLeadStatusForCoach flips that same flag.
     */
    private fun showLeadActionsDialog(user: UserRead) {
        AlertDialog.Builder(requireContext()).run {
            setTitle(user.fullName ?: user.firstName)
            setPositiveButton(R.string.remove_from_team) { dialogInterface, _ ->
                viewModel.removePlayerFromTeam(user.id)
                dialogInterface.dismiss()
            }
            setNegativeButton(
                if (user.isTeamLead) R.string.remove_lead_status else R.string.assign_lead_status
            ) { dialogInterface, _ ->
                viewModel.toggleLeadStatusForCoach(user)
                dialogInterface.dismiss()
            }
            setNeutralButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            show()
        }
    }

    private fun showProfileClickDialog(user: UserRead) {
        // The order here must match the indexes handled below; index 3 (cancel) only dismisses.
        val items = arrayOf(
            getString(R.string.see_profile),
            getString(R.string.open_chat),
            getString(R.string.call),
            getString(R.string.cancel)
        )

        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .apply {
                setTitle(user.fullName ?: user.firstName)
                setItems(items) { dialog, index ->
                    when (index) {
                        0 -> goToSocialProfileScreen(user)
                        1 -> goToPrivateMessagesScreen(user)
                        2 -> showCallingDialog(user)
                    }

                    dialog.dismiss()
                }
                show()
            }
    }

    private fun showCallingDialog(user: UserRead) {
        val items = arrayOf(
            getString(R.string.video_call),
            getString(R.string.voice_call),
            getString(R.string.cancel)
        )

        // Uses the platform AlertDialog builder rather than the appcompat one. The index scheme is
        // the same: 0 video, 1 voice, 2 cancel only dismisses.
        android.app.AlertDialog.Builder(requireContext())
            .apply {
                setTitle(user.fullName ?: user.firstName)
                setItems(items) { dialog, index ->
                    when (index) {
                        0 -> goToCallingScreen(user, true)
                        1 -> goToCallingScreen(user, false)
                    }

                    dialog.dismiss()
                }
                show()
            }
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the text resets the query and reloads the full list. Non-empty typing
                // returns false and triggers no search until submit.
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""

                    viewModel.getTeamCoaches(true)

                    return true
                }

                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is stored as an empty string, the same as clearing the field.
                viewModel.query.value = query ?: ""

                viewModel.getTeamCoaches(true)

                return true
            }
        })
    }

    private fun parseBackUserData(user: UserRead) {
        with(findNavController()) {
            // Stores a one-element list under the key that the previous screen reads from its
            // saved state. If there is no previous entry, nothing is stored, but the screen still
            // pops.
            previousBackStackEntry?.savedStateHandle?.set(
                "selectedTeamMembersKey",
                listOf(user)
            )

            popBackStack()
        }
    }

    private fun goToSocialProfileScreen(user: UserRead) {
        val direction =
            TeamCoachesFragmentDirections.actionTeamCoachesFragmentToSocialProfileFragment(
                user.toSocialProfile()
            )

        navigateTo(direction)
    }

    private fun goToCallingScreen(user: UserRead, video: Boolean) {
        // Compares against the signed-in user's id from shared preferences, so a user can't call
        // themselves.
        if (user.id == OneXpApplication.sharedPrefs.userId) {
            showToast(R.string.cannot_start_call_with_yourself)
        } else {
            val direction =
                TeamCoachesFragmentDirections.actionTeamCoachesFragmentToCallingFragment(
                    user.id,
                    false,
                    video,
                    null
                )

            navigateTo(direction)
        }
    }

    private fun goToPrivateMessagesScreen(user: UserRead) {
        if (user.id == OneXpApplication.sharedPrefs.userId) {
            showToast(R.string.cannot_start_chat_with_yourself)
        } else {
            // Waits until the fragment is started. If no conversation id comes back, the coroutine
            // ends without navigating or showing a message.
            lifecycleScope.launchWhenStarted {
                val conversation =
                    viewModel.getConversationId(user.id) ?: return@launchWhenStarted

                val direction =
                    TeamCoachesFragmentDirections.actionTeamCoachesFragmentToPrivateMessageFragment(
                        conversation
                    )

                navigateTo(direction)
            }
        }
    }

    private fun initSwipeLayout() =
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // A pull starts a full reload. The spinner is cleared by observeState once the state
            // leaves Loading.
            viewModel.getTeamCoaches(true)
        }
}
