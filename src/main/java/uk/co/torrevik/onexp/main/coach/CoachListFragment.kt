/*
 * Shows a paged, pull-to-refresh list of coaching practices and reacts to state changes emitted by
 * CoachListViewModel. Loads are started in three places: a fresh load when the view is created,
 * the next page from the endless scroll listener, and a reload from swipe-to-refresh. Results come
 * back through the observed state, and the adapter's list is replaced from viewModel.coaches.
 * Every state except Idle and Loading is applied once and then reset to Idle. Tapping a coach
 * opens its details, and the search menu item opens discovery.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.transition.MaterialFadeThrough

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentCoachListBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CoachListFragment : Hilt_CoachListFragment() {

    private val viewModel by viewModels<CoachListViewModel>()

    private var binding: FragmentCoachListBinding? = null

    private lateinit var coachAdapter: CoachAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu is never invoked, so the search item would not
        // appear.
        setHasOptionsMenu(true)

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument true is used for the first load and for refresh, while false is used for
        // paging.
        viewModel.getCoaches(true)
        // The observer reads coachAdapter, which initRecycler sets. LiveData delivers only once
        // the view lifecycle is started, which happens after this method returns, so the adapter
        // exists by then.
        observeState()
        initRecycler()
        initSwipeLayout()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing =
                state is CoachListViewModel.CoachListsState.Loading

            // Idle and Loading only drive the refresh spinner above.
            when (state) {
                is CoachListViewModel.CoachListsState.Idle,
                is CoachListViewModel.CoachListsState.Loading -> {
                    // nothing to do
                }
                is CoachListViewModel.CoachListsState.AdditionalCoachesLoaded -> {
                    // Read the old size before replacing the list so the insert range starts at
                    // the old end. For example, 20 shown items plus 10 new ones gives
                    // notifyItemRangeInserted(20, 10).
                    val coachesSize = coachAdapter.coachesList.size
                    val coachesData = viewModel.coaches.value ?: listOf()
                    coachAdapter.coachesList = coachesData
                    coachAdapter.notifyItemRangeInserted(coachesSize, state.newItemsSize)

                    binding?.emptyViewLayout?.root?.setVisibility(coachesData.isEmpty())

                    // Resetting to Idle stops a re-attached observer from re-applying this event,
                    // since LiveData replays its last value.
                    viewModel.setIdleState()
                }
                is CoachListViewModel.CoachListsState.CoachesListRefreshed -> {
                    val coachesData = viewModel.coaches.value ?: listOf()
                    coachAdapter.coachesList = coachesData
                    // A refresh can change any row, so the whole list is rebound.
                    coachAdapter.notifyDataSetChanged()

                    viewModel.setIdleState()
                }
                is CoachListViewModel.CoachListsState.Error -> {
                    Timber.d("Error loading coaches: ${state.msg}")
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun initRecycler() {
        binding?.coachRecyclerView?.let { recyclerView ->

            // Scroll Listener for pagination
            val scrollListener = object :
                EndlessRecyclerViewScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?
                ) {
                    viewModel.getCoaches(false)
                }
            }

            coachAdapter = CoachAdapter(object : CoachAdapter.CoachOnClickListener {
                override fun onClick(coach: CoachingPractice) {
                    val action =
                        CoachListFragmentDirections.actionCoachListDestinationToCoachDetailsFragment(
                            coach
                        )
                    // The controller is found by walking up from the RecyclerView's view
                    // hierarchy.
                    recyclerView.findNavController().navigate(action)
                }
            })

            recyclerView.addOnScrollListener(scrollListener)

            recyclerView.adapter = coachAdapter
        }
    }

    private fun initSwipeLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getCoaches(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mycoaches_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            // The search item opens coach discovery.
            navigateTo(R.id.action_coachListDestination_to_coachDiscoveryFragment)
        }
        return super.onOptionsItemSelected(item)
    }
}
