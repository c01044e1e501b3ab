/*
 * Shows a grid of coaches found by the view model's search, with keyword, sport, coach type,
 * rating and radius filters above it. Each filter input writes its value onto the view model and
 * then calls searchCoaches(false); scrolling near the end or tapping the load-more text calls
 * searchCoaches(true) instead. After the views are set up, the location permission check runs, and
 * every path through it ends in a search, with or without a location. Results come back through
 * the view model's coaches and state LiveData, which redraw the adapter or show an error dialog.
 */
package uk.co.torrevik.onexp.main.coach

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.SearchView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputLayout
import com.gowtham.library.utils.TrimmerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachType
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCoachDiscoveryBinding
import androidx.fragment.app.Fragment

/**
 * Hilt injects into this fragment; Fragment::class names the superclass that the
 * Hilt_CoachDiscoveryFragment base class extends.
 */
@AndroidEntryPoint(Fragment::class)
class CoachDiscoveryFragment : Hilt_CoachDiscoveryFragment() {
    /**
     * Kept as a field so the coaches observer and the location callback can push new data into the
     * same adapter that the RecyclerView shows.
     */
    private var discoverAdapter: CoachDiscoveryAdapter? = null
    private var userLocation: Location? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so the !! uses are limited to view
     * setup; callbacks that may arrive later use binding?. and do nothing once the view is gone.
     */
    private var binding: FragmentCoachDiscoveryBinding? = null

