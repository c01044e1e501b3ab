/*
 * Shows a paged, pull-to-refresh list of session types and either opens one for editing or hands
 * it back to the screen that asked for it. onViewCreated sets up the swipe layout and recycler,
 * then requests the first page from offset 0. The view model's sessionTypeList drives the adapter,
 * the empty view and the refresh spinner. What a tap does depends on the direction nav argument,
 * and the binding exists only between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.session

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentCoachSessionsBinding
import uk.co.torrevik.onexp.main.packages.CreatePackageViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CoachSessionsFragment : Hilt_CoachSessionsFragment() {
    /**
     * Nullable because onDestroyView clears it, and every access uses safe calls, so callbacks
     * arriving after the view is gone do nothing.
     */
    private var binding: FragmentCoachSessionsBinding? = null
    private val viewModel: CoachSessionsViewModel by viewModels()
    /**
     * Scoped to the activity, so fragments in the same activity that use activityViewModels share
     * this instance and can read the chosen session type after this screen closes.
     */
    private val createPackageSharedViewModel: CreatePackageViewModel by activityViewModels()
    private val args: CoachSessionsFragmentArgs by navArgs()

    companion object {
        // Key under which the chosen session type is stored in the previous back stack entry's
        // SavedStateHandle, so the receiving screen must read the same key.
        const val SELECTED_SESSION_TYPE = "selectedSessionKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachSessionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeLayout()
        initiateRecycler()
        // Offset 0 loads from the start, while later loads pass the number of items already shown.
        viewModel.getSessionTypesList(0)

        // onViewCreated runs again whenever the view is recreated, so the dialog appears each time
        // this happens, not just once.
        if (args.discounts) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.discounts)
                .setMessage(R.string.discounts_dialog_message)
            builder.setPositiveButton(android.R.string.ok, null)
            builder.show()
        }
    }

    private fun initiateRecycler() {
        val adapter = CoachSessionAdapter()
        // Uses the layout manager already set on the recycler, and passes null if none is set.
        val layoutManager: LinearLayoutManager? =
            binding?.sessionsRecycler?.layoutManager as LinearLayoutManager?
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                Timber.d("Getting called to load more")
                // The loaded item count serves as the next offset: with 20 items shown, the next
                // request starts at 20.
                viewModel.getSessionTypesList(totalItemsCount)
            }
        }
        viewModel.sessionTypeList.observe(
            viewLifecycleOwner,
        ) {
            binding?.emptyViewLayout?.root?.setVisibility(it == null || it.isEmpty())
            // Replaces the whole list and rebinds every row, so each page arrives as the full
            // accumulated list.
            adapter.sessionList = it.toList()
            Timber.d("Observer called")
            adapter.notifyDataSetChanged()
            // Stops the spinner on any emission, whether it came from a swipe, the first load or a
            // later page.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }

        adapter.setOnClickListener {
            val direction = args.direction
            // When opened as a picker, hand the chosen session type back to the caller
            when (direction) {
                "createPackageDestination" -> {
                    createPackageSharedViewModel.sessionType.value = it
                    // Leaves by going back instead of navigating, so the caller reads the value
                    // from the shared view model.
                    requireActivity().onBackPressed()
                    return@setOnClickListener
                }
                "newBookingDestination",
                "setAvailabilityDestination",
                "CreateSessionBalanceFragment",
                "editBookingDestination" -> {
                    val navController = findNavController()
                    // If there is no previous entry, nothing is stored, but the screen is still
                    // popped.
                    navController.previousBackStackEntry?.savedStateHandle?.set(SELECTED_SESSION_TYPE,it)
                    navController.popBackStack()
                    return@setOnClickListener
                }
            }
            // Used when no direction matches: opens the editor, but only for a session type that
            // has an id.
            it.id?.let { it1 ->
                navigateTo(
                    CoachSessionsFragmentDirections.actionCoachSessionsFragmentToEditSessionTypeFragment(
                        it1
                    )
                )
            }
        }

        adapter.setOnDeleteListener { id, _ ->
            viewModel.deleteSession(id)
        }
        binding?.sessionsRecycler?.let {
            it.adapter = adapter
            it.addOnScrollListener(scrollListener)
        }
    }

    private fun initSwipeLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // A refresh reloads from offset 0 instead of appending.
            viewModel.getSessionTypesList(0)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)

    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            findNavController().navigate(
                CoachSessionsFragmentDirections.actionCoachSessionsFragmentToNewSessionTypeFragment()
            )
        }
        return super.onOptionsItemSelected(item)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }
}
