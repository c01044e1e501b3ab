/*
 * Loads a searchable, paged list of coaching practices, lets the client share or stop sharing
 * health data with one of them, and reports every outcome as a state on one LiveData. Creating the
 * view model starts a first refresh. coachesList holds the pages loaded so far: a refresh replaces
 * it, a further load appends to it, and a successful unshare removes one entry. The UI reads the
 * state and can call setIdleState to go back to Idle.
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
import uk.co.torrevik.onexp.api.apimodels.ClientHealthDataShareRequest
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ClientHealthSharingViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {

    companion object {
        /**
         * Sent as the page limit; the offset sent with it is the number of coaches already held.
         */
        const val USERS_PER_PAGE = 15
    }

    sealed interface ClientHealthSharingState {
        object Idle : ClientHealthSharingState
        object Loading : ClientHealthSharingState
        object DataSharingFailed : ClientHealthSharingState
        object DataSharedWithCoach : ClientHealthSharingState

        class DataUnsharedWithCoach(
            val newList: List<CoachingPractice>,
            val coach: CoachingPractice
        ) : ClientHealthSharingState

        class CoachesRefreshed(val newList: List<CoachingPractice>) :
            ClientHealthSharingState

        class AdditionalCoachesLoaded(
            val newList: List<CoachingPractice>,
            val newItemsSize: Int
        ) : ClientHealthSharingState

        /**
         * The exception is sent to Crashlytics when the state is created, so each Failure built
         * with an exception reports it once.
         */
        class Failure(val msg: String? = null, exception: Exception? = null) :
            ClientHealthSharingState {
            init {
                if (exception != null)
                    Firebase.crashlytics.recordException(exception)
            }
        }

    }

    private val _state: MutableLiveData<ClientHealthSharingState> =
        MutableLiveData(ClientHealthSharingState.Idle)
    val state: LiveData<ClientHealthSharingState> = _state

    /**
     * Reassigned to a new list on each change rather than edited in place, so lists already handed
     * out in states stay as they were.
     */
    internal var coachesList: List<CoachingPractice> = listOf()
    /**
     * A null query is sent as an empty string.
     */
    val query = MutableLiveData("")

    init {
        getCoaches(refreshData = true)
    }

    fun getCoaches(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                _state.value = ClientHealthSharingState.Loading

                // A refresh starts from offset 0 and drops the old list; otherwise, after two full
                // pages the offset is 30 and the new page is added after those 30 coaches.
                val users = if (refreshData) listOf() else coachesList
                val response = OneXpApplication.api.getClientHealthCoaches(
                    query.value.orEmpty(),
                    USERS_PER_PAGE,
                    users.size
                )
                // An unsuccessful response leaves coachesList unchanged.
                if (!response.isSuccessful) {
                    _state.value = ClientHealthSharingState.Failure(response.message())
                    return@launch
                }
                // A missing body or results list counts as an empty page, which gives
                // AdditionalCoachesLoaded with a newItemsSize of 0.
                val additionalCoaches: List<CoachingPractice> = response.body()?.results.orEmpty()
                coachesList = users + additionalCoaches

                if (refreshData) {
                    _state.value = ClientHealthSharingState.CoachesRefreshed(coachesList)
                } else {
                    _state.value = ClientHealthSharingState.AdditionalCoachesLoaded(
                        coachesList,
                        additionalCoaches.size
                    )
                }
            } catch (e: Exception) {
                _state.value = ClientHealthSharingState.Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun shareHealthDataWithCoach(coach: CoachingPractice) {
        viewModelScope.launch {
            try {
                // A coach with a null id ends the coroutine before any request is sent, and no
                // state is set.
                val response = OneXpApplication.api.shareHealthDataWithCoach(
                    ClientHealthDataShareRequest(
                        coach.id ?: return@launch
                    )
                )
                // Sharing does not change coachesList, so only the outcome is reported.
                if (response.isSuccessful)
                    _state.value = ClientHealthSharingState.DataSharedWithCoach
                else
                    _state.value = ClientHealthSharingState.DataSharingFailed
            } catch (e: Exception) {
                _state.value = ClientHealthSharingState.DataSharingFailed
                Timber.e(e)
            }
        }
    }

    fun unshareHealthData(coach: CoachingPractice) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.unshareHealthDataWithCoach(
                    ClientHealthDataShareRequest(
                        coach.id ?: return@launch
                    )
                )
                if (response.isSuccessful) {
                    // The copy is edited and then assigned back, so the list in an earlier
                    // CoachesRefreshed state is not changed.
                    val list = coachesList.toMutableList()
                    val position = list.indexOf(coach)
                    // A coach missing from the list leaves nothing to remove or redraw.
                    if (position < 0) return@launch
                    list.removeAt(position)
                    coachesList = list
                    _state.value =
                        ClientHealthSharingState.DataUnsharedWithCoach(coachesList, coach)
                }
            } catch (e: Exception) {
                _state.value = ClientHealthSharingState.Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * Lets the UI clear a one-time result, such as DataSharedWithCoach, so it is not handled a
     * second time.
     */
    fun setIdleState() {
        _state.value = ClientHealthSharingState.Idle
    }

}
