/*
 * Screen for creating a booking: it collects a session type, a price, one or more clients, a date
 * and a time, then asks the view model to save them. Every input is held in NewBookingViewModel as
 * LiveData, and the fragment only mirrors those values into its views through observers and writes
 * back what the pickers and bottom sheets return. Date and time travel as text ("yyyy-MM-dd" and
 * "HH:mm"), and the pickers parse that text again to start from the current choice. Save results
 * arrive as NewBookingState values; each error shows a dialog and then resets the state to Idle.
 */
package uk.co.torrevik.onexp.main.calendar.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.showSuccessDialog
import uk.co.torrevik.onexp.app.toEpochMilliseconds
import uk.co.torrevik.onexp.app.toLocalDateOrNull
import uk.co.torrevik.onexp.app.getCalendarHour
import uk.co.torrevik.onexp.app.getCalendarMinutes
import uk.co.torrevik.onexp.core.bottomSheets.selectClient.SelectClientSheet
import uk.co.torrevik.onexp.core.bottomSheets.selectSession.SelectSessionSheet
import uk.co.torrevik.onexp.databinding.FragmentNewBookingBinding
import uk.co.torrevik.onexp.databinding.ItemSelectedBookingClientBinding
import uk.co.torrevik.onexp.main.withZeroPrefix
import uk.co.torrevik.onexp.main.calendar.CalendarViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class NewBookingFragment : Hilt_NewBookingFragment() {

    companion object {
        const val DESTINATION_NAME = "newBookingDestination"

        private const val ARG_SELECTED_TIME_STAMP = "selectedTimeStamp"
        /**
         * A timestamp of 0 is the "no preselected slot" marker, so setSelectedDateAndTime leaves
         * the date and time empty in that case.
         */
        fun newInstance(
            selectedTimeStamp: Long = 0L // Milliseconds
        ) = NewBookingFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_SELECTED_TIME_STAMP, selectedTimeStamp)
            }
        }
    }

    private var binding: FragmentNewBookingBinding? = null
    private val viewModel: NewBookingViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with the calendar screen; its coach selection is
     * forwarded to this screen's view model.
     */
    private val parentViewModel: CalendarViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewBookingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        // The client rows are plain views that are not restored with the view, so they are rebuilt
        // from the view model's set each time the view is created.
        generateSelectedClientsList()
        // A non-null bundle means recreation, for example after rotation, where the view model
        // still holds the user's date and time, so the argument values must not overwrite them.
        if (savedInstanceState == null) {
            setSelectedDateAndTime()
        }
        setOnClickListeners()
        observeVmState()
        observeSelectedSessionType()
        observeSelectedDateAndTime()
    }

    private fun bindData() {
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.executePendingBindings()
    }

    private fun observeVmState() {
        // LiveData replays its last value to a new observer, so each error branch resets to Idle;
        // otherwise the same dialog would reappear whenever the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val errorTitle = getString(R.string.booking_creation_failed)
            when (state) {
                // empty state
                is NewBookingViewModel.NewBookingState.Idle -> {

                }
                // show success dialog then go back
                is NewBookingViewModel.NewBookingState.EventBookingSaved -> {
                    // The success branch leaves the screen instead of resetting the state.
                    showSuccessDialog(requireContext(), R.string.booking_created_successfully)
                    findNavController().popBackStack()
                }
                // show the saving error message
                is NewBookingViewModel.NewBookingState.SavingError -> {
                    showErrorDialog(requireContext(), state.errorMessage)
                    viewModel.setIdleState()
                }
                // no clients selected error
                is NewBookingViewModel.NewBookingState.NoClientsSelected -> {
                    showErrorDialog(requireContext(), R.string.select_client_message, errorTitle)
                    viewModel.setIdleState()
                }
                is NewBookingViewModel.NewBookingState.NoDateSelected -> {
                    showErrorDialog(requireContext(), R.string.please_select_booking_date, errorTitle)
                    viewModel.setIdleState()
                }
                is NewBookingViewModel.NewBookingState.EarlyDate -> {
                    showErrorDialog(requireContext(), R.string.cant_create_booking_past_date, errorTitle)
                    viewModel.setIdleState()
                }
                is NewBookingViewModel.NewBookingState.NoSessionSelected -> {

                    showErrorDialog(requireContext(), R.string.please_select_session, errorTitle)
                    viewModel.setIdleState()
                }
                is NewBookingViewModel.NewBookingState.NoPriceSet -> {
                    showErrorDialog(requireContext(), R.string.please_set_price, errorTitle)
                    viewModel.setIdleState()
                }
            }
        }

        // Every change of the calendar's selected coach is passed on, including the value already
        // held when observation starts.
        parentViewModel.selectedCoach.observe(viewLifecycleOwner) {
            viewModel.selectAnotherCoach(it)
        }
    }

    private fun observeSelectedSessionType() {
        viewModel.sessionType.observe(viewLifecycleOwner){ sessionType ->
            sessionType ?: return@observe
            binding?.selectSessionBtn?.setText(sessionType.name)
        }
        // Only the currency prefix depends on the price; it reads sessionType at that moment,
        // which the sheet callback sets before posting the price.
        viewModel.price.observe(viewLifecycleOwner) { price ->
            val selectedSession = viewModel.sessionType.value
            // For example, a session whose currency matches Euro's value gets the Euro sign, while
            // a null or unrecognised currency falls back to the Pound sign.
            val currency = getCurrencySignFromString(selectedSession?.currency)
            binding?.priceLayout?.prefixText = currency
        }
    }

    private fun observeSelectedDateAndTime() {
        viewModel.date.observe(viewLifecycleOwner) { date ->
            Timber.d("Selected date is $date")
            binding?.dateText?.setText(date)
        }
        // Time Changing
        viewModel.time.observe(viewLifecycleOwner) { time ->
            Timber.d("Selected time is $time")
            binding?.timeText?.setText(time)
        }
    }

    private fun setSelectedDateAndTime() {
        // Retrieve arguments
        val selectedTimeStamp = arguments?.getLong(ARG_SELECTED_TIME_STAMP) ?: 0L
        if (selectedTimeStamp != 0L) {
            // Both strings are formatted in the device's default time zone, for example giving a
            // time of "09:30" for a timestamp at half past nine local time.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedTimeStamp)
            viewModel.date.value = dateFormatter
            val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault()).format(selectedTimeStamp)
            viewModel.time.value = timeFormatter
        }
    }

    private fun generateSelectedClientsList(){
        // First remove all items from clients layout
        binding?.clientsLayout?.removeAllViews()

        // then add clients to view
        val selectedClients = viewModel.clientIdsSet.value ?: emptySet()
        for (client in selectedClients) {
            // Each row is inflated without a parent and then added to clientsLayout below; its
            // delete button removes the client and redraws the whole list rather than just that
            // row.
            val view = ItemSelectedBookingClientBinding.bind(View.inflate(requireContext(), R.layout.item_selected_booking_client, null))
            view.client = client
            view.textTimezoneWarning.setText(viewModel.getClientTimeZoneWarning(client))
            view.deleteBtn.setOnClickListener {
                viewModel.removeClientFromSelection(client)
                generateSelectedClientsList()
            }
            binding?.clientsLayout?.addView(view.root)
        }
    }

    private fun showDatePicker() {
        // Turns the stored "yyyy-MM-dd" text back into epoch millis so the picker opens on the
        // current choice; if there is no date or the text does not parse, it opens on now.
        val selectedDate = viewModel.date.value?.toLocalDateOrNull()?.toEpochMilliseconds()

        // DateValidatorPointForward.now() disables days before today in the calendar.
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
            .build()

        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.select_booking_date)
                .setSelection(selectedDate ?: System.currentTimeMillis())
                .setCalendarConstraints(constraints)
                .build()
        datePicker.apply {
            // MaterialDatePicker reports the chosen day as UTC midnight, so formatting in UTC
            // keeps the same calendar day in every device time zone.
            addOnPositiveButtonClickListener { date ->
                val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(Date(date))
                viewModel.date.value = formattedDate
            }
        }.show(childFragmentManager, "DATE_TAG")
    }

    private fun showTimePicker() {
        // The stored time is read at fixed positions, so "14:05" gives hour 14 and minute 5; if
        // there is no time or a part does not parse, the current hour or minute is used.
        val timeSelected = viewModel.time.value
        val currentHour = timeSelected?.substring(0..1)
            ?.toIntOrNull() ?: Date().getCalendarHour()
        val currentMinute = timeSelected?.substring(3..4)
            ?.toIntOrNull() ?: Date().getCalendarMinutes()

        val picker = MaterialTimePicker.Builder()
            .setTitleText(R.string.select_booking_time)
            .setHour(currentHour)
            .setMinute(currentMinute)
            .build()
        picker.apply {
            addOnPositiveButtonClickListener {
                val hour = this.hour.withZeroPrefix()
                val minute = this.minute.withZeroPrefix()
                // The value is written as two digits, a colon and two digits, matching the
                // positions 0..1 and 3..4 that showTimePicker reads back.
                viewModel.time.value = "$hour:$minute"
            }
        }.show(childFragmentManager, "TIME_TAG")
    }

    private fun setOnClickListeners() {
        binding?.selectSessionBtn?.setOnClickListener {
            showSessionSelectionSheet()
        }
        binding?.addClientBtn?.setOnClickListener {
            showClientSelectionSheet()
        }
        binding?.dateText?.setOnClickListener {
            showDatePicker()
        }
        binding?.timeText?.setOnClickListener {
            showTimePicker()
        }
        binding?.btnCancel?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding?.saveBtn?.setOnClickListener {
            // Validation happens in the view model, and its outcome comes back through the state
            // observer in observeVmState.
            viewModel.saveBooking()
        }
    }

    private fun showSessionSelectionSheet() {
        val sessionSelectionSheet = SelectSessionSheet()
        // The sheet is shown on the activity's fragment manager, not childFragmentManager, and its
        // result reaches this fragment only through the callback set below.
        sessionSelectionSheet.show(requireActivity().supportFragmentManager, sessionSelectionSheet.SHEET_TAG)
        sessionSelectionSheet.setSessionSelected { session ->
            viewModel.sessionType.value = session
            // The fraction is kept: a price of 1999 is posted as "19.99". When session is null
            // this posts the text "null". postValue delivers on the main thread later, so the
            // price observer runs after sessionType is already set.
            viewModel.price.postValue(session?.priceForEditing.toString())
        } // inject session selected
    }

    private fun showClientSelectionSheet() {
        val sheet = SelectClientSheet()
        sheet.show(requireActivity().supportFragmentManager, sheet.SHEET_TAG)
        // Adds the chosen client to the view model's set and then redraws the rows, so a row
        // appears as soon as a client is picked.
        sheet.setOnClientSelected { client ->
            viewModel.addClientToSelection(client)
            generateSelectedClientsList()
        }
    }

    private fun getCurrencySignFromString(currency: String?): String {
        return when(currency) {
            SessionType.Currency.Euro.value -> SessionType.Currency.Euro.sign
            SessionType.Currency.Dollar.value -> SessionType.Currency.Dollar.sign
            else -> SessionType.Currency.Pound.sign
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view; later
        // binding?.… calls simply do nothing until onCreateView runs again.
        binding = null
    }
}
