package uk.co.torrevik.onexp.main.availability.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentLocationByDayBinding

/**
 * Lists the coach's locations and hours for one weekday (0 is Monday); the add menu item opens
 * AddLocationByDayFragment for the same day.
 */
@AndroidEntryPoint(Fragment::class)
class LocationByDayFragment : Hilt_LocationByDayFragment() {

    private var binding: FragmentLocationByDayBinding? = null
    private val viewModel: LocationByDayViewModel by viewModels()
    private val args: LocationByDayFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the add item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLocationByDayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not held while the fragment sits on the back stack;
        // later callbacks see null and do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = args.label

        // Bound to the view's lifecycle, so each new view gets one observer and the old one goes
        // with its view.
        viewModel.locationAvailabilities.observe(viewLifecycleOwner) {
            // A null list shows as empty, and each update builds a fresh adapter.
            binding?.list?.adapter = LocationByDayAdapter(it.orEmpty())
        }
        // Fetched on every view creation, so a location added on the next screen shows on return.
        viewModel.getLocationData(args.day)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The same day and label are passed on, so the new location belongs to this weekday.
            R.id.add -> findNavController().navigate(
                LocationByDayFragmentDirections.actionLocationByDayFragmentToAddLocationByDayFragment(
                    args.day, args.label
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }
}
