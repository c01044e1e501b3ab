/*
 * Lets the user attach a location to the day given as a navigation argument. The day is copied
 * into the view model, and the chosen location and start and end times are kept in view model
 * LiveData that the views observe. A location comes back from the location screen through the
 * current back stack entry's saved state. Save calls the view model only once a location is set,
 * and the view model's state LiveData then shows toasts or navigates up on success.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.databinding.FragmentAddLocationByDayBinding

class AddLocationByDayFragment : Fragment() {
    /**
     * Held only between onCreateView and onDestroyView, where it is cleared so the destroyed view
     * hierarchy isn't retained; every use therefore goes through safe calls.
     */
    private var binding: FragmentAddLocationByDayBinding? = null
    private val viewModel : AddLocationByDayViewModel by viewModels()
    private val args : AddLocationByDayFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddLocationByDayBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on each view creation, before any save click can reach the view model.
        viewModel.day = args.day

        setupLocationSelector()

        listenToLocationChanges()

        setupTimeSelectors()

        binding?.save?.setOnClickListener {
            when {
                // Only the location is checked before saving; start and end times are passed on
                // unchecked.
                viewModel.location.value == null -> Toast.makeText(
                    context,
                    getString(R.string.select_a_location),
                    Toast.LENGTH_SHORT)
                    .show()
                else -> viewModel.save()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Default is skipped outright; Loading shows a "sending" toast, and Success pops this
            // screen off the back stack.
            if(it != DataFetchingState.Default) {
                when (it) {
                    is DataFetchingState.Error -> Toast.makeText(
                        context,
                        it.errorBody,
                        Toast.LENGTH_SHORT
                    ).show()
                    DataFetchingState.Loading -> Toast.makeText(context, R.string.sending, Toast.LENGTH_SHORT).show()
                    DataFetchingState.Success -> findNavController().navigateUp()
                    else -> {}
                }
            }
        }
    }

    // Picks up the location handed back through the current back stack entry's saved state
    private fun listenToLocationChanges() {
        findNavController()
            .currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<SessionLocation>("selectedLocation")
                    ?.observe(viewLifecycleOwner) { it ->
                        Timber.d("Selected location is: ${it?.name}")
                        // A null value in the saved state is logged but otherwise ignored.
                        it?.let {
                            viewModel.location.value = it
                            // The key is cleared after copying, so the same result is not applied
                            // again when the observer attaches after the view is recreated.
                            savedStateHandle.remove<SessionLocation>("selectedLocation")
                        }
                    }
            }
    }

    private fun setupLocationSelector() {
        viewModel.location.observe(viewLifecycleOwner) {
            binding?.locationSelector?.text = it?.name ?: getString(R.string.none)
        }

        binding?.locationSelector?.setOnClickListener {
            // Opens the location screen; the selected location returns under the
            // "selectedLocation" key read in listenToLocationChanges.
            val action = AddLocationByDayFragmentDirections.actionAddLocationByDayFragmentToLocationFragment()
            findNavController().navigate(action)
        }
    }

    private fun setupTimeSelectors() {
        viewModel.startTime.observe(viewLifecycleOwner) {
            // Formats hours unpadded and minutes as two digits, so Pair(9, 5) is shown as "9:05".
            binding?.startTimeSelector?.text = String.format("%d:%02d", it?.first, it?.second)
        }

        binding?.startTimeSelector?.setOnClickListener {
            // Opens on the current start time or 9:00 when none is set, in 24-hour mode; the
            // chosen time is written back to the LiveData, which the observer above renders.
            TimePickerDialog(context,
                { _, hour, minutes -> viewModel.startTime.value = Pair(hour, minutes) },
                viewModel.startTime.value?.first ?: 9,
                viewModel.startTime.value?.second ?: 0,
                true)
                .show()
        }

        viewModel.endTime.observe(viewLifecycleOwner) {
            binding?.endTimeSelector?.text = String.format("%d:%02d", it?.first, it?.second)
        }

        binding?.endTimeSelector?.setOnClickListener {
            // Same as the start picker, including the 9:00 default.
            TimePickerDialog(context,
                { _, hour, minutes -> viewModel.endTime.value = Pair(hour, minutes) },
                viewModel.endTime.value?.first ?: 9,
                viewModel.endTime.value?.second ?: 0,
                true)
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
