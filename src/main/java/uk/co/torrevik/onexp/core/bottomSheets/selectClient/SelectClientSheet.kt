/*
 * Shows a bottom sheet listing active clients for the coach selected in the activity-wide
 * CalendarViewModel, and hands the tapped client to a caller-supplied callback before closing.
 * onCreateView passes that coach into the sheet's own view model. onViewCreated then triggers the
 * first load and wires the list, close button, pull-to-refresh and search. The view model's
 * filteredList fills the adapter, and its loading flag drives the progress indicators. Callers
 * must call setOnClientSelected before showing the sheet, or a tap only dismisses it.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectClient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.core.bottomSheets.setHeight
import uk.co.torrevik.onexp.databinding.SelectClientBottomSheetBinding
import uk.co.torrevik.onexp.main.calendar.CalendarViewModel
import uk.co.torrevik.onexp.main.clients.ClientsAdapter

class SelectClientSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so calls made
     * after the view is destroyed do nothing.
     */
    private var binding: SelectClientBottomSheetBinding? = null
    private val parentViewModel by activityViewModels<CalendarViewModel>()
    private val viewModel by viewModels<SelectClientSheetViewModel>()
    val SHEET_TAG = "select_client_sheet"

    /**
     * Defaults to a no-op, so a pick made without a registered listener only closes the sheet.
     */
    private var onClick: ((UserRead) -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not restored, so a sheet the system recreates closes instead of dropping
        // the pick.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectClientBottomSheetBinding.inflate(inflater, container, false)
        // Runs before any getActiveClients call, so every load in onViewCreated happens after the
        // coach has been handed over.
        viewModel.selectAnotherCoach(parentViewModel.selectedCoach.value)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let { it.setHeight(1.0) }

        // The first load, pull-to-refresh and search all pass true; only the scroll listener
        // passes false.
        viewModel.getActiveClients(true)
        initiateRecycler()
        binding?.ivClose?.setOnClickListener { this.dismiss() }

        viewModel.loading.observe(viewLifecycleOwner) {
            // One flag drives both the progress circle and the swipe indicator, so the refresh
            // spinner stops as soon as loading turns false.
            binding?.progressCircular.setVisibility(it)
            binding?.containerLayout?.swipeRefreshLayout?.isRefreshing = it
        }

        binding?.containerLayout?.swipeRefreshLayout?.let {
            it.setOnRefreshListener {
                viewModel.getActiveClients(true)
            }
        }

        initSearchView()
    }

    private fun initiateRecycler() {
        // Evaluates to null when the binding or its nested views are null, and that null is what
        // the scroll listener receives.
        val layoutManager = binding?.containerLayout?.activeClientRecyclerView?.layoutManager as LinearLayoutManager?
        // Loads the next page of clients when the list is scrolled to its end
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                Timber.d("Getting called to load more")
                viewModel.getActiveClients(false)
            }
        }

        val adapter = ClientsAdapter(false).apply {
            // The callback runs before dismiss, so the listener gets the client while the sheet is
            // still attached.
            onNormalClick = {
                onClick.invoke(it)
                this@SelectClientSheet.dismiss()
            }
        }
        binding?.containerLayout?.activeClientRecyclerView?.adapter = adapter
        viewModel.filteredList.observe(viewLifecycleOwner) { list ->
            val listNotEmpty = !list.isNullOrEmpty()
            binding?.containerLayout?.emptyViewLayout?.root.setVisibility(!listNotEmpty)

            // Each emission replaces the adapter's rows and adds the same scroll listener again, so
            // the listener is registered once per list update.
            adapter.apply {
                // toList copies the emitted list, so later changes to the view model's list do not
                // alter the adapter's rows until the next emission.
                clientList = list!!.toList()
                notifyDataSetChanged()
                binding?.containerLayout?.activeClientRecyclerView?.addOnScrollListener(scrollListener)
            }
        }
    }

    private fun initSearchView() {
        binding?.containerLayout?.searchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null submitted query is stored as an empty string, which gives the same state
                // as clearing the box.
                viewModel.query.value = query ?: ""
                viewModel.getActiveClients(true)
                return true
            }

            // Clearing the search text reloads the unfiltered list
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getActiveClients(true)
                    return true
                } else {
                    // Returning false for non-empty text leaves typing to the default handling, so
                    // a filtered load only starts on submit.
                    return false
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setOnClientSelected(listener: (UserRead) -> Unit) {
        // Replaces any earlier listener, because the sheet holds only one callback at a time.
        this.onClick = listener
    }
}
