/*
 * Holds the paged set of session types for the coach sessions screen and deletes single entries,
 * exposing the set as read-only LiveData backed by a private MutableLiveData. Each call launches a
 * coroutine in viewModelScope against the shared api on OneXpApplication. otherID is set by the
 * caller before loading and picks between the default session type list and the list fetched by
 * that id.
 */
package uk.co.torrevik.onexp.main.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CoachSessionsViewModel @Inject constructor() :
    ViewModel() {

    var otherID: Int? = null

    private val _sessionTypeList = MutableLiveData<Set<SessionType>>()
    val sessionTypeList: LiveData<Set<SessionType>>
        get() = _sessionTypeList

    companion object {
        const val SESSION_PER_PAGE = 30
    }

    /**
     * Pages of SESSION_PER_PAGE items are merged into the set, so offsets 0, 30 and 60 build up to
     * 90 entries, and an entry that repeats is kept once.
     */
    fun getSessionTypesList(offset: Int) {
        Timber.d(otherID.toString())
        viewModelScope.launch {
            try {
                val response = if (otherID == null) {
                    OneXpApplication.api.getSessionTypeList(SESSION_PER_PAGE, offset)
                } else {
                    OneXpApplication.api.getCoachSessionsById(otherID ?: -1, SESSION_PER_PAGE, offset)
                }
                // The reset waits until the request returns, so the old list stays visible during
                // a refresh, and an unsuccessful response at offset 0 still leaves it empty.
                if (offset == 0) {
                    _sessionTypeList.value = setOf()
                }
                if (response.isSuccessful) {
                    _sessionTypeList.value =
                        _sessionTypeList.value.orEmpty() + response.body()?.results.orEmpty()
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Reassigning the current set notifies observers again, and turns a value that was
                // never set into an empty set.
                _sessionTypeList.value = _sessionTypeList.value.orEmpty()
            }
        }
    }

    /**
     * The entry is removed locally only after the server reports success. On failure or exception
     * the set is left unchanged.
     */
    fun deleteSession(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.deleteSessionType(id)
                if (response.isSuccessful) {
                    val mset = sessionTypeList.value?.toMutableSet()
                    mset?.removeIf { it.id == id }
                    if (mset != null) {
                        _sessionTypeList.value = mset.toSet()
                    } else {
                        _sessionTypeList.value = setOf()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
