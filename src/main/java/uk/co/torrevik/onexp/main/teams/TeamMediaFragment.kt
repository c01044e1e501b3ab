/*
 * Shows a team's media in two RecyclerViews, a linear list and a grid, fed by one
 * TeamMediaViewModel, with only the one matching the current listing mode visible. The view
 * model's state LiveData drives the adapters: appended pages become range inserts in both,
 * refreshes replace both lists, and each handled state is reset to idle. Scrolling near the end of
 * either list calls getTeamMedia(false), while swipe-to-refresh and a successful share call
 * getTeamMedia(true). The menu's add item opens a bottom sheet whose chosen media goes to the view
 * model for sharing.
 */
package uk.co.torrevik.onexp.main.teams

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetDialog
import uk.co.torrevik.onexp.databinding.FragmentTeamMediaBinding
import uk.co.torrevik.onexp.main.media.screenMediaList.MediaGridAdapter
import uk.co.torrevik.onexp.main.media.screenMediaList.MediaListAdapter
import uk.co.torrevik.onexp.main.teams.TeamMediaViewModel.ListingMode
import uk.co.torrevik.onexp.main.teams.TeamMediaViewModel.TeamMediaState

class TeamMediaFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView; every access goes through ?. so a
     * callback arriving without a view does nothing.
     */
    private var binding: FragmentTeamMediaBinding? = null

    val viewModel: TeamMediaViewModel by viewModels()

    /**
     * The adapters live as long as the fragment, not the view, so their data survives view
     * recreation; onDestroyView detaches them for that reason.
     */
    private val mediaListAdapter = MediaListAdapter()
    private val mediaGridAdapter = MediaGridAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamMediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapters stops them from keeping the destroyed RecyclerViews
        // reachable through their registered observers.
        binding?.linearRv?.adapter = null
        binding?.gridRv?.adapter = null
        super.onDestroyView()
        binding = null
    }

    /**
     * Scroll listeners cast the layout managers already attached to both RecyclerViews and throw
     * if either is missing or of another type; adapters and observers are set up after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.edit.hide()
        initScrollListeners()
        initAdapters()
        observeState()
        observeData()
        setOnClickListeners()
        initSwipeLayout()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state is TeamMediaState.Loading
            when (state) {
                is TeamMediaState.AdditionalItemsLoaded -> {
                    // The old size is read before the list is replaced, so inserts start at the
                    // old end: with 20 items and newItemsSize 10, positions 20 to 29 are
                    // announced.
                    mediaListAdapter.mediaList.size.also {
                        mediaListAdapter.mediaList = state.newList
                        mediaListAdapter.notifyItemRangeInserted(it, state.newItemsSize)
                    }
                    mediaGridAdapter.mediaList.size.also {
                        mediaGridAdapter.mediaList = state.newList
                        mediaGridAdapter.notifyItemRangeInserted(it, state.newItemsSize)
                    }
                    // LiveData redelivers its last value to a new observer, so resetting to idle
                    // keeps the same page from being inserted twice after view recreation.
                    viewModel.setIdleState()
                }
                is TeamMediaState.MediaRefreshed -> {
                    // The empty view is updated only on a full refresh, not when pages are
                    // appended.
                    binding?.emptyViewLayout?.root.setVisibility(state.newList.isEmpty())
                    mediaGridAdapter.mediaList = state.newList
                    mediaGridAdapter.notifyDataSetChanged()
                    mediaListAdapter.mediaList = state.newList
                    mediaListAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }
                is TeamMediaState.MediaAddedSuccessfully -> {
                    showToast(R.string.media_shared_successfully)
                    // Both adapters are redrawn by the MediaRefreshed state that this reload is
                    // expected to produce.
                    viewModel.getTeamMedia(true)
                }
                is TeamMediaState.Failure -> {
                    showToast(state.errorMsg)
                    viewModel.setIdleState()
                }
                else -> {}
            }
        }
    }

    private fun observeData(){
        viewModel.listingMode.observe(viewLifecycleOwner){
            // A null mode leaves both lists, tints and scroll positions unchanged.
            if(it == null) return@observe
            binding?.linearRv?.setVisibility(it == ListingMode.List)
            binding?.gridRv?.setVisibility(it == ListingMode.Grid)
            val tintRed = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red))
            val tintGray = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorGreyLt))
            binding?.listView?.imageTintList = if(it == ListingMode.List) tintRed else tintGray
            binding?.gridView?.imageTintList = if(it == ListingMode.Grid) tintRed else tintGray
            // Carry the scroll position over to the list that becomes visible
            if(it == ListingMode.Grid) {
                // The position comes from the list being hidden; if it fully shows items 4 to 7,
                // the grid scrolls to bring item 7 into view. The ?: 0 fallback covers only a null
                // layout manager.
                var lastVisiblePosition =  (binding?.linearRv?.layoutManager as LinearLayoutManager?)
                    ?.findLastCompletelyVisibleItemPosition() ?: 0
                binding?.gridRv?.scrollToPosition(lastVisiblePosition)
            }
            else if(it == ListingMode.List) {
                var lastVisiblePosition =  (binding?.gridRv?.layoutManager as GridLayoutManager?)
                    ?.findLastCompletelyVisibleItemPosition() ?: 0
                binding?.linearRv?.scrollToPosition(lastVisiblePosition)
            }
        }
    }

    private fun initAdapters() {
        // One handler serves both adapters and sends the clicked media, its position and a copy of
        // viewModel.mediaList as an array to the detail screen.
        val onAdapterClicked: (Media, Int) -> Unit = { media, position ->
            val action = TeamMediaFragmentDirections.actionTeamMediaFragmentToMediaDetailFragment(media, position, viewModel.mediaList.toTypedArray())
            navigateTo(action)
        }

        mediaListAdapter.onClick = onAdapterClicked
        mediaGridAdapter.onClick = onAdapterClicked

        binding?.linearRv?.adapter = mediaListAdapter
        binding?.gridRv?.adapter = mediaGridAdapter
    }

    private fun initScrollListeners() {
        val linearScrollListener = object :
            EndlessRecyclerViewScrollListener(binding?.linearRv?.layoutManager as LinearLayoutManager) {
            // The page and itemsCount arguments are ignored; the view model is asked for the next
            // page with false.
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                viewModel.getTeamMedia(false)
            }
        }
        binding?.linearRv?.addOnScrollListener(linearScrollListener)
        val gridScrollListener = object :
            EndlessRecyclerViewScrollListener(binding?.gridRv?.layoutManager as GridLayoutManager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                viewModel.getTeamMedia(false)
            }
        }
        binding?.gridRv?.addOnScrollListener(gridScrollListener)
    }


    private fun setOnClickListeners() {
        binding?.listView?.setOnClickListener {
            viewModel.changeListingMode(ListingMode.List)
        }
        binding?.gridView?.setOnClickListener {
            viewModel.changeListingMode(ListingMode.Grid)
        }
    }

    private fun initSwipeLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getTeamMedia(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_menu, menu)
    }

    /**
     * Returns true for every item, so selections other than add are also reported as handled.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            showMediaSharingSheet()
        }
        return true
    }

    private fun showMediaSharingSheet() {
        SelectMediaBottomSheetDialog().apply {
            // The callback is set before show, so a selection made in the sheet always reaches
            // shareMediaWithTeam.
            onMediaSelected = {
                viewModel.shareMediaWithTeam(it)
            }
        }.show(childFragmentManager, "selectMediaBottomSheetDialog")
    }
}
