/*
 * Shows one booking from the navigation arguments and lets the signed-in coach or client act on
 * it: cancel it, start a live session, request or record payment, pay, view its location, open the
 * other party's profile, or edit it from the menu. onCreate copies the event into the fields and
 * the view model. onViewCreated then wires the views against the booking field, and the view
 * model's LiveData states drive the progress bar, dialogs and navigation. An edited booking from
 * the saved state handle replaces both fields. The binding exists only between onCreateView and
 * onDestroyView, so every use is null-safe.
 */
package uk.co.torrevik.onexp.main.calendar

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import java.time.LocalDateTime
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentUpcomingBookingDetailBinding

class UpcomingBookingDetailFragment : Fragment() {

    private val viewModel: UpcomingBookingDetailViewModel by viewModels()
    private val args: UpcomingBookingDetailFragmentArgs by navArgs()
    private lateinit var booking: Booking
    private lateinit var event: EventList
    private var binding: FragmentUpcomingBookingDetailBinding? = null
    /**
     * This is the last Success already acted on. The identity check stops a LiveData that
     * redelivers the same Success to a new observer, such as after the view is recreated, from
     * opening the live stream twice.
     */
    private var handledStartBooking: UpcomingBookingDetailViewModel.StartBookingState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        event = args.event
        // The view model holds the same event; the options menu later reads its booking's
        // cancelled flag from there.
        viewModel.eventList.value = event
        // Without a booking there is nothing to show, so the fragment leaves; the early return
        // leaves booking uninitialised, so the view and menu set-up are skipped.
        booking = event.booking ?: run {
            findNavController().popBackStack()
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment returns it. Setting the lifecycle
        // owner lets LiveData used by the layout's binding expressions refresh the views.
        binding = FragmentUpcomingBookingDetailBinding.inflate(inflater, container, false)
        binding?.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewmodel = viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This matches the early return in onCreate: without a booking the fragment is already
        // leaving, so nothing is wired.
        if (!::booking.isInitialized) return
        observeBookingEditing()

        observeViewModelState()
        initCoachViews()

        initiateCancellationViews()
        initSessionPaymentViews()

        setupLocation()
    }

    private fun observeViewModelState() {
        // All three observers set the shared progress bar from their own state alone, so the
        // latest emission of any of them decides its visibility.
        viewModel.cancellationState.observe(viewLifecycleOwner) {
            binding?.progressBar.setVisibility(it is UpcomingBookingDetailViewModel.CancelBookingState.Loading)
            when (it) {
                is UpcomingBookingDetailViewModel.CancelBookingState.Success -> {
                    // A successful cancellation closes this screen.
                    findNavController().popBackStack()
                }
                is UpcomingBookingDetailViewModel.CancelBookingState.Error -> {
                    showErrorDialog(requireContext(), it.message) { /* do nothing */ }
                    viewModel.setDefaultCancellationState()
                }
                else -> {}
            }
        }

        viewModel.requestPaymentStatus.observe(viewLifecycleOwner) {
            binding?.progressBar.setVisibility(it is UpcomingBookingDetailViewModel.RequestPaymentState.Loading)
            when (it) {
                is UpcomingBookingDetailViewModel.RequestPaymentState.Success -> {
                    showToast("Request Sent !")
                }
                is UpcomingBookingDetailViewModel.RequestPaymentState.Error -> {
                    // A null message is shown as an empty string.
                    showErrorDialog(requireContext(), it.message ?: "") { /* do nothing */ }
                }
                else -> {}
            }
        }

        viewModel.markAsPaidStatus.observe(viewLifecycleOwner) {
            binding?.progressBar.setVisibility(it is UpcomingBookingDetailViewModel.MarkAsPaidStatus.Loading)
            when (it) {
                is UpcomingBookingDetailViewModel.MarkAsPaidStatus.Success -> {
                    // This hides the button the same way initCoachViews does for a booking that is
                    // already paid.
                    binding?.btnPaymentOptions?.hide()
                }
                is UpcomingBookingDetailViewModel.MarkAsPaidStatus.Error -> {
                    showErrorDialog(requireContext(), it.message ?: "") { /* do nothing */ }
                }
                else -> {}
            }
        }
    }

