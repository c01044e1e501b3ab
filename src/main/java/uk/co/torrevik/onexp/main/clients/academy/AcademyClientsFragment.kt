/*
 * Shows a paged, searchable list of academy clients and lets the user pick, open, archive or
 * re-invite one. The AcademyClientsViewModel state LiveData drives the list: each event state
 * reads filteredList into the adapter with a matching notify call, then calls setIdleState.
 * Scrolling to the end, pull-to-refresh and search all call getAcademyClients, with refreshData
 * true except when scrolling. A tapped client is handed back to the previous back stack entry when
 * the activity-scoped ClientsViewModel's sharedDirection asks for it; otherwise the client detail
 * screen or an options sheet opens.
 */
package uk.co.torrevik.onexp.main.clients.academy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentAcademyClientsBinding
import uk.co.torrevik.onexp.main.clients.ClientClickBottomSheetDialog
import uk.co.torrevik.onexp.main.clients.ClientsAdapter
import uk.co.torrevik.onexp.main.clients.ClientsFragmentDirections
import uk.co.torrevik.onexp.main.clients.ClientsViewModel
import uk.co.torrevik.onexp.main.clients.academy.AcademyClientsViewModel.ClientState
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class AcademyClientsFragment : Hilt_AcademyClientsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is gone; every use goes through safe calls.
     */
    private var binding: FragmentAcademyClientsBinding? = null
    /**
     * Scoped to the activity and so shared with other fragments; only sharedDirection is read
     * here.
     */
    private val parentViewModel: ClientsViewModel by activityViewModels()
    internal val viewModel: AcademyClientsViewModel by viewModels()
    /**
     * Kept as a field rather than tied to the view, so the adapter outlives view recreation and
     * its clientList is reassigned from the view model on each state.
     */
    private val clientsAdapter: ClientsAdapter = ClientsAdapter(false)

    companion object {
        // Key under which the chosen client is stored in the previous back stack entry's
        // SavedStateHandle.
        const val SELECTED_CLIENT_KEY = "selectedClientKey"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAcademyClientsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
    }

    private fun observeState() {
        with(viewModel.state) {
            observe(viewLifecycleOwner) { state ->
                binding?.swipeRefreshLayout?.isRefreshing = state is ClientState.Loading
                if (state is ClientState.AdditionalClientsLoaded) {
                    // The size is read before the list is swapped, because that size is where the
                    // new rows start. For example, 20 shown rows and newItemsSize 10 give
                    // notifyItemRangeInserted(20, 10).
                    val positionStart = clientsAdapter.clientList.size
                    val newList =  viewModel.filteredList.value ?: emptyList()
                    clientsAdapter.clientList = newList
                    clientsAdapter.notifyItemRangeInserted(positionStart, state.newItemsSize)
                    // Resetting to Idle keeps the event from being applied a second time if the
                    // LiveData redelivers its latest value, such as after the view is recreated.
                    viewModel.setIdleState()
                } else if (state is ClientState.ClientsRefreshed) {
                    val newList =  viewModel.filteredList.value ?: emptyList()
                    clientsAdapter.clientList = newList
                    // A refresh can change any row, so the whole list is rebound, and the empty
                    // view is shown only when the new list has no items.
                    clientsAdapter.notifyDataSetChanged()
                    binding?.emptyViewLayout?.root?.setVisibility(newList.isEmpty())
                    viewModel.setIdleState()

                } else if (state is ClientState.ClientArchived) {
                    val oldList = clientsAdapter.clientList
                    // The index must come from the old list, because the archived client is no
                    // longer in filteredList. For example, removing index 3 of 10 rows rebinds
                    // rows 3 onward so their positions stay correct.
                    val positionRemoved = oldList.indexOf(state.archivedClient)
                    val newList = viewModel.filteredList.value ?: emptyList()
                    binding?.emptyViewLayout?.root?.setVisibility(newList.isEmpty())
                    clientsAdapter.clientList = newList
                    clientsAdapter.notifyItemRemoved(positionRemoved)
                    clientsAdapter.notifyItemRangeChanged(positionRemoved, oldList.size)
                    viewModel.setIdleState()

                } else if (state is ClientState.ClientInviteSent) {
                    showToast(R.string.invite_resent_successfully)
                    viewModel.setIdleState()

                } else if (state is ClientState.Failure) {
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                    Timber.d("Error loading active clients: ${state.msg}")
                    viewModel.setIdleState()

                } else if (state is ClientState.Idle) {
                    // do nothing
                } else if (state is ClientState.Loading) {
                    // do nothing
                }
            }
        }
    }

    private fun initRecycler() {
        // The layout manager is not created here, and the cast requires it to be a
        // LinearLayoutManager.
        val manager = binding?.activeClientRecyclerView?.layoutManager as LinearLayoutManager
        val endlessScrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                // Page and count are not passed on; refreshData false asks the view model for the
                // next batch, which comes back as AdditionalClientsLoaded.
                viewModel.getAcademyClients(refreshData = false)
            }
        }


        clientsAdapter.onArchiveClick = { client -> viewModel.archiveClient(client)}
        clientsAdapter.onNormalClick = { client ->
            if (parentViewModel.sharedDirection == "newBookingDestination") {
                goBackToEventBookingFragment(client)
            } else if (parentViewModel.sharedDirection == "CreateSessionBalanceFragment") {
                goBackToCreateSessionBalanceFragment(client)
            } else {
                // Clients without a usable password get the options sheet, which offers to resend
                // their invite.
                if (client.hasUsablePassword) {
                    goToClientDetailFragment(client)
                } else {
                    showClientOptionsBottomDialog(client)
                }
            }
        }

       with(binding?.activeClientRecyclerView) {
           this?.adapter = clientsAdapter
           this?.addOnScrollListener(endlessScrollListener)
       }
    }

    private fun showClientOptionsBottomDialog(client: UserRead) {
        ClientClickBottomSheetDialog().apply {
            listener = object : ClientClickBottomSheetDialog.ClickListener {
                override fun onSeeProfile() {
                    goToClientDetailFragment(client)
                }

                override fun onResendInvite() {
                    // The outcome comes back through the state observer as ClientInviteSent or
                    // Failure.
                    viewModel.sendClientInvite(client)
                }
            }
        }.also { dialog ->
            dialog.show(childFragmentManager, "clientClickBottomSheetDialog")
        }
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting stores the query and reloads from the start rather than appending.
                viewModel.query.value = query ?: ""
                viewModel.getAcademyClients(refreshData = true)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the field resets the query and reloads; any other change returns false,
                // so the search runs only on submit.
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getAcademyClients(refreshData = true)
                    return true
                }

                return false
            }
        })
    }

    private fun goBackToEventBookingFragment(selectedClient: UserRead) {
        findNavController().apply {
            // The client is written to the previous entry before popping, so the screen being
            // returned to can read it from its SavedStateHandle.
            previousBackStackEntry?.savedStateHandle?.set(SELECTED_CLIENT_KEY, selectedClient)
            popBackStack()
        }
    }


    private fun goBackToCreateSessionBalanceFragment(selectedClient: UserRead) {
        findNavController().apply {
            previousBackStackEntry?.savedStateHandle?.set(SELECTED_CLIENT_KEY, selectedClient)
            popBackStack()
        }
    }

    private fun goToClientDetailFragment(client: UserRead) {
        // Uses the generated action from ClientsFragmentDirections with the client as its
        // argument, navigated through the navigateTo extension.
        ClientsFragmentDirections.actionActiveClientsFragmentToClientDetailFragment(client).also {
            with(this@AcademyClientsFragment) { navigateTo(it) }
        }
    }

    private fun initSwipeLayout() {
        // Pull-to-refresh reloads from the start; the spinner is turned off when the observer sees
        // a state other than Loading.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getAcademyClients(refreshData = true)
        }
    }
}
