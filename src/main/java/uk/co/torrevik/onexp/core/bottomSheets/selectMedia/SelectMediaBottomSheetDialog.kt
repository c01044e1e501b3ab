/*
 * Shows a bottom sheet that lists media of the types in itemsToShow, lets the user search and page
 * through it, and passes the tapped item to onMediaSelected before closing. onViewCreated asks the
 * view model for the first page and then observes its state. Each refresh or append state is
 * applied to the adapter and then reset to Idle. Scrolling near the end and search changes call
 * getMedia again. Callers must set onMediaSelected and itemsToShow before the sheet is shown,
 * because onViewCreated reads them.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectMedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetViewModel.SelectMediaBottomSheetState
import uk.co.torrevik.onexp.core.bottomSheets.setHeight
import uk.co.torrevik.onexp.databinding.SelectMediaBottomSheetBinding
import uk.co.torrevik.onexp.main.media.screenMediaList.MediaListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectMediaBottomSheetDialog : Hilt_SelectMediaBottomSheetDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are gone; every use goes through ?. and does nothing once the view is destroyed.
     */
    private var binding: SelectMediaBottomSheetBinding? = null
    private val viewModel: SelectMediaBottomSheetViewModel by viewModels()
    private val mediaAdapter = MediaListAdapter()
    var onMediaSelected: (Media) -> Unit = { }
    /**
     * Passed as the filters argument on every getMedia call, for the first load, later pages and
     * searches alike.
     */
    var itemsToShow: List<MediaType> = listOf(
        MediaType.Image,
        MediaType.Video,
        MediaType.Audio,
        MediaType.Document
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener and itemsToShow are not restored, so a sheet the system recreates closes
        // instead of dropping the pick.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectMediaBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setHeight(scale = 1.0)

        // LiveData gives a new observer its latest value, so a state set by this call before
        // observeState runs is still delivered.
        viewModel.getMedia(refreshData = true, filters = itemsToShow)

        observeState()
        initRecycler()
        initSearchView()
        setOnClickListeners()
    }

    private fun observeState() = viewModel.state.observe(viewLifecycleOwner) { newState ->
        when (newState) {
            is SelectMediaBottomSheetState.Loading -> Unit
            is SelectMediaBottomSheetState.Idle -> Unit
            is SelectMediaBottomSheetState.MediaItemRefreshed -> {
                // The empty view shows only when the refreshed list has no items.
                binding?.emptyViewLayout?.root.setVisibility(newState.newList.isEmpty())
                mediaAdapter.mediaList = newState.newList
                mediaAdapter.notifyDataSetChanged()

                // Resetting to Idle stops a later observer from applying the same list a second
                // time.
                viewModel.setIdleState()
            }
            is SelectMediaBottomSheetState.AdditionalMediaItemLoaded -> {
                // The size is read before the list is replaced. With 20 old items and
                // additionalItemsSize 10, rows 20 to 29 are inserted, which assumes newList keeps
                // the old items first.
                val itemCount = mediaAdapter.mediaList.size
                mediaAdapter.mediaList = newState.newList
                mediaAdapter.notifyItemRangeInserted(itemCount, newState.additionalItemsSize)

                viewModel.setIdleState()
            }
        }
    }

    private fun initRecycler() {
        binding?.mediaRecycler?.let { recycler ->
            val layoutManager: LinearLayoutManager? = recycler.layoutManager as LinearLayoutManager?

            // Requests the next page of media when the list is scrolled towards its end
            val scrollListener: EndlessRecyclerViewScrollListener =
                object : EndlessRecyclerViewScrollListener(layoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        // refreshData false appends the next page; page and totalItemsCount are
                        // ignored here.
                        viewModel.getMedia(false, filters = itemsToShow)
                    }
                }

            recycler.addOnScrollListener(scrollListener)

            recycler.adapter = mediaAdapter
        }
        // Set outside the let, so it is assigned even when binding is null.
        mediaAdapter.onClick = { media, _ ->
            onMediaSelected(media)
            dismiss()
        }
    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                with(viewModel) {
                    // A null query is stored as an empty string before the list is reloaded.
                    this.query.value = query ?: ""
                    getMedia(refreshData = true, filters = itemsToShow)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the text reloads the full list; other typing returns false and
                // waits for submit.
                if (newText.isNullOrEmpty()) {
                    with(viewModel) {
                        this.query.value = ""
                        getMedia(refreshData = true, filters = itemsToShow)
                    }
                    return true
                }
                return false
            }
        })
    }

    private fun setOnClickListeners() {
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "selectMediaBottomSheetDialog"
    }
}
