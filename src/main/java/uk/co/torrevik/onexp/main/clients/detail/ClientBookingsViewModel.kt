/*
 * Loads a client's bookings through the app-wide API and exposes the list and the request progress
 * as read-only LiveData. getBookings moves state through Loading to Success or Error; setBookings
 * publishes a caller-supplied list without a request.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ClientBookingsViewModel @Inject constructor() : ViewModel() {
  private val _bookingList = MutableLiveData<List<Booking>>()
  private val _state = MutableLiveData<NetworkResponse>()

  val bookingList: LiveData<List<Booking>> = _bookingList
  val state: LiveData<NetworkResponse> = _state

  companion object {
    /**
     * getBookings sends this page size with every request and always uses offset 0, so only the
     * first page is requested.
     */
    const val BOOKING_PER_PAGE = 30
  }

  fun getBookings(id: Int) {
    viewModelScope.launch {
      _state.value = NetworkResponse.Loading
      try {
        val api = OneXpApplication.api
        val response = api.getClientBookingList(id, BOOKING_PER_PAGE, 0)

        if (response.isSuccessful) {
          // State becomes Success before the list is set, so a state observer can run while
          // bookingList still holds the old value; a null body publishes a null list.
          _state.value = NetworkResponse.Success
          _bookingList.value = response.body()?.results
        } else {
          _state.value = NetworkResponse.Error(
                  "There was an error while getting bookings (code:${response.code()})"
          )
        }
      } catch (e: Exception) {
        // Any thrown exception becomes an Error carrying its message, which may be null, and is
        // logged.
        _state.value = NetworkResponse.Error(e.message?.toString(), e)
        Timber.e(e)
      }
    }
  }

  fun setBookings(list: List<Booking>) {
    _state.value = NetworkResponse.Success
    _bookingList.value = list
  }
}
