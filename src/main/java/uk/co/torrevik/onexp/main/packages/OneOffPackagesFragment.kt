/*
 * Shows a paged list of one-off coaching packages and lets the user act on them according to role
 * and mode. onViewCreated stores the coach id on the view model, requests packages, wires up the
 * recycler and payment sheet, and then observes the view model's state LiveData, where most
 * handled states update the adapter or UI and reset the view model to Idle. In selection mode a
 * tap returns the package to the previous back-stack entry. Otherwise a client's tap requests
 * Stripe data, which arrives as StripeKeyLoaded and opens the PaymentSheet, while anyone else's
 * tap opens the package editor. A completed payment restarts MainActivity.
 */
package uk.co.torrevik.onexp.main.packages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentOneoffPackagesBinding
import uk.co.torrevik.onexp.main.MainActivity
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class OneOffPackagesFragment : Hilt_OneOffPackagesFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing while no view exists.
     */
    private var binding: FragmentOneoffPackagesBinding? = null
    private val viewModel: OneOffPackagesViewModel by viewModels()

    private val packagesAdapter = CoachPackagesAdapter()
    /**
     * Assigned in initPaymentSheetAndDialog; the Idle and LoadingStripeData states use it, so it
     * must be assigned before observeState runs.
     */
    private lateinit var paymentLoadingDialog: MaterialDialog

    private lateinit var paymentSheet: PaymentSheet

    companion object {

        /**
         * Key under which the tapped package is put in the previous back-stack entry's
         * savedStateHandle in selection mode.
         */
        const val SELECTED_PACKAGE = "selectedPackage"

        private const val ARG_IS_SELECTION_MODE = "isSelectionMode"
        private const val ARG_COACH_ID = "argCoachId"

        fun newInstance(
            isSelectionMode: Boolean,
            coachId: Int?
        ): OneOffPackagesFragment {
            val fragment = OneOffPackagesFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_SELECTION_MODE, isSelectionMode)
            // The coach id is stored only when it is non-null, so a missing key means no coach was
            // chosen, and readers test containsKey.
            coachId?.let { args.putInt(ARG_COACH_ID, it) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOneoffPackagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // takeIf gives null when no coach id was passed, rather than the 0 that getInt returns for
        // a missing key.
        viewModel.selectedCoachId = arguments?.takeIf { it.containsKey(ARG_COACH_ID) }?.getInt(ARG_COACH_ID)
        // Requested before observeState subscribes; LiveData still hands the latest state to the
        // observer once it is attached.
        viewModel.getOneOffPackages(true)
        initRecycler()
        // Must come before observeState, because observed states touch the lateinit dialog and
        // would throw if it were not yet assigned.
        initPaymentSheetAndDialog()
        observeState()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.visibility = if (state == OneOffPackagesViewModel.OneOffPackagesState.Loading) View.VISIBLE else View.GONE
            when (state) {
                is OneOffPackagesViewModel.OneOffPackagesState.Failure -> {
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                    // Resetting to Idle stops LiveData from replaying the same failure, and its
                    // toast, when a new view observes again.
                    viewModel.setIdleState()
                }
                is OneOffPackagesViewModel.OneOffPackagesState.Loading -> {
                    //show Loading, handled above
                }
                is OneOffPackagesViewModel.OneOffPackagesState.PackageActiveStatusChanged -> {
                    showToast(R.string.package_updated_successfully)
                    val currentList = packagesAdapter.packagesList
                    // The position is looked up in the old list before it is replaced. For
                    // example, if the changed package was at index 3, row 3 is rebound with the
                    // new list's item.
                    val position = currentList.indexOf(state.changedPackage)
                    packagesAdapter.packagesList = state.newList
                    packagesAdapter.notifyItemChanged(position)
                    viewModel.setIdleState()
                }
                is OneOffPackagesViewModel.OneOffPackagesState.PackagesRefreshed -> {
                    // The empty view appears only when the refreshed list has no items.
                    binding?.emptyViewLayout?.root?.visibility = if (state.newList.isEmpty()) View.VISIBLE else View.GONE
                    packagesAdapter.packagesList = state.newList
                    packagesAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }
                is OneOffPackagesViewModel.OneOffPackagesState.AdditionalPackagesLoaded -> {
                    // The old size is read before the list is swapped so that the insertion starts
                    // at the first new row. With 20 old items and newItemsSize 10, rows 20 to 29
                    // are inserted.
                    val oldListSize = packagesAdapter.packagesList.size
                    packagesAdapter.packagesList = state.newList
                    packagesAdapter.notifyItemRangeInserted(oldListSize, state.newItemsSize)
                    viewModel.setIdleState()
                }
                is OneOffPackagesViewModel.OneOffPackagesState.Idle -> {
                    // Every handler that ends by calling setIdleState lands here, so the payment
                    // dialog closes after StripeKeyLoaded or Failure.
                    paymentLoadingDialog.dismiss()
                }
                is OneOffPackagesViewModel.OneOffPackagesState.LoadingStripeData -> {
                    paymentLoadingDialog.show()
                }
                is OneOffPackagesViewModel.OneOffPackagesState.StripeKeyLoaded -> {
                    presentPaymentSheet(state.key)
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun presentPaymentSheet(key: StripeKey) {
        // The publishable key from the fetched StripeKey is set up just before the sheet is
        // presented.
        PaymentConfiguration.init(requireActivity(), key.publishableKey)
        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = getString(R.string.app_name),
            customer = PaymentSheet.CustomerConfiguration(
                id = key.customer,
                ephemeralKeySecret = key.ephemeralKey
            )
        )
        paymentSheet.presentWithPaymentIntent(
            key.paymentIntent, configuration
        )
    }

    private fun initRecycler() {
        // Coaches get the no-packages text. Other users get no-coach-selected when no coach id
        // argument exists, and in that case the empty view is shown at once, before any data
        // arrives.
        binding?.emptyViewLayout?.txvEmpty?.text = if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            getString(R.string.you_have_no_packages)
        } else {
            if (arguments?.containsKey(ARG_COACH_ID) != true) {
                binding?.emptyViewLayout?.root?.show()
                getString(R.string.no_coach_selected)
            } else {
                getString(R.string.no_packages_for_coach)
            }
        }
        binding?.recycler?.apply {
            // The layout manager comes from the layout; this cast throws if it is not a
            // LinearLayoutManager.
            val mLayoutManager = layoutManager as LinearLayoutManager
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(mLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    viewModel.getOneOffPackages(false)
                }
            })
            adapter = packagesAdapter
        }
        packagesAdapter.setOnClickListener {
            // Selection mode is checked before the user's role, so in this mode a tap only hands
            // the package back.
            if (arguments?.getBoolean(ARG_IS_SELECTION_MODE) == true) {
                findNavController().apply {
                    previousBackStackEntry?.savedStateHandle?.set(SELECTED_PACKAGE, it)
                    popBackStack()
                }
                return@setOnClickListener
            } else {
                if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
                    // A package without an id ends the click without sending any request.
                    viewModel.getStripeDataForOneOffPackage(it.id ?: return@setOnClickListener)
                    // A client buys the package; only a coach goes on to edit it.
                    return@setOnClickListener
                }

            }
            // Reached only outside selection mode by users who are not clients.
            val action = PackagesParentFragmentDirections.actionPackagesParentFragmentToCreatePackageFragment(true, it)
            navigateTo(action)
        }
        // getBoolean returns false for a missing key, so the button also shows for coaches when no
        // selection flag was passed.
        packagesAdapter.showActivationBtn = OneXpApplication.sharedPrefs.userType == UserType.COACH && arguments?.getBoolean(ARG_IS_SELECTION_MODE) == false
        packagesAdapter.setOnActiveClick {
            // Packages with a null id are ignored.
            it.id?.let { id ->
                viewModel.updateOneOffPackage(id)
            }
        }
    }

    private fun initPaymentSheetAndDialog() {
        // Payment outcomes come back through onPaymentSheetResult.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        paymentLoadingDialog = MaterialDialog(requireActivity()).apply {
            title(R.string.loading_payment_data)
            message(R.string.please_wait)
            // The dialog cannot be dismissed by the user; only the Idle state closes it, and
            // lifecycleOwner binds it to the view's lifecycle.
            cancelable(false)
            lifecycleOwner(viewLifecycleOwner)
        }
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                // Cancellation and failure are only logged, so the user stays on the list.
                Timber.d("Payment canceled")
            }
            is PaymentSheetResult.Failed -> {
                Timber.d("Payment error: ${paymentSheetResult.error}")
            }
            is PaymentSheetResult.Completed -> {
                showToast(R.string.payment_successful)
                goToMainScreen()
            }
        }
    }

    private fun goToMainScreen() {
        startActivity(Intent(context, MainActivity::class.java))
        // finishAffinity closes this activity and those below it in the task, leaving the newly
        // started MainActivity.
        requireActivity().finishAffinity()
    }
}
