/*
 * Shows a paged list of monthly packages and, depending on the arguments and the stored user type,
 * lets a coach edit or activate packages, returns a picked package to the previous screen, or lets
 * a client pay for one with Stripe. onViewCreated passes the coach id to the view model, asks for
 * the first page, sets up the list and payment sheet, and then observes one state stream. Each
 * handled state updates the adapter, the empty view or the loading dialog. Most states then call
 * setIdleState, so the view model returns to Idle after each event.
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
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentMonthlyPackagesBinding
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.packages.MonthlyPackagesViewModel.MonthlyPackagesState
import androidx.fragment.app.Fragment

/**
 * A simple [Fragment] subclass.
 * Use the [MonthlyPackagesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class MonthlyPackagesFragment : Hilt_MonthlyPackagesFragment() {

    companion object {

        /**
         * Argument keys are private, so callers set them only through newInstance.
         */
        private const val ARG_IS_SELECTION_MODE = "isSelectionMode"
        private const val ARG_COACH_ID = "argCoachId"
        /**
         * Public key under which a picked package goes into the previous back stack entry's
         * savedStateHandle, where the calling screen reads it.
         */
        const val SELECTED_PACKAGE = "selectedPackage"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param isSelectionMode If true then it manages the click differently.
         * @param coachId Coach id from which packages will be displayed.
         * @return A new instance of fragment MonthlyPackagesFragment.
         */
        fun newInstance(isSelectionMode: Boolean, coachId: Int?) =
            MonthlyPackagesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_SELECTION_MODE, isSelectionMode)
                    // The coach id is stored only when it is non-null, so containsKey can later
                    // tell "no coach" apart from a real id.
                    coachId?.let {
                        putInt(ARG_COACH_ID, it)
                    }
                }
            }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why later code reaches views
     * through safe calls.
     */
    private var binding: FragmentMonthlyPackagesBinding? = null

    internal val viewModel: MonthlyPackagesViewModel by viewModels()

    /**
     * The adapter is created once per fragment instance and outlives view recreation; states swap
     * its packagesList wholesale.
     */
    private val packagesAdapter = CoachPackagesAdapter()

    /** Payment sheet and its loading dialog. */
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Both are assigned in initPaymentSheetAndDialog and must exist before the observer runs,
     * since the Idle branch dismisses the dialog.
     */
    private lateinit var paymentLoadingDialog: MaterialDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMonthlyPackagesBinding.inflate(inflater, container, false)

        // The `!!` cannot fail here because binding was assigned on the line before.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

    /**
     * The coach id is read only when its key is present, because Bundle.getInt returns 0 for a
     * missing key. It is set before the first fetch so that fetch can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init logic
        viewModel.selectedCoachId = arguments?.takeIf { it.containsKey(ARG_COACH_ID) }?.getInt(ARG_COACH_ID)
        // The first load passes true, while pagination in initRecycler passes false.
        viewModel.getMonthlyPackages(true)
        initRecycler()
        // This must run before observeState, because states such as Idle use the lateinit dialog.
        initPaymentSheetAndDialog()
        // Observe state
        observeState()
    }

    /**
     * Observe state and show the relevant UI elements.
     */
    private fun observeState() {
        // This is tied to viewLifecycleOwner, so it is removed with the view. LiveData replays its
        // latest value to a new observer, which is why one-shot states reset to Idle after use.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // show/hide progress bar
            binding?.progressBar?.visibility = if (state is MonthlyPackagesState.Loading)
                // Only Loading shows the progress bar; every other state hides it.
                View.VISIBLE else View.GONE

            when (state) {
                is MonthlyPackagesState.Failure -> {
                    // show error and set to idle
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                    // Resetting to Idle also dismisses the payment dialog if a Stripe fetch
                    // failed.
                    viewModel.setIdleState()
                }
                is MonthlyPackagesState.Loading -> {
                    // nothing happens
                }
                is MonthlyPackagesState.PackageActiveStatusChanged -> {
                    // update ui item
                    with(AndroidExtensions) { (this@MonthlyPackagesFragment).showToast(R.string.package_updated_successfully) }
                    val oldList = packagesAdapter.packagesList
                    // The position is looked up in the old list before the swap. For example, with
                    // old list [A, B, C] and B changed, row 1 is redrawn.
                    val changedPosition = oldList.indexOf(state.changedPackage)
                    packagesAdapter.packagesList = state.newList
                    packagesAdapter.notifyItemChanged(changedPosition)
                    viewModel.setIdleState()
                }
                is MonthlyPackagesState.PackagesRefreshed -> {
                    // update ui
                    binding?.emptyViewLayout?.root?.visibility = if (state.newList.isEmpty())
                        // The empty view is shown only when the refreshed list has no items.
                        View.VISIBLE else View.GONE
                    packagesAdapter.packagesList = state.newList
                    packagesAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }
                is MonthlyPackagesState.AdditionalPackagesLoaded -> {
                    // update ui
                    val previousSize = packagesAdapter.packagesList.size
                    packagesAdapter.packagesList = state.newList
                    // previousSize is read before the swap, so the new rows are appended after the
                    // old ones. For example, with 10 existing items and newItemsSize 10, rows 10
                    // to 19 are inserted.
                    packagesAdapter.notifyItemRangeInserted(previousSize, state.newItemsSize)
                    viewModel.setIdleState()
                }
                is MonthlyPackagesState.Idle -> {
                    // dismiss stripe loading dialog
                    paymentLoadingDialog.dismiss()
                }
                is MonthlyPackagesState.LoadingStripeData -> {
                    // show stripe dialog
                    paymentLoadingDialog.show()
                }
                is MonthlyPackagesState.StripeKeyLoaded -> {
                    // The sheet is presented first. The following Idle state then dismisses the
                    // loading dialog shown during LoadingStripeData.
                    presentPaymentSheet(state.key)
                    viewModel.setIdleState()
                }
            }
        }
    }

    /**
     * Present the stripe payment sheet.
     */
    private fun presentPaymentSheet(key: StripeKey) {
        // The publishable key from each fetched StripeKey is set before the sheet is shown.
        PaymentConfiguration.init(requireActivity(), key.publishableKey)
        // Present Payment Sheet
        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = getString(R.string.app_name),
            customer = PaymentSheet.CustomerConfiguration(
                id = key.customer,
                ephemeralKeySecret = key.ephemeralKey
            )
        )
        // The customer id and ephemeral key in the configuration link the payment intent to the
        // Stripe customer.
        paymentSheet.presentWithPaymentIntent(
            key.paymentIntent,
            configuration
        )
    }

    /**
     * Init recycler view.
     */
    private fun initRecycler() {
        binding?.apply {
            // empty view
            emptyViewLayout.txvEmpty.text = if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                // Coaches always get this text. Other users get "no coach selected" when no coach
                // id argument exists, and "no packages for coach" otherwise.
                getString(R.string.you_have_no_packages)
            } else if (arguments?.containsKey(ARG_COACH_ID) != true) {
                // no coach selected
                with(AndroidExtensions) { emptyViewLayout.root.show() }
                // Without a coach nothing can be listed, so the empty view is shown at once
                // instead of waiting for a refresh.
                getString(R.string.no_coach_selected)
            } else {
                // coach selected but no packages found
                getString(R.string.no_packages_for_coach)
            }

            // recycler
            recycler.apply {
                // The cast expects the layout to give the recycler a LinearLayoutManager; any
                // other manager throws ClassCastException.
                val linearLayoutManager = layoutManager as LinearLayoutManager
                // add pagination - scroll listener
                addOnScrollListener(object :
                    EndlessRecyclerViewScrollListener(linearLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        // page and totalItemsCount are ignored, and each scroll-triggered load
                        // calls getMonthlyPackages(false).
                        viewModel.getMonthlyPackages(false)
                    }
                })
                // add adapter
                adapter = packagesAdapter
            }
        }

        // Selection mode takes priority over user type for clicks. The activation button shows
        // only for coaches whose selection-mode argument is false, and it sends the package id to
        // updateMonthlyPackage.
        packagesAdapter.apply {
            // on item click
            setOnClickListener {
                if (arguments?.getBoolean(ARG_IS_SELECTION_MODE) == true) {
                    findNavController().apply {
                        // The package is handed back through the previous entry's savedStateHandle
                        // before popping, so the caller finds it when it resumes.
                        previousBackStackEntry?.savedStateHandle?.set(SELECTED_PACKAGE, it)
                        popBackStack()
                    }
                    return@setOnClickListener
                } else if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
                    // client, so can purchase
                    viewModel.getStripeDataForMonthlyPackage(
                        it.id ?: return@setOnClickListener
                    )
                    // A client tapping a package with a null id gets no effect. Only users who are
                    // neither in selection mode nor clients reach the create/edit navigation
                    // below.
                    return@setOnClickListener
                }
                // a coach goes to the create/edit page
                with(AndroidExtensions) { (this@MonthlyPackagesFragment).navigateTo(PackagesParentFragmentDirections
                        .actionPackagesParentFragmentToCreatePackageFragment(
                            false, it
                        )) }
            }
            // activation button
            showActivationBtn =
                OneXpApplication.sharedPrefs.userType == UserType.COACH
                        && arguments?.getBoolean(ARG_IS_SELECTION_MODE) == false
            // on activation click
            setOnActiveClick {
                // handle active status
                it.id?.let { it1 -> viewModel.updateMonthlyPackage(it1) }
            }
        }
    }

    /**
     * Init payment sheet and dialog.
     */
    private fun initPaymentSheetAndDialog() {
        // The sheet is built in onViewCreated with the fragment as host; its callback handles the
        // result of every presentation.
        paymentSheet =
            PaymentSheet(this, PaymentSheetResultCallback {
                when (it) {
                    is PaymentSheetResult.Canceled -> {
                        Timber.d("Payment canceled")
                    }
                    is PaymentSheetResult.Failed -> {
                        Timber.d("Payment error: ${it.error}")
                    }
                    is PaymentSheetResult.Completed -> {
                        // show success and go back to the main screen
                        with(AndroidExtensions) { this@MonthlyPackagesFragment.showToast(R.string.payment_successful) }
                        // Only a completed payment leaves this screen; cancel and failure are just
                        // logged.
                        goToMainScreen()
                    }
                }
            })

        paymentLoadingDialog = MaterialDialog(requireActivity()).apply {
            title(R.string.loading_payment_data)
            message(R.string.please_wait)
            // The dialog cannot be dismissed by the user; it closes only when the state returns to
            // Idle.
            cancelable(false)
            // Binding the dialog to viewLifecycleOwner lets it close along with the view.
            lifecycleOwner(viewLifecycleOwner)
        }
    }

    /**
     * Restart application and go to main screen.
     */
    private fun goToMainScreen() {
        startActivity(Intent(context, MainActivity::class.java))
        // MainActivity is started before finishAffinity, which finishes this activity and those
        // below it in the task, so the app reopens on the main screen.
        requireActivity().finishAffinity()
    }
}
