/*
 * Loads session types page by page from the API into a LiveData set, using the selected coach's
 * sessions when a coach with an id is set and all session types otherwise. The loading flag turns
 * true when a request starts and false when it succeeds or throws. An offset of 0 clears the set
 * before the page is merged in.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectSession

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.OneXpApplication

class SelectSessionSheetViewModel : ViewModel() {
    companion object {
        /**
         * Page size sent as the limit for both endpoints; the caller passes the offset.
         */
        const val SESSION_PER_PAGE = 30
    }

    /**
     * Read inside the launched coroutine, so the coach set when the request starts decides which
     * endpoint is called.
     */
    private var selectedCoach: CoachingPractice? = null

    private val _sessionTypeList: MutableLiveData<Set<SessionType>> = MutableLiveData()
    val sessionTypeList: LiveData<Set<SessionType>> = _sessionTypeList

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    fun selectAnotherCoach(coach: CoachingPractice?) {
        selectedCoach = coach

    }

    fun getSelectedCoach() = selectedCoach

    fun setSelectedCoach(selectedCoach: CoachingPractice?) {
        this.selectedCoach = selectedCoach
    }

    fun getSessionTypesList(offset: Int) {
        _loading.value = true
        viewModelScope.launch {
            try {
                // Sessions of the selected coach, falling back to all session types
                val coachResponse = selectedCoach?.id?.let { id ->
                    OneXpApplication.api.getCoachSessionsById(
                        id,
                        SESSION_PER_PAGE,
                        offset
                    )
                }
                // With no coach, or a coach whose id is null, coachResponse is null and the
                // general list is fetched instead.
                val response =
                    coachResponse ?: OneXpApplication.api.getSessionTypeList(SESSION_PER_PAGE, offset)
                Timber.d(response.toString())
                _loading.value = false
                // Offset 0 clears old results so a fresh first page replaces them, while any other
                // offset appends to what is held. Being a Set, it drops a SessionType equal to one
                // already held.
                if (offset == 0) _sessionTypeList.value = setOf()
                // An unsuccessful response changes nothing beyond the offset-0 clear above.
                if (response.isSuccessful) {
                    _sessionTypeList.value =
                        _sessionTypeList.value.orEmpty() + response.body()?.results.orEmpty()
                }
            } catch (e: Exception) {
                Timber.e(e)
                _loading.value = false

            }
        }
    }
}
