/*
 * Lets the user choose recipients from a paged, searchable client list and send the broadcast
 * whose media, URIs and text come in as navigation arguments. The view model's state LiveData
 * drives every screen change. Each one-shot state (page loaded, list refreshed, client selected,
 * failure, upload error) is applied to the adapters and then reset with setIdleState. Selected
 * clients come from a separate LiveData and are shown in a second list, where the delete button
 * unselects them. Swipe-refresh and search call getActiveClients(true), while reaching the end of
 * the list calls getActiveClients(false).
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentBroadcastRecipientsBinding

class BroadcastRecipientsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held after they are
     * destroyed. Every access goes through ?. and does nothing while it is null.
     */
    private var binding: FragmentBroadcastRecipientsBinding? = null
    /**
     * Built in onViewCreated before observeState runs, because the state observer shows or
     * dismisses it and would fail on an uninitialised lateinit.
     */
    private lateinit var loadingDialog: AlertDialog

    internal val viewModel: BroadcastRecipientsViewModel by viewModels()

    private val args: BroadcastRecipientsFragmentArgs by navArgs()

    /**
     * The label is a lambda, so getString runs only when the adapter calls it, not while the
     * fragment is constructed and has no context yet.
     */
    private val clientsAdapter: UserReadAdapter = UserReadAdapter().apply {
        actionBtnText = {
            getString(R.string.add)
        }
    }

    private val selectedClientsAdapter: UserNamesAdapter = UserNamesAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBroadcastRecipientsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created first because observing LiveData can deliver the current state at once, and that
        // state may need the dialog.
        loadingDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.sending_broadcast)
            .setCancelable(false)
            .create()

        observeState()
        observeData()

        initSwipeLayout()
        initClientsRecycler()
        initSelectedClientsRecycler()
        initSearchView()

        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeLayout?.isRefreshing =
                state is BroadcastRecipientsViewModel.BroadcastRecipientsState.Loading

            if (state is BroadcastRecipientsViewModel.BroadcastRecipientsState.UploadingBroadcast) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }

            if (state is BroadcastRecipientsViewModel.BroadcastRecipientsState.AdditionalClientsLoaded) {
                // The old count must be read before the list is replaced. For example, with 20
                // rows shown and newItemsSize 10, rows 20 to 29 are reported as inserted.
                val displayedItemsCount = clientsAdapter.usersList.size
                clientsAdapter.usersList = state.newList
                clientsAdapter.notifyItemRangeInserted(displayedItemsCount, state.newItemsSize)
                // Going back to Idle stops the same one-shot state from being applied twice if
                // LiveData delivers its last value again to a new view.
                viewModel.setIdleState()
            } else if (state is BroadcastRecipientsViewModel.BroadcastRecipientsState.ClientsRefreshed) {
                val newItems = state.newList
                clientsAdapter.usersList = newItems
                clientsAdapter.notifyDataSetChanged()
                binding?.emptyViewLayout?.root?.setVisibility(newItems.isEmpty())
                viewModel.setIdleState()
            } else if (state is BroadcastRecipientsViewModel.BroadcastRecipientsState.ClientSelected) {
                val currentClients = clientsAdapter.usersList
                val newClients = state.newList
                // The index is looked up in the old list, before it is replaced by the list
                // without the selected client.
                val index = currentClients.indexOf(state.selectedClient)

                binding?.emptyViewLayout?.root?.setVisibility(newClients.isEmpty())
                clientsAdapter.usersList = newClients
                clientsAdapter.notifyItemRemoved(index)
                // Every row after the removed one moves up a position, so the range from the index
                // onward is marked as changed to rebind it.
                clientsAdapter.notifyItemRangeChanged(index, currentClients.size)
                viewModel.setIdleState()
            } else if (state is BroadcastRecipientsViewModel.BroadcastRecipientsState.Failure) {
                Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                viewModel.setIdleState()
            } else if (state is BroadcastRecipientsViewModel.BroadcastRecipientsState.Idle
                || state is BroadcastRecipientsViewModel.BroadcastRecipientsState.Loading
            ) {
                // Do nothing.
            } else if (state is BroadcastRecipientsViewModel.BroadcastRecipientsState.BroadcastUploadError) {
                showToast(R.string.broadcast_upload_error)
                viewModel.setIdleState()
            } else if (state is BroadcastRecipientsViewModel.BroadcastRecipientsState.BroadcastUploadedSuccessfully) {
                showToast(R.string.broadcast_sent_success)
                // The inclusive pop removes sendBroadcastDestination and every screen above it,
                // which closes this flow. The state is not reset here.
                findNavController().popBackStack(R.id.sendBroadcastDestination, true)
            }
        }
    }

    private fun observeData() {
        viewModel.selectedClients.observe(viewLifecycleOwner) { clients ->
            selectedClientsAdapter.usersList = clients ?: emptyList()
            selectedClientsAdapter.notifyDataSetChanged()
        }
    }

    private fun initClientsRecycler() {
        // This needs clientsRecycler to already have a LinearLayoutManager, because the cast runs
        // here, when the listener is built.
        val scrollListener = object : EndlessRecyclerViewScrollListener(
            binding?.clientsRecycler?.layoutManager as LinearLayoutManager
        ) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                viewModel.getActiveClients(false)
            }
        }
        clientsAdapter.onActionBtnClick = { client ->
            viewModel.selectClient(client)
        }
        binding?.clientsRecycler?.apply {
            adapter = clientsAdapter
            addOnScrollListener(scrollListener)
        }
    }

    private fun initSelectedClientsRecycler() {
        selectedClientsAdapter.onDeleteClick = {
            viewModel.unselectClient(it)
        }
        binding?.selectedClientsRecycler?.adapter = selectedClientsAdapter
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The query is stored on the view model before the reload so that
                // getActiveClients(true) can read it.
                viewModel.query.value = query ?: ""
                viewModel.getActiveClients(true)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the text reloads the list. For other edits it returns false and
                // leaves them to the SearchView's default handling, so a new query waits for
                // submit.
                if (newText == null || newText.isEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getActiveClients(true)
                    return true
                }
                return false
            }
        })
    }

    private fun setOnClickListeners() {
        binding?.btnSend?.setOnClickListener {
            // The navigation argument arrays are turned into lists, and the send uses the clients
            // selected in the view model.
            viewModel.sendBroadcasts(args.media.toList(), args.uris.toList(), args.content)
        }
        binding?.sendToAllBtn?.setOnClickListener {
            showSendToAllConfirmationDialog()
        }
    }

    private fun showSendToAllConfirmationDialog() {
        // Sending to everyone goes through a confirmation dialog, and the last lambda carries the
        // send-to-all call.
        showConfirmDialog(
            requireContext(),
            R.string.are_you_sure_send_broadcast_to_all_clients,
            R.string.send_to_all_clients,
            R.string.send,
            R.string.cancel,
            {
                viewModel.sendBroadcastsToAllClients(
                    args.media.toList(),
                    args.uris.toList(),
                    args.content
                )
            }
        )
    }

    /**
     * Pull-to-refresh reloads the list the same way a new search does, by passing true.
     */
    private fun initSwipeLayout() = binding?.swipeLayout?.setOnRefreshListener {
        viewModel.getActiveClients(true)
    }
}
