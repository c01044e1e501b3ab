/*
 * Lets the user invite phone contacts, either a chosen set or all of them, after the contacts-read
 * permission is granted. Each button launches a permission request, and its grant callback opens
 * either a contact picker or a confirmation dialog, whose positive button hands the work to the
 * view model. The view model's state stream drives the progress bar, toasts and result dialogs.
 * The binding exists only between onCreateView and onDestroyView, so every use of it goes through
 * a null-safe call.
 */
package uk.co.torrevik.onexp.main.social.invites

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Contact
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.core.bottomSheets.selectContacts.SelectContactsBottomSheetDialog
import uk.co.torrevik.onexp.databinding.FragmentInviteSocialUsersBinding

@AndroidEntryPoint(Fragment::class)
class InviteSocialUsersFragment : Hilt_InviteSocialUsersFragment() {

    private val viewModel: InviteSocialUserViewModel by viewModels()
    private var binding: FragmentInviteSocialUsersBinding? = null

    /**
     * Launchers are registered as fields so that registration happens while the fragment is being
     * created, before any click can launch them; a denied permission silently does nothing.
     */
    private val selectMultipleContactsIntent = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            showContactsSelectionDialog()
        }
    }

    /**
     * A second launcher for the same permission lets each grant callback know which flow to
     * continue.
     */
    private val inviteAllContactsIntent = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            showInviteAllConfirmationDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = FragmentInviteSocialUsersBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // The view's lifecycle, not the fragment's, lets layout bindings to the view model update
        // only while this view exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the fragment can outlive its view, and holding the binding would
        // keep the destroyed views alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.setVisibility(state is InviteSocialUserViewModel.InviteSocialUserState.Loading)

            // Idle and Loading need no action beyond the progress bar toggle above.
            when (state) {
                is InviteSocialUserViewModel.InviteSocialUserState.Idle -> Unit
                is InviteSocialUserViewModel.InviteSocialUserState.Loading -> Unit
                is InviteSocialUserViewModel.InviteSocialUserState.NoEmailOrPhoneNumber -> {
                    showToast(R.string.please_provide_email_or_phone)
                    // Reset after showing so the same state is not acted on again when the
                    // observer re-attaches.
                    viewModel.resetState()
                }
                is InviteSocialUserViewModel.InviteSocialUserState.InviteSentSuccessfully -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.success)
                        setMessage(R.string.invite_sent_successfully)
                        setPositiveButton(getString(R.string.ok)) { _, _ -> }
                    }
                        .setOnDismissListener {
                            // Dismissal by the OK button or any other means leaves the screen, so
                            // this state needs no reset.
                            findNavController().popBackStack()
                        }.show()
                }

                is InviteSocialUserViewModel.InviteSocialUserState.InviteClientError -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.error)
                        setMessage(state.errorString)
                        setPositiveButton(getString(R.string.ok)) { _, _ -> }
                    }.show()
                    // The dialog stays up after the reset, since it was already shown.
                    viewModel.resetState()
                }
            }
        }
    }

    private fun showContactsSelectionDialog() {
        val selectContactsBottomSheetDialog = SelectContactsBottomSheetDialog().apply {
            // Runs with the contacts the user picked in the sheet, leading to a confirmation
            // before anything is sent.
            onContactsSelected = { contactsList ->
                showInviteConfirmationDialog(contactsList)
            }
        }

        selectContactsBottomSheetDialog.show(
            this.childFragmentManager,
            "selectContactsBottomSheetDialog"
        )
    }

    private fun showInviteConfirmationDialog(contactsList: List<Contact>) {
        showConfirmDialog(
            context = requireContext(),
            message = generateSelectedContactsMessageForDialog(contactsList),
            title = getString(R.string.send_invites_to_selected_contacts_q),
            posBtnMessage = getString(R.string.send),
            negBtnMessage = getString(R.string.cancel),
            posClickListener = {
            viewModel.sendInvites(contactsList)
        })
    }

    /**
     * Lists the request's emails followed by its phones, each ending with a newline; for emails
     * [e1] and phones [p1] the fold yields "e1\np1\n", and a null request gives an empty message.
     */
    private fun generateSelectedContactsMessageForDialog(contactsList: List<Contact>): String {
        val inviteRequest = viewModel.generateInviteRequestOrNull(contactsList)
        val contactInfo = inviteRequest?.emails?.plus(inviteRequest.phones) ?: emptyList()
        return contactInfo.fold("") { acc, str -> "$acc$str" + "\n" }
    }

    private fun showInviteAllConfirmationDialog() {
        showConfirmDialog(
            requireContext(),
            R.string.send_invites_to_all_contacts_q,
            R.string.send_invites,
            R.string.send,
            R.string.cancel,
            posClickListener = {
            viewModel.inviteAllContacts()
        })
    }

    private fun setOnClickListeners() {
        binding?.inviteContactsBtn?.setOnClickListener {
            // If the permission is already granted, the launcher reports true straight away, so
            // the picker opens without a prompt.
            selectMultipleContactsIntent.launch(Manifest.permission.READ_CONTACTS)
        }

        binding?.inviteAllContactsBtn?.setOnClickListener {
            inviteAllContactsIntent.launch(Manifest.permission.READ_CONTACTS)
        }
    }
}
