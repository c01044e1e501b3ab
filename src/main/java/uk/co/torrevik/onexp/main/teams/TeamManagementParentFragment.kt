package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.databinding.FragmentTeamManagementParentBinding

/**
 * Written for this build from its callers (the source was missing): the team lead's admin
 * screen with the leads, coaches and players tabs. The tabs offer their lead actions because
 * this destination is current; the menu invites a new member.
 */
@AndroidEntryPoint(Fragment::class)
class TeamManagementParentFragment : Hilt_TeamManagementParentFragment() {
    private var binding: FragmentTeamManagementParentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the add item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamManagementParentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no view there is nothing to set up.
        val viewPager = binding?.viewPager ?: return
        viewPager.adapter = ManagementPagerAdapter()
        // Titles follow the adapter's positions: 0 leads, 1 coaches, 2 players.
        TabLayoutMediator(binding!!.tabsLayout, viewPager) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.leads
                    1 -> R.string.coaches
                    else -> R.string.players
                }
            )
        }.attach()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            navigateTo(TeamManagementParentFragmentDirections.actionTeamManagementParentFragmentToInviteTeamMemberFragment())
            // Returning true consumes the click so no other handler sees it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class ManagementPagerAdapter : FragmentStateAdapter(this) {
        /**
         * The tab count is fixed at three. Changing it means changing both when blocks to match.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TeamLeadsFragment()
            1 -> TeamCoachesFragment.newInstance()
            else -> TeamPlayersFragment.newInstance()
        }
    }
}
