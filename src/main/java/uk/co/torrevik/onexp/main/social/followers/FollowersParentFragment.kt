package uk.co.torrevik.onexp.main.social.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.databinding.FragmentFollowersParentBinding

/**
 * Written for this build from its callers (the source was missing): the followers and following
 * tabs, and the way to find new people to follow.
 */
@AndroidEntryPoint(Fragment::class)
class FollowersParentFragment : Hilt_FollowersParentFragment() {
    private var binding: FragmentFollowersParentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFollowersParentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding there is nothing to set up.
        val viewPager = binding?.viewPager ?: return
        viewPager.adapter = FollowersPagerAdapter()
        // The early return above means binding is not null here. Position 0 is followers and any
        // other is following, matching FollowersPagerAdapter.
        TabLayoutMediator(binding!!.tabsLayout, viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.followers else R.string.following)
        }.attach()

        binding?.findFriendsBtn?.setOnClickListener {
            navigateTo(FollowersParentFragmentDirections.actionFollowersParentDestinationToFindFriendsDestination())
        }
    }

    /**
     * Inner, so `this` is the outer fragment and the pages are its child fragments. The count of 2
     * must match the two tab titles.
     */
    private inner class FollowersPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) FollowersFragment() else FollowingFragment()
    }
}
