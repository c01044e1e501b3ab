/*
 * Lists archived clients in a recycler and reacts to the state LiveData of
 * ArchivedClientsViewModel, copying its filtered list into a ClientsAdapter kept for the
 * fragment's whole life. Pull-to-refresh, submitting a search, and clearing the search box all ask
 * the view model to fetch again. Fetch, unarchive and failure states are followed by a call to
 * setIdleState. Tapping a client either returns it to an earlier screen through the back stack's
 * saved state, chosen by the activity-scoped ClientsViewModel's sharedDirection, or opens its
 * details. Other row actions unarchive, start a call, or open a chat.
 */
package uk.co.torrevik.onexp.main.clients.archived

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentArchivedClientsBinding
import uk.co.torrevik.onexp.main.clients.ClientsAdapter
import uk.co.torrevik.onexp.main.clients.ClientsFragmentDirections
import uk.co.torrevik.onexp.main.clients.ClientsViewModel
import uk.co.torrevik.onexp.main.clients.archived.ArchivedClientsViewModel.ArchivedClientsState
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ArchivedClientsFragment : Hilt_ArchivedClientsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls.
     */
    private var binding : FragmentArchivedClientsBinding? = null
    /**
     * Created with the fragment rather than the view, so the same adapter and its list are
     * reattached when the view is recreated.
     */
    private val clientsAdapter = ClientsAdapter(listingArchivedClients = true)
    /**
     * Scoped to the activity, so sharedDirection set by another screen is visible here.
     */
    private val parentViewModel: ClientsViewModel by activityViewModels()
    private val viewModel: ArchivedClientsViewModel by viewModels()

    companion object {
        // Key under which a picked client is written into the previous back stack entry's saved
        // state.
        const val SELECTED_CLIENT_KEY = "selectedClientKey"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentArchivedClientsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()
    }

    private fun observeState(){
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh one.
        viewModel.state.observe(viewLifecycleOwner){
            // The refresh spinner shows only for Loading; every other state, Idle included, hides
            // it.
            binding?.swipeRefreshLayout?.isRefreshing = it == ArchivedClientsState.Loading
            when(it){
                is ArchivedClientsState.ArchivedClientsFetched -> {
                    // The adapter reads the view model's filteredList rather than data carried by
                    // the state; a null list becomes empty.
                    clientsAdapter.clientList = viewModel.filteredList.value ?: listOf()
                    clientsAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }
                is ArchivedClientsState.ClientUnarchived -> {
                    // Index and size are taken from the list shown before the update
                    val previousList = clientsAdapter.clientList
                    // Found by equality in the old list; if the client sat at index 2, row 2 is
                    // removed and the rows after it are rebound with their new positions.
                    val removedItemIndex = previousList.indexOf(it.unarchivedClient)
                    clientsAdapter.clientList = viewModel.filteredList.value ?: listOf()
                    clientsAdapter.notifyItemRemoved(removedItemIndex)
                    clientsAdapter.notifyItemRangeChanged(removedItemIndex, previousList.size)
                    viewModel.setIdleState()
                }
                is ArchivedClientsState.Failure -> {
                    // Failures are only logged at debug level; no dialog is shown for them.
                    Timber.d("Error loading Archived clients: ${it.msg}")
                    viewModel.setIdleState()
                }
                is ArchivedClientsState.Idle -> {}
                is ArchivedClientsState.Loading -> {}
                is Error ->
                    showErrorDialog(requireContext(), it.message.toString())
            }
            // Runs after every state, including Idle and Loading, using whether the adapter's list
            // is null or empty.
            binding?.emptyViewLayout?.root?.let{emptyView ->
                emptyView.setVisibility(clientsAdapter.clientList.isNullOrEmpty())
            }
        }
    }

    private fun initRecycler(){
        clientsAdapter.apply {
            // Picking a client returns it to the screen that asked for one, otherwise opens its details
            onNormalClick = onNormalClick@{
                // The first matching sharedDirection wins and the return skips the details screen;
                // any other value opens details.
                if(parentViewModel.sharedDirection == "newBookingDestination"){
                    goBackToEventBookingFragment(it)
                    return@onNormalClick
                }
                if(parentViewModel.sharedDirection == "CreateSessionBalanceFragment"){
                    goBackToCreateSessionBalanceFragment(it)
                    return@onNormalClick
                }
                goToClientDetailFragment(it)
            }
            // In this archived list the archive action unarchives; the outcome arrives later as a
            // ClientUnarchived state.
            onArchiveClick = {
                viewModel.unarchiveClient(it)
            }
            onCallClick = {
                showCallingDialog(it)
            }

            onChatClick = ::goToChatScreen
        }

        binding?.archivedClientRecyclerView?.adapter = clientsAdapter
    }

    private fun initSearchView(){
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is stored as an empty string before the fetch is requested.
                viewModel.query.value = query.orEmpty()
                viewModel.getArchivedClients()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the box refetches; any other text returns false and waits for
                // submit.
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getArchivedClients()
                    return true
                }
                return false
            }
        })
    }

    private fun goBackToEventBookingFragment(selectedClient: UserRead) {
        val navController = findNavController()
        // Written before popping so the earlier screen can read SELECTED_CLIENT_KEY once it is
        // back on top; with no previous entry nothing is written but the pop still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set(SELECTED_CLIENT_KEY, selectedClient)
        navController.popBackStack()
    }

    private fun goBackToCreateSessionBalanceFragment(selectedClient: UserRead) {
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set(SELECTED_CLIENT_KEY, selectedClient)
        navController.popBackStack()
    }


    private fun goToClientDetailFragment(client: UserRead){
        // Uses an action from ClientsFragmentDirections.
        val direction = ClientsFragmentDirections.actionActiveClientsFragmentToClientDetailFragment(client)
        navigateTo(direction)
    }

    private fun initSwipeLayout(){
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getArchivedClients()
        }
    }

    private fun showCallingDialog(user: UserRead) {
        // Positions matter: 0 starts a video call, 1 a voice call, and 2 (cancel) only dismisses.
        val items = mutableListOf<CharSequence>()
        items.add(getString(R.string.video_call))
        items.add(getString(R.string.voice_call))
        items.add(getString(R.string.cancel))
        val charSequenceItems = items.toTypedArray()

        AlertDialog.Builder(requireContext()).apply {
            // Falls back to firstName when fullName is null.
            setTitle((user.fullName ?: user.firstName))
            setItems(charSequenceItems) { dialog, item ->
                when (item) {
                    0 -> goToCallingScreen(true, user)
                    1 -> goToCallingScreen(false, user)
                }
                dialog.dismiss()
            }
            show()
        }
    }

    private fun goToCallingScreen(isVideo: Boolean, client: UserRead) {
        // A one-to-one call with no existing channel to join.
        val direction = ClientsFragmentDirections.actionActiveClientsFragmentToCallingFragment(client.id, isGroup = false, isVideo = isVideo, channelToJoin = null)
        navigateTo(direction)
    }

    private fun goToChatScreen(client: UserRead) {
        // Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                val response = OneXpApplication.api.getCoachConversationId(client.id)
                // An unsuccessful response or a null body leaves the user on this screen with
                // nothing shown; thrown exceptions are only logged.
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
}
