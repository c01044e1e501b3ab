/*
 * Shows the coach's active clients in a paged, searchable, pull-to-refresh list and sends each row
 * tap to calling, chat, archiving, detail or client-picking flows. The fragment observes
 * ActiveClientsViewModel's state, copies the view model's filteredList into ClientsAdapter with a
 * matching adapter notification, and then sets the view model back to idle so each state is acted
 * on once. A coach choice from the activity-scoped ClientsViewModel triggers a full reload, as do
 * swipes and search changes, while scrolling to the end asks for more. The view binding exists
 * only between onCreateView and onDestroyView, so every access to it uses a safe call.
 */
package uk.co.torrevik.onexp.main.clients

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentActiveClientsBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
internal class ActiveClientsFragment : Hilt_ActiveClientsFragment() {

    private val parentViewModel: ClientsViewModel by activityViewModels()
    internal val viewModel: ActiveClientsViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so it keeps its list across view recreation;
     * it is set up to list clients that are not archived.
     */
    private val clientsAdapter = ClientsAdapter( listingArchivedClients = false )
    private var binding: FragmentActiveClientsBinding? = null
        get() = field

    companion object {
        const val SELECTED_CLIENT_KEY = "selectedClientKey"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActiveClientsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; observers tied to
        // viewLifecycleOwner stop at the same point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()

        // LiveData delivers the current coach when observation starts and again on each change, so
        // every coach change resets the view model's coach and reloads from the start.
        parentViewModel.selectedCoach.observe(viewLifecycleOwner) { practice ->
            viewModel.selectedCoach = practice
            viewModel.getActiveClients(true)
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state == ActiveClientsViewModel.ActiveClientsState.Loading

            if(state is ActiveClientsViewModel.ActiveClientsState.AdditionalClientsLoaded) {
                // The old size is the first new row: with 20 rows shown and newItemsSize of 10,
                // rows 20 to 29 are announced as inserted, which holds only if filteredList keeps
                // the old rows first.
                val startPosition = clientsAdapter.clientList.size
                clientsAdapter.clientList = viewModel.filteredList.value ?: listOf()
                clientsAdapter.notifyItemRangeInserted(startPosition, state.newItemsSize)
                viewModel.setIdleState()
            } else if(state is ActiveClientsViewModel.ActiveClientsState.ClientsRefreshed) {
                // A refresh replaces the whole list, so every row is rebound and the empty view
                // follows whether any clients remain.
                val newList = viewModel.filteredList.value ?: listOf()
                clientsAdapter.clientList = newList
                clientsAdapter.notifyDataSetChanged()
                binding?.emptyViewLayout?.root.setVisibility(newList.isEmpty())

                viewModel.setIdleState()
            } else if(state is ActiveClientsViewModel.ActiveClientsState.ClientArchived) {
                val oldList = clientsAdapter.clientList
                // The index is taken from the adapter's old list before it is replaced; removing
                // the client at index 3 of 10 announces that removal and rebinds rows from 3
                // onward so their positions stay current.
                val archivedUserIndexInClientsList = oldList.indexOf(state.archivedClient)
                val newList = viewModel.filteredList.value ?: listOf()

                binding?.emptyViewLayout?.root.setVisibility(newList.isEmpty())
                clientsAdapter.clientList = newList
                clientsAdapter.notifyItemRemoved(archivedUserIndexInClientsList)
                clientsAdapter.notifyItemRangeChanged(archivedUserIndexInClientsList, oldList.size)
                viewModel.setIdleState()
            } else if(state is ActiveClientsViewModel.ActiveClientsState.ClientInviteSent) {
                showToast(R.string.invite_resent_successfully)
                viewModel.setIdleState()
            } else if(state is ActiveClientsViewModel.ActiveClientsState.Failure) {
                Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                Timber.d("Error loading active clients: ${state.msg}")
                viewModel.setIdleState()
            }
        }
    }

