/*
 * Builds the screen where a coach defines a new session type, reads the form into a single view
 * model call, and reacts to the outcome. Each view hook registers observers on the view model's
 * state, colour and location LiveData, fills the dropdown fields, and wires the buttons. Saving
 * first checks for a connected Stripe account, and without one offers to connect, cancel, or
 * create anyway. A location chosen on another destination returns through this entry's saved state
 * handle under "selectedLocation". The colour comes from a swatch dialog.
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NoFilterSpinnerAdapter
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.DialogColourBinding
import uk.co.torrevik.onexp.databinding.FragmentNewSessionTypeBinding
import com.google.android.material.imageview.ShapeableImageView
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class NewSessionTypeFragment : Hilt_NewSessionTypeFragment() {

    /**
     * Held only between onCreateView and onDestroyView, so every later use goes through binding?.
     * and does nothing once the view is gone.
     */
    private var binding: FragmentNewSessionTypeBinding? = null
    internal val viewModel: NewSessionTypeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewSessionTypeBinding.inflate(inflater, container, false)
        // The !! cannot fail because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers use viewLifecycleOwner, so they stop with the view and are registered again
        // when it is recreated.
        listenToVmStates()
        listenToLocationChanges()
        prepareAllSpinners()
        setOnClickListeners()
    }

    private fun listenToVmStates() {
        val defaultError = getString(R.string.session_creation_failed)
        // Each error branch resets the view model to idle when its dialog closes, so the same
        // error is not shown again when LiveData redelivers its last value to a new observer.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NewSessionTypeViewModel.NewSessionTypeState.SavingError -> {
                    // A SavingError whose exception has no localized message falls back to the
                    // generic creation-failed text.
                    showErrorDialog(
                        requireContext(),
                        state.e.localizedMessage ?: defaultError,
                        defaultError
                    ) {
                        viewModel.setIdleState()
                    }
                }
                is NewSessionTypeViewModel.NewSessionTypeState.SessionSaved -> {
                    // The dialog is built on the activity, not this fragment's view, so it stays
                    // up while the back stack is popped straight after.
                    AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.session_saved_successfully)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                    findNavController().popBackStack()
                }
                is NewSessionTypeViewModel.NewSessionTypeState.UserNotFound -> {
                    showErrorDialog(requireContext(), R.string.you_not_logged_in, defaultError) {
                        viewModel.setIdleState()
                    }
                }
                is NewSessionTypeViewModel.NewSessionTypeState.UserIsNotCoach -> {
                    showErrorDialog(requireContext(), R.string.you_not_coach, defaultError) {
                        viewModel.setIdleState()
                    }
                }
                is NewSessionTypeViewModel.NewSessionTypeState.NameIsInvalid -> {
                    showErrorDialog(requireContext(), getString(R.string.please_set_session_name)) {
                        viewModel.setIdleState()
                    }
                }
                else -> {}
            }
        }

        viewModel.colour.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.imageColor?.let { imageView ->
                    imageView.imageTintList = ColorStateList.valueOf(Color.parseColor(it))
                    // Keeps the chosen colour string on the view itself, next to the tint.
                    imageView.tag = it
                }
            }
        }
    }

    private fun listenToLocationChanges() {
        // Reads the handle of this fragment's own back stack entry, where a returning destination
        // can leave a SessionLocation.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle
            ?.getLiveData<SessionLocation?>(key = "selectedLocation")
            ?.observe(viewLifecycleOwner) {
                Timber.d("Selected location is: ${it?.name}")
                // A null value is ignored, so clearing the key never wipes a location already
                // chosen.
                if (it == null) return@observe
                viewModel.location.value = it
                // The key is removed after copying so the same result is not applied again when
                // the view is recreated.
                savedStateHandle?.remove<SessionLocation>(
                    key = "selectedLocation"
                )
            }

        viewModel.location.observe(viewLifecycleOwner) {
            // The delete button shows only while a location is set, and the label falls back to
            // the "none" string.
            binding?.btnDeleteLocation?.let { deleteBtn ->
                deleteBtn.setVisibility(it != null)
            }
            binding?.btnLocation?.text = it?.name ?: getString(R.string.none)
        }
    }

    private fun prepareAllSpinners() {
        preparePaymentsSpinners()
        prepareCancellationSpinners()
    }

    private fun preparePaymentsSpinners() {
        // Both dropdowns show the entries of their optionsList lists, and createSessionType later
        // reads back the selected entry's displayed text.
        val pmtAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            SessionType.InAppPaymentOption.optionsList
        )
        binding?.appPaymentTv?.setAdapter(pmtAdapter)

        val curAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            SessionType.Currency.optionsList
        )
        binding?.appCurrencyTv?.setAdapter(curAdapter)
    }

    private fun prepareCancellationSpinners() {
        val options = arrayListOf<String>()
        // Each known charge option becomes its localized label. Any other option is skipped, so
        // the list can be shorter than optionsList.
        for (option in SessionType.CancellationCharges.optionsList) {
            when (option) {
                SessionType.CancellationCharges.FullCharge -> options.add(getString(R.string.full_charge))

                SessionType.CancellationCharges.HalfCharge -> options.add(getString(R.string.half_charge))

                SessionType.CancellationCharges.NoCharge -> options.add(getString(R.string.no_charge))

                else -> {}
            }
        }

        // Both cancellation-fee fields share this one adapter, and the fee later sent is the
        // localized label text.
        val cancellationAdapter = NoFilterSpinnerAdapter(requireContext(), options)
        binding?.editTextCancel72?.setAdapter(cancellationAdapter)
        binding?.editTextCancel24?.setAdapter(cancellationAdapter)
    }

    private fun setOnClickListeners() {
        binding?.apply {
            imageColor.setOnClickListener {
                showColourDialog()
            }

            btnCancel.setOnClickListener {
                findNavController().popBackStack()
            }

            btnLocation.setOnClickListener {
                findNavController().navigate(
                    NewSessionTypeFragmentDirections.actionNewSessionTypeFragmentToLocationFragment()
                )
            }

            btnSave.setOnClickListener {
                // The Stripe check runs in a coroutine that waits until the fragment is at least
                // started before it proceeds.
                lifecycleScope.launchWhenStarted {
                    val hasStripe = viewModel.coachHasStripeConnected()
                    if (hasStripe) {
                        createSessionType()
                    } else {
                        // Without Stripe the session can still be created from the dialog's
                        // "create session type" button.
                        showStripeConnectDialog()
                    }
                }
            }

            btnDeleteLocation.setOnClickListener {
                // Setting null hides the delete button and resets the label through the location
                // observer.
                viewModel.location.value = null
            }
        }
    }

    internal fun createSessionType() {
        // If the view is already destroyed, binding is null and nothing is sent to the view model.
        binding?.apply {
            val name = editTextName.text.toString()
            // The colour starts as the view model's default grey until one is chosen from the
            // colour dialog, so it is never null here.
            val colour = viewModel.colour.value!!
            val active = switchActive.isChecked
            val timeSlot = timeSlotSwitch.isChecked
            // A blank or non-numeric entry falls back to 1 for duration, slots and notice days,
            // and to 0 for both buffers.
            val duration = editTextDuration.text.toString().toIntOrNull() ?: 1
            val bufferBefore = editTextBufferBefore.text.toString().toIntOrNull() ?: 0
            val bufferAfter = editTextBufferAfter.text.toString().toIntOrNull() ?: 0
            // The price is passed in minor units: "12" as 1200 and "12.50" as 1250.
            val price = editTextPrice.text.toString().toBigDecimalOrNull()?.movePointRight(2)?.toInt() ?: 0
            // The payment and currency values are the dropdown fields' current text, not an index.
            val paymentType = appPaymentTv.text.toString()
            val numSlots = editTextSlots.text.toString().toIntOrNull() ?: 1
            val cancellation = switchCancellation.isChecked
            val cancellationNoticePeriod = editTextCancelDays.text.toString().toIntOrNull() ?: 1
            val feeLess72h = editTextCancel72.text.toString()
            val feeLess24h = editTextCancel24.text.toString()
            val liveStream = switchLiveStream.isChecked
            val hasEquipment = switchEquipment.isChecked
            val currency = appCurrencyTv.text.toString()

            viewModel.createSessionType(
                name,
                active,
                timeSlot,
                duration,
                bufferBefore,
                bufferAfter,
                hasEquipment,
                price,
                cancellation,
                cancellationNoticePeriod,
                feeLess24h,
                feeLess72h,
                numSlots,
                liveStream,
                colour,
                paymentType,
                currency
            )
        }
    }

    /**
     * The dialog is shown first and then each swatch gets a listener; there are twelve, each tied
     * to a fixed hex value.
     */
    private fun showColourDialog() {
        val dialogBinding = DialogColourBinding.inflate(layoutInflater, null, false)
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(dialogBinding.root)
            .create()
        dialog.show()

        dialogBinding.apply {
            setColorViewClickListener(color1, dialog, "AEAEAE")
            setColorViewClickListener(color2, dialog, "FF9800")
            setColorViewClickListener(color3, dialog, "92D5EA")
            setColorViewClickListener(color4, dialog, "E1E1E1")
            setColorViewClickListener(color5, dialog, "34A844")
            setColorViewClickListener(color6, dialog, "FDF899")
            setColorViewClickListener(color7, dialog, "EA4037")
            setColorViewClickListener(color8, dialog, "FCB9D4")
            setColorViewClickListener(color9, dialog, "3840C9")
            setColorViewClickListener(color10, dialog, "FFEB3B")
            setColorViewClickListener(color11, dialog, "B0E21C")
            setColorViewClickListener(color12, dialog, "C1D4FB")
        }
    }

    private fun setColorViewClickListener(colorImageView: ShapeableImageView, dialog: AlertDialog,
                                          colour: String) {
        // Prefixes "#" to the hex value before storing it, so the colour observer can parse it.
        // The dialog closes after a single pick.
        colorImageView.setOnClickListener {
            viewModel.colour.value = "#${colour}"
            Timber.d("Selected colour is: #${colour}")
            dialog.dismiss()
        }
    }

    internal fun showStripeConnectDialog() {
        // The positive button goes to account connection, the neutral button only closes, and the
        // negative button saves without Stripe.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.connect_stripe_get_paid)
            .setMessage(R.string.connect_stripe_message)
            .setPositiveButton(R.string.connect_stripe) { dialogInterface, _ ->
                navigateTo(R.id.action_newSessionTypeFragment_to_connectAccountFragment)
                dialogInterface.dismiss()
            }
            .setNeutralButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.create_session_type) { dialogInterface, _ ->
                createSessionType()
                dialogInterface.dismiss()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed here while the fragment can live on, so dropping the binding stops
        // it from keeping stale views.
        binding = null
    }
}
