package uk.co.torrevik.onexp.main.clients.detail

// Stand-in for the missing source: the client subscriptions screen, written from its binding
// (tabs over a pager), Hilt record and destination. It is the parent of SubscriptionsFragment,
// which shows one list per tab: active (swipe to cancel) and archived.

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.databinding.FragmentClientsSubscriptionsBinding

/**
 * Tabs over a pager for one client's subscriptions. Position 0 shows active ones and position 1
 * archived ones.
 */
@AndroidEntryPoint(Fragment::class)
class ClientSubscriptionsFragment : Hilt_ClientSubscriptionsFragment() {

    private var binding: FragmentClientsSubscriptionsBinding? = null

    /**
     * The action from the client detail screen puts the client under "client".
     */
    private val client: UserRead
        get() = requireArguments().getParcelable("client")!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientsSubscriptionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding, nothing is set up.
        val binding = binding ?: return
        val clientId = client.id

        // Passing the fragment ties the pages to this fragment's child fragment manager and
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Two pages, matching the two tab titles that the mediator gives by position.
            override fun getItemCount(): Int = 2

            // Position 0 lists active subscriptions, position 1 archived ones.
            override fun createFragment(position: Int): Fragment =
                SubscriptionsFragment.newInstance(clientId, position == 0)
        }

        // Attached after the pager has its adapter. Titles follow the same position order as
        // createFragment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.active else R.string.archieved)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
