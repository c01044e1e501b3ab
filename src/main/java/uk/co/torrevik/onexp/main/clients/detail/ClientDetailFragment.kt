/*
 * Shows one client's profile and lets the coach act on it: call, message, invite, edit contact
 * details, and share media. The client passed in the navigation arguments fills the title and data
 * binding at once; the view model is then asked to load details and lists. LiveData observers fill
 * each RecyclerView and toggle its empty-state label, and each new client value rechecks the email
 * and phone field visibility against the coach connection. Gallery and document picks return
 * through one activity-result launcher that sorts files by MIME type or URI text. Media sharing
 * reports progress and errors back through shareMediaState, which opens dialogs.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.toLocalDateTime
import uk.co.torrevik.onexp.core.widgets.CommonDialog
import uk.co.torrevik.onexp.databinding.FragmentClientDetailBinding
import uk.co.torrevik.onexp.main.chat.SharedMediaAdapter
import uk.co.torrevik.onexp.main.clients.ClientBookingsAdapter
import uk.co.torrevik.onexp.main.media.AddExistingMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.media.OnMediaClickListener
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.media.util.addDocument
import uk.co.torrevik.onexp.main.media.util.addMediaFromGallery
import uk.co.torrevik.onexp.main.media.util.handleDocument
import uk.co.torrevik.onexp.main.media.util.handleImage
import uk.co.torrevik.onexp.main.media.util.handleVideo
import uk.co.torrevik.onexp.main.session.ClientSessionBalancesAdapter

@AndroidEntryPoint(Fragment::class)
class ClientDetailFragment : Hilt_ClientDetailFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses a safe call, so
     * observers, coroutines or clicks that run after the view is gone touch nothing.
     */
    private var binding: FragmentClientDetailBinding? = null
    internal val viewModel: ClientDetailViewModel by viewModels()
    internal val args: ClientDetailFragmentArgs by navArgs()

    companion object {
        // Fragment tag for the existing-media bottom sheet, which is shown in the activity's
        // fragment manager rather than this fragment's child manager.
        const val EXISTING_MEDIA_TAG = "existingMedia"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the deprecated onCreateOptionsMenu and onOptionsItemSelected callbacks
        // below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientDetailBinding.inflate(inflater, container, false)

        val client = args.client

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity. The
        // action bar itself may be absent, hence the safe call.
        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
        // Uses firstName when fullName is null. observeClientDetails later overwrites this with
        // the view model's copy of the client.
        supportActionBar?.title = client.fullName ?: client.firstName

        binding?.client = client

        // These two listeners use the argument client, but setOnClickListeners in onViewCreated
        // replaces both with versions that read viewModel.client. The argument client therefore
        // only applies before onViewCreated runs.
        binding?.btnCamera?.setOnClickListener { onCameraClicked(client) }
        binding?.btnContact?.setOnClickListener { onContactClicked(client) }

        binding?.btnHealth?.setOnClickListener { goToClientHealthDetailsScreen() }

        // Called on every view creation, including a return from the back stack, so any guard
        // against repeat loading must live in the view model.
        viewModel.fetchClientDataIfNotFetchedYet(args.client)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requests every list again each time the view is created. The observers registered just
        // below receive whatever each LiveData already holds as well as later results.
        getClientDetailList(args.client.id)

        Timber.d("Client is ${args.client}")

        observeClientDetails()
        observeClientMedia()
        observeClientBooking()
        observeClientSessionBalances()
        observeClientDiscounts()
        observeClientSubscriptions()
        observeHealthDataAvailability()
        observeForShareMediaState()

        setOnClickListeners()
    }

    private fun observeClientDetails() {
        viewModel.client.observe(viewLifecycleOwner) {
            // A null client is ignored, so the argument-based title and binding stay in place
            // until a real value arrives.
            val user = it ?: return@observe

            val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
            supportActionBar?.title = user.fullName ?: user.firstName

            binding?.client = user

            // Both helpers read binding.client, so they must run after it is assigned on the line
            // above.
            manageEmailFieldsVisibility()
            managePhoneNumberFieldsVisibility()
        }
    }

    private fun observeClientMedia() {
        // One adapter per observe call. It is reattached to the RecyclerView on every emission so
        // the new list is shown.
        val adapter = SharedMediaAdapter()

        viewModel.sharedMediaList.observe(viewLifecycleOwner) { mediaList ->
            binding?.textNoSharedMedia.setVisibility(mediaList.isNullOrEmpty())

            adapter.mediaList = mediaList!!
            binding?.sharedMediaRecyclerView?.adapter = adapter
        }

        adapter.setOnClickListener {
            // A case-insensitive match, so "Video" or "VIDEO" also opens the markup activity with
            // the file string. Any other type, including null, goes to the document viewer with
            // the whole media item.
            if (it.type.equals("video", true)) {
                openMarkupActivity(it.file)
            } else {
                navigateTo(
                    ClientDetailFragmentDirections
                        .actionClientDetailFragmentToViewDocumentFragment(it)
                )
            }
        }
    }

    /**
     * The activity receives two extras: a boolean under "video" set to true and the file location
     * under "uri".
     */
    private fun openMarkupActivity(uri: String) {
        val intent = Intent(requireContext(), MediaMarkupActivity::class.java)
        intent.putExtra("video", true)
        intent.putExtra("uri", uri)
        startActivity(intent)
    }

    private fun observeClientBooking() {
        val adapter = ClientBookingsAdapter()

        viewModel.bookingList.observe(viewLifecycleOwner) { bookingList ->
            binding?.textNoBooking.setVisibility(bookingList.isNullOrEmpty())

            adapter.bookingList = bookingList!!
            binding?.userSessionsRecyclerView?.adapter = adapter
        }

        adapter.setOnItemClickListener {
            // The booking detail screen takes an EventList, so the booking is wrapped with its
            // start date converted to a local date-time and the kind string "booking".
            val booking =
                EventList(it.startDate.toLocalDateTime(), "booking", null, it)
            findNavController().navigate(
                ClientDetailFragmentDirections.actionClientDetailFragmentToBookingDetailFragment(
                    booking
                )
            )
        }
    }

    private fun observeClientSessionBalances() {
        val adapter = ClientSessionBalancesAdapter()

        viewModel.sessionBalancesList.observe(viewLifecycleOwner) { balanceList ->
            binding?.textNoBalances.setVisibility(balanceList.isNullOrEmpty())

            adapter.sessionBalanceList = balanceList!!
            binding?.sessionBalancesRecyclerView?.adapter = adapter
        }

        adapter.setOnItemClickListener {
            navigateTo(
                ClientDetailFragmentDirections
                    .actionClientDetailFragmentToSessionHistoryFragment(it)
            )
        }
    }

    private fun observeClientDiscounts() {
        // For client accounts only the headers are hidden. No observer or adapter is set up, so
        // the discount list is never filled on that path.
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            binding?.textDiscounts?.hide()
            binding?.textSeeAllDiscounts?.hide()
        } else {
            val adapter = ClientDiscountsAdapter()

            viewModel.discountList.observe(viewLifecycleOwner) { discountList ->
                binding?.textNoDiscounts.setVisibility(discountList.isNullOrEmpty())

                adapter.discountList = discountList!!
                binding?.discountsRecyclerView?.adapter = adapter
            }

            // Tapping a discount opens the create-discounts screen with both the client and that
            // discount.
            adapter.setOnItemClickListener {
                findNavController().navigate(
                    ClientDetailFragmentDirections.actionClientDetailFragmentToClientCreateDiscountsFragment(
                        args.client,
                        it
                    )
                )
            }
        }
    }

    private fun observeClientSubscriptions() {
        // Same user-type split as discounts: client accounts never observe subscriptions.
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            binding?.textSubscriptions?.hide()
            binding?.textSeeAllSubscriptions?.hide()
        } else {
            val adapter = ClientSubscriptionsAdapter()
            adapter.swipeDisabled = false

            viewModel.subscriptions.observe(viewLifecycleOwner) { subscriptions ->
                binding?.textNoSubscriptions.setVisibility(subscriptions.isNullOrEmpty())

                adapter.subscriptionsList = subscriptions!!
                binding?.SubscriptionsRecyclerView?.adapter = adapter
            }

            adapter.onClick = { }
        }
    }

    private fun observeHealthDataAvailability() {
        viewModel.hasHealthData.observe(viewLifecycleOwner) {
            // Comparing with true treats a null value as no health data, which hides the health
            // button.
            binding?.btnHealth?.setVisibility(it == true)
        }
    }

    private fun observeForShareMediaState() {
        viewModel.shareMediaState.observe(viewLifecycleOwner) {
            // Loading opens a new CommonDialog on every Loading emission, Error shows an alert
            // with the response message, and every other state is ignored.
            when (it) {
                is NetworkResponse.Loading -> {
                    CommonDialog(
                        requireActivity(),
                        R.drawable.ic_save_yellow,
                        R.string.media_uploading_title,
                        R.string.loading_media_message
                    ).showDialog()
                }

                is NetworkResponse.Error -> {
                    val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                    alertDialogBuilder.setTitle(getString(R.string.error))
                    alertDialogBuilder.setMessage(it.message)
                    alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                    }
                    alertDialogBuilder.show()
                }

                else -> {}
            }
        }
    }

    private fun manageEmailFieldsVisibility() {
        // The coroutine waits until the fragment is STARTED and rereads the binding at that point.
        // The connection check runs inside the coroutine before the visibility is set.
        lifecycleScope.launchWhenStarted {
            val binding = this@ClientDetailFragment.binding ?: return@launchWhenStarted
            val isConnected = viewModel.clientIsConnectedToCurrentCoach()

            // The edit-email icon appears only when the client has no email and is connected to
            // the current coach. For example, an existing email hides it even for a connected
            // coach.
            binding.editEmailImg.setVisibility(binding.client?.email.isNullOrEmpty() && isConnected)
        }
    }

    private fun managePhoneNumberFieldsVisibility() {
        lifecycleScope.launchWhenStarted {
            val binding = this@ClientDetailFragment.binding ?: return@launchWhenStarted
            // The phone row and its title first follow only whether a number exists. This is
            // applied before the connection check, which may take time.
            binding.userPhone.setVisibility(binding.client?.phoneNumber != null)
            binding.userPhoneTitle.setVisibility(binding.client?.phoneNumber != null)

            val isConnected = viewModel.clientIsConnectedToCurrentCoach()

            // After the check the title is shown if there is a number or the coach is connected,
            // so a connected coach sees the title with an empty row. The edit icon depends on the
            // connection alone.
            binding.userPhoneTitle.setVisibility(binding.client?.phoneNumber != null || isConnected)
            binding.editPhoneImg.setVisibility(isConnected)
        }
    }

    private fun setOnClickListeners() {
        binding?.userPhone?.setOnClickListener {
            showPhoneNumberClickPopupMenu()
        }
        binding?.textSeeAllMedia?.setOnClickListener {
            navigateTo(
                ClientDetailFragmentDirections
                    .actionClientDetailFragmentToClientSharedMediaFragment(args.client.id)
            )
        }
        binding?.textSeeAllDiscounts?.setOnClickListener {
            navigateTo(
                ClientDetailFragmentDirections
                    .actionClientDetailFragmentToClientDiscountsFragment(args.client)
            )
        }
        binding?.textSeeAllSubscriptions?.setOnClickListener {
            navigateTo(
                ClientDetailFragmentDirections
                    .actionClientDetailFragmentToClientsSubscriptionsFragment(args.client)
            )
        }
        binding?.textSeeAllBalances?.setOnClickListener {
            navigateTo(
                ClientDetailFragmentDirections
                    .actionClientDetailFragmentToCoachClientSessionBalanceFragment(
                        args.client
                    )
            )
        }
        binding?.textSeeAll?.setOnClickListener {
            navigateTo(
                ClientDetailFragmentDirections
                    .actionClientDetailFragmentToClientBookingFragment(
                        args.client.id
                    )
            )
        }
        binding?.editEmailImg?.setOnClickListener {
            showEmailEditDialog()
        }
        binding?.editPhoneImg?.setOnClickListener {
            showPhoneNumberEditDialog()
        }
        // Replaces the listeners set in onCreateView. A tap now uses the latest client from the
        // view model and does nothing while that value is null.
        binding?.btnCamera?.setOnClickListener {
            viewModel.client.value?.let { it1 -> onCameraClicked(it1) }
        }
        binding?.btnContact?.setOnClickListener {
            viewModel.client.value?.let { it1 -> onContactClicked(it1) }
        }
    }

    private fun showEmailEditDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.edit_client_email)
            // Ties the dialog to the view lifecycle, so the material-dialogs lifecycle extension
            // dismisses it when the view is destroyed.
            lifecycleOwner(viewLifecycleOwner)

            // allowEmpty lets Save run with a blank field, so an empty string can reach
            // updateClientEmail.
            val emailInput = input(
                hintRes = R.string.new_email,
                prefill = viewModel.client.value?.email,
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                allowEmpty = true
            )

            positiveButton(R.string.save) {
                // The update is a coroutine on the fragment's lifecycleScope, started once the
                // fragment is at least STARTED. The input text is read when the coroutine runs.
                lifecycleScope.launchWhenStarted {
                    viewModel.updateClientEmail(emailInput.getInputField().text.toString())
                }
            }
            negativeButton(R.string.cancel)
        }
    }

    private fun showPhoneNumberEditDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.edit_client_phone_number)
            lifecycleOwner(viewLifecycleOwner)

            // Same pattern as the email dialog: prefilled with the current number, phone keyboard,
            // and blank input allowed.
            val phoneInput = input(
                hintRes = R.string.new_phone_number,
                prefill = viewModel.client.value?.phoneNumber,
                inputType = InputType.TYPE_CLASS_PHONE,
                allowEmpty = true
            )

            positiveButton(R.string.save) {
                lifecycleScope.launchWhenStarted {
                    viewModel.updateClientPhoneNumber(phoneInput.getInputField().text.toString())
                }
            }
            negativeButton(R.string.cancel)
        }
    }

    private fun showPhoneNumberClickPopupMenu() {
        val context = requireContext()

        // The menu is anchored to the phone view. If the binding is already cleared, no popup
        // appears.
        binding?.userPhone?.let { phoneView ->
            val popup = PopupMenu(context, phoneView)

            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.client_profile_phone_options, popup.menu)
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.call_option -> {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + viewModel.client.value?.phoneNumber)
                        startActivity(intent)
                    }
                    R.id.copy_option -> {
                        // getSystemService may return null. Then the clip is not set, but the
                        // copied toast on the following line still shows.
                        val clipboard = ContextCompat.getSystemService(
                            requireContext(),
                            ClipboardManager::class.java
                        )
                        // The number is placed on the clipboard as plain text under the label
                        // "OneXp".
                        val clip = ClipData.newPlainText(
                            "OneXp",
                            viewModel.client.value?.phoneNumber
                        )
                        clipboard?.setPrimaryClip(clip)
                        showToast(R.string.phone_number_copied)
                    }
                    R.id.send_sms_option -> {
                        val smsIntent = Intent(Intent.ACTION_SENDTO)
                        // The smsto scheme with ACTION_SENDTO opens a messaging app addressed to
                        // the number.
                        smsIntent.data = Uri.parse("smsto:${viewModel.client.value?.phoneNumber}")
                        startActivity(smsIntent)
                    }
                }
                // Returns false for every item, reporting the click as not consumed to the popup
                // menu.
                false
            }
            popup.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.client_detail_menu, menu)

        // The menu helper gets this fragment and runs only after the fragment reaches STARTED, not
        // during menu creation itself.
        lifecycleScope.launchWhenStarted {
            menu.setCallMenuItemVisibility(this@ClientDetailFragment)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.callMenuBtn -> {
                showCallingDialog()
            }
            R.id.chat -> {
                // Without a conversation the item is consumed and nothing else happens
                val conversationId = viewModel.conversationId.value ?: return true

                findNavController().navigate(
                    ClientDetailFragmentDirections.actionClientDetailFragmentToPrivateMessageFragment(
                        conversationId
                    )
                )
            }
            R.id.passwordInvite -> {
                // sendInviteToClient yields a message or null. Null becomes the generic
                // failed-invite string, so a toast always appears.
                lifecycleScope.launchWhenCreated {
                    val responseString = viewModel.sendInviteToClient()
                        ?: getString(R.string.send_invite_failed)

                    showToast(responseString)
                }
            }
        }

        // Handled items still return the superclass result. Only chat without a conversation
        // returns true early.
        return super.onOptionsItemSelected(item)
    }

    private fun showCallingDialog() {
        val callOptions = arrayOf(
            getString(R.string.video_call),
            getString(R.string.voice_call),
            getString(R.string.cancel)
        )

        // Without a loaded client no dialog opens, because the title needs the client's name.
        val client = viewModel.client.value ?: return

        AlertDialog.Builder(requireContext()).apply {
            setTitle(client.fullName ?: client.firstName)
            // Index 0 starts a video call and index 1 a voice call. Index 2, cancel, only
            // dismisses the dialog.
            setItems(callOptions) { dialog, i ->
                when (i) {
                    0 -> goToCallingScreen(isVideoCall = true)
                    1 -> goToCallingScreen(isVideoCall = false)
                }

                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * The call uses the argument client's id, not the view model copy, with the other arguments
     * fixed except the video flag.
     */
    private fun goToCallingScreen(isVideoCall: Boolean) {
        navigateTo(
            ClientDetailFragmentDirections.actionClientDetailFragmentToCallingFragment(
                args.client.id,
                false,
                isVideoCall,
                null
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment, which may outlive its view on the back stack,
        // does not keep the old views.
        binding = null
    }

    /**
     * Health data is requested without the id. The six other calls all use the id from the
     * navigation arguments.
     */
    private fun getClientDetailList(id: Int) {
        viewModel.getClientHealthData()
        viewModel.getBookings(id)
        viewModel.getSharedMedia(id)
        viewModel.getSessionBalances(id)
        viewModel.getClientDiscount(id)
        viewModel.getClientSubscriptions(id)
        viewModel.getConversationID(id)
    }

    private fun onCameraClicked(client: UserRead) {
        handleMediaFromCamera(client)
    }

    private fun onContactClicked(client: UserRead) {
        // Indices 0 to 3 map to library, camera, uploads and documents. Any other index does
        // nothing.
        val options = resources.getStringArray(R.array.pick_media_source_options)
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.pick_media_source_title))
            setItems(options) { _, i ->
                when (i) {
                    0 -> handleMediaFromLibrary(client)
                    1 -> handleMediaFromCamera(client)
                    2 -> handleMediaFromUploads(client)
                    3 -> handleMediaFromDocuments(client)
                }
            }
            show()
        }
    }

    private fun goToClientHealthDetailsScreen() {
        // Uses the view model's client. If it has not loaded yet, the tap does nothing.
        viewModel.client.value?.let { client ->
            navigateTo(
                ClientDetailFragmentDirections.actionClientDetailFragmentToClientHealthProfileFragment(client)
            )
        }
    }

    /**
     * Registered as a property initializer because AndroidX only allows activity-result
     * registration before the fragment reaches CREATED. Both gallery and document picks return
     * here.
     */
    private val startForMediaResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data!!

                    Timber.d("fire uri $fileUri")

                    val mimeType = if (ContentResolver.SCHEME_CONTENT == fileUri.scheme) {
                        context?.contentResolver?.getType(fileUri)
                    } else {
                        val finalUri = fileUri.toString()
                        val fileExtension =
                            MimeTypeMap.getFileExtensionFromUrl(finalUri).lowercase()
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                    }

                    Timber.d("mime type $mimeType")

                    // Checks run in order: image, then video, then document. Each also matches on
                    // the URI text when the MIME type is missing, so a null type with "video" in
                    // the URI goes to handleVideo. An "image/..." type wins even if the URI
                    // contains "video".
                    when {
                        (mimeType != null && mimeType.contains("image")) ||
                                fileUri.toString().contains("image") -> {
                            handleImage(
                                fileUri,
                                ImageShareCallback(this),
                                ImageResultErrorLogger
                            )
                        }
                        (mimeType != null && mimeType.contains("video")) ||
                                fileUri.toString().contains("video") -> {
                            handleVideo(
                                fileUri,
                                VideoShareCallback(this),
                                VideoResultErrorLogger
                            )
                        }
                        // Documents are recognised only by the word "document" in the URI, not by
                        // MIME type.
                        fileUri.toString().contains("document") -> {
                            handleDocument(
                                fileUri,
                                DocumentShareCallback(this),
                                DocumentResultErrorLogger
                            )
                        }
                        else -> {
                            Timber.d("Not sure what to do with this file")
                        }
                    }
                }
                // Error results from the picker show ImagePicker's own error text. Any other code,
                // such as cancel, is only logged.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Timber.d("Task cancelled")
                }
            }
        }

    private fun handleMediaFromDocuments(client: UserRead) {
        addDocument(startForMediaResult)
    }

    private fun handleMediaFromUploads(client: UserRead) {
        val addExistingMediaBottomSheetDialog = AddExistingMediaBottomSheetDialog()
        addExistingMediaBottomSheetDialog.listener = object : OnMediaClickListener {
            override fun onClick(media: Media, position: Int) {
                // Null file, thumbnail and type from the picked media become empty strings, since
                // MediaUploadResponse takes them as non-null.
                val mediaInfo = MediaUploadResponse(
                    id = media.id,
                    file = media.file.orEmpty(),
                    thumbnail = media.thumbnail.orEmpty(),
                    createdAt = media.createdAt,
                    type = media.type.orEmpty()
                )

                // Shares to this client only, with no coach or group. Progress and errors come
                // back through shareMediaState.
                viewModel.shareMedia(
                    mediaItem = mediaInfo,
                    client = client,
                    coach = null,
                    clientGroup = null
                )

                // The sheet closes after the first pick, so one tap shares a single item.
                addExistingMediaBottomSheetDialog.dismiss()
            }

            override fun onDelete(media: Media, position: Int) {
            }
        }

        addExistingMediaBottomSheetDialog.show(requireActivity().supportFragmentManager, EXISTING_MEDIA_TAG)
    }

    private fun handleMediaFromCamera(client: UserRead) {
        // The camera screen receives the client directly. Nothing comes back through the
        // activity-result launcher on this path.
        navigateTo(
            ClientDetailFragmentDirections.actionClientDetailFragmentToCameraFragment(client)
        )
    }

    private fun handleMediaFromLibrary(client: UserRead) {
        // Gallery results arrive in startForMediaResult, which sorts them the same way as document
        // picks.
        addMediaFromGallery(startForMediaResult)
    }
}
