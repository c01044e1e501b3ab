/*
 * Fetches one page of coaches when the view model is created and publishes it, together with a
 * fetch state, as LiveData. The stored user type decides which API call is made. The request
 * offset is the number of coaches already held, and new results are appended to that list. An
 * unsuccessful response or an exception becomes an Error state carrying a message.
 */
package uk.co.torrevik.onexp.main.bookings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectCoachViewModel @Inject constructor() : ViewModel() {

    private val _coaches = MutableLiveData<List<CoachingPractice>>()
    val coaches : LiveData<List<CoachingPractice>> = _coaches

    private val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state : LiveData<DataFetchingState> = _state

    /**
     * Runs once per view model instance, and the instance outlives configuration changes, so
     * rotating the screen does not refetch.
     */
    init { loadCoaches() }
    companion object{
        const val COACHES_PER_PAGE = 30
    }

    private fun loadCoaches(){
        viewModelScope.launch {
            try {
                // This snapshot is taken before the call, and new results are appended to it.
                val previousCoaches = _coaches.value ?: emptyList()
                //coaches get their academy's coaches, other users get their own coaches
                val response = if (OneXpApplication.sharedPrefs.userType?.isCoach == true){
                    // The offset is the count already loaded: 0 on the first load, and 30 once a
                    // full page is held.
                    OneXpApplication.api.getAcademyCoaches(limit = COACHES_PER_PAGE, offset = _coaches.value?.size ?: 0)
                } else {
                    OneXpApplication.api.getMyCoaches(limit = COACHES_PER_PAGE, offset = _coaches.value?.size ?: 0)
                }

                if (response.isSuccessful){
                    _state.value = DataFetchingState.Success
                    // A null body counts as an empty page, so the list stays as before and, on a
                    // first load, the empty view shows.
                    val coaches = (response.body()?.results ?: emptyList())
                    _coaches.value = previousCoaches + coaches
                }else{
                    _state.value = DataFetchingState.Error("There was an error getting Coaches")
                    Timber.e("Error getting coaches")
                }
            }catch (e: Exception){
                Timber.e(e)
                // The exception message may be null, so the toast text can be empty.
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }
}
