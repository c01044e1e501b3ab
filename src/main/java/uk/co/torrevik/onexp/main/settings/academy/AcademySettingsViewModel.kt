/*
 * Backs the academy settings screen: on creation it loads the user's academy and the first page of
 * coaches, and it exposes both as LiveData. It also runs the screen's server actions: converting
 * to an academy, removing a coach, promoting or demoting a coach, and toggling payment processing.
 * Each action is a coroutine in viewModelScope that calls OneXpApplication.api, updates local
 * state only after a successful response, and reports progress through the shared academyState.
 * Because academyState is shared, whichever concurrent request finishes last decides what the
 * screen shows. Building an Error state also calls CrashlyticsTracker.
 */
package uk.co.torrevik.onexp.main.settings.academy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Academy
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AcademySettingsViewModel @Inject constructor() : ViewModel() {

    /**
     * Holds every page loaded so far, deduplicated by coach id; the list is only replaced, except
     * in promoteCoach, which changes an entry in place.
     */
    private val _coaches = MutableLiveData<List<CoachingPractice>>()
    val coaches: LiveData<List<CoachingPractice>> = _coaches

    private val _academy = MutableLiveData<Academy>()
    val academy: LiveData<Academy> = _academy

    /**
     * Shared by all requests, and init starts two of them at once. An Error from getAcademyInfo
     * can therefore be overwritten by a later Success from getCoaches, and the reverse can also
     * happen.
     */
    private val _academyState = MutableLiveData<AcademyState>(AcademyState.Default)
    val academyState: LiveData<AcademyState> = _academyState

    private val _inAcademy = MutableLiveData(false)
    val inAcademy: LiveData<Boolean> = _inAcademy

    /**
     * Read once when the view model is built; promoteCoach never updates it.
     */
    var isLeadCoach = OneXpApplication.sharedPrefs.isAcademyLeadCoach

    init {
        // Set synchronously from prefs, so observers have a value before either request in init
        // completes.
        _inAcademy.value = OneXpApplication.sharedPrefs.inAcademy
        getAcademyInfo()
        getCoaches(true)
    }

    fun convertToAcademy() {
        // Loading is set before the coroutine starts, so it is visible straight away.
        _academyState.value = AcademyState.Loading
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.convertToAcademy()
                if (response.isSuccessful) {
                    _academyState.value = AcademyState.Success
                    _inAcademy.value = true
                    // Stored in prefs as well, so a later view model starts with inAcademy already
                    // true.
                    OneXpApplication.sharedPrefs.inAcademy = true
                    Timber.d(response.body()?.toString())
                    // Reloads the academy after conversion so that academy matches the server.
                    getAcademyInfo()
                } else {
                    _academyState.value = AcademyState.Error(
                        errorString = response.errorBody()?.string()
                            ?: "There was an error while sending request"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _academyState.value = AcademyState.Error(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * On success this leaves academyState as it is; it changes the state only on failure.
     */
    private fun getAcademyInfo() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getMyAcademy()
                if (response.isSuccessful) {
                    _academy.value = response.body()
                    Timber.d(response.body()?.toString())
                } else {
                    _academyState.value = AcademyState.Error(
                        errorString = response.errorBody()?.string()
                            ?: "There was an error while getting academy info"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _academyState.value = AcademyState.Error(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * Paging works by offset: refreshData true drops the current list and asks for 30 coaches from
     * offset 0. With false and 30 coaches already loaded, it asks for offset 30 and appends the
     * result.
     */
    fun getCoaches(refreshData: Boolean) {
        _academyState.value = AcademyState.Loading
        viewModelScope.launch {
            try {
                val from = if (refreshData) {
                    listOf()
                } else {
                    _coaches.value ?: listOf()
                }

                val offset = from.size
                val response = OneXpApplication.api.getAcademyCoaches(30, offset)
                if (response.isSuccessful) {
                    Timber.d(response.body().toString())
                    // A null body or null results counts as an empty page. distinctBy keeps the
                    // first entry for each id, so coaches already loaded win over duplicates in
                    // the new page.
                    val identities = from + (response.body()?.results ?: listOf())
                    _coaches.value = identities.distinctBy { it.id }
                    _academyState.value = AcademyState.Success
                } else {
                    Timber.e("Error getting coaches")
                    _academyState.value = AcademyState.Error(
                        errorResId = response.code(),
                        errorString = response.errorBody()?.string() ?: "Error getting coaches"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _academyState.value = AcademyState.Error(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * The coach is dropped from the local list only after the server confirms, with no refetch; if
     * no coaches were ever loaded, the list stays null.
     */
    fun removeFromAcademy(id: Int) {
        viewModelScope.launch {
            _academyState.value = AcademyState.Loading
            try {
                val response = OneXpApplication.api.removeFromAcademy(id)
                Timber.d(response.toString())
                if (response.isSuccessful) {
                    _coaches.value = _coaches.value?.filter { it.id != id }
                    _academyState.value = AcademyState.Success
                } else {
                    _academyState.value = AcademyState.Error(
                        errorResId = response.code(),
                        errorString = response.errorBody()?.string() ?: "There was an error while removing coach"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _academyState.value = AcademyState.Error(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * isLeadCoach is the coach's current status and shadows the property: true sends demoteCoach,
     * false sends promoteCoach. On success, hasLeadCoach is flipped to the opposite value.
     */
    fun promoteCoach(id: Int, isLeadCoach: Boolean) {
        viewModelScope.launch {
            _academyState.value = AcademyState.Loading
            try {
                val response = if (isLeadCoach) {
                    OneXpApplication.api.demoteCoach(id)
                } else {
                    OneXpApplication.api.promoteCoach(id)
                }
                Timber.d(response.toString())
                if (response.isSuccessful) {
                    _academyState.value = AcademyState.Success
                    // This mutates the coach object inside the current list and then posts a copy
                    // of the list, so observers are notified of the change.
                    _coaches.value?.find { it.id == id }?.hasLeadCoach = !isLeadCoach
                    _coaches.value = _coaches.value?.toList()
                } else {
                    _academyState.value = AcademyState.Error(
                        errorResId = response.code(),
                        errorString = response.errorBody()?.string()
                            ?: "There was an error while promoting the coach"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _academyState.value = AcademyState.Error(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * If no academy has loaded yet, the coroutine returns without a request or any state change.
     * This method never sets Loading or Success, so only academy changes on success.
     */
    fun processPayments(checked: Boolean) {
        viewModelScope.launch {
            try {
                // The whole academy copy, with the new flag, is sent as the request body.
                val academy = _academy.value?.copy(processesPayments = checked) ?: return@launch
                val response = OneXpApplication.api.processAcademyPayments(academy)
                Timber.d(response.toString())
                if (response.isSuccessful) {
                    _academy.value = _academy.value?.copy(processesPayments = checked)
                } else {
                    _academyState.value = AcademyState.Error(
                        errorResId = response.code(),
                        errorString = response.errorBody()?.string() ?: "There was an error while sending request"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _academyState.value = AcademyState.Error(errorString = e.localizedMessage, exception = e)
            }
        }
    }

    /**
     * Default holds only until the first request in init sets Loading.
     */
    sealed class AcademyState {
        object Default : AcademyState()
        object Loading : AcademyState()
        object Success : AcademyState()
        /**
         * Every Error construction calls CrashlyticsTracker.reportException, including for failed
         * responses, which pass a null exception.
         */
        class Error(
            val errorResId: Int? = null,
            val errorString: String? = null,
            exception: Exception? = null
        ) : AcademyState() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }
}
