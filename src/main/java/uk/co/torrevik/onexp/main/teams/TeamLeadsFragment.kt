/*
 * Shows a searchable, paginated list of team leads and lets the user remove a member from the team
 * or change their lead status through a dialog. The screen is driven by the view model's state
 * LiveData. The fragment calls getTeamLeads with true for the first load, pull-to-refresh, search
 * and after a successful change, and with false when scrolling reaches the end. After rendering a
 * loaded list or a failure it calls setIdleState, so that state is not handled twice. The binding
 * exists only between onCreateView and onDestroyView, which is why every access to it is
 * null-safe.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentTeamLeadsBinding
import uk.co.torrevik.onexp.main.chat.broadcast.UserReadAdapter
import uk.co.torrevik.onexp.main.teams.TeamLeadsViewModel.TeamLeadsState

@AndroidEntryPoint(Fragment::class)
class TeamLeadsFragment : Hilt_TeamLeadsFragment() {

    private var binding: FragmentTeamLeadsBinding? = null
    val viewModel: TeamLeadsViewModel by viewModels()

    // Null when the fragment has no navigation arguments
    private val args: TeamCoachesFragmentArgs? by lazy {
        // The lazy wrapper runs this lookup at most once, on first access, and turns the navArgs
        // exception into null.
        try {
            val args: TeamCoachesFragmentArgs by navArgs()
            args
        } catch (e: Exception) {
            null
        }
    }
    /**
     * The adapter is created with the fragment and outlives each view, so onDestroyView detaches
     * it from the RecyclerView.
     */
    private val leadsAdapter = UserReadAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamLeadsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaching first stops the long-lived adapter from keeping the destroyed RecyclerView
        // reachable.
        binding?.recycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing true restarts from the first page; the observer added next still receives the
        // latest state.
        viewModel.getTeamLeads(true)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The refresh spinner shows only for Loading; every other state hides it.
            binding?.swipeRefreshLayout?.isRefreshing = it == TeamLeadsState.Loading

            when (it) {
                is TeamLeadsState.AdditionalLeadsLoaded -> {
                    // For example, if the adapter held 20 users and newItemsSize is 10, the insert
                    // runs from index 20 for 10 items, which assumes newList keeps the old items
                    // first.
                    val prevListSize = leadsAdapter.usersList.size
                    leadsAdapter.usersList = it.newList
                    leadsAdapter.notifyItemRangeInserted(
                        prevListSize,
                        it.newItemsSize
                    )

                    viewModel.setIdleState()
                }
                is TeamLeadsState.LeadsRefreshed -> {
                    leadsAdapter.usersList = it.newList
                    leadsAdapter.notifyDataSetChanged()
                    // Passes whether the refreshed list is empty, so the empty view tracks the
                    // result.
                    with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(it.newList.isEmpty()) }
                    viewModel.setIdleState()
                }
                is TeamLeadsState.Failure -> {
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    Timber.d("Error loading active friends: ${it.msg}")
                    viewModel.setIdleState()
                }
                is TeamLeadsState.UserRemovedSuccessfully -> {
                    with(AndroidExtensions) { this@TeamLeadsFragment.showToast(R.string.user_removed_successfully) }
                    // This reloads from the first page so the removed user disappears from the
                    // list.
                    viewModel.getTeamLeads(true)
                }
                is TeamLeadsState.LeadStatusChangedSuccessfully -> {
                    with(AndroidExtensions) { this@TeamLeadsFragment.showToast(R.string.lead_status_changed_successfully) }
                    viewModel.getTeamLeads(true)
                }
                is TeamLeadsState.Idle, is TeamLeadsState.Loading -> {/* NO-OP */
                }
            }
        }
    }

    private fun initRecycler() {
        // The cast throws if the layout does not give the recycler a LinearLayoutManager.
        val layoutManager = binding?.recycler?.layoutManager as LinearLayoutManager

        val onScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                // Page and item count from the listener are ignored; false distinguishes this
                // request from the refresh paths.
                viewModel.getTeamLeads(false)
            }
        }

        // Only leads get the action button, labelled with the uppercase lead string.
        leadsAdapter.hideActionBtn = { !it.isTeamLead }

        leadsAdapter.actionBtnText = {
            if (it.isTeamLead) getString(R.string.lead).uppercase()
            else ""
        }

        // The dialog opens only when the current destination is teamManagementParentFragment;
        // anywhere else, taps do nothing.
        leadsAdapter.onNormalClick = {
            val navController = findNavController()
            val currentDestinationIsTeamCoachesFragment = navController.currentDestination ==
                    navController.findDestination(R.id.teamManagementParentFragment)
            if (currentDestinationIsTeamCoachesFragment)
                showLeadActionsDialog(it)
        }

        binding?.recycler?.apply {
            adapter = leadsAdapter
            addOnScrollListener(onScrollListener)
        }
    }

    private fun showLeadActionsDialog(userRead: UserRead) {
        val builder = AlertDialog.Builder(requireContext())
            .apply {
                // Falls back to firstName when fullName is null.
                setTitle(userRead.fullName ?: userRead.firstName)
                setPositiveButton(R.string.remove_from_team) { dialog, _ ->
                    viewModel.removePlayerFromTeam(userRead.id)
                    dialog.dismiss()
                }
                setNegativeButton(R.string.remove_lead_status) { dialog, _ ->
                    viewModel.toggleLeadStatusForCoach(userRead)
                    dialog.dismiss()
                }
                setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            }
        builder.show()
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is stored as an empty string, and submitting reloads from the first
                // page.
                viewModel.query.value = query ?: ""
                viewModel.getTeamLeads(true)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the field reloads; typing waits for submit, and returning false
                // leaves the event to SearchView.
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getTeamLeads(true)
                    return true
                }
                return false
            }
        })
    }

    /**
     * Pull-to-refresh reloads from the first page with the current query.
     */
    private fun initSwipeLayout() = binding?.swipeRefreshLayout?.setOnRefreshListener {
        viewModel.getTeamLeads(true)
    }
}
