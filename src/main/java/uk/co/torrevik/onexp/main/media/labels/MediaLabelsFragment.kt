/*
 * Shows a paged, refreshable list of media labels, driven by states from MediaLabelsViewModel. The
 * view model is asked for a fresh load (true) on view creation and on swipe-to-refresh, and for
 * more labels (false) when the endless scroll listener fires. Each result state is applied to the
 * adapter with a matching change notification, then reset to idle. Row clicks and the toolbar add
 * item both open the add-label screen, and deletion needs a confirmation dialog first.
 */
package uk.co.torrevik.onexp.main.media.labels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentMediaLabelsBinding
import uk.co.torrevik.onexp.main.media.screenMediaList.MediaLabelsAdapter

class MediaLabelsFragment : Fragment() {
    private val viewModel: MediaLabelsViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so every access is null-safe.
     */
    private var binding: FragmentMediaLabelsBinding? = null

    /**
     * Created once per fragment instance, so it outlives view recreation; its labelsList is
     * replaced wholesale by each state.
     */
    private val adapter: MediaLabelsAdapter = MediaLabelsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMediaLabelsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The load is requested before observeState attaches; its outcome is read later from
        // state.
        viewModel.getMediaLabels(true)
        initRecycler()
        observeState()
        initSwipeLayout()
        initToolbar()
    }

    private fun initRecycler() {
        val layoutManager = binding?.recycler?.layoutManager
        // Requires the recycler to already have a LinearLayoutManager from the layout.
        val linearScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore(
                page: Int,
                itemsCount: Int,
                view: RecyclerView?
            ) {
                // The page and itemsCount arguments are not passed on; the view model is only told
                // to load more.
                viewModel.getMediaLabels(false)
            }
        }

        adapter.onClick = {
            val action = MediaLabelsFragmentDirections.actionMediaLabelsFragmentToAddMediaLabelFragment(it)
            navigateTo(action)
        }

        adapter.onDelete = {
            showDeletionConfirmationDialog(it)
        }

        binding?.recycler?.apply {
            addOnScrollListener(linearScrollListener)
            adapter = this@MediaLabelsFragment.adapter
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state is MediaLabelsViewModel.MediaLabelsState.Loading
            when (state) {
                MediaLabelsViewModel.MediaLabelsState.Idle -> {}
                MediaLabelsViewModel.MediaLabelsState.Loading -> {}
                is MediaLabelsViewModel.MediaLabelsState.AdditionalLabelsLoaded -> {
                    // Old size must be read before the list is swapped. Example: 20 shown, newList
                    // holds 30, newItemsSize 10 gives notifyItemRangeInserted(20, 10).
                    val oldSize = adapter.labelsList.size
                    adapter.labelsList = state.newList
                    adapter.notifyItemRangeInserted(oldSize, state.newItemsSize)
                    // Resetting to Idle keeps a one-shot result from being applied twice if the
                    // state is delivered again.
                    viewModel.setIdleState()
                }

                is MediaLabelsViewModel.MediaLabelsState.Failure -> {
                    showToast(state.msg)
                    viewModel.setIdleState()
                }

                is MediaLabelsViewModel.MediaLabelsState.LabelDeleted -> {
                    val oldList = adapter.labelsList
                    // The index is taken from the old list before the swap; a label missing from
                    // it yields -1.
                    val indexOfDeletedMedia = oldList.indexOf(state.deletedMedia)
                    binding?.emptyViewLayout?.root.setVisibility(state.newList.isEmpty())
                    adapter.labelsList = state.newList
                    adapter.notifyItemRemoved(indexOfDeletedMedia)
                    // Rows after the removed one shift up, so they are rebound. Example: 5 rows,
                    // delete index 1 gives notifyItemRemoved(1) then notifyItemRangeChanged(1, 5).
                    adapter.notifyItemRangeChanged(indexOfDeletedMedia, oldList.size)
                    viewModel.setIdleState()
                }

                is MediaLabelsViewModel.MediaLabelsState.LabelsRefreshed -> {
                    binding?.emptyViewLayout?.root.setVisibility(state.newList.isEmpty())
                    adapter.labelsList = state.newList
                    // A refresh can change any row, so the whole data set is invalidated rather
                    // than a range.
                    adapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun showDeletionConfirmationDialog(label: MediaLabel) {
        showConfirmDialog(
            requireContext(),
            R.string.are_you_sure_delete_item,
            R.string.delete,
            R.string.delete,
            R.string.cancel,
            {
                // The delete reaches the view model only from the dialog's confirm action.
                viewModel.deleteMediaLabel(label)
            }
        )
    }

    private fun initSwipeLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getMediaLabels(true)
        }
        // The empty view's text is set once here; its visibility is toggled by the state handlers.
        binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.no_labels_found)
    }

    private fun initToolbar() {
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.add_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.add -> {
                        // Passes null, where a row click passes the clicked label.
                        this@MediaLabelsFragment.navigateTo(
                            MediaLabelsFragmentDirections.actionMediaLabelsFragmentToAddMediaLabelFragment(
                                null
                            )
                        )
                        true
                    }

                    else -> false
                }
            }
        }

        // Bound to viewLifecycleOwner at RESUMED, so the add item appears only while the view is
        // resumed and the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }
}
