/*
 * Loads a coach's clients from the API in batches and exposes a name-filtered view of them.
 * getActiveClients appends each new batch to the held list, then rebuilds filteredList from query.
 * Loading is set while a request runs. The selected coach decides which clients the next fetch
 * asks for.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectClient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.OneXpApplication

class SelectClientSheetViewModel: ViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _clientsList= MutableLiveData<List<UserRead>>()
    private val _filteredList = MutableLiveData<List<UserRead>>()
    val filteredList: LiveData<List<UserRead>> = _filteredList

    val query = MutableLiveData("")

    var selectedCoach: CoachingPractice? = null

    fun getActiveClients(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                _loading.value = true
                // A refresh starts from an empty list, so clients already held are dropped;
                // otherwise new results are appended after them.
                val list = if (refreshData) listOf() else (_clientsList.value ?: listOf())
                val api = OneXpApplication.api
                val response = api.getCoachClients(15, list.size, selectedCoach?.id)
                _loading.value = false
                if (response.isSuccessful) {
                    val newList = response.body()?.results ?: listOf()
                    val mergedList = list + newList

                    _clientsList.value = mergedList
                    _filteredList.value = generateFilteredList(mergedList)
                } else {
                    Timber.e(response.toString())
                    _loading.value = false
                }
            } catch (e: Exception) {
                Timber.e(e)
                _loading.value = false
            }
        }
    }

    // Clients without a name are always kept
    private fun generateFilteredList(list: List<UserRead>): List<UserRead> {
        // The match is a case-insensitive substring test against the current query, so an empty or
        // null query keeps every client.
        return list.filter {
            (it.fullName == null) || (it.fullName.contains(query.value ?: "", true))
        }
    }

    fun selectAnotherCoach(coach: CoachingPractice?) {
        // Makes no request itself; the next getActiveClients call sends this coach's id, or null
        // when cleared.
        selectedCoach = coach
    }
}
