package uk.co.torrevik.onexp.main.social.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.databinding.FragmentFriendsParentBinding

/**
 * Written for this build from its callers (the source was missing): the friends and friend
 * requests tabs, opened at the tab that tabIndex names, and the way to find new friends.
 */
@AndroidEntryPoint(Fragment::class)
class FriendsParentFragment : Hilt_FriendsParentFragment() {
    private var binding: FragmentFriendsParentBinding? = null
    /**
     * tabIndex picks the opening tab: 0 for friends, 1 for friend requests.
     */
    private val args: FriendsParentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFriendsParentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = binding?.viewPager ?: return
        viewPager.adapter = FriendsPagerAdapter()
        // The early return above means binding is not null here. Position 0 is friends and any
        // other is requests, matching FriendsPagerAdapter.
        TabLayoutMediator(binding!!.tabsLayout, viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.friends else R.string.friend_requests)
        }.attach()
        // Only the first creation jumps to the requested tab; afterwards the pager keeps its own.
        if (savedInstanceState == null) viewPager.setCurrentItem(args.tabIndex, false)

        binding?.findFriendsBtn?.setOnClickListener {
            navigateTo(FriendsParentFragmentDirections.actionFriendsParentDestinationToFindFriendsDestination())
        }
    }

    /**
     * Inner, so `this` is the outer fragment and the pages are its child fragments. The count of 2
     * must match the two tab titles.
     */
    private inner class FriendsPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) FriendsFragment() else FriendRequestsFragment()
    }
}
