/*
 * Holds the form state for creating or editing a session location and sends it to the server. The
 * name, address and coordinates live in MutableLiveData fields that callers write into. validate
 * checks those fields, and addLocation calls validate before it launches a request in
 * viewModelScope. Whether a create or an edit request is sent depends on isEditing, which needs
 * editSessionLocation to be set first. Every outcome, including blank-field errors, is reported
 * only through the state LiveData, and resetState returns it to Default except while a request is
 * loading.
 */
package uk.co.torrevik.onexp.main.availability.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddLocationViewModel @Inject constructor(): ViewModel() {

    /**
     * Define possible states of the viewModel
     * Default - it's okay to start adding a Location
     * Loading - sending a request to the server
     * Success - Location added successfully
     * Error - there was an error while adding a Location
     */
    sealed class AddLocationState{
        object Default: AddLocationState()
        /**
         * NameBlankError and AddressBlankError are set by validate; AddressInvalidError is set
         * only through invalidAddress.
         */
        object NameBlankError: AddLocationState()
        object AddressBlankError: AddLocationState()
        object AddressInvalidError: AddLocationState()
        object Loading: AddLocationState()
        object Success: AddLocationState()
        /**
         * Each construction passes its exception to CrashlyticsTracker.reportException, including
         * the unsuccessful-response case where that exception is null.
         */
        class Error(val message: String? = null, exception: Exception? = null): AddLocationState(){
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    /**
     * Read only when isEditing is true; addLocation unwraps it with !!, and its id becomes both
     * the edit target and the id inside the request body.
     */
    var editSessionLocation: SessionLocation? = null
    var isEditing: Boolean = false

    val locationName: MutableLiveData<String> = MutableLiveData("")
    val locationAddress: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts at (0.0, 0.0), which is sent as longitude 0.0 and latitude 0.0 if nothing updates it
     * before addLocation.
     */
    val locationCords: MutableLiveData<LatLng> = MutableLiveData(LatLng(0.0, 0.0))

    private val _state: MutableLiveData<AddLocationState> =
        MutableLiveData(AddLocationState.Default)
    val state: LiveData<AddLocationState> = _state

    /**
     * Call to clear Error state
     */
    fun resetState() {
        // don't reset state while loading
        if(_state.value != AddLocationState.Loading) {
            _state.value = AddLocationState.Default
        }
    }

    /**
     * Call to indicate that the given address is invalid
     */
    fun invalidAddress(){
        _state.value = AddLocationState.AddressInvalidError
    }

    /**
     * Validates the data provided by user
     */
    fun validate(): Boolean {
        // Name is checked first, so if both fields are blank or hold only spaces, the state
        // becomes NameBlankError and the address is not checked.
        if(locationName.value.isNullOrBlank()){
            _state.value = AddLocationState.NameBlankError
            return false
        }
        if(locationAddress.value.isNullOrBlank()){
            _state.value = AddLocationState.AddressBlankError
            return false
        }
        return true
    }

    /**
     * Tries to add or edit the location on the server
     * Depending on result the state gets updated
     */
    fun addLocation(){
        // Validation runs before the coroutine starts, so blank input sets its error state at once
        // and no request is sent.
        if(!validate()){
            return
        }

        viewModelScope.launch {
            _state.value = AddLocationState.Loading
            try {
                val response = if(!isEditing) {
                    OneXpApplication.api.addLocation(
                        SessionLocation(
                            null,
                            locationName.value!!,
                            locationCords.value?.longitude,
                            locationCords.value?.latitude,
                            locationAddress.value
                        )
                    )
                } else{
                    // If the stored location has no id, let skips the call, response stays null,
                    // and the state ends as Error.
                    editSessionLocation!!.id?.let {
                        OneXpApplication.api.editLocation(it,
                        SessionLocation(
                            it,
                            locationName.value!!,
                            locationCords.value?.longitude,
                            locationCords.value?.latitude,
                            locationAddress.value
                        )
                        )
                    }
                }

                if(response != null && response.isSuccessful){
                    _state.value = AddLocationState.Success
                } else{
                    _state.value = AddLocationState.Error(
                        "There was an error while adding your location"
                    )
                }

            } catch (e: Exception){
                // Any exception from the API calls or the !! unwraps lands here, and the message
                // shown may be null.
                _state.value = AddLocationState.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

}
