/*
 * Shows a searchable, paged list of coach client groups and handles taps according to a selection
 * mode read from the fragment arguments. Groups are requested through viewModel.getGroupsList:
 * with true when the view is created and when a search is submitted or cleared, and with false
 * from the end-of-list scroll listener. The state LiveData drives the adapter: a refreshed list
 * replaces its contents, and an additional load is announced as an inserted range. After each of
 * these two states is handled, resetState is called. The binding exists only between onCreateView
 * and onDestroyView.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.SelectionMode
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentTeamGroupsBinding
import uk.co.torrevik.onexp.main.groups.GroupsAdapter

@AndroidEntryPoint(Fragment::class)
class TeamGroupsFragment : Hilt_TeamGroupsFragment() {
    private val groupsAdapter = GroupsAdapter()
    private val parentViewModel: TeamDirectoryParentViewModel by activityViewModels()
    /**
     * Nullable because it lives only while the view does, so every access uses safe calls.
     */
    private var binding: FragmentTeamGroupsBinding? = null

    @VisibleForTesting
    val viewModel: TeamGroupsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamGroupsBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Lets LiveData-bound views in the layout follow the view lifecycle rather than the
        // fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including a return from the back stack, so the list is
        // reloaded each time.
        viewModel.getGroupsList(true)
        initSearchView()
        observeState()
        initRecycler()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TeamGroupsViewModel.TeamGroupsState.Failure -> {
                    showErrorDialog(requireContext(), state.msg)
                }
                is TeamGroupsViewModel.TeamGroupsState.GroupsRefreshed -> {
                    // The empty placeholder is visible only when the refreshed list has no items.
                    binding?.emptyViewLayout?.root.setVisibility(state.newList.isEmpty())

                    groupsAdapter.groupsList = state.newList
                    groupsAdapter.notifyDataSetChanged()

                    viewModel.resetState()
                }
                is TeamGroupsViewModel.TeamGroupsState.AdditionalGroupsLoaded -> {
                    // The old size is captured before the list is swapped. For example, with 20
                    // shown items and newItemsSize 10, positions 20 to 29 are reported as
                    // inserted, which assumes newList holds the old items followed by the new
                    // ones.
                    val recyclerViewItemCount = groupsAdapter.groupsList.size
                    groupsAdapter.groupsList = state.newList
                    groupsAdapter.notifyItemRangeInserted(
                        recyclerViewItemCount,
                        state.newItemsSize
                    )

                    viewModel.resetState()
                }
                is TeamGroupsViewModel.TeamGroupsState.Idle -> {}
            }
        }
    }

    private fun initRecycler() {
        // Requires the recycler's layout manager to be a LinearLayoutManager; a different type
        // throws on this cast.
        val scrollListener = object: EndlessRecyclerViewScrollListener(binding?.groupsRecycler?.layoutManager as LinearLayoutManager?) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                viewModel.getGroupsList(false)
            }
        }

        groupsAdapter.onClick = {
            when (arguments?.getString(ARG_SELECTION_MODE)?.let { SelectionMode.valueOf(it) } ?: SelectionMode.NONE) {
                SelectionMode.SINGLE -> {
                    parseBackUsersData(it)
                }
                SelectionMode.MULTI -> {
                    // In MULTI mode the screen stays open and members accumulate in the
                    // activity-scoped view model, with a null member list adding nothing.
                    parentViewModel.addTeamMembers(it.members ?: emptyList())
                }
                else -> {
                    navigateTo(TeamGroupsFragmentDirections.actionTeamGroupsFragmentToGroupDetailFragment(it))
                }
            }
        }

        binding?.groupsRecycler?.adapter = groupsAdapter
        binding?.groupsRecycler?.addOnScrollListener(scrollListener)
    }

    // Hands the group's members back to the previous screen and closes this one.
    private fun parseBackUsersData(group: CoachClientGroup) {
        findNavController().run {
            // The previous screen must read this same key. If there is no previous entry, nothing
            // is stored but the pop still happens.
            previousBackStackEntry?.savedStateHandle?.set(
                "selectedTeamMembersKey",
                group.members ?: emptyList(),
            )
            popBackStack()
        }
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.query.value = query ?: ""
                viewModel.getGroupsList(true)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never searches; only clearing the text reloads the unfiltered list,
                // and returning false leaves other changes to SearchView's default handling.
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getGroupsList(true)
                    return true
                }
                return false
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val parentFragmentSelectionMode =
            arguments?.getString(ARG_SELECTION_MODE)?.let { SelectionMode.valueOf(it) } ?: SelectionMode.NONE
        // The add action is offered only when the fragment is not used for picking.
        if (parentFragmentSelectionMode != SelectionMode.NONE) return
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            navigateTo(
                TeamGroupsFragmentDirections.actionTeamGroupsFragmentToAddGroupFragment(true)
            )
        }
        // Defers to super even after navigating, so the item still counts as unhandled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached before the view is torn down.
        binding?.groupsRecycler?.adapter = null
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_SELECTION_MODE = "argSelectionMode"

        /**
         * Stores the enum's name, which the valueOf calls above parse back.
         */
        fun newInstance(selectionMode: SelectionMode = SelectionMode.NONE): TeamGroupsFragment {
            val args = Bundle().apply {
                putString(ARG_SELECTION_MODE, selectionMode.toString())
            }

            return TeamGroupsFragment().apply {
                arguments = args
            }
        }
    }
}
