/*
 * Shows the device's contacts in a bottom sheet for picking several at once, and hands the picked
 * ones to a callback the caller sets. Once the view exists, it starts the contacts load in the
 * view model and observes the view model's state LiveData. A fetched list fills the adapter, and
 * the state is then reset to Idle. The select button passes the adapter's selection on only when
 * it is non-empty. Both buttons dismiss the sheet.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectContacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.api.models.Contact
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.SelectContactsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectContactsBottomSheetDialog : Hilt_SelectContactsBottomSheetDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment drops the view tree with
     * its view. Every use goes through ?., so a call with no view does nothing.
     */
    private var binding: SelectContactsBottomSheetBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so the state survives a configuration change but
     * not the sheet itself.
     */
    private val viewModel: SelectContactsBottomSheetViewModel by viewModels()

    private val contactsAdapter = ContactsSelectionAdapter()

    /**
     * Must be set before the sheet is shown. The default ignores its argument, so a pick made with
     * no listener is lost.
     */
    var onContactsSelected: (contacts: List<Contact>) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not restored, so a sheet the system recreates closes instead of dropping
        // the pick.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectContactsBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once the fragment reaches STARTED. getContacts returns to the main thread before it
        // sets the LiveData.
        lifecycleScope.launchWhenStarted {
            viewModel.getContacts()
        }

        observeState()
        initRecycler()
        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is SelectContactsBottomSheetViewModel.SelectContactsBottomSheetState.Loading -> {}
                is SelectContactsBottomSheetViewModel.SelectContactsBottomSheetState.Idle -> {}
                is SelectContactsBottomSheetViewModel.SelectContactsBottomSheetState.ContactsFetched -> {
                    // Shows or hides the empty view depending on whether the fetched list is
                    // empty.
                    binding?.emptyViewLayout?.root.setVisibility(it.newList.isEmpty())
                    contactsAdapter.contactsList = it.newList
                    // The whole list is replaced, so the adapter does a full refresh rather than
                    // item-level updates.
                    contactsAdapter.notifyDataSetChanged()
                    // LiveData replays its last value to each new observer, so returning to Idle
                    // stops this list from being applied twice.
                    viewModel.resetState()
                }
            }
        }
    }

    private fun initRecycler() {
        binding?.contactRecycler?.adapter = contactsAdapter
    }

    private fun setOnClickListeners() {
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        binding?.selectBtn?.setOnClickListener {
           // toList hands the callback a separate list, so later changes to the adapter's
           // selection don't affect it. dismiss runs either way, so an empty pick just closes the
           // sheet.
           if (contactsAdapter.selectedContacts.isNotEmpty()) onContactsSelected(contactsAdapter.selectedContacts.toList())
            dismiss()
        }
    }

    companion object {
        const val TAG = "selectContactsBottomSheetDialog"
    }
}
