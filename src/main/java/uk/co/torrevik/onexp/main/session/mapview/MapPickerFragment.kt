/*
 * Shows a Google map for a session, either to view one location or to pick a new one. Once the
 * child map is ready, it centres on and marks the location from the "SessionLocation" argument and
 * reads "isViewOnly" to choose the mode. In pick mode, each tap replaces the marker and stores the
 * coordinates. The set-location button then turns them into an address and sends address, latitude
 * and longitude as the "mapLocationPicked" fragment result before going back. In view-only mode
 * the button is not shown here and the action bar title changes.
 */
package uk.co.torrevik.onexp.main.session.mapview

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.FragmentMapPickerBinding
import java.io.IOException

@AndroidEntryPoint(Fragment::class)
class MapPickerFragment : Hilt_MapPickerFragment() {

    private var binding: FragmentMapPickerBinding? = null
    /**
     * Stays null until the first map tap, and the set-location button checks it before sending
     * anything.
     */
    private var selectedCoordinates: LatLng? = null  // To store the selected location
    private var isViewOnly = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMapPickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable cast means that if no map child exists, the whole map setup below is
        // skipped, but the button listener is still attached.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        val geocoder = Geocoder(requireContext())

        mapFragment?.getMapAsync { googleMap ->
            val sessionLocation: SessionLocation? = arguments?.getParcelable("SessionLocation")
            val latitude = sessionLocation?.latitude
            val longitude = sessionLocation?.longitude

            // Both coordinates must be present; otherwise the camera stays at the map default and
            // no marker is added.
            if (latitude != null && longitude != null) {
                val defaultLocation = LatLng(latitude, longitude)
                val cameraPosition =
                    CameraPosition.Builder().target(defaultLocation).zoom(12f).build()
                googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        cameraPosition
                    )
                )
                googleMap.addMarker(
                    MarkerOptions()
                        .position(defaultLocation)
                        .title("Selected Location")
                )
            }

            val args = arguments
            // Bundle.getBoolean returns false for a missing key, so the elvis fallback applies
            // only when there are no arguments at all, and both cases give pick mode.
            isViewOnly = args?.getBoolean("isViewOnly") ?: isViewOnly
            if (!isViewOnly){
                binding?.btnSetLocation.show()
                googleMap.setOnMapClickListener { latLng ->
                    googleMap.clear()
                    googleMap.addMarker(
                        MarkerOptions().position(latLng).title("Selected Location")
                    )
                    selectedCoordinates = latLng
                }
            }else{
                (activity as? AppCompatActivity)?.supportActionBar?.title = "View Location"
            }

        }
        // Set click listener
        binding?.btnSetLocation?.setOnClickListener {
            selectedCoordinates?.let { location ->
                val addresses = try {
                    // Asks for at most one result; an IOException becomes null, and it and an
                    // empty list both fall through to "Unknown Address".
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                } catch (e: IOException) {
                    null
                }
                val address = addresses?.firstOrNull()?.getAddressLine(0) ?: "Unknown Address"

                // The result key and the bundle keys must match what the listening fragment reads;
                // latitude and longitude go in as Doubles.
                setFragmentResult(
                    "mapLocationPicked",
                    bundleOf(
                        "address" to address,
                        "latitude" to selectedCoordinates?.latitude,
                        "longitude" to selectedCoordinates?.longitude
                    )
                )
                findNavController().popBackStack()
            } ?: Toast.makeText(requireContext(), "Please select a location first", Toast.LENGTH_SHORT).show()
        }
    }
}
