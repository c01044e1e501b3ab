package uk.co.torrevik.onexp.main.calendar.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentNewEventBinding
import uk.co.torrevik.onexp.main.availability.SetAvailabilityFragment

/**
 * Coach screen for a new calendar event at the chosen time slot: a booking tab and an availability
 * tab, both seeded with selectedTimestamp (0 means no slot was chosen).
 */
class NewEventFragment : Fragment() {

    private var binding: FragmentNewEventBinding? = null
    private val args: NewEventFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewEventBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The same timestamp seeds both tabs.
        binding.newEventViewPager.adapter = NewEventAdapter(this, args.selectedTimestamp)
        // attach throws unless the pager's adapter is already set, so the order of these two steps
        // matters.
        TabLayoutMediator(binding.newEventTabLayout, binding.newEventViewPager) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.new_event_tab_booking else R.string.new_event_tab_availability
            )
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private class NewEventAdapter(fragment: Fragment, private val selectedTimestamp: Long) :
        FragmentStateAdapter(fragment) {
        /**
         * Two pages. The mediator labels every position other than 0 as availability, so a third
         * page would reuse that title.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Page order must match the titles: 0 booking, 1 availability.
            return if (position == 0) NewBookingFragment.newInstance(selectedTimestamp)
            else SetAvailabilityFragment(selectedTimestamp)
        }
    }
}
