/*
 * Loads the signed-in user and then that user's coaching practice, copying each coach field into a
 * public MutableLiveData that the edit-business screen can read and write. A separate request
 * fills the sport list at the same time. Loading results are reported through state, while save
 * and toggle results go to coachEditState. save() first uploads a newly encoded profile picture,
 * if there is one, and then sends a whole Coach built from the current field values. Each toggle
 * method sends the whole Coach with one flag replaced and updates that local flag only when the
 * server reports success.
 */
package uk.co.torrevik.onexp.main.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Address
import uk.co.torrevik.onexp.api.apimodels.Coach
import uk.co.torrevik.onexp.api.apimodels.Sport
import uk.co.torrevik.onexp.api.apimodels.UpdateAccountRequest
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this class through the empty injected constructor, and every network call goes
 * through the static OneXpApplication.api reference rather than an injected dependency.
 */
@HiltViewModel
class CoachEditBusinessViewModel @Inject constructor() : ViewModel() {
    /**
     * getUser, getCoach, getSports and updateUserProfilePicture all write this value. Whichever
     * request finishes last decides what the screen sees, so a later Success can replace an
     * earlier Error.
     */
    private val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState> = _state

    /**
     * Holds the outcome of save and the three toggles, separate from loading state. The screen is
     * expected to call setIdleState after it has reacted to Success or Error.
     */
    sealed interface CoachEditBusinessState {
        object Idle : CoachEditBusinessState
        object Success : CoachEditBusinessState
        object Loading : CoachEditBusinessState
        /**
         * Building an Error reports the exception to Crashlytics in init, so creating one has a
         * side effect. Only msg is kept as a property.
         */
        class Error(val msg: String?, exception: Exception? = null) : CoachEditBusinessState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    private val _coachEditState = MutableLiveData<CoachEditBusinessState>(CoachEditBusinessState.Idle)
    val coachEditState: LiveData<CoachEditBusinessState> = _coachEditState

    /**
     * Set only by getUser, from the user's coachingPractice id. It stays null when the user has no
     * practice, and every update call depends on it.
     */
    private val coachId = MutableLiveData<Int>()

    /**
     * These are public and mutable so the screen can bind to them both ways. getCoach overwrites
     * them when its response arrives, which replaces anything typed before then.
     */
    val isDiscoverable = MutableLiveData(false)
    val automaticallyAcceptNewClients = MutableLiveData(false)
    val enablePaymentReminders = MutableLiveData(false)
    val bizName = MutableLiveData("")
    val bizAddress = MutableLiveData("")
    val description = MutableLiveData("")
    val postCode = MutableLiveData("")
    /**
     * The saved values come from the server for display. The encoded values hold images picked on
     * the screen and are sent only by save and the toggles.
     */
    val savedProfilePic = MutableLiveData("")
    val savedLogo = MutableLiveData("")
    val encodedProfilePic = MutableLiveData("")
    val encodedLogo = MutableLiveData("")
    val twitter = MutableLiveData("")
    val facebook = MutableLiveData("")
    /**
     * Defaults to "United Kingdom" only until getCoach runs. A coach with no address sets it to
     * null.
     */
    val country = MutableLiveData("United Kingdom")
    val instagram = MutableLiveData("")
    val linkedin = MutableLiveData("")
    val tiktok = MutableLiveData("")
    val sportList = MutableLiveData<List<Sport>?>()
    val sport = MutableLiveData<Sport?>()

    /**
     * Both requests start in parallel coroutines, and there is no ordering between them.
     */
    init {
        getUser()
        getSports()
    }

