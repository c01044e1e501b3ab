/*
 * Runs the screen for creating or editing one availability entry, built on a retained view model
 * that holds every field as LiveData. onViewCreated seeds the start date or asks the view model to
 * load an existing entry, then wires observers that turn view-model fields into view text and
 * visibility. User input flows back into those same LiveData fields from dropdowns, a colour
 * dialog, chained date-then-time dialogs, recurrence dialogs, and results that other screens leave
 * in the back-stack entry's saved state. Saving is handed to the view model, and its state
 * LiveData decides whether to close the screen or report an error.
 */
package uk.co.torrevik.onexp.main.availability

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.imageview.ShapeableImageView
import com.maltaisn.recurpicker.Recurrence
import com.maltaisn.recurpicker.Recurrence.Period.DAILY
import com.maltaisn.recurpicker.Recurrence.Period.MONTHLY
import com.maltaisn.recurpicker.Recurrence.Period.WEEKLY
import com.maltaisn.recurpicker.Recurrence.Period.YEARLY
import com.maltaisn.recurpicker.RecurrencePickerSettings
import com.maltaisn.recurpicker.list.RecurrenceListCallback
import com.maltaisn.recurpicker.list.RecurrenceListDialog
import com.maltaisn.recurpicker.picker.RecurrencePickerCallback
import com.maltaisn.recurpicker.picker.RecurrencePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.showSuccessDialog
import uk.co.torrevik.onexp.app.NoFilterSpinnerAdapter
import uk.co.torrevik.onexp.databinding.DialogColourBinding
import uk.co.torrevik.onexp.databinding.FragmentSetAvailabilityBinding
import uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel.SetAvailabilityState
import androidx.fragment.app.Fragment

/**
 * Implements the date, time and recurrence dialog callbacks so those child dialogs report straight
 * back here; a selectedTimestamp of 0 means no timestamp was supplied.
 */
