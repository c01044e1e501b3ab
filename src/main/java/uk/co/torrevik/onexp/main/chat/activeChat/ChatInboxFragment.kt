/*
 * Shows a searchable, paged list of chat conversations for the coach selected in the activity's
 * shared view model. Swipe refresh, search submit, a cleared query and a coach change each rebuild
 * the recycler and scroll listener, then request a fresh load with getConversations(true).
 * Scrolling near the end requests more with getConversations(false). The inbox state drives the
 * refresh spinner and error dialog, while the filtered list drives the adapter and the empty view.
 */
package uk.co.torrevik.onexp.main.chat.activeChat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentChatInboxBinding
import uk.co.torrevik.onexp.main.chat.ChatInboxAdapter
import uk.co.torrevik.onexp.main.chat.ChatInboxState
import uk.co.torrevik.onexp.main.chat.ChatsViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ChatInboxFragment : Hilt_ChatInboxFragment() {
  private var binding: FragmentChatInboxBinding? = null
  /**
   * Scoped to the activity, so the coach selection is shared across its fragments, while viewModel
   * below belongs to this fragment alone.
   */
  private val parentViewModel: ChatsViewModel by activityViewModels()

  internal val viewModel: ChatInboxViewModel by viewModels()
  private var chatAdapter: ChatInboxAdapter? = null
  private var scrollListener: EndlessRecyclerViewScrollListener? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentChatInboxBinding.inflate(inflater, container, false)

    return binding?.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    // The adapter is created before the observers are registered, so chatAdapter is set when list
    // updates arrive.
    initRecycler()
    observeState()
    initSwipeLayout()
    initSearchView()
// Pass the currently selected practice to the viewModel to be used for fetching conversations
    viewModel.selectedCoach = parentViewModel.selectedCoach.value
    viewModel.getConversations(true)
    parentViewModel.selectedCoach.observe(viewLifecycleOwner) { selectedCoach ->
      Timber.d("Selected coach is ${selectedCoach?.id}")
      viewModel.selectedCoach = selectedCoach
      viewModel.getConversations(true)
    }
  }

  /**
   * Called on every reset. The previous listener is removed first so that only one is ever
   * attached, and each new listener starts its page counting again.
   */
  private fun initRecycler() {
// Remove any old scroll listener
    scrollListener?.let { binding?.inboxRecyclerView?.removeOnScrollListener(it) }
    // This cast throws if the RecyclerView has no LinearLayoutManager, so the layout must provide
    // one.
    val layoutManager =
      binding?.inboxRecyclerView?.layoutManager as LinearLayoutManager

    scrollListener =
      object : EndlessRecyclerViewScrollListener(layoutManager) {
        override fun onLoadMore(
          page: Int,
          itemsCount: Int,
          view: RecyclerView,
        ) {
          // page and itemsCount are ignored. False asks for a further batch rather than a reset.
          viewModel.getConversations(false)
        }
      }

    chatAdapter =
      ChatInboxAdapter().apply {
        setOnChatClickListener { conversation ->
          Timber.d("Conversation: $conversation")
          // The current coach goes along with the conversation, so the message screen works for
          // the same coach.
          val directions =
            ChatInboxFragmentDirections.actionChatsDestinationToPrivateMessageFragment(
              conversation,
              viewModel.selectedCoach,
            )
          findNavController().navigate(directions)
        }
      }

    binding?.inboxRecyclerView?.apply {
      adapter = chatAdapter
      scrollListener?.let {
        addOnScrollListener(it)
      }
    }
  }

  private fun observeState() {
    viewModel.state.observe(viewLifecycleOwner) { state ->
      binding?.swipeRefreshLayout?.isRefreshing = state is ChatInboxState.Loading

      when (state) {
        is ChatInboxState.Default, is ChatInboxState.Success -> Unit
        is ChatInboxState.Loading -> Unit
        is ChatInboxState.Error -> {
          Timber.d("Error loading conversations: ${state.msg}")
          showErrorDialog(requireContext(), "Error loading conversations: ${state.msg}")
        }
      }
    }

    val filteredList = viewModel.filteredList
    filteredList.observe(viewLifecycleOwner) { result ->
      binding?.emptyViewLayout?.root.setVisibility(
        (result.isNullOrEmpty() && viewModel.state.value != ChatInboxState.Loading),
      )
      val oldList = chatAdapter?.chatList ?: emptyList()
      val newList = result ?: emptyList()
      chatAdapter?.chatList = newList
      // A list that is empty or not longer than before means a reset, so a full refresh is used,
      // since a negative or empty range count would be passed otherwise.
      if (chatAdapter?.chatList?.isEmpty() == true || newList.size <= oldList.size) {
        chatAdapter?.notifyDataSetChanged()
      } else {
        // For example, going from 20 to 30 items inserts a range starting at 20 with a count of
        // 10.
        chatAdapter?.notifyItemRangeInserted(oldList.size, newList.size - oldList.size)
      }
    }
  }

  private fun initSearchView() {
    binding?.searchView?.setOnQueryTextListener(
      object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(text: String?): Boolean {
          // A null query is stored as an empty string.
          viewModel.query.value = text ?: ""
          initRecycler()
          viewModel.getConversations(true)
          return true
        }

        override fun onQueryTextChange(text: String?): Boolean {
          // Only clearing the field triggers a reload. Typed text returns false and waits for
          // submit.
          if (text.isNullOrEmpty()) {
            viewModel.query.value = ""
            initRecycler()
            viewModel.getConversations(true)
          } else {
            return false
          }
          return true
        }
      },
    )
  }

  private fun initSwipeLayout() {
    binding?.swipeRefreshLayout?.setOnRefreshListener {
      initRecycler()
      viewModel.getConversations(true)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the views; the callbacks above use safe calls, so they do
    // nothing after this.
    binding = null
  }
}
