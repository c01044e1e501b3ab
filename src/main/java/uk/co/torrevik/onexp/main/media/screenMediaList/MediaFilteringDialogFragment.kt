/*
 * Collects media filter choices (start date, end date, label and type) and hands them back through
 * a callback. The newInstance arguments are copied into the view model's LiveData. Observers
 * mirror those values into the views. The date pickers, the type dropdown and the label list
 * dialog write new values back into the same LiveData. The filter button reads the LiveData,
 * checks the date order and passes the values to onFiltersSelected, while the clear button passes
 * all nulls.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.google.android.material.datepicker.MaterialDatePicker
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.NoFilterSpinnerAdapter
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.databinding.DialogFragmentMediaFilteringBinding
import uk.co.torrevik.onexp.main.nullIfZero
import java.util.Date

class MediaFilteringDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: DialogFragmentMediaFilteringBinding? = null
    /**
     * Scoped to this fragment, so the selections persist while the dialog is open and hold the
     * values the filter button reports.
     */
    private val viewModel: MediaFilteringDialogViewModel by viewModels()

    /**
     * Must be assigned by the caller before the filter or clear buttons are pressed; it is not
     * restored after the fragment is recreated, so a rebuilt dialog closes itself in onCreate.
     */
    lateinit var onFiltersSelected: (
        startDate: Long?,
        endDate: Long?,
        label: MediaLabel?,
        type: MediaType?
    ) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onFiltersSelected is not restored, so a dialog the system recreates closes instead of
        // throwing on the filter or clear tap.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentMediaFilteringBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Drops the binding so the fragment does not keep the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog to full screen width and lets its height follow the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Arguments are copied into the view model on every view creation; a configuration change
     * closes the dialog in onCreate rather than rebuilding it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // Bundle.getLong returns 0 for a missing key or a null value stored by newInstance, and
        // nullIfZero is applied to that result.
        viewModel.startDate.value = args.getLong(START_DATE_KEY).nullIfZero()
        viewModel.endDate.value = args.getLong(END_DATE_KEY).nullIfZero()
        viewModel.label.value = args.getParcelable(LABEL_KEY)
        viewModel.type.value = args.getParcelable(TYPE_KEY)
        
        // The spinner setup reads viewModel.type, so the argument values must be written above
        // before this runs.
        initDatePickers()
        initTypeSpinner()
        observeData()
        setOnClickListeners()
    }

    /**
     * Null dates leave the text fields unchanged rather than clearing them.
     */
    private fun observeData() {
        viewModel.startDate.observe(viewLifecycleOwner) { startDate ->
            startDate?.let { date ->
                binding?.startDateTxt?.setText(convertDate(Date(date), "yyyy-MM-dd"))
            }
        }

        viewModel.endDate.observe(viewLifecycleOwner) { endDate ->
            endDate?.let { date ->
                binding?.endDateTxt?.setText(convertDate(Date(date), "yyyy-MM-dd"))
            }
        }

        // Exactly one of the placeholder text and the label swatch is visible at a time.
        viewModel.label.observe(viewLifecycleOwner) { label ->
            binding?.noLabelTxt?.setVisibility(label == null)
            binding?.labelImg?.setVisibility(label != null)

            // The colour string is parsed for the tint and also kept as the view's tag.
            label?.color?.let { color ->
                binding?.labelImg?.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
                binding?.labelImg?.tag = color
            }
        }
    }

    private fun initDatePickers() {
        binding?.startDateTxt?.setOnClickListener { showDatePicker(DateType.StartDate) }

        binding?.endDateTxt?.setOnClickListener { showDatePicker(DateType.EndDate) }
    }

    /**
     * The picker opens on the currently chosen date, or on the current time when none is set. A
     * confirmed pick is written to the matching LiveData, and the observers then update the text
     * field.
     */
    private fun showDatePicker(type: DateType) {
        val isStartDate = type is DateType.StartDate
        val selectedDate = if (isStartDate) viewModel.startDate.value else viewModel.endDate.value

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(if (isStartDate) R.string.start_date else R.string.end_date)
            .setSelection(selectedDate ?: System.currentTimeMillis())
            .build()

        datePicker.addOnPositiveButtonClickListener { date ->
            when (type) {
                DateType.StartDate -> viewModel.startDate.value = date
                DateType.EndDate -> viewModel.endDate.value = date
            }
        }
        datePicker.show(childFragmentManager, "DATE_TAG")
    }

    /**
     * Display names are mapped in the same order as mediaTypesList, so a click position indexes
     * the original type directly. For example, a value of "video" is shown as "Video".
     */
    private fun initTypeSpinner() {
        val mediaTypesList = viewModel.mediaTypesList
        val typesNamesList = mediaTypesList.map { type ->
            type.value
                .replaceFirstChar { firstChar -> firstChar.titlecase() }
        }

        val adapter = NoFilterSpinnerAdapter(requireContext(), typesNamesList)
        binding?.mediaTypeTxt?.setAdapter(adapter)
        binding?.mediaTypeTxt?.setOnItemClickListener { _, _, position, _ ->
            viewModel.type.value = mediaTypesList[position]
        }

        // Set the previously selected value of the type if available
        viewModel.type.value?.let { mediaType ->
            binding?.mediaTypeTxt?.setText(
                mediaType.value
                    .replaceFirstChar { firstChar -> firstChar.titlecase() }
            )
        }
    }

    private fun showLabelSelectionDialog() {
        // Waits until the fragment is at least started, loads the labels from local storage and
        // then builds the list dialog.
        lifecycleScope.launchWhenStarted {
            val labels = viewModel.getLabelsListFromLocalStorage()
            val labelsAdapter = MediaLabelsAdapter()

            val labelDialog = MaterialDialog(requireActivity()).apply {
                // Ties the label dialog to the view lifecycle so it closes when this fragment's
                // view is destroyed.
                lifecycleOwner(viewLifecycleOwner)
                customListAdapter(labelsAdapter)

                negativeButton(R.string.cancel) {
                    // Inside apply this resolves to the label dialog's dismiss, so only the list
                    // closes and the filter dialog stays open.
                    dismiss()
                }
            }

            labelsAdapter.labelsList = labels
            // Choosing a label updates the LiveData, which swaps in the coloured swatch, and then
            // closes the list.
            labelsAdapter.onClick = { label ->
                viewModel.label.value = label
                labelDialog.dismiss()
            }

            labelDialog.show()
        }
    }

    private fun setOnClickListeners() {
        binding?.cancelBtn?.setOnClickListener {
            dialog?.dismiss()
        }

        binding?.filterBtn?.setOnClickListener {
            val startDate = viewModel.startDate.value
            val endDate = viewModel.endDate.value

            // Equal instants are rejected too. If both dates are 1700000000000, the toast is shown
            // and nothing is reported. A filter with only one date set passes this check.
            if (startDate != null && endDate != null && startDate >= endDate) {
                showToast(R.string.please_select_end_date_comes_after_start_date)

                return@setOnClickListener
            }

            onFiltersSelected.invoke(
                startDate,
                endDate,
                viewModel.label.value,
                viewModel.type.value
            )

            dialog?.dismiss()
        }

        binding?.labelImg?.setOnClickListener { showLabelSelectionDialog() }

        binding?.noLabelTxt?.setOnClickListener { showLabelSelectionDialog() }

        // Reports every filter as null whatever is currently selected, and then closes the dialog.
        binding?.clearFiltersBtn?.setOnClickListener {
            onFiltersSelected.invoke(null, null, null, null)

            dialog?.dismiss()
        }
    }

    /**
     * Lets the when in showDatePicker cover both cases without an else branch.
     */
    private sealed interface DateType {
        object StartDate : DateType
        object EndDate : DateType
    }

    companion object {
        private const val START_DATE_KEY = "startDate"
        private const val END_DATE_KEY = "endDate"
        private const val LABEL_KEY = "labelId"
        private const val TYPE_KEY = "type"

        fun newInstance(
            startDate: Long?,
            endDate: Long?,
            label: MediaLabel?,
            type: MediaType?
        ) = MediaFilteringDialogFragment().apply {
            // Null dates and null label or type are stored as null entries. When read back, the
            // dates come out as 0 and go through nullIfZero.
            arguments = bundleOf(
                START_DATE_KEY to startDate,
                END_DATE_KEY to endDate,
                TYPE_KEY to type,
                LABEL_KEY to label
            )
        }
    }
}
