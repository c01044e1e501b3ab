/*
 * Lets the user create a discount for one session. The fragment binds its layout to
 * CreateDiscountViewModel, hands it the session id from the navigation arguments, and feeds the
 * tab choice and the picked expiry date into the model's fields. The model's state LiveData drives
 * the feedback: success shows a dialog and pops back, each validation or creation error shows a
 * dialog that resets the model to Idle when clicked, and a missing session pops back with no
 * dialog. The binding exists only between onCreateView and onDestroyView, so every use goes
 * through safe calls.
 */
package uk.co.torrevik.onexp.main.session.discounts

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionDiscount
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.showSuccessDialog
import uk.co.torrevik.onexp.databinding.FragmentCreateDiscountBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CreateDiscountFragment: Hilt_CreateDiscountFragment() {
    /**
     * Set to null in onDestroyView so the fragment does not keep the old view tree while the
     * fragment itself lives on.
     */
    private var binding: FragmentCreateDiscountBinding? = null
    private val viewModel: CreateDiscountViewModel by viewModels()
    private val args: CreateDiscountFragmentArgs by navArgs()
    /**
     * Starts at the current date and keeps the last picked date, so reopening the picker starts
     * from the previous choice.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * The picker reports a 0-based month and Calendar.MONTH is also 0-based, so it is stored
     * unchanged. For example, month index 2 formats as "03" in the yyyy-MM-dd string.
     */
    private val listenerDate = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        viewModel.expiryDate.value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        // The text field shows exactly the string stored in the view model.
        binding?.editTextExpiry?.setText(viewModel.expiryDate.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateDiscountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // Flushes the binding at once, so the bound fields show the model's values before the
        // listeners below are attached.
        binding?.executePendingBindings()
        // Assigned on every view creation, so the model always has the id from the current
        // navigation arguments.
        viewModel.sessionId = args.sessionId
        initDiscountTypeTabs()
        observeVmState()
        openDatePickerDialog()
    }

    private fun observeVmState() {
        // Read once and used as the message for the three validation states; CreationError brings
        // its own message.
        val defaultError = getString(R.string.discount_creation_failed)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when(state) {
                is CreateDiscountViewModel.DiscountCreationState.Idle -> {
                    // do nothing
                }
                is CreateDiscountViewModel.DiscountCreationState.DiscountCreated -> {
                    showSuccessDialog(requireContext(), R.string.discountCreated)
                    findNavController().popBackStack()
                }
                is CreateDiscountViewModel.DiscountCreationState.CreationError -> {
                    // Clicking resets the state to Idle. Without this, LiveData would redeliver
                    // the same error to a new observer, for example after the view is recreated,
                    // and show the dialog again.
                    showErrorDialog(
                        requireContext(),
                        message = state.msg,
                        clickListener = { viewModel.setIdleState() }
                    )
                }
                CreateDiscountViewModel.DiscountCreationState.InvalidCode -> {
                    showErrorDialog(
                        requireContext(),
                        title = getString(R.string.pleaseProvideDiscountCode),
                        message = defaultError,
                        clickListener = { viewModel.setIdleState() }
                    )
                }
                CreateDiscountViewModel.DiscountCreationState.InvalidDiscountValue -> {
                    showErrorDialog(
                        requireContext(),
                        title = getString(R.string.pleaseProvideDiscountValue),
                        message = defaultError,
                        clickListener = { viewModel.setIdleState() }
                    )
                }
                CreateDiscountViewModel.DiscountCreationState.ExpiryDateEmpty -> {
                    showErrorDialog(
                        requireContext(),
                        title = getString(R.string.pleaseProvideExpiryDate),
                        message = defaultError,
                        clickListener = { viewModel.setIdleState() }
                    )
                }
                // The session is gone, so the fragment leaves without showing a dialog.
                CreateDiscountViewModel.DiscountCreationState.SessionNotFound -> {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun initDiscountTypeTabs() {
        // Tab 0 is Percentage and tab 1 is Amount; any type other than Amount selects tab 0.
        val selected = if (viewModel.discountType is SessionDiscount.DiscountType.Amount)
            1 else 0
        // The tab is selected before the listener is added, so this first selection does not write
        // back into the model.
        binding?.discountTabLayout?.selectTab(binding?.discountTabLayout?.getTabAt(selected))
        binding?.discountTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any other position leaves the discount type unchanged.
                when (tab?.position) {
                    0 -> {
                        viewModel.discountType = SessionDiscount.DiscountType.Percentage
                    }
                    1 -> {
                        viewModel.discountType = SessionDiscount.DiscountType.Amount
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })
    }

    private fun openDatePickerDialog() {
        // A new dialog is built on each tap, seeded from the calendar's current fields.
        binding?.editTextExpiry?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                listenerDate,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