@AndroidEntryPoint(Fragment::class)
class SetAvailabilityFragment(private val selectedTimestamp : Long = 0) : Hilt_SetAvailabilityFragment(), DateDialogFragment.Callback, TimeDialogFragment.Callback,
    RecurrenceListCallback, RecurrencePickerCallback{

    /**
     * Scoped to this fragment, so field values outlive view recreation and survive until the
     * fragment itself is destroyed.
     */
    private val viewModel: SetAvailabilityViewModel by viewModels()
    private val args: SetAvailabilityFragmentArgs? by lazy {
        // Any exception while reading navigation arguments becomes null, and the rest of the
        // screen then treats it as having no availability to edit.
        try {
            navArgs<SetAvailabilityFragmentArgs>().value
        } catch (e: Exception) {
            null
        }
    }

    //recurrence section
    private val listDialog by lazy {
        // Created lazily on first use, by which time recurrencePickerSettings is initialised; the
        // same instance is reused on every show.
        RecurrenceListDialog.newInstance(recurrencePickerSettings)
    }

    private val pickerDialog by lazy {
        RecurrencePickerDialog.newInstance(recurrencePickerSettings)
    }


    /**
     * Declared above recurrencePickerSettings because property initialisers run in declaration
     * order and the settings read this list; the null entry stands for the list dialog's custom
     * choice, which calls onRecurrenceCustomClicked.
     */
    private val recurrencePresets = mutableListOf(
        Recurrence.DOES_NOT_REPEAT,
        Recurrence(DAILY),
        Recurrence(WEEKLY),
        Recurrence(MONTHLY),
        Recurrence(YEARLY),
        null,
    )


    private val recurrencePickerSettings = RecurrencePickerSettings {
        presets = recurrencePresets
    }

    companion object {
        const val DESTINATION_NAME = "setAvailabilityDestination"
    }




    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through safe calls.
     */
    private var binding: FragmentSetAvailabilityBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSetAvailabilityBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets data-binding expressions in the layout follow the view
        // model's LiveData for the lifetime of the view only.
        binding?.bViewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The timestamp seeds the start date only for a new entry and only once, since a retained
        // view model that already has a start date keeps it across view recreation.
        if(args?.availability == null && selectedTimestamp != 0L && viewModel.startDate.value == null) viewModel.startDate.value = selectedTimestamp
        // With an availability argument the id becomes non-null, so later view recreations skip
        // the fetch; without one the id stays null and the fetch is requested again each time.
        if (viewModel.availabilityId.value == null){
            viewModel.availabilityId.value = args?.availability?.id
            viewModel.fetchAvailabilityData()
        }
        observeViewModelState()
        observeViewModelData()
        observeSelectedLocation()
        observeSelectedSessionType()
        observeSelectedAttendees()
        observeSelectedRecurrence()
        initAvailabilityTypesSpinner()
        initUnavailabilityTypesSpinner()
        setOnClickListeners()

    }

    private fun observeViewModelState(){
        // FieldError and Failure are handled and then reset to Idle, because LiveData replays its
        // last value to a new observer and would otherwise repeat the message when the view is
        // recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SetAvailabilityState.Loading -> {

                }

                is SetAvailabilityState.Success -> {
                    showSuccessDialog(requireContext(), R.string.availability_changed_successfully)
                    // Success both confirms and closes the screen, so a Success value is only seen
                    // once by this view.
                    findNavController().popBackStack()
                }

                is SetAvailabilityState.FieldError -> {
                    showErrorDialog(requireContext(), state.errorMsgRes, ""){}
                    viewModel.setIdleState()

                }

                is SetAvailabilityState.Failure -> {
                    showToast(state.message)
                    viewModel.setIdleState()

                }

                is SetAvailabilityState.Idle -> {

                }
            }

        }
    }

    private fun observeViewModelData() {
        // Null is skipped so a not-yet-loaded type leaves the field and section visibility
        // untouched.
        viewModel.availabilityType.observe(viewLifecycleOwner) { availabilityType ->
            if(availabilityType == null) return@observe
            // Any type other than the two named ones is labelled as plain available.
            val availabilityTypeFromStringId = when (availabilityType){
                Availability.AvailabilityType.AvailableForSessionType -> getString(R.string.availableForSession)
                Availability.AvailabilityType.Unavailable -> getString(R.string.unavailable)
                else -> getString(R.string.available)

            }
            binding?.editTextAvailability?.setText(availabilityTypeFromStringId)

            //reset views
            binding?.unavailableTypeTextLayout?.hide()
            binding?.titleHeaderTxt?.hide()
            binding?.titleEditTxt?.hide()
            binding?.textViewSessionType?.hide()
            binding?.btnSessionType?.hide()

            when (availabilityType){
                Availability.AvailabilityType.AvailableForSessionType -> {
                    binding?.textViewSessionType?.show()
                    binding?.btnSessionType?.show()
                    // Leaving unavailable clears the reason, and the reason dropdown is set up
                    // again after its text is emptied by the reason observer.
                    viewModel.unavailabilityReason.value = null
                    initUnavailabilityTypesSpinner()
                }
                Availability.AvailabilityType.Unavailable ->{
                    // Choosing unavailable drops any session type, so only the fields of the
                    // current type are kept in the view model.
                    viewModel.sessionType.value = null
                    binding?.unavailableTypeTextLayout?.show()
                    binding?.titleHeaderTxt?.show()
                    binding?.titleEditTxt?.show()
                }

                Availability.AvailabilityType.Available ->{

                    viewModel.unavailabilityReason.value = null
                    viewModel.sessionType.value = null
                    initUnavailabilityTypesSpinner()
                }

                else -> {}

            }

        }


        viewModel.startDate.observe(viewLifecycleOwner){
            binding?.editTextStartDate?.apply {
                if (it != null){
                    setText(convertLongToDate(it))
                }
            }
        }

        viewModel.endDate.observe(viewLifecycleOwner){
            binding?.editTextEndDate?.apply {
                if (it != null){
                    setText(convertLongToDate(it))
                }

            }
        }
        viewModel.recurEndDate.observe(viewLifecycleOwner){
            // Unlike the start and end dates, a null recurrence end date clears the field, which
            // happens when recurrence is removed.
            val endDate = if (it == null) "" else convertLongToDate(it)
            binding?.edRecurringEndDate?.setText(endDate)

        }

        viewModel.unavailabilityReason.observe(viewLifecycleOwner){
            binding?.editTextUnavailableType?.setText(it ?: "")
        }

        viewModel.recurrence.observe(viewLifecycleOwner){recurrence->
            val startDate = viewModel.startDate.value ?: return@observe

            // Recurrence is null whenever the entry does not repeat, which hides the recurrence
            // end-date field.
            binding?.recurringEndDateLayout.setVisibility(recurrence != null)
            binding?.btnRecurring?.text = if (recurrence == null) {
                getString(R.string.none)
            } else {
                recurrencePickerSettings.formatter.format(requireContext(), recurrence, startDate)
            }

        }

        viewModel.color.observe(viewLifecycleOwner){
            // A null colour falls back to the default grey, and the resolved string is also stored
            // as the button's tag; Color.parseColor throws on a string it cannot parse.
            val colour = it ?: "#AEAEAE"
            binding?.btnColour?.imageTintList = ColorStateList.valueOf(Color.parseColor(colour))
            binding?.btnColour?.tag = colour
        }

        viewModel.location.observe(viewLifecycleOwner){
            binding?.btnLocation?.apply {
               text = it?.name ?: getString(R.string.none)
            }
        }

        viewModel.sessionType.observe(viewLifecycleOwner){
            binding?.btnSessionType?.apply {
                text = it?.name ?: getString(R.string.none)
            }
        }

        viewModel.userIsCoachInTeam.observe(viewLifecycleOwner){
            binding?.teamLayout.setVisibility(it)
        }

        viewModel.attendees.observe(viewLifecycleOwner){
            // A null list counts as zero attendees, so the plural text always has a number to
            // show.
            val attendeesList = it ?: emptyList()
            val attendees = attendeesList.size
            binding?.btnAttendees?.apply {
                text = resources.getQuantityString(
                    R.plurals.attendee, attendees, attendees)
            }
        }
    }


    private fun observeSelectedLocation() {
        // The location screen leaves its result in this back-stack entry's saved state under
        // "selectedLocation"; a null value is ignored rather than clearing the location.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<SessionLocation>("selectedLocation")
            ?.observe(viewLifecycleOwner) {
                viewModel.location.value = it ?: return@observe
            }

    }

    private fun observeSelectedSessionType() {

        // Same pattern as the location result, read under "selectedSessionKey"; null leaves the
        // current session type in place.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<SessionType>("selectedSessionKey")
            ?.observe(viewLifecycleOwner) {
                viewModel.sessionType.value = it ?: return@observe
            }

    }
    private fun observeSelectedAttendees() {

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<List<UserRead>>("attendeesListKey")
            ?.observe(viewLifecycleOwner) {
                // Unlike location and session type, a null attendee result replaces the list with
                // an empty one.
                viewModel.attendees.value = it ?: emptyList()
            }

    }
    private fun observeSelectedRecurrence() {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        // The value is applied through onRecurrencePresetSelected, so a does-not-repeat result
        // also clears the recurrence end date.
        savedStateHandle.getLiveData<Recurrence>("selectedRecurrence").observe(viewLifecycleOwner) {
            onRecurrencePresetSelected(it ?: return@observe)
            // Removed once applied, so a later pick in the recurrence dialogs is not overwritten
            // when this view is recreated.
            savedStateHandle.remove<Recurrence>("selectedRecurrence")
        }
    }
    private fun convertLongToDate(date: Long): String {
        // Formats epoch milliseconds in the device's default locale and time zone with a two-digit
        // year and 24-hour clock, for example 14:05 on 3 March 2025 becomes "03/03/25 14:05".
        return SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault()).format(Date(date))
    }

    private fun initAvailabilityTypesSpinner(){
        // The label order here is the position mapping used below, so reordering one without the
        // other saves the wrong type.
        val availabilityTypes = listOf(getString(R.string.available),getString(R.string.availableForSession),getString(R.string.unavailable))
        val adapter = NoFilterSpinnerAdapter(requireContext(), availabilityTypes)
        binding?.editTextAvailability?.apply {
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                viewModel.availabilityType.value = when (position) {
                    0 -> Availability.AvailabilityType.Available  // Available option
                    1 -> Availability.AvailabilityType.AvailableForSessionType   // AvailableForSessionType option
                    2 -> Availability.AvailabilityType.Unavailable
                    else -> Availability.AvailabilityType.Available  // Default fallback
                }


            }
        }
        binding?.editTextAvailability?.setAdapter(adapter)
    }

    private fun initUnavailabilityTypesSpinner(){
        // The reason is stored as the displayed, localised label itself, taken from this list by
        // the clicked position.
        val unavailabilityTypes = listOf(getString(R.string.other),getString(R.string.busy),getString(R.string.meeting),getString(
            R.string.unavailable_break),getString(R.string.not_available),getString(R.string.appointment))
        val adapter = NoFilterSpinnerAdapter(requireContext(), unavailabilityTypes)
        binding?.editTextUnavailableType?.apply {
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                viewModel.unavailabilityReason.value =  unavailabilityTypes[position]

            }
        }
        binding?.editTextUnavailableType?.setAdapter(adapter)
    }

    private fun showColourDialog() {
        // The dialog is shown before the swatch listeners are attached; all are in place before
        // the user can tap.
        val dialogBinding = DialogColourBinding.inflate(layoutInflater, null, false)
        val view = dialogBinding.root

        val alertDialog = AlertDialog.Builder(requireActivity())
            .setView(view)
            .create()

        alertDialog.show()

       // Each swatch stores its code with a leading "#", the form the colour observer passes to
       // Color.parseColor.
       setColorViewClickListener(dialogBinding.color1,alertDialog,"AEAEAE")
        setColorViewClickListener(dialogBinding.color2,alertDialog,"FF9800")
        setColorViewClickListener(dialogBinding.color3,alertDialog,"92D5EA")
        setColorViewClickListener(dialogBinding.color4,alertDialog,"E1E1E1")
        setColorViewClickListener(dialogBinding.color5,alertDialog,"34A844")
        setColorViewClickListener(dialogBinding.color6,alertDialog,"FDF899")
        setColorViewClickListener(dialogBinding.color7,alertDialog,"EA4037")
        setColorViewClickListener(dialogBinding.color8,alertDialog,"FCB9D4")
        setColorViewClickListener(dialogBinding.color9,alertDialog,"3840C9")
        setColorViewClickListener(dialogBinding.color10,alertDialog,"FFEB3B")
        setColorViewClickListener(dialogBinding.color11,alertDialog,"B0E21C")
        setColorViewClickListener(dialogBinding.color12,alertDialog,"C1D4FB")

    }

    private fun setColorViewClickListener(colorImageView: ShapeableImageView, alertDialog: AlertDialog, colorCode : String){
        // Picking a swatch both sets the colour and dismisses the shared dialog, so one tap
        // finishes the choice.
        colorImageView.setOnClickListener {
            viewModel.color.value = "#$colorCode"
            Timber.d("Selected colour is: #$colorCode")
            alertDialog.dismiss()
        }
    }


    private fun setOnClickListeners(){
        binding?.btnColour?.setOnClickListener { showColourDialog() }
        binding?.editTextStartDate?.setOnClickListener {
            // Each date field opens its picker at the current value or, when unset, at the present
            // time; the DateType travels with the dialog so the confirmed value lands in the right
            // field.
            val currentStartDate = viewModel.startDate.value ?: System.currentTimeMillis()
            val startDateDialog = DateDialogFragment.newInstance(currentStartDate, DateDialogFragment.DateType.START_DATE)
            startDateDialog.show(childFragmentManager,"start_date_dialog")
        }

        binding?.editTextEndDate?.setOnClickListener {
            val currentEndDate = viewModel.endDate.value ?: System.currentTimeMillis()
            val startDateDialog = DateDialogFragment.newInstance(currentEndDate, DateDialogFragment.DateType.END_DATE)
            startDateDialog.show(childFragmentManager,"end_date_dialog")
        }
        binding?.edRecurringEndDate?.setOnClickListener {
            val currentRecurEndDate = viewModel.recurEndDate.value ?: System.currentTimeMillis()
            val startDateDialog = DateDialogFragment.newInstance(currentRecurEndDate, DateDialogFragment.DateType.RECURRING_END_DATE)
            startDateDialog.show(childFragmentManager,"recurring_end_date_dialog")
        }
        binding?.btnRecurring?.setOnClickListener {
            // Both dates must be set before recurrence can be chosen, since the recurrence dialogs
            // need the start date.
            if (viewModel.startDate.value == null || viewModel.endDate.value == null) {
                showToast("Please select start and end date")
                return@setOnClickListener
            }
            showPresetRecurrencesDialog()
        }
        binding?.btnSave?.setOnClickListener {
            viewModel.saveAvailabilityData()
        }
        binding?.btnCancel?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding?.btnLocation?.setOnClickListener {
            navigateTo(R.id.action_setAvailabilityFragment_to_locationFragment)
        }
        binding?.btnAttendees?.setOnClickListener {
            val attendees = viewModel.attendees.value ?: emptyList()
            // The current attendees are passed as an array so the attendees screen opens with them
            // already selected.
            val action = SetAvailabilityFragmentDirections.actionSetAvailabilityFragmentToAttendeesFragment(attendees.toTypedArray())
            navigateTo(action)
        }
        binding?.btnSessionType?.setOnClickListener {
            // Passes this screen's DESTINATION_NAME constant as the action's argument.
            val action = SetAvailabilityFragmentDirections.actionSetAvailabilityFragmentToSessionsFragment(DESTINATION_NAME)
            navigateTo(action)
        }
    }

    //recurrence section
    private fun showPresetRecurrencesDialog() {
        // The selection is set before the start-date check, and a missing start date returns
        // without showing the dialog.
        listDialog.selectedRecurrence = viewModel.recurrence.value ?: Recurrence.DOES_NOT_REPEAT
        val startDate = viewModel.startDate.value ?: return
        listDialog.startDate = startDate
        listDialog.show(childFragmentManager, "recurrence_list_dialog")
    }

    private fun showCustomRecurrenceDialog() {
        pickerDialog.selectedRecurrence = viewModel.recurrence.value ?: Recurrence.DOES_NOT_REPEAT
        // The custom picker is only reached from the list dialog, which is opened only with a
        // start date present; a null here would throw.
        pickerDialog.startDate = viewModel.startDate.value!!
        pickerDialog.show(childFragmentManager, "recurrence_picker_dialog")
    }

    override fun onRecurrenceCustomClicked() {
        showCustomRecurrenceDialog()
    }

    override fun onRecurrencePresetSelected(recurrence: Recurrence) {
        // Does-not-repeat is kept as a null recurrence, and its end date is cleared too so no
        // stale end date is saved with a non-repeating entry.
        if (recurrence == Recurrence.DOES_NOT_REPEAT) {
            viewModel.recurrence.value = null
            viewModel.recurEndDate.value = null
        } else {
            // Picking a repeating preset keeps any recurrence end date already chosen.
            viewModel.recurrence.value = recurrence
        }
    }

    override fun onRecurrenceCreated(recurrence: Recurrence) {
        viewModel.recurrence.value = recurrence
    }


    override fun onDateDialogConfirmed(date: Long,dateType: DateDialogFragment.DateType?) {
        // Date and time are picked in two steps: the confirmed date and its DateType go on to the
        // time dialog, which reports the final value through onTimeDialogConfirmed; the same tag
        // is used for every date type.
        val timeDialog = TimeDialogFragment.newInstance(date,dateType)
        timeDialog.show(childFragmentManager,"start_time_dialog")
    }
    override fun onTimeDialogConfirmed(date: Long,timeType: DateDialogFragment.DateType?) {
        // Routes the combined date and time into the matching field by type; a null type is
        // dropped without change.
        when(timeType){
            DateDialogFragment.DateType.START_DATE -> viewModel.startDate.value = date
            DateDialogFragment.DateType.END_DATE -> viewModel.endDate.value = date
            DateDialogFragment.DateType.RECURRING_END_DATE -> viewModel.recurEndDate.value = date
            else -> {}
        }

    }


}
