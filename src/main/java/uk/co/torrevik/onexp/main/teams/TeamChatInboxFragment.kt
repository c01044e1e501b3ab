/*
 * Shows the team's chat conversations in a paged list, with swipe-to-refresh, search and a menu
 * action that starts a new chat. Each user action calls the view model, which reports back through
 * one state LiveData; after each reported outcome is handled, the fragment resets that state to
 * idle. Tapping a conversation opens the private message screen. A team member picked in the
 * directory screen comes back through this back-stack entry's saved state. The user then confirms,
 * the view model resolves a conversation id, and the fragment navigates to that conversation.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.SelectionMode
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentTeamChatInboxBinding
import uk.co.torrevik.onexp.main.chat.ChatInboxAdapter

@AndroidEntryPoint(Fragment::class)
class TeamChatInboxFragment : Hilt_TeamChatInboxFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every view access goes through a
     * safe call and becomes a no-op outside that window.
     */
    private var binding : FragmentTeamChatInboxBinding? = null
    private val viewModel : TeamChatInboxViewModel by viewModels()
    /**
     * Owned by the fragment rather than the view, so it and its list outlive view recreation.
     */
    private var chatAdapter : ChatInboxAdapter = ChatInboxAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        FragmentTeamChatInboxBinding
            .inflate(inflater, container, false)
            .also {binding = it }

        return binding?.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first to stop it holding the destroyed
        // RecyclerView.
        binding?.inboxRecyclerView?.adapter = null
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        observeSelectedTeamMemberForChatCreation()
        initRecycler()
        initSwipeLayout()
        initSearchView()
    }

    private fun initRecycler() {
        // The cast needs a LinearLayoutManager already attached to the RecyclerView by the
        // inflated layout, since none is set here.
        val scrollListener = object : EndlessRecyclerViewScrollListener(binding?.inboxRecyclerView?.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Passes false, unlike the swipe-refresh and search paths, which pass true.
                viewModel.getConversations(false)
            }
        }

        chatAdapter.setOnChatClickListener {
            TeamChatInboxFragmentDirections.actionTeamChatInboxFragmentToPrivateMessageFragment(it).also {
                with(AndroidExtensions) { (this@TeamChatInboxFragment).navigateTo(it) }
            }
        }

        binding?.inboxRecyclerView?.apply {
            this.adapter = chatAdapter
            addOnScrollListener(scrollListener)
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state is TeamChatInboxViewModel.TeamChatInboxState.Loading

            // Each outcome is set back to idle once handled, because LiveData replays its latest
            // value to a new observer and would otherwise repeat a toast or an insertion after
            // view recreation.
            when (state) {
                is TeamChatInboxViewModel.TeamChatInboxState.Idle,
                is TeamChatInboxViewModel.TeamChatInboxState.Loading -> { }
                is TeamChatInboxViewModel.TeamChatInboxState.Failure -> {
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                    viewModel.setIdleState()
                }
                is TeamChatInboxViewModel.TeamChatInboxState.ConversationsRefreshed -> {
                    // The empty view is toggled only on a full refresh; appended pages do not
                    // change it.
                    binding?.emptyViewLayout?.root?.let { with(AndroidExtensions) { it.setVisibility(state.newList.isEmpty()) } }
                    chatAdapter.chatList = state.newList
                    chatAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }
                is TeamChatInboxViewModel.TeamChatInboxState.AdditionalConversationsLoaded -> {
                    // The old size is read before the list is replaced, so the insertion starts at
                    // the old end. With 20 items shown and newItemsSize 10, positions 20 to 29 are
                    // announced. This relies on newList being the old items plus the new ones.
                    val currentListSize = chatAdapter.chatList.size

                    chatAdapter.chatList = state.newList
                    chatAdapter.notifyItemRangeInserted(currentListSize, state.newItemsSize)
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun observeSelectedTeamMemberForChatCreation() {
        val backStackEntry = findNavController().currentBackStackEntry ?: return
        val savedStateHandle = backStackEntry.savedStateHandle ?: return

        // A null or empty list is ignored; only the first member is used, even if several were
        // returned.
        savedStateHandle.getLiveData<List<UserRead>>("selectedTeamMembersKey").observe(viewLifecycleOwner) { selectedTeamMembers ->
            val selectedTeamMember = selectedTeamMembers?.firstOrNull() ?: return@observe

            showChatCreationConfirmationDialog(selectedTeamMember)
            // Removing the key stops the dialog from reappearing when the observer is attached
            // again.
            savedStateHandle.remove<List<UserRead>>("selectedTeamMembersKey")
        }
    }

    private fun showChatCreationConfirmationDialog(selectedTeamMember: UserRead) {
        // Falls back to the first name, then to "Unknown", when names are missing.
        val selectedMemberName =  selectedTeamMember.fullName ?: selectedTeamMember.firstName ?: "Unknown"

        showConfirmDialog(
            requireActivity(),
            getString(R.string.create_chat_room_with_user_q),
            selectedMemberName,
            getString(R.string.create),
            getString(R.string.cancel),
            {
                // The suspend lookup runs only while the fragment is at least started. A null id
                // ends the block without navigating.
                lifecycleScope.launchWhenStarted {
                    val conversationId = viewModel.getConversationId(selectedTeamMember.id) ?: return@launchWhenStarted

                    TeamChatInboxFragmentDirections.actionTeamChatInboxFragmentToPrivateMessageFragment(conversationId).also {
                        with(AndroidExtensions) { (this@TeamChatInboxFragment).navigateTo(it) }
                    }
                }
            }
        )
    }

    private fun initSearchView() {
        val queryTextListener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.query.value = query ?: ""
                viewModel.getConversations(true)
                return true
            }

            // Only clearing the field triggers a reload with an empty query. Other typing returns
            // false and fetches nothing until the query is submitted.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getConversations(true)
                    return true
                }

                return false
            }
        }

        binding?.searchView?.setOnQueryTextListener(queryTextListener)
    }

    private fun initSwipeLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getConversations(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // Opens the directory in single-selection mode; the chosen member returns through the
            // saved-state key observed above.
            TeamChatInboxFragmentDirections.actionTeamChatInboxFragmentToTeamDirectoryParentFragment(SelectionMode.SINGLE, false).also {
                with(AndroidExtensions) { this@TeamChatInboxFragment.navigateTo(it) }
            }
        }

        // Returns true for every item, not only the add action.
        return true
    }
}
