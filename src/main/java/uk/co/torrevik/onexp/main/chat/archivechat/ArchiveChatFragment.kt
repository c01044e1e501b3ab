/*
 * Shows the archived chat inbox as a paged list with pull-to-refresh and text search. The binding
 * is inflated in onCreateView, and onViewCreated then wires the recycler, the state observers,
 * swipe and search before asking for the first page. The coach selected in the activity-scoped
 * ChatsViewModel is copied into this fragment's own ArchiveChatViewModel, and each change reloads
 * the list. Every reload path (coach change, submitted search, cleared search, swipe) calls
 * getConversations(true), and all but the coach observer first call initRecycler to swap in a new
 * scroll listener; reaching the end of the list calls getConversations(false).
 */
package uk.co.torrevik.onexp.main.chat.archivechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentArchiveChatBinding
import uk.co.torrevik.onexp.main.chat.ChatInboxAdapter
import uk.co.torrevik.onexp.main.chat.ChatInboxState
import uk.co.torrevik.onexp.main.chat.ChatsViewModel
import uk.co.torrevik.onexp.main.chat.activeChat.ChatInboxFragmentDirections

@AndroidEntryPoint(Fragment::class)
class ArchiveChatFragment : Hilt_ArchiveChatFragment() {

    /**
     * Nullable because it only exists between onCreateView and onDestroyView; every use goes
     * through ?. so late callbacks do nothing once it is cleared.
     */
    private var binding: FragmentArchiveChatBinding? = null
    /**
     * Activity-scoped, so it is shared with other screens in the same activity, while viewModel
     * below belongs to this fragment alone.
     */
    private val parentViewModel: ChatsViewModel by activityViewModels()
    private val viewModel: ArchiveChatViewModel by viewModels()

    /**
     * Replaced on each initRecycler call, and the previous instance is detached first so listeners
     * never pile up on the recycler.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var chatAdapter: ChatInboxAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArchiveChatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        showHelpText()
        initRecycler()
        observeState()

        initSwipeLayout()
        initSearchView()

        // The coach is stored before the first load so that request already uses the current
        // selection.
        viewModel.selectedCoach = parentViewModel.selectedCoach.value
        viewModel.getConversations(true)

        // Each coach value delivered here replaces the stored one and reloads from the start.
        parentViewModel.selectedCoach.observe(viewLifecycleOwner) {
            Timber.d("Selected coach is ${it?.id}")
            viewModel.selectedCoach = it
            viewModel.getConversations(true)
        }
    }

    private fun showHelpText() {
        // A CLIENT user gets the client help text; any other user type gets the coach text.
        binding?.helpTxt?.text = getString(if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT)
            R.string.archived_chat_client_help
        else
            R.string.archived_chat_coach_help
        )
    }

    private fun initRecycler() {
        scrollListener?.let { binding?.inboxRecyclerView?.removeOnScrollListener(it) }
        // The cast requires the recycler's layout manager to be a LinearLayoutManager already set
        // from the layout, otherwise it throws.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding?.inboxRecyclerView?.layoutManager as LinearLayoutManager) {
            // The page and item counts are ignored; the view model is simply asked for more with
            // false.
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                viewModel.getConversations(false)
            }
        }
        chatAdapter = ChatInboxAdapter().apply {
            setOnChatClickListener { conversation ->
                Timber.d("Conversation: $conversation")
                // Opens the private message screen with the tapped conversation and the coach
                // selected at tap time.
                val action = ChatInboxFragmentDirections.actionChatsDestinationToPrivateMessageFragment(
                    conversation,
                    viewModel.selectedCoach
                )
                findNavController().navigate(action)
            }
        }
        binding?.inboxRecyclerView?.apply {
            adapter = chatAdapter
            scrollListener?.let { addOnScrollListener(it) }
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The refresh spinner shows exactly while the state is Loading.
            binding?.swipeRefreshLayout?.isRefreshing = it is ChatInboxState.Loading

            when (it) {
                is ChatInboxState.Default -> {}
                is ChatInboxState.Success -> {}
                is ChatInboxState.Loading -> {}
                is ChatInboxState.Error -> {
                    Timber.d("Error loading active clients: ${it.msg}")
                    showErrorDialog(
                        requireContext(),
                        "Error loading active clients: ${it.msg}",
                    )
                }
            }


        }
        viewModel.filteredList.observe(viewLifecycleOwner) {
            Timber.d("filter_list")
            // The empty view shows when the list is null or empty and no load is in progress.
            binding?.emptyViewLayout?.root.setVisibility(it.isNullOrEmpty() && viewModel.state.value != ChatInboxState.Loading)
            // The old size is read before the list is replaced so it can be compared with the new
            // one.
            val lastCount = chatAdapter?.chatList?.size ?: 0
            chatAdapter?.chatList = it
            chatAdapter?.run {
                // A list that is not longer than before means a reset, so a full refresh is used.
                // Otherwise the new list extends the old one, so just the tail is announced as
                // inserted; for example, 20 rows growing to 35 inserts 15 starting at index 20.
                if (it.size <= lastCount) notifyDataSetChanged() else notifyItemRangeInserted(lastCount, it.size - lastCount)
            }
        }
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is stored as an empty string.
                viewModel.query.value = query ?: ""
                initRecycler()
                viewModel.getConversations(true)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the text reloads; other edits return false and searching waits for
                // submit.
                if(newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    initRecycler()
                    viewModel.getConversations(true)
                    return true
                }
                return false
            }

        })
    }

    private fun initSwipeLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // Rebuilding the recycler setup before reloading gives a fresh scroll listener for the
            // reset list.
            initRecycler()
            viewModel.getConversations(true)
        }
    }


}
