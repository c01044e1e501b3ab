/*
 * Holds the attendee set for the attendees screen and reports each change through the state
 * LiveData. addAttendee and deleteAttendee each rebuild attendees from the current set, treated as
 * empty while null, inside a viewModelScope coroutine, then publish a state that carries the new
 * list. An exception in either is only logged, so no Error state is published from them.
 * setIdleState puts state back to Idle.
 */
package uk.co.torrevik.onexp.main.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AttendeesViewModel @Inject constructor(
) : ViewModel() {
    private val _state = MutableLiveData<AttendeesState>()
    val state: LiveData<AttendeesState> = _state
    /**
     * Null until the first add or delete; both operations then replace it with a new set.
     */
    var attendees: Set<UserRead>? = null

    interface AttendeesState{
        object Idle : AttendeesState

        object Loading : AttendeesState

        /**
         * Each Error sends its exception to CrashlyticsTracker as soon as it is constructed and
         * does not keep the exception.
         */
        class Error(val msg: String? = null, exception: Exception? = null) : AttendeesState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class AttendeeDeleted(val newList: List<UserRead>, val deletedAttendee: UserRead) :
            AttendeesState

        class AttendeeAdded(val newList: List<UserRead>) :
            AttendeesState
    }

    fun deleteAttendee(attendee: UserRead) {
        viewModelScope.launch {
            try {
                // remove drops one element equal to attendee; if none matches, the set is
                // unchanged but AttendeeDeleted is still posted.
                attendees = (attendees ?: setOf()).toMutableList().run {
                    this.remove(attendee)
                    this
                }.toSet()
                _state.postValue(AttendeesState.AttendeeDeleted(attendees?.toList()?: listOf(), attendee))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun addAttendee(attendee: UserRead) {
        viewModelScope.launch {
            try {
                attendees = (attendees ?: setOf()).toMutableList().run {
                    this.add(attendee)
                    this
                }.distinctBy { it.id }.toSet()
                _state.value = AttendeesState.AttendeeAdded(attendees?.toList()?: listOf())
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun setIdleState(){
        _state.value = AttendeesState.Idle
    }
}
