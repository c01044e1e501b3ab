/*
 * Shows the details of one availability, lets its owner export, delete, edit or duplicate it, and
 * lists its attendees with their attendance. The availability passed as a navigation argument
 * supplies only its id; the fragment asks the view model to fetch by that id, then fills the
 * screen from the view model's availability and attendees LiveData. One-shot results such as
 * deletion, duplication and file downloads arrive through the state LiveData, are shown as toasts
 * or a snackbar, and are then reset to Idle. Duplication runs as a chain: confirm dialog, date
 * dialog, time dialog, then the view model call.
 */
package uk.co.torrevik.onexp.main.availability

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.maltaisn.recurpicker.format.RRuleFormatter
import com.maltaisn.recurpicker.format.RecurrenceFormatter
import java.text.DateFormat
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Attendee
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.Availability.AvailabilityType.AvailableForSessionType
import uk.co.torrevik.onexp.api.apimodels.Availability.AvailabilityType.Unavailable
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.databinding.FragmentAvailabilityDetailsBinding
import uk.co.torrevik.onexp.main.availability.AvailabilityDetailsViewModel.AvailabilityDetailsState.AvailabilityDeleted
import uk.co.torrevik.onexp.main.availability.AvailabilityDetailsViewModel.AvailabilityDetailsState.AvailabilityDuplicated
import uk.co.torrevik.onexp.main.availability.AvailabilityDetailsViewModel.AvailabilityDetailsState.Failure
import uk.co.torrevik.onexp.main.availability.AvailabilityDetailsViewModel.AvailabilityDetailsState.FileDownloadComplete
import uk.co.torrevik.onexp.main.availability.AvailabilityDetailsViewModel.AvailabilityDetailsState.FileDownloadError
import uk.co.torrevik.onexp.main.availability.AvailabilityDetailsViewModel.AvailabilityDetailsState.Idle
import uk.co.torrevik.onexp.main.availability.AvailabilityDetailsViewModel.AvailabilityDetailsState.Loading
import uk.co.torrevik.onexp.main.availability.DateDialogFragment.DateType
import uk.co.torrevik.onexp.main.availability.DateDialogFragment.DateType.START_DATE

class AvailabilityDetailsFragment : Fragment(), DateDialogFragment.Callback, TimeDialogFragment.Callback {

    /**
     * Scoped to this fragment, so fetched data and pending state survive configuration changes.
     */
    private val viewModel: AvailabilityDetailsViewModel by viewModels()

    /**
     * Nullable because the view can be destroyed while the fragment lives on; every use goes
     * through ?. so late callbacks after onDestroyView do nothing.
     */
    private var binding: FragmentAvailabilityDetailsBinding? = null
    private val args: AvailabilityDetailsFragmentArgs by navArgs()

    /**
     * Created once per fragment instance and reattached to the new recycler each time the view is
     * recreated.
     */
    private val attendeesAdapter = AttendeesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the deprecated onCreateOptionsMenu and onOptionsItemSelected below are
        // never invoked.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAvailabilityDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val id = args.availability.id
        // A missing id skips the fetch, but the observers are still registered below.
        if(id != null) viewModel.fetchAvailabilityData(id)

