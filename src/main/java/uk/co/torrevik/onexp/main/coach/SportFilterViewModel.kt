/*
 * Loads the sport list once, when the view model is created, and exposes it and the fetch state as
 * LiveData. The request runs on the IO dispatcher, and results are written back on the main
 * thread, setting the state to Success or Error.
 */
package uk.co.torrevik.onexp.main.coach

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SportFilterViewModel @Inject constructor(
    val app: Application,
) : AndroidViewModel(app) {

    /**
     * Starts empty, so observers get an empty list until a request succeeds; a failure leaves it
     * unchanged.
     */
    private val _sports =
        MutableLiveData<List<Sport>>(emptyList())
    val sports: LiveData<List<Sport>> = _sports

    /**
     * Stays Default while the request is in flight.
     */
    private val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState> = _state

    init {
        getSportsList()
    }

    private fun getSportsList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = OneXpApplication.api.getSportList()

                withContext(Dispatchers.Main) {

                    if (response.isSuccessful) {
                        _state.value = DataFetchingState.Success

                        // A missing body is treated as no results.
                        val list = response.body()?.results ?: listOf()
                        // Puts one null ahead of the results, so three sports become four entries
                        // with null first; an empty result gives just the null.
                        val listIncludingCleared = listOf<Sport?>(null).plus(list)
                        _sports.value = listIncludingCleared as List<Sport>

                    } else {
                        val message =
                            "There was an error getting sports list (code=${response.code()})"
                        _state.postValue(DataFetchingState.Error(message))
                    }
                }

            } catch (exception: Exception) {
                // Exceptions from the request land here and become an Error that carries the
                // exception.
                Timber.e(exception)

                withContext(Dispatchers.Main) {
                    _state.postValue(DataFetchingState.Error(exception.message, exception))
                }
            }
        }
    }
}