    private fun initRecycler() {
        // The cast needs the binding to exist and the layout's manager to be a
        // LinearLayoutManager; otherwise it throws.
        val layoutManager = binding?.activeClientRecyclerView?.layoutManager as LinearLayoutManager

        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView?) {
                // Page and item count are ignored; false asks the view model for more, unlike the
                // full reloads elsewhere, which pass true.
                viewModel.getActiveClients(false)
            }
        }

        clientsAdapter.onArchiveClick = { viewModel.archiveClient(it) }
        clientsAdapter.onCallClick = { showCallingDialog(it) }
        clientsAdapter.onChatClick = { goToChatScreen(it) }
        // Each listed sharedDirection value means this screen was opened to pick a client, so the
        // tap returns that client to the previous screen.
        clientsAdapter.onNormalClick = { client ->
            // When opened to pick a client for another screen, hand the selection back instead
            when (parentViewModel.sharedDirection) {
                "newBookingDestination" -> parseBackUserData(client)
                "groupMembersFragment" -> parseBackUserData(client)
                "CreateSessionBalanceFragment" -> parseBackUserData(client)
                "createGroupFragment" -> parseBackUserData(client)
                "editBookingDestination" -> parseBackUserData(client)
                else -> {
                    // A client with a usable password opens the detail screen; any other client
                    // gets a sheet offering the profile or a resent invite.
                    if (client.hasUsablePassword) goToClientDetailFragment(client)
                    else showClientOptionsBottomDialog(client)
                }
            }
        }
        binding?.activeClientRecyclerView?.let { recyclerView ->
            recyclerView.adapter = clientsAdapter
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    private fun showCallingDialog(user: UserRead) {
        val optionList: MutableList<String> = mutableListOf()
        optionList.add(getString(R.string.video_call))
        optionList.add(getString(R.string.voice_call))
        optionList.add(getString(R.string.cancel))

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(user.fullName ?: user.firstName)

        // Positions follow optionList: 0 starts a video call, 1 a voice call, and 2 (Cancel) only
        // dismisses.
        builder.setItems(optionList.toTypedArray()) { dialog, which ->
            when (which) {
                0 -> goToCallingScreen(true, user)
                1 -> goToCallingScreen(false, user)
            }
            dialog.dismiss()
        }

        builder.show()
    }
    private fun goToCallingScreen(isVideo: Boolean, client: UserRead) {
        val action = ClientsFragmentDirections.actionActiveClientsFragmentToCallingFragment(id = client.id, isGroup = false, isVideo = isVideo, null)
        with(AndroidExtensions) { this@ActiveClientsFragment.navigateTo(action) }
    }
    private fun goToChatScreen(client: UserRead) {
        // Runs in the fragment's lifecycle scope; a failed response or an empty body leaves the
        // screen unchanged, and exceptions are only logged.
        lifecycleScope.launch {
            try {
                val response = OneXpApplication.api.getCoachConversationId(client.id)
                if (response.isSuccessful) {
                    val conversation = response.body()
                    val direction = conversation?.let { ClientsFragmentDirections.actionActiveClientsFragmentToPrivateMessageFragment(it) }
                    direction?.let { findNavController().navigate(it) }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun showClientOptionsBottomDialog(client: UserRead) {
        ClientClickBottomSheetDialog().also {
            it.listener = object : ClientClickBottomSheetDialog.ClickListener {
                override fun onSeeProfile() = goToClientDetailFragment(client)
                // A successful resend reaches observeState as ClientInviteSent, which shows the
                // confirmation toast.
                override fun onResendInvite() = viewModel.sendClientInvite(client)
            }
        }.show(childFragmentManager, "clientClickBottomSheetDialog")
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Only a cleared query reloads the full list
                if (!newText.isNullOrEmpty()) return false
                // Typing does nothing until submit; only clearing the query resets it and reloads
                // the full list.
                viewModel.query.value = ""
                viewModel.getActiveClients(true)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null submitted query is stored as an empty string before the reload.
                viewModel.query.value = query ?: ""
                viewModel.getActiveClients(true)
                return true
            }
        })
    }

    private fun parseBackUserData(selectedClient: UserRead) {
        // The client is written to the previous back stack entry's SavedStateHandle under
        // SELECTED_CLIENT_KEY before popping, so the calling screen reads it from its own entry;
        // with no previous entry nothing is stored, but the pop still happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(SELECTED_CLIENT_KEY, selectedClient)
        findNavController().popBackStack()
    }

    private fun goToClientDetailFragment(client: UserRead) {
        val action = ClientsFragmentDirections.actionActiveClientsFragmentToClientDetailFragment(client)

        with(AndroidExtensions) { this@ActiveClientsFragment.navigateTo(action) }
    }

    private fun initSwipeLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // A pull-to-refresh reloads from the start; the spinner is then driven by the Loading
            // state in observeState.
            viewModel.getActiveClients(true)
        }
    }
}
