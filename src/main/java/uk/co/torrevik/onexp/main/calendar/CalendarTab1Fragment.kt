package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentCalendarTab1Binding

/**
 * First calendar tab: the upcoming, past and cancelled booking lists, each on its own sub-tab.
 */
class CalendarTab1Fragment : Fragment() {

    private var binding: FragmentCalendarTab1Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalendarTab1Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The adapter is bound to this fragment, so the list pages live in its child fragment
        // manager and go away with this tab.
        binding.tab1ViewPager.adapter = ListsAdapter(this)
        // attach needs the pager to have an adapter already, so this must follow the line above.
        TabLayoutMediator(binding.tab1Calendar, binding.tab1ViewPager) { tab, position ->
            tab.text = getString(
                when (position) {
                    // Titles must follow the order in createFragment: 0 upcoming, 1 history,
                    // anything else cancelled.
                    0 -> R.string.calendar_tab_upcoming
                    1 -> R.string.calendar_tab_history
                    else -> R.string.calendar_tab_cancelled
                }
            )
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private class ListsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Keep this in step with the three titles above.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> UpcomingCalendarFragment()
                1 -> HistoricalCalendarFragment()
                else -> CancelledCalendarFragment()
            }
        }
    }
}
