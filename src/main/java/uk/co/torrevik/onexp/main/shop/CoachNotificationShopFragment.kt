package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentCoachNotificationShopBinding

/**
 * Written for this build from its callers (the source was missing): the coach's own shop, with a
 * products tab and an orders tab; the add item opens the new-product screen. It hosts both the
 * coachShopFragment and coachNotificationShopFragment destinations (CoachShopFragmentDirections).
 */
class CoachNotificationShopFragment : Fragment() {

    private var binding: FragmentCoachNotificationShopBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu is never built and the add item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachNotificationShopBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views come from the binding; with no binding there is nothing to set up.
        val viewPager = binding?.shopViewPager ?: return
        val tabLayout = binding?.shopTabLayout ?: return
        viewPager.adapter = ShopPagerAdapter(this)
        // Position 0 is products and any other position is orders, which must match the page order
        // in ShopPagerAdapter.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.products else R.string.orders)
        }.attach()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // Navigates by destination id, not by an action, so it works from either destination
            // this fragment hosts.
            findNavController().navigate(R.id.coachNewProductFragment)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Pages are child fragments of this fragment, so they follow its lifecycle. The count of 2
     * must match the two tab titles.
     */
    private class ShopPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) CoachShopProductsFragment() else CoachShopOrdersFragment()
    }
}
