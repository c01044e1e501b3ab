/*
 * Edits an existing booking passed in through navigation arguments. The fragment hands the booking
 * to EditBookingViewModel, binds the layout to it, and mirrors the view model's live values
 * (session type, price, selected clients, date and time) into the views. Input flows back the
 * other way: the pickers and the session sheet write straight into the view model's LiveData, and
 * the save button asks the view model to update the booking. The view model's state decides the
 * outcome. Error states show a dialog and then return to idle. A saved booking is placed in the
 * previous back stack entry's saved state before the screen closes.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import uk.co.torrevik.onexp.app.AndroidExtensions.disable
import uk.co.torrevik.onexp.app.AndroidExtensions.enable
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.getCalendarHour
import uk.co.torrevik.onexp.app.getCalendarMinutes
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.showSuccessDialog
import uk.co.torrevik.onexp.app.toEpochMilliseconds
import uk.co.torrevik.onexp.app.toLocalDateOrNull
import uk.co.torrevik.onexp.core.bottomSheets.selectSession.SelectSessionSheet
import uk.co.torrevik.onexp.databinding.FragmentEditBookingBinding
import uk.co.torrevik.onexp.databinding.ItemSelectedBookingClientBinding
import uk.co.torrevik.onexp.main.withZeroPrefix
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class EditBookingFragment : Hilt_EditBookingFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so every view access goes
     * through a safe call and becomes a no-op once the view is gone.
     */
    private var binding: FragmentEditBookingBinding? = null
    /**
     * Scoped to this fragment, so the view model outlives view recreation. bindData therefore
     * calls setBookingToEdit again each time the view is created.
     */
    private val viewModel: EditBookingViewModel by viewModels()
    private val args: EditBookingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentEditBookingBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    /**
     * bindData runs first so the view model already holds the booking before any of its LiveData
     * are observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        setOnClickListeners()
        observeVmState()
        observeSelectedSessionType()
        observeSelectedClient()
        observeSelectedDateAndTime()
    }

    private fun bindData() {
        val booking = args.event.booking
        // With no booking in the event there is nothing to edit, so the screen is left at once.
        if (booking == null) {
            findNavController().popBackStack()
            return
        }
        viewModel.setBookingToEdit(booking)
        // Giving the binding a lifecycle owner lets layout expressions follow the view model's
        // LiveData. executePendingBindings applies them now rather than on the next frame.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.executePendingBindings()
    }

    private fun observeVmState() {
        // Each validation or saving error resets the state to idle after its dialog. LiveData
        // redelivers its latest value when the view is recreated, so without the reset the same
        // dialog would reappear. The reset also re-enables the save button through the Idle
        // branch.
        viewModel.state.observe(viewLifecycleOwner) {
            // Passed as the extra text of each validation dialog. SavingError shows the view
            // model's own message instead.
            val genericError = getString(R.string.booking_creation_failed)
            when (it) {
                is EditBookingViewModel.EditBookingState.Idle -> binding?.saveBtn.enable()

                is EditBookingViewModel.EditBookingState.BookingSaved -> {
                    showSuccessDialog(requireContext(), R.string.booking_edited_successfully)
                    with(findNavController()) {
                        // The previous destination reads the saved booking from its saved state
                        // under EDITED_BOOKING. If there is no previous entry, the result is
                        // dropped but the screen still pops.
                        previousBackStackEntry?.savedStateHandle?.set(
                            EDITED_BOOKING,
                            it.savedBooking
                        )
                        popBackStack()
                    }
                }

                is EditBookingViewModel.EditBookingState.SavingError -> {
                    showErrorDialog(requireContext(), it.errorMessage)
                    viewModel.setIdleState()
                }

                is EditBookingViewModel.EditBookingState.NoClientsSelected -> {
                    showErrorDialog(
                        requireContext(),
                        R.string.select_client_message,
                        genericError
                    )
                    viewModel.setIdleState()
                }

                is EditBookingViewModel.EditBookingState.NoDateSelected -> {
                    showErrorDialog(
                        requireContext(),
                        R.string.please_select_booking_date,
                        genericError
                    )
                    viewModel.setIdleState()
                }

                is EditBookingViewModel.EditBookingState.EarlyDate -> {
                    showErrorDialog(
                        requireContext(),
                        R.string.cant_create_booking_past_date,
                        genericError
                    )
                    viewModel.setIdleState()
                }

                is EditBookingViewModel.EditBookingState.NoSessionSelected -> {
                    showErrorDialog(
                        requireContext(),
                        R.string.please_select_session,
                        genericError
                    )
                    viewModel.setIdleState()
                }

                is EditBookingViewModel.EditBookingState.NoPriceSet -> {
                    showErrorDialog(
                        requireContext(),
                        R.string.please_set_price,
                        genericError
                    )
                    viewModel.setIdleState()
                }

                is EditBookingViewModel.EditBookingState.Loading -> binding?.saveBtn.disable()
            }
        }
    }

    /**
     * A null session type leaves the button's current text unchanged.
     */
    private fun observeSelectedSessionType() {
        viewModel.sessionType.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding?.selectSessionBtn?.setText(it.name)
        }
        // The emitted price is ignored. The observer only refreshes the currency prefix from the
        // current session type. The sheet sets sessionType synchronously and only posts the price,
        // so the session type is already updated when this runs.
        viewModel.price.observe(viewLifecycleOwner) {
            binding?.priceLayout?.prefixText =
                viewModel.sessionType.value?.currency.getCurrencySignFromString()
        }
    }

    private fun observeSelectedClient() {
        viewModel.clientIdsSet.observe(viewLifecycleOwner) {
            // Any change to the selected clients rebuilds the whole list of rows.
            generateSelectedClientView()
        }
    }

    private fun observeSelectedDateAndTime() {
        viewModel.date.observe(viewLifecycleOwner) {
            Timber.d("Selected date is $it")
            binding?.dateText?.setText(it)
        }
        viewModel.time.observe(viewLifecycleOwner) {
            Timber.d("Selected time is $it")
            binding?.timeText?.setText(it)
        }
    }

    private fun generateSelectedClientView() {
        // Old rows are cleared first; otherwise each rebuild would append duplicates.
        binding?.clientLayout?.removeAllViews()
        // A null set is treated as empty, which leaves the layout with no rows.
        viewModel.clientIdsSet.value.orEmpty().forEach { client ->
            val mBinding = ItemSelectedBookingClientBinding.bind(
                View.inflate(
                    requireContext(),
                    R.layout.item_selected_booking_client,
                    null
                )
            )
            mBinding.client = client
            // The delete button is hidden in every row, so clients cannot be removed from this
            // screen.
            mBinding.deleteBtn.invisible()
            mBinding.textTimezoneWarning.setText(viewModel.getClientTimeZoneWarning(client))
            binding?.clientLayout?.addView(mBinding.root)
        }
    }

    private fun showDatePicker() {
        // Preselects the stored date as epoch milliseconds. If no date is stored, or it cannot be
        // parsed, the picker starts on the current time.
        val startDate = viewModel.date.value?.toLocalDateOrNull()?.toEpochMilliseconds()
        // DateValidatorPointForward.now() disables every day before today in the picker.
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
            .build()

        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.select_booking_date)
            .setSelection(startDate ?: System.currentTimeMillis())
            .setCalendarConstraints(constraints)
            .build()

        materialDatePicker.addOnPositiveButtonClickListener { milliseconds ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            viewModel.date.value = dateFormat.format(Date(milliseconds))
        }

        materialDatePicker.show(childFragmentManager, "DATE_TAG")
    }

    private fun showTimePicker() {

        // Stored time has the form "HH:mm"; fall back to the current time when it can't be parsed
        val startTime = viewModel.time.value

        // For example, "09:30" yields hour 9 from characters 0–1 and minute 30 from characters
        // 3–4.
        val startHour =
            if (startTime?.substring(0, 2)?.toIntOrNull() != null) startTime.substring(0, 2)
                .toIntOrNull()!!
            else Date().getCalendarHour()

        val startMinutes =
            if (startTime?.substring(3, 5)?.toIntOrNull() != null) startTime.substring(3, 5)
                .toIntOrNull()!!
            else Date().getCalendarMinutes()

        val materialTimePicker = MaterialTimePicker.Builder()
            .setTitleText(R.string.select_booking_time)
            .setHour(startHour)
            .setMinute(startMinutes)
            .build()
        // Writes the picked time back as "hour:minutes", the same layout that showTimePicker reads
        // on its next opening.
        materialTimePicker.addOnPositiveButtonClickListener {
            val hour = materialTimePicker.hour.withZeroPrefix()
            val minutes = materialTimePicker.minute.withZeroPrefix()
            viewModel.time.value = "$hour:$minutes"
        }

        materialTimePicker.show(childFragmentManager, "TIME_TAG")
    }

    private fun setOnClickListeners() {
        binding?.selectSessionBtn?.setOnClickListener {
            showSessionSelectionSheet()
        }
        binding?.dateText?.setOnClickListener {
            showDatePicker()
        }
        binding?.timeText?.setOnClickListener {
            showTimePicker()
        }
        binding?.btnCancel?.setOnClickListener {
            // Cancel pops without setting EDITED_BOOKING, so the previous screen receives no
            // result.
            findNavController().popBackStack()
        }
        binding?.saveBtn?.setOnClickListener {
            // Validation and saving happen in the view model. Their outcome arrives only through
            // the state observed in observeVmState.
            viewModel.updateBooking()
        }
    }

    private fun showSessionSelectionSheet() {
        // Shown on the activity's fragment manager rather than this fragment's child manager. The
        // selection callback is attached right after show, before the user can pick.
        SelectSessionSheet().apply {
            show(
                requireActivity().supportFragmentManager,
                SHEET_TAG
            )
            setSessionSelected {
                this@EditBookingFragment.viewModel.sessionType.value = it
                // The session price is divided by 100 before display, keeping the remainder, so
                // 2550 becomes "25.5". A null session or price posts the text "null".
                this@EditBookingFragment.viewModel.price.postValue(it?.priceForEditing.toString())
            }
        }
    }

    /**
     * Maps a currency value to its sign. Null or any unrecognised value falls back to the pound
     * sign.
     */
    private fun String?.getCurrencySignFromString(): String = when (this) {
        SessionType.Currency.Euro.value -> SessionType.Currency.Euro.sign
        SessionType.Currency.Dollar.value -> SessionType.Currency.Dollar.sign
        else -> SessionType.Currency.Pound.sign
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop it holding
        // destroyed views.
        binding = null
    }

    companion object {
        const val DESTINATION_NAME = "editBookingDestination"
        /**
         * Key under which the saved booking is handed to the previous back stack entry. The
         * receiving screen must read the same key.
         */
        const val EDITED_BOOKING = "editedBooking"
    }
}
