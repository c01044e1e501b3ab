/*
 * Loads a paged list of academy coaches, a loading flag and the user's academy for a bottom sheet,
 * all exposed as read-only LiveData. Creating the view model starts the first coach request;
 * academy info loads only when getAcademyInfo is called. Each coach response is appended to the
 * list already held.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectCoach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Academy
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.PaginatedList
import uk.co.torrevik.onexp.app.OneXpApplication
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectCoachSheetViewModel @Inject constructor() : ViewModel() {

    private val _coaches = MutableLiveData<List<CoachingPractice>>()
    val coaches: LiveData<List<CoachingPractice>> = _coaches

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _academy = MutableLiveData<Academy>()
    val academy: LiveData<Academy> = _academy

    init {
        loadCoaches()
    }

    private fun loadCoaches() {
        _loading.value = true
        viewModelScope.launch {
            try {
                val userType = OneXpApplication.sharedPrefs.userType

                val response: Response<PaginatedList<CoachingPractice>> =
                    OneXpApplication.api.getAcademyCoaches(30, _coaches.value?.size ?: 0)
                // Cleared before the success check, so unsuccessful responses also end loading;
                // the catch clears it when the call throws.
                _loading.value = false
                if (response.isSuccessful) {
                    Timber.d(response.body()?.results.toString())
                    // Copies the current coaches into a new ArrayList, so observers receive a new
                    // list value holding the old items plus the new page.
                    val list = _coaches.value.orEmpty().toCollection(ArrayList())
                    list.addAll(response.body()!!.results)
                    _coaches.value = list
                } else {
                    Timber.e("Error getting coaches")
                }
            } catch (e: Exception) {
                _loading.value = false
                Timber.e(e)
            }
        }
    }

    fun getAcademyInfo() {
        viewModelScope.launch {
            try {
                val response: Response<Academy> =
                    OneXpApplication.api.getMyAcademy()

                if (response.isSuccessful) {
                    // Set only on success; a failure is just logged and leaves any earlier academy
                    // value in place.
                    _academy.value = response.body()
                    Timber.d(response.body()?.toString())
                } else {
                    Timber.e("There was an error while getting academy info")
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
