/*
 * Lets the user enter or edit a session location's name and address, turn the address into
 * coordinates on save, and respond to the view model's state. The binding is inflated in
 * onCreateView and cleared in onDestroyView, and every observer is tied to viewLifecycleOwner. On
 * save, the address is geocoded on a background thread and the result is posted to the main
 * looper. There it either stores the coordinates and calls addLocation, or calls invalidAddress.
 * The set-location button opens the map picker and listens for a "mapLocationPicked" result that
 * fills in the address and coordinates.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.FragmentAddLocationBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class AddLocationFragment : Hilt_AddLocationFragment() {
    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is cleared in
     * onDestroyView so the old view hierarchy is not kept.
     */
    private var binding: FragmentAddLocationBinding? = null
    private val mViewModel: AddLocationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mBinding = FragmentAddLocationBinding.inflate(inflater, container, false)
        binding = mBinding
        // Setting the view model and lifecycle owner lets the layout bind to the LiveData and stop
        // updating when the view is destroyed.
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val name = mViewModel.locationName

        // resetState runs on every name change, and once more when observing starts if the name
        // already has a value.
        name.observe(viewLifecycleOwner) {
            mViewModel.resetState()
        }

        val sessionLocation = arguments?.getParcelable<SessionLocation>("SessionLocation")
        val isEditing = arguments?.getBoolean("isEditing")
        // The fields are prefilled only on the first view creation. On a later one, such as
        // returning from the map picker, the view model already holds the location, so the user's
        // edits are kept.
        val alreadyLoaded = mViewModel.editSessionLocation != null
        mViewModel.editSessionLocation = sessionLocation

        if (sessionLocation != null && !alreadyLoaded) {
            mViewModel.locationAddress.value = sessionLocation.address
            mViewModel.locationName.value = sessionLocation.name
        }

        // isEditing is only ever set to true here; a false or missing argument leaves the view
        // model's value unchanged.
        if (isEditing == true) {
            mViewModel.isEditing = true
        }

        binding?.btnCancel?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.btnSave?.setOnClickListener {
            // The geocoder lookup blocks, so it runs on its own thread. Results are posted to the
            // main handler because LiveData.value must be set on the main thread.
            val coder = Geocoder(requireContext())
            val locationAddress = mViewModel.locationAddress.value
            val mainHandler = Handler(Looper.getMainLooper())
            Thread {
                try {
                    // No lookup is made while the address is unset
                    val address: List<Address>? =
                        locationAddress?.let { coder.getFromLocationName(it, 1) }
                    mainHandler.post {
                        // When no lookup was made, the posted block does nothing and the state
                        // stays as it was.
                        if (address != null) {
                            if (address.isNotEmpty()) {
                                val l1 = address[0].latitude
                                val l2 = address[0].longitude
                                mViewModel.locationCords.value = LatLng(l1, l2)
                                mViewModel.addLocation()
                            } else {
                                mViewModel.invalidAddress()
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    mainHandler.post { mViewModel.invalidAddress() }
                }
            }.start()
        }

        binding?.btnSetLocation?.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("SessionLocation", sessionLocation)
            findNavController().navigate(R.id.action_addLocationFragment_to_mapPickerFragment, bundle)
            // A missing address key becomes "Unknown Address" and missing coordinates become 0.0,
            // giving LatLng(0.0, 0.0).
            setFragmentResultListener("mapLocationPicked") { _, bundle ->
                mViewModel.locationAddress.value =
                    bundle.getString("address", "Unknown Address")
                val latitude = bundle.getDouble("latitude", 0.0)
                val longitude = bundle.getDouble("longitude", 0.0)
                mViewModel.locationCords.value = LatLng(latitude, longitude)
            }
        }

        mViewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.let { mBinding ->

                mBinding.progressBar.setVisibility(
                    state == AddLocationViewModel.AddLocationState.Loading
                )

                // Both field errors are cleared first, so at most one error shows for the current
                // state.
                mBinding.nameTextLayout.error = null
                mBinding.nameTextLayout.isErrorEnabled = false
                mBinding.addressTextLayout.error = null
                mBinding.addressTextLayout.isErrorEnabled = false

                if (state == AddLocationViewModel.AddLocationState.NameBlankError) {
                    mBinding.nameTextLayout.error = getString(R.string.location_name_error)
                    mBinding.nameTextLayout.isErrorEnabled = true
                } else if (state == AddLocationViewModel.AddLocationState.AddressBlankError) {
                    mBinding.addressTextLayout.error = getString(R.string.location_address_error)
                    mBinding.addressTextLayout.isErrorEnabled = true
                } else if (state == AddLocationViewModel.AddLocationState.AddressInvalidError) {
                    mBinding.addressTextLayout.error =
                        getString(R.string.location_address_invalid_error)
                    mBinding.addressTextLayout.isErrorEnabled = true
                } else if (state == AddLocationViewModel.AddLocationState.Success) {

                   findNavController().navigate(R.id.action_addLocationFragment_to_locationFragment)

                } else if (state is AddLocationViewModel.AddLocationState.Error) {
                    Toast.makeText(
                        requireContext(),
                        state.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
