package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.SelectionMode
import uk.co.torrevik.onexp.databinding.FragmentTeamDirectoryParentBinding
import uk.co.torrevik.onexp.main.chat.broadcast.UserReadAdapter

/**
 * Written for this build from its callers (the source was missing): the team's coaches, players
 * and (when showGroupsTab) groups. In SINGLE mode a tab hands the picked user back itself; in
 * MULTI mode the picks gather in the activity-scoped [TeamDirectoryParentViewModel] and "done"
 * hands them back under "selectedTeamMembersKey".
 */
@AndroidEntryPoint(Fragment::class)
class TeamDirectoryParentFragment : Hilt_TeamDirectoryParentFragment() {
    private var binding: FragmentTeamDirectoryParentBinding? = null
    private val viewModel: TeamDirectoryParentViewModel by activityViewModels()
    private val args: TeamDirectoryParentFragmentArgs by navArgs()
    private val selectedAdapter = UserReadAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The selection lives on the activity, so a new visit starts from an empty one.
        if (savedInstanceState == null) viewModel.clearTeamMembers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamDirectoryParentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.selectedMembersRv?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = binding?.viewPager ?: return
        viewPager.adapter = DirectoryPagerAdapter(args.selectionMode, args.showGroupsTab)
        TabLayoutMediator(binding!!.tabsLayout, viewPager) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.coaches
                    1 -> R.string.players
                    else -> R.string.groups
                }
            )
        }.attach()

        selectedAdapter.actionBtnText = { getString(R.string.remove) }
        selectedAdapter.onActionBtnClick = { viewModel.removeTeamMember(it) }
        binding?.selectedMembersRv?.adapter = selectedAdapter
        viewModel.selectedUsers.observe(viewLifecycleOwner) { users ->
            binding?.selectedMembersRv?.setVisibility(args.selectionMode == SelectionMode.MULTI && users.isNotEmpty())
            selectedAdapter.usersList = users
            selectedAdapter.notifyDataSetChanged()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.team_directory_menu, menu)
        // Inviting belongs to browsing the directory, finishing to a multiple selection.
        menu.findItem(R.id.add).isVisible = args.selectionMode == SelectionMode.NONE
        menu.findItem(R.id.done).isVisible = args.selectionMode == SelectionMode.MULTI
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> navigateTo(
                TeamDirectoryParentFragmentDirections.actionTeamDirectoryParentFragmentToInviteTeamMemberFragment()
            )
            R.id.done -> findNavController().run {
                previousBackStackEntry?.savedStateHandle?.set(
                    "selectedTeamMembersKey",
                    viewModel.selectedUsers.value.orEmpty()
                )
                popBackStack()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private inner class DirectoryPagerAdapter(
        private val selectionMode: SelectionMode,
        private val showGroupsTab: Boolean
    ) : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = if (showGroupsTab) 3 else 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TeamCoachesFragment.newInstance(selectionMode)
            1 -> TeamPlayersFragment.newInstance(selectionMode)
            else -> TeamGroupsFragment.newInstance(selectionMode)
        }
    }
}
