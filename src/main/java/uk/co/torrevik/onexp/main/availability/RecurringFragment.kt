/*
 * Offers a fixed list of repeat options and, when one is tapped, builds the matching Recurrence.
 * It stores that Recurrence in the saved state of the screen below it in the back stack, under
 * "selectedRecurrence", and then goes back. The view binding exists only between onCreateView and
 * onDestroyView, so each use goes through a null-safe call.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.maltaisn.recurpicker.Recurrence
import com.maltaisn.recurpicker.Recurrence.Period.DAILY
import com.maltaisn.recurpicker.Recurrence.Period.MONTHLY
import com.maltaisn.recurpicker.Recurrence.Period.WEEKLY
import com.maltaisn.recurpicker.Recurrence.Period.YEARLY
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentRecurringBinding

@AndroidEntryPoint(Fragment::class)
class RecurringFragment : Hilt_RecurringFragment() {

    private val viewModel: SetAvailabilityViewModel by activityViewModels()

    /**
     * Null outside the view's lifetime and cleared in onDestroyView, so the fragment holds no
     * reference to a destroyed view.
     */
    private var binding: FragmentRecurringBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecurringBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every option row gets the same listener builder. tvNever has no branch of its own there,
        // so it falls to the else case, DOES_NOT_REPEAT.
        binding?.tvNever?.let {
            setOnItemClick(it)
        }
        binding?.tvEveryDay?.let {
            setOnItemClick(it)
        }
        binding?.tvEveryWeek?.let {
            setOnItemClick(it)
        }
        binding?.tvEveryTwoWeeks?.let {
            setOnItemClick(it)
        }
        binding?.tvEveryMonth?.let {
            setOnItemClick(it)
        }
        binding?.tvEveryYear?.let {
            setOnItemClick(it)
        }
        binding?.tvEveryWeekday?.let {
            setOnItemClick(it)
        }
    }

    // Hands the tapped option back to the previous screen as a Recurrence and returns there
    private fun setOnItemClick(view: TextView) {
        view.setOnClickListener {
            // If there is no previous back stack entry, nothing is stored, but the back navigation
            // below still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("selectedRecurrence", when (view.id) {
                R.id.tvEveryDay -> Recurrence(DAILY)
                R.id.tvEveryWeek -> Recurrence(WEEKLY)
                // For example, this row yields a weekly rule with frequency 2, so it repeats on
                // alternate weeks rather than every week.
                R.id.tvEveryTwoWeeks -> Recurrence(WEEKLY) { frequency = 2 }
                R.id.tvEveryMonth -> Recurrence(MONTHLY)
                R.id.tvEveryYear -> Recurrence(YEARLY)
                R.id.tvEveryWeekday -> Recurrence(WEEKLY) { setDaysOfWeek(Recurrence.MONDAY, Recurrence.TUESDAY, Recurrence.WEDNESDAY, Recurrence.THURSDAY, Recurrence.FRIDAY) }
                else -> Recurrence.DOES_NOT_REPEAT
            })
            requireActivity().onBackPressed()
        }
    }
}
