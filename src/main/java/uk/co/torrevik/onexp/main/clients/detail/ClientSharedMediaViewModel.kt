/*
 * Loads one client's shared media and exposes it through two LiveData streams. The state stream
 * moves to Loading, then to Success or Error, and the list changes only on success. Each
 * getSharedMedia call starts its own coroutine in viewModelScope, so overlapping calls can finish
 * in any order.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ClientSharedMediaViewModel @Inject constructor() : ViewModel() {
    private val _sharedMediaList = MutableLiveData<List<MediaItem>>()
    val sharedMediaList: LiveData<List<MediaItem>> = _sharedMediaList

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> = _state

    fun getSharedMedia(id: Int) {
        viewModelScope.launch {
            _state.value = NetworkResponse.Loading
            try {
                val response = OneXpApplication.api.getClientSharedMedia(id)

                if (response.isSuccessful) {
                    // State is set before the list, so an observer of state alone runs one
                    // assignment before the new list arrives.
                    _state.value = NetworkResponse.Success
                    // A missing body or results field posts an empty list, so observers see "no
                    // media" rather than null.
                    _sharedMediaList.value = response.body()?.results ?: emptyList()
                } else {
                    // On an HTTP error the list keeps its previous value, and only the message
                    // carries the status, e.g. a 404 gives "(code:404)".
                    _state.value = NetworkResponse.Error(
                        "There was an error while getting shared media (code:${response.code()})"
                    )
                }
            } catch (e: Exception) {
                // Exceptions from the call, such as network failures, end up here, and the stored
                // message may be null.
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }
}
