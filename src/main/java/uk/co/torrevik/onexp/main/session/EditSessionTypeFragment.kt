/*
 * Shows an edit form for a session type, bound through data binding to EditSessionViewModel, which
 * holds the session id, colour, location and save state. onViewCreated wires the binding, then
 * click listeners, dropdown adapters and LiveData observers, in that order. Saving goes through
 * the view model, and its state LiveData drives success or error dialogs. Colour comes from a
 * picker dialog, and location comes back from another screen through this back stack entry's
 * savedStateHandle.
 */
package uk.co.torrevik.onexp.main.session

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.SessionType.CancellationCharges
import uk.co.torrevik.onexp.api.apimodels.SessionType.Currency
import uk.co.torrevik.onexp.api.apimodels.SessionType.InAppPaymentOption
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NoFilterSpinnerAdapter
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.showSuccessDialog
import uk.co.torrevik.onexp.databinding.DialogColourBinding
import uk.co.torrevik.onexp.databinding.FragmentEditSessionTypeBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class EditSessionTypeFragment : Hilt_EditSessionTypeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?. so late callbacks
     * after the view is gone do nothing.
     */
    private var _binding: FragmentEditSessionTypeBinding? = null
    private val viewModel: EditSessionViewModel by viewModels()
    /**
     * Navigation arguments; their id seeds the view model only when it has no session id yet.
     */
    private val args: EditSessionTypeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentEditSessionTypeBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindData runs first so the view model and session id are set before any listener or
        // observer can use them.
        bindData()
        setOnClickListeners()
        prepareAllSpinners()
        listenToVmObservables()
        listenToLocationChanges()
    }

    private fun bindData() {
        _binding?.vm = viewModel
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.executePendingBindings()

        // The view model outlives view recreation, so the argument id is copied only once and a
        // value already held is kept.
        if (viewModel.sessionId.value == null)
            viewModel.sessionId.value = args.id
    }

    private fun listenToVmObservables() {
        val defaultError = getString(R.string.session_creation_failed)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when(state)
            {
                is EditSessionViewModel.EditSessionTypeState.SessionSaved -> {
                    showSuccessDialog(requireContext(), R.string.session_saved_successfully) {
                        findNavController().popBackStack()
                    }
                }
                is EditSessionViewModel.EditSessionTypeState.UpdateError -> {
                    val context = requireContext()
                    // Falls back to the generic failure text when the exception has no localized
                    // message.
                    val errorMessage = state.e.localizedMessage ?: defaultError
                    showErrorDialog(context, errorMessage, defaultError) {
                        // Returning to Idle after the dialog stops LiveData from redelivering the
                        // same error to a new observer when the view is recreated.
                        viewModel.setIdleState()
                    }
                }
                is EditSessionViewModel.EditSessionTypeState.UserNotFound -> {
                    showErrorDialog(requireContext(), R.string.you_not_logged_in, defaultError) {
                        viewModel.setIdleState()
                    }
                }
                is EditSessionViewModel.EditSessionTypeState.UserIsNotCoach -> {
                    showErrorDialog(requireContext(), R.string.you_not_coach, defaultError) {
                        viewModel.setIdleState()
                    }
                }
                EditSessionViewModel.EditSessionTypeState.SessionNotFound -> {
                    // Unlike the other errors, this state is not reset to Idle; the screen leaves
                    // at once.
                    showErrorDialog(requireContext(), getString(R.string.session_not_found))
                    findNavController().popBackStack()
                }
                is EditSessionViewModel.EditSessionTypeState.NameIsInvalid -> {
                    showErrorDialog(requireContext(), getString(R.string.please_set_session_name)) {
                        viewModel.setIdleState()
                    }
                }
                // Ignore.
                is EditSessionViewModel.EditSessionTypeState.Idle -> {}
            }
        }

        // A null colour is skipped, leaving the current tint unchanged.
        viewModel.colour.observe(viewLifecycleOwner) { colourHash ->
            colourHash ?: return@observe

            try {
                // Color.parseColor throws on a malformed string; the catch logs it and keeps the
                // previous tint and tag.
                _binding?.imageColor?.imageTintList = ColorStateList.valueOf(Color.parseColor(colourHash))
                // The tag keeps the applied colour string on the view next to its tint.
                _binding?.imageColor?.tag = colourHash
            }
            catch (_: Exception) { Timber.e("Unknown colour") }
        }

        viewModel.location.observe(viewLifecycleOwner) { location ->
            location ?: return@observe
            _binding?.btnLocation?.setText(location.name)
        }
    }

    private fun listenToLocationChanges() {
        // Reads the handle of this fragment's own back stack entry, where the location screen's
        // result is expected under "selectedLocation".
        val handler = findNavController().currentBackStackEntry?.savedStateHandle

        handler
            ?.getLiveData<SessionLocation>("selectedLocation")
            ?.observe(viewLifecycleOwner) { location ->
                Timber.d("Selected location is: ${location?.name}")
                // A null delivery is ignored, so it cannot clear a location already chosen.
                location ?: return@observe
                viewModel.location.value = location
                // Removing the key stops the same result from being redelivered when the view is
                // recreated, which would otherwise overwrite a later deletion.
                handler.remove<SessionLocation>("selectedLocation")
            }

        // Unlike the observer in listenToVmObservables, this one also handles null: the delete
        // button is hidden and the button shows the "none" text.
        viewModel.location.observe(viewLifecycleOwner) { location ->
            _binding?.btnDeleteLocation?.run { setVisibility(location != null) }
            _binding?.btnLocation?.setText(location?.name ?: getString(R.string.none))
        }
    }

    private fun prepareAllSpinners() {
        preparePaymentsSpinners()
        prepareCancellationSpinners()
    }

    private fun preparePaymentsSpinners() {
        val context = requireContext()

        // In app options
        NoFilterSpinnerAdapter(context, InAppPaymentOption.optionsList).also { adapter ->
            _binding?.appPaymentTv?.setAdapter(adapter)
        }

        // Currency option
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, Currency.optionsList)
        _binding?.appCurrencyTv?.setAdapter(adapter)
    }

    private fun prepareCancellationSpinners() {
        // Cancellation charges
        val chargeList = ArrayList<String>()
        // Each option is mapped to its display string in optionsList order; an option matching
        // none of the three branches adds nothing, so the list can be shorter than optionsList.
        CancellationCharges.optionsList.forEach { charges ->

            if (charges == CancellationCharges.FullCharge)
                chargeList.add(getString(R.string.full_charge))
            else if (charges == CancellationCharges.HalfCharge)
                chargeList.add(getString(R.string.half_charge))
            else if (charges == CancellationCharges.NoCharge)
                chargeList.add(getString(R.string.no_charge))
        }

        val context = requireContext()
        // One adapter instance is shared by both cancellation fields.
        val chargeAdapter = NoFilterSpinnerAdapter(context, chargeList)
        _binding?.editTextCancel72?.setAdapter(chargeAdapter)
        _binding?.editTextCancel72?.setAdapter(chargeAdapter)
        _binding?.editTextCancel24?.setAdapter(chargeAdapter)
    }

    private fun setOnClickListeners() {
        // Show Colour Picker
        _binding?.imageColor?.setOnClickListener {
            showColourDialog()
        }

        _binding?.btnCancel?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Create / select location
        _binding?.btnLocation?.setOnClickListener {
            // The chosen location returns through the savedStateHandle read in
            // listenToLocationChanges, not through a return value here.
            navigateTo(R.id.action_editSessionTypeFragment_to_locationFragment)
        }

        // Show Discount
        _binding?.btnDiscount?.setOnClickListener {
            // Without a session id the click is ignored, because the discount screen needs one.
            val sessionId = viewModel.sessionId.value ?: return@setOnClickListener
            navigateTo(EditSessionTypeFragmentDirections.actionEditSessionTypeFragmentToDiscountFragment(sessionId))
        }

        // Save all changes
        _binding?.btnSave?.setOnClickListener {
            // The result comes back through the state observer, which shows a success or error
            // dialog.
            viewModel.saveSessionChanges()
        }

        _binding?.btnDeleteLocation?.setOnClickListener {
            // Clearing the value makes the location observer hide the delete button and show the
            // "none" text.
            viewModel.location.value = null
        }
    }

    // Colour picker dialog
    private fun showColourDialog() {
        // Built from a fresh binding on each call, so each dialog has its own colour views and
        // listeners.
        val binding = DialogColourBinding.inflate(layoutInflater, null, false)
        val alertDialog : AlertDialog = AlertDialog.Builder(requireActivity()).setView(binding.root).create()
        // Listeners are attached after show, but before any click can reach them.
        alertDialog.show()

        setColorViewClickListener(binding.color1, alertDialog, "AEAEAE")
        setColorViewClickListener(binding.color2, alertDialog, "FF9800")
        setColorViewClickListener(binding.color3, alertDialog, "92D5EA")
        setColorViewClickListener(binding.color4, alertDialog, "E1E1E1")
        setColorViewClickListener(binding.color5, alertDialog, "34A844")
        setColorViewClickListener(binding.color6, alertDialog, "FDF899")
        setColorViewClickListener(binding.color7, alertDialog, "EA4037")
        setColorViewClickListener(binding.color8, alertDialog, "FCB9D4")
        setColorViewClickListener(binding.color9, alertDialog, "3840C9")
        setColorViewClickListener(binding.color10, alertDialog, "FFEB3B")
        setColorViewClickListener(binding.color11, alertDialog, "B0E21C")
        setColorViewClickListener(binding.color12, alertDialog, "C1D4FB")
    }

    private fun setColorViewClickListener(colorImageView: ShapeableImageView, dialog: AlertDialog, colorCode: String) {
        colorImageView.setOnClickListener {
            // The codes are stored without "#", so it is added here to give the form that
            // Color.parseColor in the colour observer accepts.
            viewModel.colour.value = "#$colorCode"
            Timber.d("Selected colour is: #$colorCode")
            // Dismissing right after selecting means one tap both sets the colour and closes the
            // picker.
            dialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped to stop
        // it holding destroyed views.
        _binding = null
    }
}
