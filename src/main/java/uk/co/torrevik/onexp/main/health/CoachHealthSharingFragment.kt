/*
 * Shows a paged, searchable list of clients who share health data, and lets the user unshare data
 * from any row. The fragment observes the view model's state LiveData. Each handled result state
 * updates the adapter's list, sends the matching notify call, and then calls setIdleState, so the
 * same result is not applied again when the observer re-attaches. Swipe-to-refresh and search
 * reload from scratch with getClients(true). Scrolling near the end asks for the next page with
 * getClients(false). The binding exists only between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentCoachHealthSharingBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CoachHealthSharingFragment: Hilt_CoachHealthSharingFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed views; every use goes
     * through safe calls.
     */
    private var binding: FragmentCoachHealthSharingBinding? = null

    private val viewModel: CoachHealthSharingViewModel by viewModels()


    /**
     * Held by the fragment, not the view, so its list outlives a view being recreated while the
     * fragment lives.
     */
    private val coachesAdapter = ClientsHealthSharingAdapter()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCoachHealthSharingBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Lets data-binding expressions observe LiveData only while the view is alive.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        initSwipeLayout()
        initRecycler()
        initSearchView()

        binding?.myHealthData?.setOnClickListener {
            findNavController().navigate(R.id.clientHealthDashboardFragment)
        }
    }


    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state is CoachHealthSharingViewModel.CoachHealthSharingState.Loading

            when(state) {
                is CoachHealthSharingViewModel.CoachHealthSharingState.AdditionalClientsLoaded -> {
                    // The old size is read before the list is swapped, because the insert range
                    // starts there: 20 rows plus 10 new gives notifyItemRangeInserted(20, 10).
                    val curListSize = coachesAdapter.coachesList.size
                    coachesAdapter.coachesList = state.newList
                    coachesAdapter.notifyItemRangeInserted(curListSize, state.newItemsSize)

                    // Resets to Idle so a re-observed LiveData does not replay this result and
                    // insert the rows twice.
                    viewModel.setIdleState()
                }
                is CoachHealthSharingViewModel.CoachHealthSharingState.ClientsRefreshed -> {
                    coachesAdapter.coachesList = state.newList
                    // A refresh can replace every row, so the whole list is rebound.
                    coachesAdapter.notifyDataSetChanged()
                    binding?.emptyViewLayout?.root?.visibility = if (state.newList.isEmpty()) View.VISIBLE else View.GONE
                    viewModel.setIdleState()
                }
                is CoachHealthSharingViewModel.CoachHealthSharingState.DataUnsharedWithClient -> {
                    val oldList = coachesAdapter.coachesList
                    // The position must come from the old list, because the new list no longer
                    // holds this coach.
                    val i = oldList.indexOf(state.coach)

                    coachesAdapter.coachesList = state.newList
                    coachesAdapter.notifyItemRemoved(i)
                    // Rebinds the rows from the removed position onward so that they show their
                    // shifted positions.
                    coachesAdapter.notifyItemRangeChanged(i, oldList.size)
                    binding?.emptyViewLayout?.root?.visibility = if (state.newList.isEmpty()) View.VISIBLE else View.GONE
                    viewModel.setIdleState()
                }
                is CoachHealthSharingViewModel.CoachHealthSharingState.Failure -> {
                    Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                    Timber.d("Error loading active followers: ${state.msg}")
                    viewModel.setIdleState()
                }
                is CoachHealthSharingViewModel.CoachHealthSharingState.Loading -> {}
                is CoachHealthSharingViewModel.CoachHealthSharingState.DataUnsharingFailed -> {
                    showToast(R.string.failed_unshare_data)
                    viewModel.setIdleState()
                }
                is CoachHealthSharingViewModel.CoachHealthSharingState.Idle -> {}
            }
        }
    }


    private fun initRecycler() {
        // Needs the RecyclerView to have a LinearLayoutManager set in its layout; any other
        // manager makes this cast throw.
        val linearLayoutManager = binding?.coachesRecycler?.layoutManager as LinearLayoutManager
        val endLessScrollListener = object: EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // False asks for the next page to be appended; the page and count arguments are
                // ignored, so paging depends on the view model.
                viewModel.getClients(false)
            }
        }

        coachesAdapter.onUnshareClick = { showUnsharingConfirmationDialog(it) }
        coachesAdapter.onClick = { goToClientDetailsFragment(it) }

        binding?.coachesRecycler?.let {
            it.adapter = coachesAdapter
            it.addOnScrollListener(endLessScrollListener)
        }
    }


    private fun showUnsharingConfirmationDialog(coach: UserRead) {
        // Data is unshared only if the user confirms; cancelling does nothing.
        showConfirmDialog(
            requireContext(),
            R.string.do_you_want_unshare_health_data_with_client_q,
            R.string.unshare_health_data_q,
            R.string.unshare,
            R.string.cancel,
            { viewModel.unshareHealthData(coach) }
        )
    }


    /**
     * Any editor action from the search field reloads the list from the start, and returning true
     * consumes the event.
     */
    private fun initSearchView() = binding?.searchTxt?.setOnEditorActionListener { _, _, _ ->
        viewModel.getClients(true)

        true
    }


    private fun goToClientDetailsFragment(user: UserRead) {
        // The chosen user is passed as the navigation argument to the client detail screen.
        val action = CoachHealthSharingFragmentDirections.actionCoachHealthSharingFragmentToClientDetailFragment(user)
        navigateTo(action)
    }


    /**
     * A pull-to-refresh reloads from the first page.
     */
    private fun initSwipeLayout() = binding?.swipeRefreshLayout?.setOnRefreshListener {
        viewModel.getClients(true)
    }

}
