/*
 * Lets the user edit a weekly schedule of start and end times and open a per-day locations screen.
 * onCreateView inflates the data-binding layout and hands it the view model. onViewCreated then
 * observes the view model's state to show a toast on success or error. It also wires each start
 * and end time field to a 12-hour time picker, and each day's location button to navigation. Each
 * time field holds its value as "HH:mm" text, which is read to seed the picker and written back
 * when the user confirms.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentSetWeeklyAvailabilityBinding
import uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel.WeeklyAvailabilityState

@AndroidEntryPoint(Fragment::class)
class SetWeeklyAvailabilityFragment : Hilt_SetWeeklyAvailabilityFragment() {

    /**
     * Nullable because the view can be destroyed while the fragment lives; it is set in
     * onCreateView and cleared in onDestroyView, so later uses go through a null check.
     */
    private var binding: FragmentSetWeeklyAvailabilityBinding? = null
    private val viewModel by viewModels<SetWeeklyAvailabilityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSetWeeklyAvailabilityBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Needed so the layout's binding expressions can observe LiveData on the view model and
        // refresh when it changes.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle so the callback stops when the view is destroyed; states
        // other than Success and Error produce no toast.
        viewModel.state.observe(
            viewLifecycleOwner
        ) { state ->
            if (state == WeeklyAvailabilityState.Success) {
                Toast.makeText(
                    requireContext(),
                    "Saved!",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (state is WeeklyAvailabilityState.Error) {
                Toast.makeText(
                    requireContext(),
                    state.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Set click listeners for the time fields and the location buttons
        binding?.let { binding ->
            // Monday
            binding.tvMonStart.setTimeClickListener()
            binding.tvMonEnd.setTimeClickListener()

            // Tuesday
            binding.tvTueStart.setTimeClickListener()
            binding.tvTueEnd.setTimeClickListener()

            // Wednesday
            binding.tvWedStart.setTimeClickListener()
            binding.tvWedEnd.setTimeClickListener()

            // Thursday
            binding.tvThuStart.setTimeClickListener()
            binding.tvThuEnd.setTimeClickListener()

            // Friday
            binding.tvFriStart.setTimeClickListener()
            binding.tvFriEnd.setTimeClickListener()

            // Saturday
            binding.tvSatStart.setTimeClickListener()
            binding.tvSatEnd.setTimeClickListener()

            // Sunday
            binding.tvSunStart.setTimeClickListener()
            binding.tvSunEnd.setTimeClickListener()

            // Each button passes its day index, Monday as 0 through Sunday as 6, which
            // toLocationByDay maps to a day name.
            binding.monLocation.setOnClickListener {

                toLocationByDay(0)
            }
            binding.tueLocation.setOnClickListener {
                toLocationByDay(1)
            }
            binding.wedLocation.setOnClickListener {
                toLocationByDay(2)
            }
            binding.thuLocation.setOnClickListener {
                toLocationByDay(3)
            }
            binding.friLocation.setOnClickListener {
                toLocationByDay(4)
            }
            binding.satLocation.setOnClickListener {
                toLocationByDay(5)
            }
            binding.sunLocation.setOnClickListener {
                toLocationByDay(6)
            }
        }
    }

    /**
     * Turns a day index into a localized label and navigates with both. For example, index 2
     * selects the Wednesday string, which String.format substitutes into the locations_for_s
     * format. An index outside 0..6 yields an empty day name rather than failing.
     */
    private fun toLocationByDay(dayOfWeek: Int) {
        val locationFormat = getString(R.string.locations_for_s)
        val dayName = when (dayOfWeek) {
            0 -> getString(R.string.monday)
            1 -> getString(R.string.tuesday)
            2 -> getString(R.string.wednesday)
            3 -> getString(R.string.thursday)
            4 -> getString(R.string.friday)
            5 -> getString(R.string.saturday)
            6 -> getString(R.string.sunday)
            else -> ""
        }
        val label = String.format(locationFormat, dayName)
        findNavController().navigate(
            SetWeeklyAvailabilityFragmentDirections.actionSetWeeklyAvailabilityFragmentToLocationByDayFragment(
                dayOfWeek, label
            )
        )
    }

    private fun TextView.setTimeClickListener() {
        this.setOnClickListener {
            // Parses the current "HH:mm" text, so "07:45" gives hour 7 and minute 45. If either
            // part is not an integer, the click is ignored and no picker opens.
            val hour = this.text.toString().substringBefore(":").toIntOrNull() ?: return@setOnClickListener
            val minute = this.text.toString().substringAfter(":").toIntOrNull() ?: return@setOnClickListener

            showTimeDialog(this, hour, minute)
        }
    }

    private fun showTimeDialog(textView: TextView, hour: Int, minute: Int) {
        // The picker shows a 12-hour clock, but its hour property is still 0 to 23, so the text
        // written back stays in the 24-hour form the click listener parses.
        val materialTimePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(hour)
            .setMinute(minute)
            .setTitleText(getString(R.string.select_time))
            .build()

        materialTimePicker.show(
            requireActivity().supportFragmentManager,
            "time_dialog"
        )

        // Set a listener to get the selected time when the user clicks "OK"
        materialTimePicker.addOnPositiveButtonClickListener {
            // Get the selected hour (0-23) and minute (0-59)
            val hours = materialTimePicker.hour
            // Format the time to be displayed nicely
            val formattedHour = if (hours < 10) "0$hours" else hours
            val mins = materialTimePicker.minute
            // Together with the hour padding above, 9 hours and 5 minutes become "09:05", the form
            // the click listener parses back on the next tap.
            val formattedMin = if (mins < 10) "0$mins" else mins
            // Update your TextView with the formatted time
            textView.text = "$formattedHour:$formattedMin"
        }
    }
}
