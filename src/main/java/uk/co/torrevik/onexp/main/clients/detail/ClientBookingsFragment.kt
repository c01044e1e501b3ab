/*
 * Shows a client's bookings in a list, taking them either from a bookings array passed as a
 * navigation argument or by asking the view model to load them for a client id. onCreateView
 * inflates the layout and picks the data source, and onViewCreated then observes the view model's
 * booking list and request state. Tapping a booking opens the booking detail screen. The binding
 * is cleared in onDestroyView, so every later access goes through safe calls and becomes a no-op.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.toLocalDateTime
import uk.co.torrevik.onexp.databinding.FragmentClientBookingsBinding
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.clients.ClientBookingsAdapter

@AndroidEntryPoint(Fragment::class)
class ClientBookingsFragment : Hilt_ClientBookingsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentClientBookingsBinding? = null

    private val viewModel: ClientBookingsViewModel by viewModels()
    private val args: ClientBookingsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientBookingsBinding.inflate(inflater, container, false)

        // A non-empty booking array takes priority over clientId; an empty or missing array falls
        // through to loading by clientId, which is -1 when that argument was not supplied.
        if (!args.multipleBooking.isNullOrEmpty()) {
            val bookings = args.multipleBooking?.toList() ?: listOf()
            viewModel.setBookings(bookings)

            // This cast throws ClassCastException if the fragment is hosted by any other activity;
            // the title changes only on this path.
            val activity = requireActivity() as MainActivity
            activity.supportActionBar?.title = getString(R.string.group_slots)
        } else {
            // This runs on every onCreateView, so a view recreated from the back stack requests
            // the bookings again.
            viewModel.getBookings(args.clientId)
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // There is one adapter per view instance, shared by the list observer and the click
        // listener below.
        val adapter = ClientBookingsAdapter()
        // Each emission replaces the whole list and reattaches the adapter; a null list is treated
        // as empty.
        viewModel.bookingList.observe(viewLifecycleOwner) {
            binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.user_no_balance)
            binding?.emptyViewLayout?.root?.setVisibility(it.isNullOrEmpty())
            adapter.bookingList = it ?: listOf()
            binding?.rvBooking?.adapter = adapter
        }

        // The clicked booking is wrapped in an EventList whose first value is the booking's start
        // date converted to a LocalDateTime, with the tag "booking".
        adapter.setOnItemClickListener { event: Booking ->
            val action =
                ClientBookingsFragmentDirections.actionClientBookingsFragmentToBookingDetailFragment(
                    EventList(
                        event.startDate.toLocalDateTime(),
                        "booking",
                        null,
                        event
                    )
                )
            findNavController().navigate(action)
        }

        // The progress bar is visible only while the state is Loading. An Error opens a dialog,
        // using an empty message when none is given.
        viewModel.state.observe(viewLifecycleOwner) { response: NetworkResponse? ->
            binding?.progressBar?.setVisibility(response == NetworkResponse.Loading)
            when (response) {
                NetworkResponse.Loading -> binding?.progressBar?.show()
                is NetworkResponse.Error -> showErrorDialog(requireContext(), response.message ?: "")
                else -> Unit
            }
        }
    }
}
