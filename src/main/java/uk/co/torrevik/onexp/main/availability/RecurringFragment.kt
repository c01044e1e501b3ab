package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.databinding.FragmentRecurringBinding

/**
 * Hilt entry point, so the activity-scoped view model below can be injected into this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class RecurringFragment : Hilt_RecurringFragment() {

    /**
     * Scoped to the host activity, so this fragment shares one instance with the other screens of
     * the same activity.
     */
    private val viewModel: SetAvailabilityViewModel by activityViewModels()
    private var selection: String? = null

    /**
     * Cleared in onDestroyView because the fragment can outlive its view; holding it would keep
     * destroyed views in memory.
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

        // Every option gets the same handler; the safe calls make this a no-op if the binding is
        // already null.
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

    // Stores the tapped option's text and returns to the previous screen
    private fun setOnItemClick(view: TextView) {
        view.setOnClickListener {
            // Keeps the option's displayed label, so the value follows the layout text.
            selection = view.text.toString()
            requireActivity().onBackPressed()
        }
    }
}
