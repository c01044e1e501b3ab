/*
 * Shows a paged list of availability entries that follows state changes from
 * AvailabilityViewModel. The view model is asked for a fresh list when the view is created or the
 * user swipes to refresh, and for more entries when the endless scroll listener fires. Each
 * resulting state is applied to the adapter with a matching change notification, then reset to
 * idle through setIdleState. Item taps, the weekly button and the add menu item open other
 * screens, while deletes go back through the view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentAvailabilityBinding

@AndroidEntryPoint(Fragment::class)
class AvailabilityFragment : Hilt_AvailabilityFragment() {
    internal val viewModel: AvailabilityViewModel by viewModels()
    private val availabilitiesAdapter = AvailabilityAdapter()
    /**
     * Nullable because the view can be destroyed while the fragment lives on; every use goes
     * through safe calls, so a late callback does nothing.
     */
    private var binding: FragmentAvailabilityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the add item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAvailabilityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the same true argument as swipe-to-refresh, while the scroll listener passes false
        // to load more.
        viewModel.getAvailabilityList(true)
        observeState()
        initiateRecycler()
        initSwipeRefreshLayout()
        setOnClickListeners()
        viewModel.getLocationAvailability()
    }

    /**
     * Null states are ignored. The refresh spinner is on only while the state is Loading, so every
     * other state turns it off.
     */
    private fun observeState() = viewModel.state.observe(viewLifecycleOwner) { it ?: return@observe
        binding?.swineLayout?.isRefreshing = it is AvailabilityViewModel.AvailabilityState.Loading

        when (it) {
            is AvailabilityViewModel.AvailabilityState.Error -> {
                Timber.d("Error loading notifications: " + it.msg)
                Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                // Going back to idle keeps LiveData from handing this error to the observer again,
                // for example when the view is recreated, so the toast shows once.
                viewModel.setIdleState()
            }

            is AvailabilityViewModel.AvailabilityState.Loading -> {}
            is AvailabilityViewModel.AvailabilityState.AvailabilityDeleted -> {
                // The current list is read before the swap, because the deleted entry's index must
                // come from the rows the adapter is showing now.
                val adapterList = availabilitiesAdapter.availabilityList
                val position = adapterList.indexOf(it.deletedAvailability)
                val newList = it.newList
                binding?.emptyViewLayout?.root.setVisibility(newList.isEmpty())
                availabilitiesAdapter.availabilityList = newList
                availabilitiesAdapter.notifyItemRemoved(position)
                // Rebinding from the removed position onward updates the rows that moved up. For
                // example, deleting index 2 of 5 rebinds the rows from index 2 on.
                availabilitiesAdapter.notifyItemRangeChanged(position, adapterList.size)

                viewModel.setIdleState()
            }

            is AvailabilityViewModel.AvailabilityState.AvailabilitiesRefreshed -> {
                val newList = it.newList
                binding?.emptyViewLayout?.root.setVisibility(newList.isEmpty())
                availabilitiesAdapter.availabilityList = newList
                // A refresh can change any row, so the whole list is rebound.
                availabilitiesAdapter.notifyDataSetChanged()

                viewModel.setIdleState()
            }

            is AvailabilityViewModel.AvailabilityState.AdditionalAvailabilitiesLoaded -> {
                // The old size is read before the swap and marks where the new rows start. For
                // example, 20 old rows plus 10 new ones give an inserted range of 20 through 29.
                val offset = availabilitiesAdapter.availabilityList.size
                val newList = it.newList
                availabilitiesAdapter.availabilityList = newList
                availabilitiesAdapter.notifyItemRangeInserted(offset, it.newItemsSize)

                viewModel.setIdleState()
            }

            is AvailabilityViewModel.AvailabilityState.Idle -> {}
            else -> {}
        }
    }

    private fun initiateRecycler() {
        // The layout manager is the one already set on the RecyclerView; the scroll listener is
        // built from it.
        val mLayoutManager: LinearLayoutManager? =
            binding?.availabilitiesRecycler?.layoutManager as LinearLayoutManager?
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(mLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    itemsCount: Int,
                    view: RecyclerView?,
                ) {
                    // The page and itemsCount values are not used; which entries come next is left
                    // to the view model.
                    viewModel.getAvailabilityList(false)
                }
            }

        // The tapped Availability is passed as the navigation argument to the details screen.
        availabilitiesAdapter.setOnItemClickListener { it: Availability ->
            Timber.d("SessionType " + it.sessionType)
            val directions = AvailabilityFragmentDirections
                .actionAvailabilityFragmentToAvailabilityDetailsFragment(it)
            navigateTo(directions)
        }

        availabilitiesAdapter.setOnDeleteListener { it: Availability ->
            viewModel.deleteAvailability(it)
        }

        binding?.availabilitiesRecycler?.apply {
            adapter = availabilitiesAdapter
            addOnScrollListener(scrollListener)
        }
    }

    private fun setOnClickListeners() {
        binding?.weeklyAvailabilityBtn?.setOnClickListener {
            val directions = AvailabilityFragmentDirections
                .actionAvailabilityFragmentToSetWeeklyAvailabilityFragment()
            navigateTo(directions)
        }
    }

    private fun initSwipeRefreshLayout() {
        binding?.swineLayout?.setOnRefreshListener { viewModel.getAvailabilityList(true) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy.
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            val directions = AvailabilityFragmentDirections
                .actionAvailabilityFragmentToSetAvailabilityFragment(null, null)
            findNavController().navigate(directions)
        }
        return super.onOptionsItemSelected(item)
    }
}