    /**
     * Scoped to this fragment and holds every filter value, so all searches read the filters from
     * here rather than from the widgets.
     */
    val viewModel: CoachDiscoveryViewModel by viewModels()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. Either outcome leads to a search: a grant fetches the location, and
     * a denial searches once its dialog closes.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                getLocation()
            } else {
                // The OK button dismisses the dialog, so the dismiss listener runs however the
                // dialog is closed, and a search without location always follows a denial.
                AlertDialog.Builder(context).run {
                    setTitle(getString(R.string.no_location_access))
                    setMessage(getString(R.string.no_location_access_message))
                    setPositiveButton(android.R.string.ok, null)
                    setOnDismissListener {
                        with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
                        viewModel.searchCoaches(false)
                    }
                    show()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoachDiscoveryBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view be released, and it is why later
        // callbacks use binding?.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initSpinners()
        setOnClickListeners()
        // Runs last so the list, its observers and the filter listeners exist before the search
        // that the permission path starts.
        checkLocationPermissions()
    }

    /**
     * Has three cases. If permission is already granted, the location is read and then a search
     * runs. If a rationale should be shown, a dialog explains the request first. Otherwise the
     * system prompt is launched directly, and its result callback decides.
     */
    private fun checkLocationPermissions() = when {
        // Check if we already have location permissions granted.
        ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED -> {
            getLocation()
        }

        // Pressing OK here launches the permission request, and because the dialog is then
        // dismissed, it also starts a search without location. A second search follows from
        // getLocation if the permission is granted.
        shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) -> {
            // In this UI, we include an explanation why the app requests the location permission.
            AlertDialog.Builder(context).run {
                setTitle(getString(R.string.allow_location_access))
                setMessage(getString(R.string.allow_location_access_message))
                setPositiveButton(android.R.string.ok) { _, _ ->
                    locationPermissionRequest.launch(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                }
                setOnDismissListener {
                    with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
                    viewModel.searchCoaches(false)
                }
                show()
            }
        }

        else -> {
            // You can directly ask for the permission.
            locationPermissionRequest.launch(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    private fun initRecyclerView() {
        // The cast assumes the layout already has a GridLayoutManager set on this RecyclerView;
        // any other manager throws ClassCastException.
        val layoutManager = binding!!.coachesRecyclerView.layoutManager as GridLayoutManager
        var scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // page and totalItemsCount are ignored; the listener only signals that more items are
            // wanted, and searchCoaches(true) receives no position.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.loading_more) }
                viewModel.searchCoaches(true)
            }
        }

        discoverAdapter =
            CoachDiscoveryAdapter(object : CoachDiscoveryAdapter.CoachDiscoveryListener {
                override fun onCoachClick(coach: CoachingPractice) {
                    Timber.d("Clicked coach is $coach")
                    val action =
                        CoachDiscoveryFragmentDirections.actionCoachDiscoveryFragmentToCoachDetailsFragment(
                            coach
                        )
                    findNavController().navigate(action)
                }

                // Fetches up to 100 sessions at offset 0 and books the first one. If the id is
                // null, the response is unsuccessful or the body is null, nothing happens. If
                // count is 0, a toast is shown. If count is above 0 but results is an empty list,
                // get(0) throws, and the catch below only logs it.
                override fun onBookClicked(coach: CoachingPractice) {
                    // Runs in lifecycleScope, so the request is cancelled if the fragment is
                    // destroyed before it returns.
                    lifecycleScope.launch {
                        try {
                            val response = coach.id?.let {
                                // Check if coach has any sessions and choose the first one
                                OneXpApplication.api.getCoachSessionsById(it, 100, 0)
                            }

                            if (response?.isSuccessful == true) {
                                val sessions = response.body() ?: return@launch
                                if (sessions.count > 0) {
                                    sessions.results?.get(0)?.let {
                                        val action =
                                            CoachDiscoveryFragmentDirections.actionCoachDiscoveryFragmentToBookingFragment(
                                                coach, it
                                            )
                                        findNavController().navigate(action)
                                    }
                                } else {
                                    with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.coach_no_sessions) }
                                }
                            }
                        } catch (e: Exception) {
                            // Network and other failures are only logged; the user gets no
                            // message.
                            Timber.e(e)
                        }
                    }
                }
            }).apply {
                binding!!.coachesRecyclerView.adapter = this
            }
        binding!!.coachesRecyclerView.addOnScrollListener(scrollListener)

        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed. A
        // null list is treated as empty: the empty view is shown and the adapter is given
        // listOf().
        viewModel.coaches.observe(viewLifecycleOwner) { coaches ->
            binding?.emptyViewLayout?.root?.let {
                with(AndroidExtensions) { it.setVisibility(coaches == null || coaches.isEmpty()) }
            }

            discoverAdapter?.coachList = coaches ?: listOf()
            // The whole list is replaced, so every row is rebound rather than only the appended
            // page.
            discoverAdapter?.notifyDataSetChanged()
        }

        // Only Error states are acted on. A null message shows the dialog with an empty string.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is NetworkResponse.Error) {
                showErrorDialog(requireContext(), state.message ?: "")
            }
        }
    }

    private fun initSpinners() {
        // The coach type list is loaded inside a lifecycle coroutine, and binding?. guards against
        // the view having been destroyed before it returns.
        lifecycleScope.launchWhenCreated {
            val coachTypes = viewModel.getCoachTypesList()
            val coachTypesNames = coachTypes.map { it.name }
            val coachTypeAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                coachTypesNames
            )
            binding?.coachTypeEditTxt?.setAdapter(coachTypeAdapter)

            // Rating adapter
            val ratings = arrayOf("5", "4", "3", "2", "1")
            // The rating choices are plain digit strings, which the rating TextWatcher turns back
            // into Ints with toIntOrNull.
            val ratingAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ratings)
            binding?.ratingEditText?.setAdapter(ratingAdapter)
        }

        // Open the sport filter dialog and listen for the selected sport
        binding?.sportFilterTxt?.setOnClickListener {
            val sportFilterDialog = SportFilterDialogFragment()
            val fm = requireActivity().supportFragmentManager
            // Registered on the activity's fragment manager with this view's lifecycle, each time
            // the field is clicked. A result set under "sportFilterKey" there replaces the sport
            // filter, updates the field's colours and runs a new search.
            fm.setFragmentResultListener(
                "sportFilterKey",
                viewLifecycleOwner
            ) { requestKey, bundle ->
                if (requestKey != "sportFilterKey") return@setFragmentResultListener

                // Change sport filter to whatever sport was selected
                val sport = bundle.getString("sport")
                Timber.d("Selected sport filter is: $sport")
                binding?.sportFilterTxt?.setText(sport ?: getString(R.string.all))
                // A missing "sport" entry clears the filter and shows the "All" text; any other
                // value becomes the Sport filter.
                viewModel.sportFilter = sport?.let { Sport(it) }

                // Set new filter as visible
                if (sport != null) {
                    // A filled box with white text marks an active filter; a transparent box with
                    // black text marks no filter, matching setFilterColorListener.
                    binding?.sportInputLayout?.setBoxBackgroundColorResource(R.color.box_background_color)
                    binding?.sportFilterTxt?.setTextColor(
                        TrimmerUtils.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                } else {
                    binding?.sportInputLayout?.setBoxBackgroundColorResource(R.color.transparent)
                    binding?.sportFilterTxt?.setTextColor(
                        TrimmerUtils.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                }

                // Search with applied filter
                with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
                viewModel.searchCoaches(false)
            }
            sportFilterDialog.show(fm, null)
        }

        // Initialise radius
        binding?.distanceEditText?.apply {
            // Uses the saved radius, or otherwise the first radius option. With an empty
            // radiusFilters list, firstOrNull().toString() sets the text "null". This runs before
            // the distance TextWatcher is added in setOnClickListeners, so setting the text here
            // starts no search.
            val distance = viewModel.searchRadius?.toString() ?: viewModel.radiusFilters.firstOrNull().toString()
            setText(distance)
        }
    }

    private fun setOnClickListeners() {
        binding?.keywordSearchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                // A null or empty submitted text is stored as is; the view model decides what it
                // means for the search.
                viewModel.keyword = text
                Timber.d("Search keyword: ${viewModel.keyword}")

                with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
                viewModel.searchCoaches(false)
                return true
            }

            override fun onQueryTextChange(text: String?): Boolean {
                // Clearing the search box counts as submitting "", so removing a keyword re-runs
                // the search at once.
                if (text != null && text.isEmpty()) onQueryTextSubmit(text)
                return true
            }
        })

        // Does the same as reaching the end of the list by scrolling.
        binding?.loadMoreText?.setOnClickListener {
            with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
            viewModel.searchCoaches(true)
        }

        binding?.distanceEditText?.addTextChangedListener(object : TextWatcher {
            // Fires after every edit, typed or picked, so each keystroke starts a new search.
            // Empty or non-numeric text sets the radius to null; for example, "25" becomes 25 and
            // "" becomes null.
            override fun afterTextChanged(text: Editable?) {
                Timber.d("Changed radius to $text")
                val radius = text?.toString()?.toIntOrNull()
                viewModel.searchRadius = radius

                with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
                viewModel.searchCoaches(false)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Coach type text listener
        binding?.coachTypeEditTxt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                Timber.d("Changed coach type to $text")
                // Picking the "All" entry clears the coach type filter (null); any other text
                // becomes a CoachType, even if it was typed and is not in the list.
                val type =
                    text?.toString()
                        ?.takeIf { it != getString(R.string.all) && text != null }
                viewModel.coachFilter = type?.let { CoachType(it) }

                with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
                viewModel.searchCoaches(false)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Rating text listener
        binding?.ratingEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                Timber.d("Changed coach rating to $text")
                // Non-numeric text, such as the default option, gives null and clears the rating
                // filter.
                val rating = text?.toString()?.toIntOrNull()
                viewModel.ratingFilter = rating

                with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
                viewModel.searchCoaches(false)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Set colors for filter input
        setFilterColorListener(
            binding?.coachTypeEditTxt,
            binding?.coachTypeLayout,
            R.string.all
        )
        setFilterColorListener(
            binding?.ratingEditText,
            binding?.ratingLayout,
            R.string.any
        )
        setFilterColorListener(
            binding?.distanceEditText,
            binding?.distanceLayout,
            R.string.any
        )
    }

    /**
     * Recolours only when an item is picked from the dropdown, not when text is typed. Any pick
     * other than the default string resource is shown as active.
     */
    private fun setFilterColorListener(
        view: AutoCompleteTextView?,
        layout: TextInputLayout?,
        @StringRes defaultFilter: Int
    ) {
        view?.setOnItemClickListener { _, _, _, _ ->
            if (view.text?.toString() != getString(defaultFilter)) {
                layout?.setBoxBackgroundColorResource(R.color.box_background_color)
                view.setTextColor(TrimmerUtils.getColor(requireContext(), R.color.white))
            } else {
                layout?.setBoxBackgroundColorResource(R.color.transparent)
                view.setTextColor(TrimmerUtils.getColor(requireContext(), R.color.black))
            }
        }
    }

    /**
     * Called only from the already-granted branch and from the grant callback, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun getLocation() {
        LocationServices.getFusedLocationProviderClient(requireActivity()).run {
            // The last known location can be missing, or the task can fail. In that case the
            // adapter and coordinates are left as they were, but the search below still runs.
            lastLocation.addOnCompleteListener { task ->
                task.takeIf { it.isSuccessful }?.result?.let { location ->
                    userLocation = location
                    // The adapter gets the location and every row is rebound, so rows can use the
                    // new location.
                    discoverAdapter?.userLocation = location
                    discoverAdapter?.notifyDataSetChanged()

                    viewModel.latitude = location.latitude
                    viewModel.longitude = location.longitude
                }

                with(AndroidExtensions) { (this@CoachDiscoveryFragment).showToast(R.string.searching) }
                viewModel.searchCoaches(false)
            }
        }
    }

    /**
     * The radius adapter is rebuilt on every resume from the current radiusFilters; binding?.run
     * skips this if there is no view.
     */
    override fun onResume() {
        super.onResume()

        // Init radius with array so it refreshes if refreshed
        val radiusAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1, viewModel.radiusFilters
        )
        binding?.run {
            distanceEditText.setAdapter(radiusAdapter)
        }
    }
}
