/*
 * Shows a form for inviting a client or a coach by email and can prefill it from a device contact.
 * onCreate registers two result launchers. The contacts button asks for READ_CONTACTS, and a grant
 * opens the system contact picker. The picked contact's ID is read through the content resolver,
 * then queried again with the contacts library for name, phone and email. The bound view model
 * holds isCoach, isPaid, the email LiveData and inviteClientState, and that state drives the
 * progress bar, the inline email error and the result dialogs.
 */
package uk.co.torrevik.onexp.main.clients

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.`in`
import contacts.core.util.emailList
import contacts.core.util.names
import contacts.core.util.phoneList
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Contact
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.FragmentInviteClientBinding
import uk.co.torrevik.onexp.main.clients.InviteClientViewModel.InviteClientState
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class InviteClientFragment : Hilt_InviteClientFragment() {

    /**
     * Exists only between onCreateView and onDestroyView, so callbacks that may arrive without a
     * view use safe calls and then do nothing.
     */
    private var binding: FragmentInviteClientBinding? = null
    private val mViewModel: InviteClientViewModel by viewModels()

    /**
     * Both launchers must be registered while the fragment is being created, before it is started,
     * so they are assigned from onCreate.
     */
    private lateinit var permissionResult: ActivityResultLauncher<String>
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPermissions()
        val args: InviteClientFragmentArgs by navArgs()
        // Coach mode applies only when the navigation title exactly equals the invite_coach text,
        // and any other title gives client mode. It is set here because onCreateView reads it.
        mViewModel.isCoach = args.title == getString(R.string.invite_coach)
    }

    private fun initPermissions() {
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The user selected a contact.
                val contactUri: Uri = result.data?.data ?: return@registerForActivityResult

                // Clear any existing fields, in case the user doesn't have an email set for this contact
                binding?.editTextFirstName?.setText("")
                // Clearing happens before any lookup, so a failed lookup below leaves both fields
                // empty rather than showing the previous contact.
                binding?.editTextEmailInput?.setText("")

                // Takes the _ID of the first row of the picked URI. A null or empty cursor makes
                // the block yield null and the callback stops.
                val id: Long = requireActivity().contentResolver.query(
                    contactUri,
                    null,
                    null,
                    null,
                    null
                )?.use { cursor ->
                    //Moves to the 1st record from your Cursor result.
                    if (cursor.moveToFirst()) {
                        cursor.getLong(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    } else {
                        null
                    }
                } ?: return@registerForActivityResult

                // A second lookup by that single ID gathers names, phones and emails, which the
                // picked URI row does not provide together.
                val contactsWithSameId = Contacts(requireContext())
                    .query()
                    .include {
                        setOf(
                            Fields.Contact.Id,
                            Fields.Contact.DisplayNamePrimary,
                            Fields.Name.DisplayName,
                            Fields.Phone.Number,
                            Fields.Email.Address
                        )
                    }
                    .where { Fields.Contact.Id `in` listOf(id) }
                    .find()
                val contact = contactsWithSameId.firstOrNull() ?: return@registerForActivityResult
                // Only the first entry of each list is used, so a contact with two emails prefills
                // the first. A missing name becomes an empty string, while phone and email stay
                // null.
                val mContact = Contact(
                    contact.id,
                    contact.names().firstOrNull()?.displayName ?: "",
                    contact.phoneList().firstOrNull()?.number,
                    contact.emailList().firstOrNull()?.address
                )
                binding?.editTextFirstName?.setText(mContact.name)
                // A null email leaves the field empty. The phone number is collected but not
                // shown.
                binding?.editTextEmailInput?.setText(mContact.email)
            }
        }

        // Registers a permission launcher
        permissionResult = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // The picker opens only after a grant, and a denial does nothing.
                startForResult.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInviteClientBinding.inflate(inflater, container, false)
        // The lifecycle owner lets layout binding expressions observe the view model's LiveData.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = mViewModel

        // Checked on every view creation because the recreated layout starts with the client
        // wording.
        if(mViewModel.isCoach)
            inviteCoachUI()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Any email change resets the state, which clears a shown error as soon as the user edits
        // the address. It also fires on first observe if the email already holds a value.
        mViewModel.email.observe(viewLifecycleOwner) {
            mViewModel.resetState()
        }

        // The permission is requested on every tap. Once it has been granted, the launcher reports
        // true at once and the picker opens directly.
        binding?.btnInviteContacts?.setOnClickListener { permissionResult.launch(Manifest.permission.READ_CONTACTS) }

        binding?.inviteKnowMoreTextView?.setOnClickListener {
            val url: String = getString(R.string.invite_cvs_url)
            val action = InviteClientFragmentDirections.actionInviteFragmentToWebViewFragment(url)
            findNavController().navigate(action)
        }

        mViewModel.inviteClientState.observe(
            viewLifecycleOwner
        ) { state: InviteClientState? ->
            binding?.apply {
                // The error is cleared on every emission, so an earlier EmailError does not
                // persist into the next state.
                progressBar.setVisibility(state == InviteClientState.Sending)
                clientEmailInputLayout.error = null
                clientEmailInputLayout.isErrorEnabled = false
                if (state is InviteClientState.EmailError) {
                    clientEmailInputLayout.error = getString(state.errorResId)
                    clientEmailInputLayout.isErrorEnabled = true
                } else if (state == InviteClientState.Success) {
                    // On success, OK pops the back stack and leaves the invite screen.
                    val alertDialog = AlertDialog.Builder(requireContext())
                    alertDialog.setTitle(R.string.success)
                    alertDialog.setMessage(
                        if (mViewModel.isCoach) R.string.invite_coach_success_message else R.string.invite_client_success_message
                    )
                    alertDialog.setPositiveButton(
                        getString(R.string.ok)
                    ) { _, _ ->
                        findNavController().popBackStack()
                    }
                    alertDialog.show()
                } else if (state is InviteClientState.InviteClientError) {
                    // A failed invite shows the server-provided message, and OK only dismisses the
                    // dialog.
                    val alertDialog = AlertDialog.Builder(requireContext())
                    alertDialog.setTitle(getString(R.string.error))
                    alertDialog.setMessage(state.errorString)
                    alertDialog.setPositiveButton(
                        getString(R.string.ok)
                    ) { _, _ -> }
                    alertDialog.show()
                } else if (state is InviteClientState.Default) {
                } else if (state is InviteClientState.Sending) {
                }
            }
        }

        // isPaid and the visibility of the know-more link both follow the checkbox.
        binding?.cbPaid?.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isPaid = isChecked
            binding?.inviteKnowMoreTextView?.setVisibility(isChecked)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment stays on the back stack.
        binding = null
    }


    /**
     * Reveals the paid checkbox and syncs the link visibility to its current checked state, which
     * may be restored. It then swaps the hints and link text to coach wording.
     */
    private fun inviteCoachUI() {
        binding?.cbPaid?.show()
        binding?.inviteKnowMoreTextView?.setVisibility(binding?.cbPaid?.isChecked ?: false)
        binding?.firstNameInputLayout?.setHint(getString(R.string.coach_name))
        binding?.clientEmailInputLayout?.setHint(getString(R.string.coach_email))
        binding?.inviteKnowMoreTextView?.text = getString(R.string.invite_more_coaches_message)
    }
}
