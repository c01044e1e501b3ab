/*
 * Lists the booking locations held by the activity-scoped LocationViewModel and lets the user
 * pick, edit, delete or add one. onCreate asks the view model to fetch locations. onViewCreated
 * then watches its error state and sets up a RecyclerView whose adapter is refilled from the
 * locations LiveData. Picking a row writes that location into the previous back stack entry's
 * SavedStateHandle under RETURNED_LOCATION and pops back, so the calling screen reads the result
 * there. Both edit and add open the add-location screen and differ only in the Bundle they pass.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.databinding.FragmentLocationBinding

@AndroidEntryPoint(Fragment::class)
class LocationFragment : Hilt_LocationFragment() {

    /**
     * Scoped to the activity, so this instance and the locations it has loaded are shared with
     * other fragments of the same activity.
     */
    private val viewModel: LocationViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls
     * and does nothing outside that window.
     */
    private var binding: FragmentLocationBinding? = null

    val adapter = LocationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Called from onCreate rather than onViewCreated, so the fetch is not repeated each time
        // only the view is recreated.
        viewModel.getBookingLocations()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLocationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold on to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Error states are handled, by showing errorBody in a short toast; every other state
        // is ignored.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is DataFetchingState.Error -> {
                    Toast.makeText(requireContext(), it.errorBody, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val adapter = LocationAdapter()
        adapter.locationList = emptyList()
        binding?.rvLocation?.adapter = adapter

        adapter.setOnClickListener {
            val navController = findNavController()
            // Hand the chosen location back to the previous screen
            navController.previousBackStackEntry?.savedStateHandle?.set(RETURNED_LOCATION, it)
            Timber.d("Clicked Location is: $it")
            // Popping after the set lets the previous screen find the location under
            // RETURNED_LOCATION when it comes back.
            navController.popBackStack()
        }

        adapter.setEditOnClickListener { location ->
            val args = Bundle()
            args.putParcelable("SessionLocation", location)
            // isEditing set to true marks this as an edit, unlike the add menu path, which passes
            // a null SessionLocation and no isEditing key.
            args.putBoolean("isEditing", true)
            findNavController().navigate(R.id.action_locationFragment_to_addLocationFragment, args)
        }

        adapter.setDeleteOnClickListener {
            // The delete runs only when Yes is tapped and the location has a non-null id; No just
            // closes the dialog.
            AlertDialog.Builder(requireContext())
                .setTitle(uk.co.torrevik.onexp.R.string.delete_confirm)
                .setMessage(R.string.delete_confirm_location)
                .setPositiveButton(uk.co.torrevik.onexp.R.string.yes) { _, _ ->
                    it.id?.let { it1 -> viewModel.deleteLocation(it1) }
                }
                .setNegativeButton(R.string.no, {_,_ ->})
                .show()
        }

        // A null or empty list shows the empty view and leaves the adapter with an empty list;
        // notifyDataSetChanged then redraws every row.
        viewModel.locations.observe(viewLifecycleOwner) { locations ->
            binding?.emptyViewLayout?.root.setVisibility(locations.isNullOrEmpty())
            adapter.locationList = locations.orEmpty()
            adapter.notifyDataSetChanged()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.add -> {
                val args = Bundle()
                // Passes an explicit null SessionLocation and no isEditing flag, unlike the edit
                // path.
                args.putParcelable("SessionLocation", null)
                findNavController().navigate(R.id.action_locationFragment_to_addLocationFragment, args)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The key under which the picked location is stored in the previous entry's
         * SavedStateHandle; the receiving screen must read the same key.
         */
        const val RETURNED_LOCATION = "selectedLocation"
    }
}