    private fun getSports() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getSportList()
                if (response.isSuccessful) {
                    _state.value = DataFetchingState.Success
                    val sports = response.body()
                    // sportList becomes null when the body or its results are null.
                    sportList.value = sports?.results
                } else {
                    _state.value = DataFetchingState.Error("There was an error while getting sports (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    private fun getUser() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUser()
                if (response.isSuccessful) {
                    // A null body, or a user without a coaching practice, returns without touching
                    // state or coachId.
                    val user = response.body() ?: return@launch
                    val coachId = user.coachingPractice?.id ?: return@launch

                    savedProfilePic.value = user.image
                    // The qualifier is needed because the local coachId shadows the field.
                    this@CoachEditBusinessViewModel.coachId.value = coachId

                    // getCoach launches its own coroutine, so the Success on the next line is set
                    // before the coach data arrives.
                    getCoach(coachId = coachId)
                    _state.value = DataFetchingState.Success
                } else {
                    _state.value = DataFetchingState.Error("There was an error while getting user data (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    private fun getCoach(coachId: Int) {
        viewModelScope.launch {
            try {
                val response =
                    OneXpApplication.api.getCoach(coachId = coachId)
                if (response.isSuccessful) {
                    // A null body returns silently and leaves the fields at their defaults.
                    val coach = response.body() ?: return@launch
                    _state.value = DataFetchingState.Success
                    bizName.value = coach.name
                    savedLogo.value = coach.logo
                    // When address is null, bizAddress, postCode and country all become null. save
                    // then needs the screen to have filled bizAddress and postCode before it runs.
                    bizAddress.value = coach.address?.firstLine
                    description.value = coach.description
                    postCode.value = coach.address?.postcode
                    sport.value = coach.sport
                    country.value = coach.address?.country
                    twitter.value = coach.twitter
                    facebook.value = coach.facebook
                    instagram.value = coach.instagram
                    linkedin.value = coach.linkedin
                    tiktok.value = coach.tiktok
                    isDiscoverable.value = coach.isDiscoverable
                    automaticallyAcceptNewClients.value = coach.automaticallyAcceptNewClients
                    enablePaymentReminders.value = coach.enablePaymentReminders
                    Timber.d("Coach is " + response.body())
                } else {
                    _state.value = DataFetchingState.Error("There was an error while getting coach (code:${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    fun save() {
        viewModelScope.launch {
            try {
                // Loading is set before the picture upload, so it covers both requests.
                _coachEditState.value = CoachEditBusinessState.Loading

                // The upload reports to state, not coachEditState, and catches its own errors. A
                // failed upload does not stop the coach update that follows.
                updateUserProfilePicture(encodedProfilePic.value)

                // coachId, bizName, bizAddress and postCode are asserted non-null. If any is null,
                // the NullPointerException is caught below and becomes an Error carrying that
                // exception's message. Null flags default here to true for discoverable and false
                // for the other two.
                val response =
                    OneXpApplication.api.updateCoach(
                        coachId = coachId.value!!,
                        Coach(
                            bizName.value!!,
                            description.value,
                            Address(bizAddress.value!!, postCode.value!!, latitude = null, longitude = null, country = country.value),
                            encodedLogo.value,
                            twitter.value,
                            facebook.value,
                            instagram.value,
                            linkedin.value,
                            tiktok.value,
                            sport.value,
                            isDiscoverable.value ?: true,
                            automaticallyAcceptNewClients.value ?: false,
                            enablePaymentReminders.value ?: false
                        )
                    )
                if (response.isSuccessful) {
                    Timber.d("Save coach details")
                    _coachEditState.value = CoachEditBusinessState.Success
                } else {
                    _coachEditState.value = CoachEditBusinessState.Error("There was an error while updating coach data (code:${response.code()})")
                }
            } catch (e: Exception) {
                _coachEditState.value = CoachEditBusinessState.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * Returns early for null or blank input, so saving without picking a new picture makes no user
     * request.
     */
    private suspend fun updateUserProfilePicture(profilePicture: String?) {
        try {
            if (profilePicture.isNullOrBlank()) return
            val response = OneXpApplication.api.updateUser(UpdateAccountRequest(imageBase64 = profilePicture))
            if (response.isSuccessful) {
                _state.value = DataFetchingState.Success
            } else {
                _state.value = DataFetchingState.Error("There was an error while updating User Profile Picture (code:${response.code()})")
            }
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = DataFetchingState.Error(e.message, e)
        }
    }

    /**
     * Returns coachEditState to Idle, so an observer does not see the same Success or Error again.
     */
    fun setIdleState() {
        _coachEditState.value = CoachEditBusinessState.Idle
    }

    /**
     * Unlike save, nulls here are replaced rather than asserted: coachId becomes -1 and the text
     * fields become empty strings. A null enablePaymentReminders is sent as true here, but as
     * false by save. No Loading state is set.
     */
    fun changeDiscoverableState(discoverable: Boolean) {
        viewModelScope.launch {
            try {
                val response =
                    OneXpApplication.api.updateCoach(
                        coachId = coachId.value ?: -1,
                        Coach(
                            bizName.value ?: "",
                            description.value,
                            Address(bizAddress.value ?: "", postCode.value ?: "", latitude = null, longitude = null, country = country.value),
                            encodedLogo.value,
                            twitter.value,
                            facebook.value,
                            instagram.value,
                            linkedin.value,
                            tiktok.value,
                            sport.value,
                            discoverable,
                            automaticallyAcceptNewClients.value ?: false,
                            enablePaymentReminders.value ?: true
                        )
                    )
                // The local flag changes only after a successful response, so a failed call leaves
                // the bound value as it was and reports through coachEditState.
                if (response.isSuccessful) {
                    Timber.d("Save coach details")
                    isDiscoverable.value = discoverable
                } else {
                    _coachEditState.value = CoachEditBusinessState.Error("There was an error while updating coach data (code:${response.code()})")
                }
            } catch (e: Exception) {
                _coachEditState.value = CoachEditBusinessState.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * Same request as changeDiscoverableState, but only automaticallyAcceptNewClients takes the
     * argument. The other flags keep their current values or the same null defaults.
     */
    fun changeAutoAcceptClientState(autoAcceptClients: Boolean) {
        viewModelScope.launch {
            try {
                val response =
                    OneXpApplication.api.updateCoach(
                        coachId = coachId.value ?: -1,
                        Coach(
                            bizName.value ?: "",
                            description.value,
                            Address(bizAddress.value ?: "", postCode.value ?: "", latitude = null, longitude = null, country = country.value),
                            encodedLogo.value,
                            twitter.value,
                            facebook.value,
                            instagram.value,
                            linkedin.value,
                            tiktok.value,
                            sport.value,
                            isDiscoverable.value ?: true,
                            autoAcceptClients,
                            enablePaymentReminders.value ?: true
                        )
                    )
                if (response.isSuccessful) {
                    Timber.d("Save coach details")
                    automaticallyAcceptNewClients.value = autoAcceptClients
                } else {
                    _coachEditState.value = CoachEditBusinessState.Error("There was an error while updating coach data (code:${response.code()})")
                }
            } catch (e: Exception) {
                _coachEditState.value = CoachEditBusinessState.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    /**
     * Same request again, with enablePaymentReminders taken from the argument. isDiscoverable
     * defaults to true and auto-accept defaults to false when null.
     */
    fun changeEnablePaymentRemindersState(enablePaymentReminders: Boolean) {
        viewModelScope.launch {
            try {
                val response =
                    OneXpApplication.api.updateCoach(
                        coachId = coachId.value ?: -1,
                        Coach(
                            bizName.value ?: "",
                            description.value,
                            Address(bizAddress.value ?: "", postCode.value ?: "", latitude = null, longitude = null, country = country.value),
                            encodedLogo.value,
                            twitter.value,
                            facebook.value,
                            instagram.value,
                            linkedin.value,
                            tiktok.value,
                            sport.value,
                            isDiscoverable.value ?: true,
                            automaticallyAcceptNewClients.value ?: false,
                            enablePaymentReminders
                        )
                    )
                if (response.isSuccessful) {
                    Timber.d("Save coach details")
                    // The qualifier is needed because the parameter shadows the LiveData field of
                    // the same name.
                    this@CoachEditBusinessViewModel.enablePaymentReminders.value =
                        enablePaymentReminders
                } else {
                    _coachEditState.value = CoachEditBusinessState.Error("There was an error while updating coach data (code:${response.code()})")
                }
            } catch (e: Exception) {
                _coachEditState.value = CoachEditBusinessState.Error(e.message, e)
                Timber.e(e)
            }
        }
    }
}
