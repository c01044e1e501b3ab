/*
 * Shows the coaches the client's health data is shared with, and lets the client share with a new
 * coach or stop sharing. The fragment observes ClientHealthSharingViewModel's state and applies
 * each state to the RecyclerView adapter, the swipe-refresh spinner and the empty view. After
 * handling a state it calls setIdleState, so the same state is not applied a second time. Swipe
 * refresh, search submit, scrolling to the end, the share button and the unshare confirmation all
 * call back into the view model, and their results come back through that same state. The binding
 * exists only between onCreateView and onDestroyView, so accesses to it use safe calls.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentClientHealthSharingBinding
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetDialog
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ClientHealthSharingFragment : Hilt_ClientHealthSharingFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the old view
     * tree while it has no view.
     */
    private var binding: FragmentClientHealthSharingBinding? = null
    private val viewModel: ClientHealthSharingViewModel by viewModels()
    private val coachesAdapter = CoachesHealthSharingAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientHealthSharingBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Lets data-binding expressions in the layout that read the view model follow the view's
        // lifecycle.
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
        setOnClickListeners()
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, even
        // if the fragment itself stays alive.
        viewModel.state.observe(viewLifecycleOwner) {
            val isLoading = it is ClientHealthSharingViewModel.ClientHealthSharingState.Loading
            binding?.swipeRefreshLayout?.isRefreshing = isLoading
            when (it) {
                is ClientHealthSharingViewModel.ClientHealthSharingState.CoachesRefreshed -> {
                    val newList = it.newList
                    coachesAdapter.coachesList = newList
                    coachesAdapter.notifyDataSetChanged()
                    binding?.emptyViewLayout?.root?.visibility =
                        if (newList.isEmpty()) View.VISIBLE else View.GONE
                    // Moving to Idle means the last state is not applied again if it is delivered
                    // a second time after the view is recreated.
                    viewModel.setIdleState()
                }
                is ClientHealthSharingViewModel.ClientHealthSharingState.AdditionalCoachesLoaded -> {
                    // The old size must be read before the list is replaced. For example, with 20
                    // rows and 10 new items, rows 20 to 29 are inserted. This assumes newList is
                    // the old list with the new items appended.
                    val oldSize = coachesAdapter.coachesList.size
                    coachesAdapter.coachesList = it.newList
                    coachesAdapter.notifyItemRangeInserted(oldSize, it.newItemsSize)
                    viewModel.setIdleState()
                }
                is ClientHealthSharingViewModel.ClientHealthSharingState.DataSharedWithCoach -> {
                    // Sharing does not add a row here; it reloads the list with the same
                    // getCoaches(true) call used by swipe refresh and search.
                    viewModel.getCoaches(true)
                }
                is ClientHealthSharingViewModel.ClientHealthSharingState.DataUnsharedWithCoach -> {
                    val oldList = coachesAdapter.coachesList
                    // The position is taken from the old list because the removed coach is no
                    // longer in newList. indexOf finds it by CoachingPractice equality.
                    val position = oldList.indexOf(it.coach)
                    val newList = it.newList
                    binding?.emptyViewLayout?.root?.visibility =
                        if (newList.isEmpty()) View.VISIBLE else View.GONE
                    coachesAdapter.coachesList = newList
                    coachesAdapter.notifyItemRemoved(position)
                    // Rebinds the rows after the removed one, because their positions have shifted
                    // down by one.
                    coachesAdapter.notifyItemRangeChanged(position, oldList.size)
                    viewModel.setIdleState()
                }
                is ClientHealthSharingViewModel.ClientHealthSharingState.DataSharingFailed -> {
                    showToast(R.string.failed_share_data)
                    viewModel.setIdleState()
                }
                is ClientHealthSharingViewModel.ClientHealthSharingState.Failure -> {
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    Timber.d("Error loading active followers: ${it.msg}")
                    viewModel.setIdleState()
                }
                is ClientHealthSharingViewModel.ClientHealthSharingState.Idle,
                is ClientHealthSharingViewModel.ClientHealthSharingState.Loading,
                -> Unit
            }
        }
    }

    private fun initRecycler() {
        //  Init scroll listener
        val layoutManager = binding?.coachesRecycler?.layoutManager as LinearLayoutManager
        val scrollListener: RecyclerView.OnScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                    // The page and itemsCount arguments are ignored. Passing false here differs
                    // from the refresh paths, which pass true.
                    viewModel.getCoaches(false)
                }
            }
        coachesAdapter.onUnshareClick = { showUnsharingConfirmationDialog(it) }
        coachesAdapter.onClick = { goToCoachDetailsFragment(it) }
        binding?.coachesRecycler?.let {
            it.adapter = coachesAdapter
            it.addOnScrollListener(scrollListener)
        }
    }

    private fun showUnsharingConfirmationDialog(coach: CoachingPractice) {
        // Only the positive button starts the unshare. Its result comes back as
        // DataUnsharedWithCoach or DataSharingFailed.
        showConfirmDialog(requireContext(),
            R.string.do_you_want_unshare_health_data_with_coach_q,
            R.string.unshare_health_data_q,
            R.string.unshare,
            R.string.cancel,
            posClickListener = { viewModel.unshareHealthData(coach) })
    }

    private fun initSearchView() {
        // Any editor action reloads the list. Returning true consumes the action.
        binding?.searchTxt?.setOnEditorActionListener { _, _, _ ->
            viewModel.getCoaches(true)
            true
        }
    }

    private fun setOnClickListeners() {
        with(binding) {
            //  Share the data with the trainer
            this?.shareBtn?.setOnClickListener {
                val coachesBottomSheetFragment = SelectCoachBottomSheetDialog()
                coachesBottomSheetFragment.setOnCoachSelectedListener {
                    // Inside with(binding), this is the binding, which also has a viewModel
                    // property, so the label selects the fragment's view model.
                    this@ClientHealthSharingFragment.viewModel.shareHealthDataWithCoach(it)
                }
                // Showing the sheet through childFragmentManager ties it to this fragment.
                coachesBottomSheetFragment.show(childFragmentManager, "SelectCoachBottomSheetDialog")
            }
        }
    }

    //  Go to a Coach Details Fragment
    private fun goToCoachDetailsFragment(coach: CoachingPractice) {
        val action =
            ClientHealthSharingFragmentDirections.actionClientHealthSharingFragmentToCoachDetailsFragment(
                coach)
        // The Safe Args action carries the selected coach to the details screen.
        navigateTo(action)
    }

    //  Set a swipe refresh listener
    private fun initSwipeLayout() =
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getCoaches(true)
        }
}