        observeViewModelState()
        observeAvailabilityData()
        initAttendeesRecycler()
        setOnClickListeners()
    }

    private fun observeViewModelState() {
        viewModel.state.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Idle and Loading carry nothing to show; every other state is a one-shot result
            // handled once.
            if (it !is Idle && it != Loading) {
                if (it is AvailabilityDuplicated) {
                    showToast(R.string.availability_duplicated_successfully)
                } else if (it is AvailabilityDeleted) {
                    showToast(R.string.availability_deleted_successfully)
                    // The deleted availability no longer exists, so the screen leaves itself.
                    findNavController().popBackStack()
                } else if (it is Failure) {
                    showToast(it.message)
                } else if (it is FileDownloadComplete) {
                    Snackbar.make(
                        requireView(),
                        R.string.file_downloaded_successfully,
                        Snackbar.LENGTH_LONG
                    ).setAction(R.string.open) { _ ->
                        val extension = MimeTypeMap.getFileExtensionFromUrl(it.file.name)
                        val mimeType =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The authority must match a FileProvider declared for the app, otherwise
                        // getUriForFile throws.
                        val uri =
                            FileProvider.getUriForFile(
                                requireContext(),
                                "uk.co.torrevik.onexp.provider",
                                it.file
                            )
                        // The receiving app gets temporary read access to the content URI; without
                        // it the file cannot be opened.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        Timber.d("Type is $mimeType ,extension is $extension, data $uri")
                        intent.setDataAndType(
                            uri,
                            mimeType
                        )
                        startActivity(
                            Intent.createChooser(
                                intent,
                                "Open file with"
                            )
                        )
                    }.show()
                } else if (it is FileDownloadError) {
                    showToast(
                        "${getString(R.string.file_download_error)}: ${it.exception.localizedMessage}"
                    )
                }
            }
            // Resetting to Idle stops LiveData redelivering the same result, and repeating its
            // toast or navigation, when the view is recreated and observes again.
            if (it !is Idle && it != Loading) viewModel.setIdleState()
        }
    }

    private fun observeAvailabilityData() {
        viewModel.availability.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // Fields for an occurrence that was never moved are null, so the current start and end
            // stand in for the originals.
            val originalStartDate = it.originalStartDate ?: it.startDate
            val originalEndDate = it.originalEndDate ?: it.endDate

            binding?.apply {
                colorLayout.setBackgroundColor(it.formattedColour)
                monthTxt.text = it.startDate.convertDate("MMM")
                dayTxt.text = it.startDate.convertDate("dd")
                originalStartDateTxt.text =
                    getString(R.string.original_start_date, originalStartDate.convertDate("dd-MM-yyyy HH:mm"))
                originalEndDateTxt.text =
                    getString(R.string.original_end_date, originalEndDate.convertDate("dd-MM-yyyy HH:mm"))
                recurringEndDate.text =
                    getString(R.string.recu_end_date, (it.recurringEndDate ?: originalEndDate).convertDate("dd-MM-yyyy HH:mm"))
                recurringEndDate.setVisibility(!it.recurrencesString.isNullOrBlank())
                availabilityTypeTxt.text = it.status.statusName
                when(it.status) {
                    Unavailable -> {
                        unavailabilityTypeTxt.text = it.unavailableType
                        unavailabilityTypeLayout.show()
                    }
                    AvailableForSessionType -> {
                        (it.sessionType?.name ?: "").also {
                            unavailabilityTypeTxt.text = it
                            unavailabilityTypeLayout.setVisibility(!it.isBlank())
                        }
                    }
                    else -> {
                        unavailabilityTypeLayout.hide()
                    }
                }
                // Missing title, note or location each show the same placeholder string.
                descriptionTxt.text = it.title ?: getString(R.string.three_points)
                notesTxt.text = it.note ?: getString(R.string.three_points)
                recurrenceTxt.text = getRecurrenceText(it)
                locationTxt.text = it.location?.name ?: getString(R.string.three_points)
                sendBroadcastAllAttendees.setVisibility(
                    OneXpApplication.sharedPrefs.userType == UserType.COACH
                )
                // Only the owner of the availability may export or delete it
                (it.user?.id == OneXpApplication.sharedPrefs.userId).also { currentUserCreatedAvailability ->
                    exportCsvBtn.setVisibility(currentUserCreatedAvailability)
                    deleteBtn.setVisibility(currentUserCreatedAvailability)
                    attendeesAdapter.showCheckButton = currentUserCreatedAvailability
                    // showCheckButton affects every row, so the whole list is redrawn.
                    attendeesAdapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.attendees.observe(viewLifecycleOwner) {
            val attendees = it.orEmpty()
            // With five attendees of whom two attended, the counter is formatted from 2 and 5.
            val attended = attendees.filter { it.attended }.size
            binding?.attendeesLayout.setVisibility(
                attendees.isNotEmpty()
            )
            attendeesAdapter.attendeesList = attendees
            attendeesAdapter.notifyDataSetChanged()
            binding?.attendeesCountText?.apply {
                text = getString(R.string.number_slash_number, attended, attendees.size)
            }
        }
    }

    private fun initAttendeesRecycler() {
        attendeesAdapter.apply {
            // Read when the recycler is set up; if the availability has not loaded yet the value
            // is null and the check button is hidden until the availability observer updates it.
            showCheckButton = (viewModel.availability.value?.user?.id == OneXpApplication.sharedPrefs.userId)
            // Each check in a row is forwarded to the view model, which owns the attendee's status
            // change.
            onChecked = {
                viewModel.toggleAttendeeStatus(it)
            }
        }
        binding?.attendeesRecycler?.apply {
            adapter = attendeesAdapter
        }
    }

    @Suppress("SameParameterValue")
    private fun getRecurrenceText(availability: Availability): String =
        try {
            // The recurrence string is parsed as an RRULE and described relative to the start
            // date; an empty or malformed rule, or any formatting error, falls back to the "none"
            // string.
            RRuleFormatter()
                .parse(availability.recurrencesString.orEmpty())
                .let {
                    RecurrenceFormatter(DateFormat.getInstance()).format(
                        requireContext(),
                        it,
                        availability.startDate.time
                    )
                }
        } catch (e: Exception) {
            getString(R.string.none)
        }

    private fun showDeletionDialog() {
        // Positive deletes every occurrence (true), neutral only this one (false), negative just
        // closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_this_availability_q)
            .setPositiveButton(R.string.delete_all_occurences) { dialog, _ ->
                viewModel.deleteAvailability(true)
                dialog.dismiss()
            }
            .setNeutralButton(R.string.delete_this_occurence) { dialog, _ ->
                viewModel.deleteAvailability(false)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun setOnClickListeners() {
        binding?.deleteBtn?.setOnClickListener {
            showDeletionDialog()
        }
        binding?.exportCsvBtn?.setOnClickListener {
            viewModel.exportAttendeesListToCsv()
        }
        binding?.sendBroadcastAllAttendees?.setOnClickListener {
            // Collects the user id of each attendee; with no attendees the array is empty, takeIf
            // yields null and nothing is opened.
            viewModel.attendees.value.orEmpty()
                .map(Attendee::user)
                .map { it.id }.toIntArray().takeIf { it.isNotEmpty() }?.let {
                val directions =
                    AvailabilityDetailsFragmentDirections.actionAvailabilityDetailsFragmentToSendBroadcastDestination(
                        userIds = it
                    )
                navigateTo(directions)
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.availability_details_menu, menu)
        // Item visibility is recomputed whenever the availability changes; a null availability or
        // owner counts as not the owner, so edit and duplicate stay hidden.
        viewModel.availability.observe(viewLifecycleOwner) {
            val currentUserIsTheOwner = viewModel.availability.value?.user?.run {
                id == OneXpApplication.sharedPrefs.userId
            } ?: false
            menu.findItem(R.id.edit).isVisible = currentUserIsTheOwner
            menu.findItem(R.id.menu_duplicate).isVisible = currentUserIsTheOwner
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                // Before the availability has loaded, the tap is consumed without navigating.
                val availability = viewModel.availability.value ?: return true
                val directions =
                    AvailabilityDetailsFragmentDirections.actionAvailabilityDetailsFragmentToSetAvailabilityFragment(
                        availability = availability
                    )
                navigateTo(directions)
            }
            R.id.menu_duplicate -> {
                // Only opens the confirmation; the duplicate is created later, in
                // onTimeDialogConfirmed.
                showDuplicationPopup()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDuplicationPopup() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.availability_duplicate_title)
        builder.setMessage(R.string.availability_duplicate_message)
        builder.setPositiveButton(R.string.menu_duplicate) { _, _ ->
            val time = viewModel.availability.value?.startDate?.time
                ?: System.currentTimeMillis()
            // The START_DATE type passed here travels through both dialogs and is checked in
            // onTimeDialogConfirmed.
            DateDialogFragment.newInstance(time, START_DATE).show(childFragmentManager, "start_date_dialog")
        }
        // A null listener lets the button just dismiss the dialog.
        builder.setNegativeButton(R.string.cancel, null)

        builder.show()
    }

    override fun onDateDialogConfirmed(date: Long, dateType: DateType?) {
        // The chosen date and its type are handed to the time picker so the final callback gets
        // both date and time in one value.
        TimeDialogFragment.newInstance(date, dateType).show(childFragmentManager, "start_time_dialog")
    }

    override fun onTimeDialogConfirmed(date: Long, timeType: DateType?) {
        // Only a START_DATE chain duplicates; any other date type reaching this callback is
        // ignored.
        if (timeType == START_DATE) {
            viewModel.duplicateAvailability(date)
        }
    }

}
