/*
 * Loads, pages and searches the coach's health-sharing clients, and drops clients when sharing
 * with them is revoked, reporting each outcome through one LiveData state. Construction starts a
 * refresh at once. getClients either restarts from offset zero or appends the next USERS_PER_PAGE
 * clients, using the current list size as the offset. Loading and unsharing both read and replace
 * the same in-memory clientsList. setIdleState puts the state back to Idle.
 */
package uk.co.torrevik.onexp.main.health

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachHealthDataUnshareRequest
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CoachHealthSharingViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

  interface CoachHealthSharingState {
    object Idle : CoachHealthSharingState
    object Loading : CoachHealthSharingState
    class ClientsRefreshed(val newList: List<UserRead>) : CoachHealthSharingState
    class AdditionalClientsLoaded(val newList: List<UserRead>, val newItemsSize: Int) : CoachHealthSharingState
    class DataUnsharedWithClient(val newList: List<UserRead>, val coach: UserRead) : CoachHealthSharingState
    object DataUnsharingFailed : CoachHealthSharingState
    /**
     * Creating a Failure with an exception reports it to Crashlytics as a side effect, so each
     * construction records it once.
     */
    class Failure(
        val msg: String? = null,
        exception: Exception? = null
    ) : CoachHealthSharingState {
      init {
        if (exception != null) {
          Firebase.crashlytics.recordException(exception)
        }
      }
    }
  }

  private val _state = MutableLiveData<CoachHealthSharingState>(CoachHealthSharingState.Idle)
  val state: LiveData<CoachHealthSharingState> = _state

  private var clientsList = listOf<UserRead>()

  /**
   * Read again on every getClients call; null is sent as an empty query.
   */
  val query = MutableLiveData("")

  companion object {
    const val USERS_PER_PAGE = 15
  }

  init {
    getClients(true)
  }

  fun getClients(refreshData: Boolean) {
    viewModelScope.launch {
      try {
        _state.value = CoachHealthSharingState.Loading
        // Example: with 30 clients held and refreshData false, the offset is 30 and the next 15
        // are appended. With refreshData true, the offset is 0 and the old list is discarded.
        val oldList = if (refreshData) emptyList() else clientsList
        val response = OneXpApplication.api.getCoachHealthClients(
            query = query.value ?: "",
            limit = USERS_PER_PAGE,
            offset = oldList.size
        )
        if (!response.isSuccessful) {
          _state.value = CoachHealthSharingState.Failure(response.message())
          return@launch
        }
        // A successful response with no body counts as zero new clients, so paging past the end
        // emits AdditionalClientsLoaded with newItemsSize 0.
        val receivedClients = response.body()?.results ?: emptyList()
        clientsList = oldList + receivedClients

        if (refreshData) {
          _state.value = CoachHealthSharingState.ClientsRefreshed(
              this@CoachHealthSharingViewModel.clientsList
          )
        } else {
          _state.value = CoachHealthSharingState.AdditionalClientsLoaded(
              this@CoachHealthSharingViewModel.clientsList,
              newItemsSize = receivedClients.size
          )
        }
      } catch (e: Exception) {
        _state.value = CoachHealthSharingState.Failure(e.message, e)
        Timber.e(e)
      }
    }
  }

  fun unshareHealthData(client: UserRead) {
    viewModelScope.launch {
      try {
        val response = OneXpApplication.api.unshareHealthDataWithClient(
            CoachHealthDataUnshareRequest(client.id)
        )
        // Only a successful response changes the list and the state; any other response leaves
        // both unchanged.
        if (response.isSuccessful) {
          // Removal matches by UserRead equality. If no entry matches, indexOf gives -1, removeAt
          // throws, and the catch emits DataUnsharingFailed.
          clientsList = clientsList.toMutableList().apply {
            this.removeAt(this.indexOf(client))
          }
          _state.value = CoachHealthSharingState.DataUnsharedWithClient(clientsList, client)
        }
      } catch (e: Exception) {
        Timber.e(e)
        _state.value = CoachHealthSharingState.DataUnsharingFailed
      }
    }
  }

  fun setIdleState() {
    _state.value = CoachHealthSharingState.Idle
  }
}