    private fun setupLocation() {
        // The local copy means the map listener keeps the booking as it was at set-up, even if an
        // edit later replaces the field.
        val booking = this.booking
        val address = booking.sessionType?.location?.address
        // Without an address the map icon is hidden, so its click handler below cannot fire.
        if (address != null) binding?.sessionAddressBody?.text = address
        else binding?.locationIcon.hide()

        binding?.locationIcon?.setOnClickListener {
            // The map picker gets only the coordinates, which may be null, with an empty name and
            // address, a null id and isViewOnly set to true.
            val bundle = bundleOf(
                "SessionLocation" to SessionLocation(
                    id = null,
                    name = "",
                    address = "",
                    longitude = booking.sessionType?.location?.longitude,
                    latitude = booking.sessionType?.location?.latitude
                ),
                "isViewOnly" to true
            )
            findNavController().navigate(
                R.id.action_bookingDetailFragment_to_mapPickerFragment,
                bundle
            )
        }
    }

    private fun initCoachViews() {
        // Listeners below capture this local copy, not the field, so they keep the booking as it
        // was at set-up.
        val booking = this.booking
        binding?.apply {
            // The card shows the other party. A coach sees the booking's user labelled as client;
            // anyone else sees the coach's name and logo.
            if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
                textUserType.text = getString(R.string.client)
                textCoachName.text = booking.user?.fullName
                booking.user?.image?.also {
                    Coil.imageLoader(imageCoach.context).enqueue(
                        ImageRequest.Builder(imageCoach.context).data(it).target(imageCoach).build()
                    )
                }

                // Coaches use the coach section instead of the client cancel button.
                btnClientCancelSession.hide()
                coachBookingSection.show()
                if (booking.paid)
                    binding?.btnPaymentOptions?.hide()
                // Joining only asks the view model; the result arrives through the
                // startBookingState observer below, which is registered only for coaches.
                btnJoinSession.setOnClickListener {
                    viewModel.startLiveSession()
                }
                coachCardView.setOnClickListener {
                    booking.user?.also {
                        findNavController().navigate(
                            UpcomingBookingDetailFragmentDirections
                                .actionBookingDetailFragmentToUserDetailFragment(it)
                        )
                    }
                }
                viewModel.startBookingState.observe(viewLifecycleOwner) {
                    binding?.progressBar.setVisibility(it == UpcomingBookingDetailViewModel.StartBookingState.Loading)
                    when (it) {
                        is UpcomingBookingDetailViewModel.StartBookingState.Success -> {
                            if (it !== handledStartBooking) {
                                handledStartBooking = it
                                findNavController().navigate(
                                    UpcomingBookingDetailFragmentDirections
                                        .actionBookingDetailFragmentToLiveStreamFragment(it.response)
                                )
                            }
                        }
                        is UpcomingBookingDetailViewModel.StartBookingState.Error -> {
                            // Any error here, including one with a null message, is shown as text.
                            showErrorDialog(requireContext(), it.message.toString())
                        }
                        else -> {}
                    }
                }
            } else {
                textCoachName.text = booking.coach?.name
                booking.coach?.displayLogo?.also {
                    Coil.imageLoader(imageCoach.context).enqueue(
                        ImageRequest.Builder(imageCoach.context).data(it).target(imageCoach).build()
                    )
                }
                coachCardView.setOnClickListener {
                    booking.coach?.also {
                        findNavController().navigate(
                            UpcomingBookingDetailFragmentDirections
                                .actionBookingDetailFragmentToCoachDetailFragment(it)
                        )
                    }
                }
            }

            // Cancel and join are shown only when the stored user id equals the booking's coach id
            // or user id.
            val isCoachUser = booking.coach?.id == OneXpApplication.sharedPrefs.userId
            val isClientUser = booking.user?.id == OneXpApplication.sharedPrefs.userId
            btnCancelSession.setVisibility(isCoachUser || isClientUser)
            btnJoinSession.setVisibility(isCoachUser || isClientUser)

            // onSelect is set before the sheet is shown. Each choice sends the booking id to the
            // view model, and the outcome comes back through requestPaymentStatus or
            // markAsPaidStatus.
            btnPaymentOptions?.setOnClickListener {
                val dialog = PaymentOptionsBottomSheetDialog()
                dialog.onSelect = {
                    when (it) {
                        PaymentOptionsBottomSheetDialog.ClickType.REQUEST_PAYMENT -> {
                            viewModel.requestPayment(booking.id)
                        }
                        PaymentOptionsBottomSheetDialog.ClickType.MARK_AS_PAID -> {
                            viewModel.markAsPaid(booking.id)
                        }
                        else -> {}
                    }
                }
                dialog.show(requireActivity().supportFragmentManager, "payment_options_sheet")
            }

            showAlternateTimeZoneText()
        }
    }

    private fun showAlternateTimeZoneText() {
        binding?.alternateTimeZoneTxt?.text = viewModel.getTimeZoneWarningText()
    }

    private fun initiateCancellationViews() {
        val listener = View.OnClickListener {
            // With no stored user type the click does nothing.
            val userType = OneXpApplication.sharedPrefs.userType ?: return@OnClickListener

            // The booking field is read at click time, so a booking returned by an edit is used.
            if (userType.isClient) showClientCancellationDialog(booking)
            else showCoachCancellationDialog(booking)
        }

        binding?.btnCancelSession?.setOnClickListener(listener)
        binding?.btnClientCancelSession?.setOnClickListener(listener)
    }

    /**
     * Clients see the booking's cancellation text. When canCancel is false there is no cancel
     * button and the negative button reads OK, so the dialog only informs.
     */
    private fun showClientCancellationDialog(booking: Booking) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(booking.cancellationText)
        builder.setTitle(R.string.cancel_booking_title)
        if (booking.canCancel) {
            builder.setPositiveButton(R.string.cancel_booking) { dialog, _ ->
                viewModel.cancelSession(booking.id)
                dialog.dismiss()
            }
        }
        builder.setNegativeButton(
            if (booking.canCancel) R.string.dont_cancel
            else R.string.ok
        ) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showCoachCancellationDialog(booking: Booking) {
        // A coach cancelling a paid booking is shown the refund message instead of the plain
        // question.
        val message = if (booking.paid) {
            R.string.coach_cancel_booking_client_refunded
        } else R.string.cancel_booking_question
        showConfirmDialog(requireContext(), 
            message, R.string.cancel_booking_title,
            R.string.cancel_booking_pos_btn, R.string.cancel_booking_neg_btn,
            posClickListener = {
                viewModel.cancelSession(booking.id)
            })
    }

    private fun initSessionPaymentViews() {
        // This reads the booking from the navigation arguments, not an edited one, and stops
        // unless a payment request exists whose status is failed or pending.
        val paymentRequest = args.event.booking?.paymentRequest ?: return

        if (!paymentRequest.statusIsFailed() && !paymentRequest.statusIsPending()) return

        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            // The pay button's visibility is set only for in-app payment, where it shows while the
            // booking is unpaid; otherwise the layout's visibility stays.
            if (args.event.booking?.sessionType?.inAppPayment == true)
                binding?.btnPay.setVisibility(!booking.paid)
            // The payment screen gets no request, and receives this payment request as
            // requestWithoutBooking.
            binding?.btnPay?.setOnClickListener {
                val action = UpcomingBookingDetailFragmentDirections
                    .actionBookingDetailFragmentToClientBookingPaymentDestination(
                        request = null, requestWithoutBooking = paymentRequest
                    )
                navigateTo(action)
            }
        }
    }

    private fun observeBookingEditing() {
        // A booking placed under editedBooking in this back stack entry's saved state handle
        // replaces the booking field, the event field and the view model's event.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Booking>(
            "editedBooking"
        )
            ?.observe(viewLifecycleOwner) {
                // A null value stored under the key throws here.
                booking = it!!
                event = event.copy(booking = booking)
                viewModel.eventList.value = event
                // Only the user's name and image are refreshed by hand; executePendingBindings
                // applies the layout's binding expressions at once instead of on the next frame.
                binding?.textCoachName?.text = booking.user?.fullName
                booking.user?.image?.also { image ->
                    binding?.imageCoach?.also { imageCoach ->
                        Coil.imageLoader(imageCoach.context).enqueue(
                            ImageRequest.Builder(imageCoach.context).data(image).target(imageCoach).build()
                        )
                    }
                }
                binding?.executePendingBindings()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped with the view.
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Without a booking no menu is inflated, matching onViewCreated.
        if (!::booking.isInitialized) return
        inflater.inflate(R.menu.edit_menu, menu)
        val isCoachUser = booking.coach?.id == OneXpApplication.sharedPrefs.userId
        // Edit is removed when the session has already started, the user is not a coach, the view
        // model's booking is cancelled, or the user is not this booking's coach. The start date
        // comes from the arguments, but the cancelled flag reflects any edit.
        if (args.event.startDate < LocalDateTime.now()
            || OneXpApplication.sharedPrefs.userType != UserType.COACH
            || viewModel.eventList.value?.booking?.cancelled == true || !isCoachUser
        ) {
            menu.removeItem(R.id.edit)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit) {
            // The event field is passed, so a second edit starts from the last edited booking.
            val action =
                UpcomingBookingDetailFragmentDirections.actionBookingDetailFragmentToEditBookingFragment(
                    event
                )
            navigateTo(action)
        }
        // True is returned for every item, so any selection counts as handled here.
        return true
    }
}
