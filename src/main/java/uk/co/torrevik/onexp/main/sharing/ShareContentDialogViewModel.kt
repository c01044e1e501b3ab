/*
 * Loads, when created, one page each of four lists: coach groups, coach clients, the user's
 * coaches and academy coaches. Each list is published through its own LiveData. The four loaders
 * launch separately on viewModelScope and all write to one shared state LiveData, so it shows
 * whichever request reported last, not all four together. Each loader uses its list's current size
 * as the offset and appends the results to a copy of that list. Failed responses and thrown
 * exceptions both become NetworkResponse.Error, and none is rethrown.
 */
package uk.co.torrevik.onexp.main.sharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShareContentDialogViewModel @Inject constructor(): ViewModel() {
    /**
     * All three page sizes are 30. Each is sent as the limit, paired with the size of its list as
     * the offset.
     */
    companion object {
        const val CLIENTS_PER_PAGE = 30
        const val COACHES_PER_PAGE = 30
        const val GROUP_PER_PAGE = 30
    }

    private val _groupList = MutableLiveData<List<CoachClientGroup>>()
    val groupList: LiveData<List<CoachClientGroup>> get() = _groupList

    private val _clientList = MutableLiveData<List<UserRead>>()
    val clientList: LiveData<List<UserRead>> get() = _clientList

    private val _coaches = MutableLiveData<List<CoachingPractice>>()
    val coaches: LiveData<List<CoachingPractice>> get() = _coaches

    private val _academyCoaches = MutableLiveData<List<CoachingPractice>>()
    val academyCoaches: LiveData<List<CoachingPractice>> get() = _academyCoaches

    /**
     * Shared by all four loaders. Each sets Loading before its request, so Success can appear
     * while another request is still running.
     */
    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse> get() = _state

    /**
     * The loaders are private and only called here, so each list gets exactly one request per view
     * model instance.
     */
    init {
        getCoachGroups()
        getCoachClients()
        getCoachList()
        getAcademyCoachList()
    }

    private fun getCoachGroups() {
        _state.value = NetworkResponse.Loading

        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                // The offset is the list's current count, or 0 while it is still null. A first
                // call asks for 30 items from offset 0; a later call with 30 loaded would start at
                // 30.
                val res = api.getCoachGroups(GROUP_PER_PAGE, _groupList.value?.count() ?: 0)

                if (res.isSuccessful) {
                    val l = _groupList.value ?: listOf()
                    // Copies the list before appending, so observers receive a new list object. If
                    // a successful response has no body, !! throws, and the catch below turns that
                    // into Error.
                    val groupList = ArrayList(l).also { it.addAll(res.body()!!.results) }
                    // Setting value directly works because viewModelScope resumes on the main
                    // thread.
                    _groupList.value = groupList
                    Timber.d("GroupList ${res.body()?.results}")
                    _state.value = NetworkResponse.Success
                } else {
                    _state.value = NetworkResponse.Error("There was an error while getting groups")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                // Passes the exception along with its message; the coach loaders below pass only
                // text.
                _state.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }

    private fun getCoachClients() {
        _state.value = NetworkResponse.Loading

        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                // Same offset paging and copy-then-append as the group loader, against the client
                // endpoint.
                val res = api.getCoachClients(CLIENTS_PER_PAGE, _clientList.value?.count() ?: 0)

                if (res.isSuccessful) {
                    val l = _clientList.value ?: listOf()
                    val clientList = ArrayList(l).also { it.addAll(res.body()!!.results) }
                    _clientList.value = clientList
                    _state.value = NetworkResponse.Success
                } else {
                    _state.value = NetworkResponse.Error("There was an error while getting clients")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }

    private fun getCoachList() {
        _state.value = NetworkResponse.Loading

        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                // Pages the user's coaches the same way, using the coach page size.
                val res = api.getMyCoaches(COACHES_PER_PAGE, _coaches.value?.count() ?: 0)

                if (res.isSuccessful) {
                    val l = _coaches.value ?: listOf()
                    val coachList = ArrayList(l).also { it.addAll(res.body()!!.results) }
                    _coaches.value = coachList

                    _state.value = NetworkResponse.Success
                } else {
                    _state.value = NetworkResponse.Error("There was an error while getting groups")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.value = NetworkResponse.Error(ex.message)
            }
        }
    }

    private fun getAcademyCoachList() {
        _state.value = NetworkResponse.Loading

        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                // Pages academy coaches into their own list, separate from the user's coaches,
                // with the same page size.
                val res = api.getAcademyCoaches(COACHES_PER_PAGE, _academyCoaches.value?.count() ?: 0)

                if (res.isSuccessful) {
                    val l = _academyCoaches.value ?: listOf()
                    val coachList = ArrayList(l).also { it.addAll(res.body()!!.results) }
                    _academyCoaches.value = coachList

                    _state.value = NetworkResponse.Success
                } else {
                    // Error with no message here, unlike the other loaders.
                    _state.value = NetworkResponse.Error()
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                // Uses localizedMessage instead of message and attaches no exception.
                _state.value = NetworkResponse.Error(ex.localizedMessage)
            }
        }
    }
}
