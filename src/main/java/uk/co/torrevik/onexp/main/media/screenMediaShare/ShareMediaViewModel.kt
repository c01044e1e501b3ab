/*
 * Holds the state of a share-media screen: the uploaded media set from outside, paged lists of
 * clients and coach groups offered as share targets, and one fetching state. shareMedia sends a
 * ShareMediaRequest for the current media to whichever target ids are non-null. getCoachClients
 * and getCoachGroup each request the next page and append it to what is already held. All three
 * report through the same dataFetchingState, so an observer sees the result of whichever call
 * finished last. Every call runs in viewModelScope and is cancelled when the ViewModel is cleared.
 */
package uk.co.torrevik.onexp.main.media.screenMediaShare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.ShareMediaRequest
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShareMediaViewModel @Inject constructor() : ViewModel() {

  // share media upload response data
  val media = MutableLiveData<MediaUploadResponse>()

  // share media possible targets
  private val _clients = MutableLiveData<List<UserRead>>()
  val clients: LiveData<List<UserRead>> = _clients
  private val _coachGroups = MutableLiveData<List<CoachClientGroup>>()
  val coachGroups: LiveData<List<CoachClientGroup>> = _coachGroups

  // state
  private val _dataFetchingState = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
  val dataFetchingState: LiveData<DataFetchingState> = _dataFetchingState

  /**
   * Any of the targets may be null; each null one is sent as a null id in the request.
   */
  fun shareMedia(
      client: UserRead?,
      coach: CoachingPractice?,
      clientGroup: CoachClientGroup?
  ) {
    viewModelScope.launch {
      try {
        // With no media value only an error is logged and dataFetchingState is left unchanged, so
        // observers get neither Success nor Error.
        media.value?.let {
          OneXpApplication.api.shareMedia(
              ShareMediaRequest(
                  mediaItem = it.id,
                  user = client?.id,
                  coachingPractice = coach?.id,
                  coachClientGroup = clientGroup?.id
              )
          ).let { response ->
            if (response.isSuccessful) {

              Timber.d("Shared successfully!")
              _dataFetchingState.value = DataFetchingState.Success
            } else {
              _dataFetchingState.value =
                  DataFetchingState.Error("There was an error while sharing media (code=${response.code()}")
            }
          }

        } ?: Timber.e("Failed to share media, null media upload response.")
      } catch (e: Exception) {
        // Exceptions thrown by the request are turned into an Error carrying the exception's
        // message and the exception itself.
        Timber.e(e)
        _dataFetchingState.value =
            DataFetchingState.Error(e.message, e)
      }
    }
  }

  fun getCoachClients() {
    viewModelScope.launch {
      try {
        // The second argument is the count already loaded: 0 on the first call, then 30 after one
        // full page, so each call fetches the following page.
        OneXpApplication.api.getCoachClients(GROUP_PER_PAGE, _clients.value?.size ?: 0).let { response ->
          if (response.isSuccessful) {
            // Builds a new list rather than changing the held one, and assigns it so that
            // observers receive the appended result.
            val currentList = _clients.value.orEmpty().toMutableList()
            currentList.addAll(response.body()!!.results)
            _clients.value = currentList
            _dataFetchingState.value = DataFetchingState.Success
          } else {
            _dataFetchingState.value =
                DataFetchingState.Error("There was an error while getting client (code=${response.code()}")
          }
        }
      } catch (e: Exception) {
        Timber.e(e)
        _dataFetchingState.value =
            DataFetchingState.Error("There was an error while getting client :${e.message}", e)
      }
    }
  }

  fun getCoachGroup() {
    viewModelScope.launch {
      try {
        // Paged like getCoachClients, with the offset taken from the number of groups already
        // held.
        OneXpApplication.api.getCoachGroups(GROUP_PER_PAGE, _coachGroups.value?.size ?: 0).let { response ->
          if (response.isSuccessful) {
            val currentList = _coachGroups.value.orEmpty().toMutableList()
            // New groups are appended after existing ones, so repeated calls grow the list page by
            // page.
            currentList.addAll(response.body()!!.results)
            _coachGroups.value = currentList
            _dataFetchingState.value = DataFetchingState.Success
          } else {
            _dataFetchingState.value =
                DataFetchingState.Error("There was an error while getting group (code=${response.code()}")
          }
        }
      } catch (e: Exception) {
        Timber.e(e)
        _dataFetchingState.value =
            DataFetchingState.Error("There was an error while getting coach group :${e.message}", e)
      }
    }
  }

  companion object {
    const val CLIENTS_PER_PAGE = 30
    /**
     * Page size of 30 passed to both list requests.
     */
    const val GROUP_PER_PAGE = 30
  }
}
