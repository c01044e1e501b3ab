/*
 * Shows a searchable, paged list of groups and sends taps on a group to its detail, chat or
 * shared-media screen, with an options-menu item that opens the add-group screen. The same data
 * list drives two recycler views. onViewCreated asks the view model for a fresh first page, then
 * wires the search box, the state observer and both recyclers. Scrolling the list recycler near
 * its end requests more pages, and the view model replies with AdditionalGroupsLoaded. The
 * observer applies each refresh or append to both adapters and then resets the state. The binding
 * exists only between onCreateView and onDestroyView, so every view access is a null-safe call.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentGroupsBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class GroupsFragment : Hilt_GroupsFragment() {

    /**
     * Nullable because the view can be destroyed while the fragment lives on. It is cleared in
     * onDestroyView.
     */
    private var binding: FragmentGroupsBinding? = null
    private val viewModel: GroupsViewModel by viewModels()
    /**
     * Both adapters are handed the same list in every state update, so their sizes stay equal. The
     * shared insert offset in the observer relies on that.
     */
    private val groupsAdapter = GroupsAdapter()
    private val groupCardAdapter = GroupCardAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGroupsBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so coming back to this fragment reloads from the first
        // page.
        viewModel.getGroupsList(refreshData = true)

        initSearchView()
        observeState()
        initRecycler()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is GroupsViewModel.GroupsState.GroupsRefreshed -> {
                    // The empty view follows whether the refreshed list is empty, so a search with
                    // no matches shows it and the next non-empty result hides it again.
                    binding?.emptyViewLayout?.root?.setVisibility(it.newList.isEmpty())

                    groupsAdapter.groupsList = it.newList
                    // A full refresh replaces the whole list, so both adapters are told that
                    // everything changed.
                    groupsAdapter.notifyDataSetChanged()

                    groupCardAdapter.groupsList = it.newList
                    groupCardAdapter.notifyDataSetChanged()

                    // Moving back to Idle after applying the list keeps a re-registered observer
                    // from applying the same list a second time.
                    viewModel.resetState()
                }
                is GroupsViewModel.GroupsState.AdditionalGroupsLoaded -> {
                    // The old size must be read before the new list is assigned. For example, with
                    // 20 items shown and 10 new ones, rows 20 to 29 are announced as inserted in
                    // both adapters.
                    val offset = groupsAdapter.groupsList.size

                    groupsAdapter.groupsList = it.newList
                    groupCardAdapter.groupsList = it.newList

                    groupsAdapter.notifyItemRangeInserted(offset, it.newItemsSize)
                    groupCardAdapter.notifyItemRangeInserted(offset, it.newItemsSize)

                    viewModel.resetState()
                }
                is GroupsViewModel.GroupsState.Failure -> showErrorDialog(requireContext(), it.msg)
                GroupsViewModel.GroupsState.Idle -> {
                }
            }
        }
    }

    private fun initRecycler() {
        // If the binding or layout manager is absent, the scroll listener gets null.
        val manager = binding?.groupsRecycler?.layoutManager as LinearLayoutManager?
        val scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                // Later pages are requested with refreshData = false so the view model appends rather
                // than replaces.
                viewModel.getGroupsList(refreshData = false)
            }
        }

        groupsAdapter.onClick = {
            navigateTo(GroupsFragmentDirections.actionGroupFragmentToGroupDetailFragment(it))
        }

        // Fetches conversations with both arguments 0 and opens the first one whose group id
        // matches the tapped group. If no conversation matches or the call fails, nothing opens.
        // Exceptions are only logged.
        groupsAdapter.onChatClick = {
            lifecycleScope.launch {
                try {
                    val response = OneXpApplication.api.getConversations(0, 0)

                    if (response.isSuccessful) {
                        val conversations = response.body()?.results

                        conversations?.forEach { conversation ->
                            if (conversation.group?.id == it.id) {
                                navigateTo(
                                    GroupsFragmentDirections
                                        .actionGroupFragmentToPrivateMessageFragment(conversation)
                                )

                                // Stops at the first match so at most one navigation happens per
                                // tap.
                                return@launch
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        groupsAdapter.onPlayClick = {
            navigateTo(
                GroupsFragmentDirections
                    .actionGroupFragmentToGroupSharedMediaFragment(it.id)
            )
        }

        groupCardAdapter.onClick = {
            navigateTo(GroupsFragmentDirections.actionGroupFragmentToGroupDetailFragment(it))
        }

        // Same lookup as the list adapter's chat handler, for the card view.
        groupCardAdapter.onChatClick = {
            lifecycleScope.launch {
                try {
                    val response = OneXpApplication.api.getConversations(0, 0)

                    if (response.isSuccessful) {
                        val conversations = response.body()?.results

                        conversations?.forEach { conversation ->
                            if (conversation.group?.id == it.id) {
                                navigateTo(
                                    GroupsFragmentDirections
                                        .actionGroupFragmentToPrivateMessageFragment(conversation)
                                )

                                return@launch
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        groupCardAdapter.onPlayClick = {
            navigateTo(
                GroupsFragmentDirections
                    .actionGroupFragmentToGroupSharedMediaFragment(it.id)
            )
        }

        // Only the list recycler has the paging listener. The card recycler gets appended items
        // only through the shared state updates.
        binding?.groupsRecycler?.apply {
            adapter = groupsAdapter

            addOnScrollListener(scrollListener)
        }

        binding?.groupCardRecycler?.adapter = groupCardAdapter
    }

    private fun initSearchView() {
        binding?.searchTxt?.apply {
            // Any editor action reloads from the first page. The search text is not passed from
            // here. Returning true marks the action as handled.
            setOnEditorActionListener { _, _, _ ->
                viewModel.getGroupsList(refreshData = true)

                true
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> navigateTo(GroupsFragmentDirections.actionGroupFragmentToAddGroupFragment(false))
        }

        // The parent is called whether or not the item matched.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }
}
