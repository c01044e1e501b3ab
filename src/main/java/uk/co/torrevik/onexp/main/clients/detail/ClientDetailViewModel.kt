/*
 * Holds the state of one client's detail screen: the client record, their shared media, bookings,
 * session balances, discounts, active subscriptions, conversation and whether any health data
 * exists. Each fetch launches a coroutine on viewModelScope, calls OneXpApplication.api and writes
 * into a private MutableLiveData exposed as read-only LiveData. Success or failure of almost every
 * fetch goes to the single shareMediaState, so whichever call finishes last sets it.
 * fetchClientDataIfNotFetchedYet should run first, because the health, details, invite, connection
 * and update methods read the client id from client.value and stop early when it is null. Media
 * uploads and shares run on the injected applicationScope and publish state with postValue.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.ClientDiscount
import uk.co.torrevik.onexp.api.apimodels.ClientSessionBalance
import uk.co.torrevik.onexp.api.apimodels.ClientSubscription
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.InviteClientRequest
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.ShareMediaRequest
import uk.co.torrevik.onexp.api.apimodels.UpdateClientPhoneNumberRequest
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.api.models.UpdateClientEmailRequest
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.di.ApplicationScope
import uk.co.torrevik.onexp.main.media.util.uploadDocument
import uk.co.torrevik.onexp.main.media.util.uploadImage
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the Application for AndroidViewModel and a CoroutineScope qualified with
 * ApplicationScope; work launched there is not cancelled when viewModelScope is cleared with this
 * view model.
 */
@HiltViewModel
class ClientDetailViewModel @Inject constructor(app: Application, @ApplicationScope val applicationScope: CoroutineScope):
    AndroidViewModel(app) {

    // Region Live Data
    private val _client = MutableLiveData<UserRead?>(null)
    /**
     * Null means the client has not been seeded yet, and it is also the value getClientDetails
     * stores when the server list does not contain this client.
     */
    val client: LiveData<UserRead?> = _client

    /**
     * Public and mutable, holding a whole Conversation rather than an id; it is set only by
     * getConversationID and stays null until a successful response arrives.
     */
    val conversationId = MutableLiveData<Conversation?>()

    /**
     * Starts at Default and is written by every fetch below, not only by media sharing, so an
     * observer cannot tell which call produced a given Success or Error.
     */
    internal val _shareMediaState = MutableLiveData<NetworkResponse>(NetworkResponse.Default)
    val shareMediaState: LiveData<NetworkResponse> = _shareMediaState

    /**
     * Each list below keeps no value until its first successful fetch, and keeps its previous
     * value when a later fetch fails.
     */
    internal val _sharedMediaList = MutableLiveData<List<MediaItem>?>()
    val sharedMediaList: LiveData<List<MediaItem>?> = _sharedMediaList

    internal val _bookingList = MutableLiveData<List<Booking>?>()
    val bookingList: LiveData<List<Booking>?> = _bookingList

    internal val _sessionBalancesList = MutableLiveData<List<ClientSessionBalance>?>()
    val sessionBalancesList: LiveData<List<ClientSessionBalance>?> = _sessionBalancesList

    internal val _discountList = MutableLiveData<List<ClientDiscount>?>()
    val discountList: LiveData<List<ClientDiscount>?> = _discountList

    internal val _subscriptions = MutableLiveData<List<ClientSubscription>?>()
    val subscriptions: LiveData<List<ClientSubscription>?> = _subscriptions

    /**
     * Becomes true only when a health series request succeeds with a non-empty results list.
     */
    val hasHealthData = MutableLiveData(false)
    // End Region

    // Region Methods
    fun getClientHealthData() {
        // With no client id the coroutine returns without touching hasHealthData, so the previous
        // value stays. An unsuccessful response, a missing body or an exception all set false.
        viewModelScope.launch {
            val userId = client.value?.id ?: return@launch
            try {
                val response = OneXpApplication.api.getClientHealthDataSeries(userId, 1, 0)
                if (response.isSuccessful) {
                    hasHealthData.value = response.body()?.results?.isNotEmpty() ?: false
                } else {
                    hasHealthData.value = false
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                hasHealthData.value = false
            }
        }
    }

    /**
     * Only the first call seeds the client. Later calls are ignored while _client is non-null,
     * even with a different client, until getClientDetails sets it back to null. The seeded value
     * shows at once, and the server copy replaces it when the fetch completes.
     */
    fun fetchClientDataIfNotFetchedYet(clientToFetch: UserRead) {
        if (_client.value != null) return
        _client.value = clientToFetch
        getClientDetails()
    }

    fun getClientDetails() {
        viewModelScope.launch {
            // The id is read when the coroutine runs, not when the method is called; with no
            // client nothing is fetched.
            val clientId = _client.value?.id ?: return@launch
            try {
                // Fetches every coach client in one page and picks this one by id; if the client is
                // absent or the response is unsuccessful, client becomes null. A thrown exception
                // keeps the client and is reported through the shared-media state as an Error.
                val results = OneXpApplication.api.getCoachClients(Int.MAX_VALUE, 0).body()?.results
                val updatedClient = results?.firstOrNull { it.id == clientId }
                _client.value = updatedClient
            } catch (ex: Exception) {
                Timber.e(ex)
                _shareMediaState.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }

    fun getSharedMedia(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getClientSharedMedia(id)
                if (response.isSuccessful) {
                    val results = response.body()?.results
                    // A successful response with no body stores an empty list.
                    _sharedMediaList.value = results ?: emptyList()
                    _shareMediaState.value = NetworkResponse.Success
                } else {
                    _shareMediaState.value = NetworkResponse.Error("There was an error while getting shared media (code:${response.code()})")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _shareMediaState.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }

    fun getBookings(id: Int) {
        viewModelScope.launch {
            try {
                // Unlike getSharedMedia, a successful response without a body stores null here
                // rather than an empty list.
                val response = OneXpApplication.api.getClientBookingList(id, 2, 0)
                if (response.isSuccessful) {
                    val results = response.body()?.results
                    _bookingList.value = results
                    _shareMediaState.value = NetworkResponse.Success
                } else {
                    _shareMediaState.value = NetworkResponse.Error("There was an error while getting booking list (code:${response.code()})")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _shareMediaState.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }

    fun getSessionBalances(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getClientBalances(id)
                if (response.isSuccessful) {
                    val results = response.body()?.results
                    _sessionBalancesList.value = results
                    _shareMediaState.value = NetworkResponse.Success
                } else {
                    _shareMediaState.value = NetworkResponse.Error("There was an error while getting session balances (code:${response.code()})")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _shareMediaState.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }

    fun getClientDiscount(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getClientDiscounts(id)
                if (response.isSuccessful) {
                    // Success is set before the list. setValue notifies observers synchronously,
                    // so a state observer that reads discountList at that moment still sees the
                    // old list.
                    _shareMediaState.value = NetworkResponse.Success
                    _discountList.value = response.body()?.results
                } else {
                    _shareMediaState.value = NetworkResponse.Error("There was an error while getting client discount (code:${response.code()})")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _shareMediaState.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }


    fun getClientSubscriptions(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getClientActiveSubscriptions(id)
                if (response.isSuccessful) {
                    _subscriptions.value = response.body()?.results
                    _shareMediaState.value = NetworkResponse.Success
                } else {
                    _shareMediaState.value = NetworkResponse.Error("There was an error while getting client subscriptions (code:${response.code()})")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _shareMediaState.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }

    fun getConversationID(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getCoachConversationId(id)
                if (response.isSuccessful) {
                    // A successful response with no body stores null, and the state still becomes
                    // Success.
                    conversationId.value = response.body()
                    _shareMediaState.value = NetworkResponse.Success
                } else {
                    _shareMediaState.value = NetworkResponse.Error("There was an error while getting Conversation (code:${response.code()})")
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _shareMediaState.value = NetworkResponse.Error(ex.message, ex)
            }
        }
    }

    /**
     * Loading is set with setValue, so this must be called on the main thread. isVideo takes
     * priority: a video with an extension still goes through uploadVideo. Any other file goes to
     * uploadDocument when an extension is given, otherwise to uploadImage. Each upload's success
     * callback hands the item to the overload below, and its failure callback posts an Error with
     * the message wrapped in a new Exception.
     */
    fun shareMedia(file: File, thumbnail: File, client: UserRead? = null, coach: CoachingPractice? = null, clientGroup: CoachClientGroup? = null, isVideo: Boolean, extension: String? = null) {
        _shareMediaState.value = NetworkResponse.Loading
        applicationScope.launch {
            if (isVideo) {
                uploadVideo(file, thumbnail, { mediaItem ->
                    shareMedia(mediaItem, client, coach, clientGroup)
                }, { message ->
                    _shareMediaState.postValue(NetworkResponse.Error(message, Exception(message)))
                })
            } else if (extension != null) {
                uploadDocument(file, thumbnail, extension, { mediaItem ->
                    shareMedia(mediaItem, client, coach, clientGroup)
                }, { message ->
                    _shareMediaState.postValue(NetworkResponse.Error(message, Exception(message)))
                })
            } else {
                uploadImage(file, thumbnail, { mediaItem ->
                    shareMedia(mediaItem, client, coach, clientGroup)
                }, { message ->
                    _shareMediaState.postValue(NetworkResponse.Error(message, Exception(message)))
                })
            }
        }
    }

    /**
     * Shares a media item that has already been uploaded. It does not set Loading itself, so a
     * direct call leaves the state unchanged until the result is posted.
     */
    fun shareMedia(mediaItem: MediaUploadResponse, client: UserRead? = null, coach: CoachingPractice? = null, clientGroup: CoachClientGroup? = null) {
        // If file has been uploaded
        applicationScope.launch {
            try {
                // Only the media id and the three optional target ids are filled; a target passed
                // as null goes into the request as null.
                val request = ShareMediaRequest(
                    mediaItem.id,
                    null,
                    client?.id,
                    coach?.id,
                    clientGroup?.id,
                    null
                )
                val response = OneXpApplication.api.shareMedia(request)
                if (response.isSuccessful) {
                    Timber.d("Shared successfully!")
                    _shareMediaState.postValue(NetworkResponse.Success)
                } else {
                    // If errorBody is null, the !! throws. The parsed JSONObject is discarded, so
                    // an error body that is not JSON also throws. Either way the catch below posts
                    // the exception's message instead of the code-based message.
                    val errorString = response.errorBody()!!.charStream().readText()
                    JSONObject(errorString)
                    _shareMediaState.postValue(NetworkResponse.Error("There was an error while sharing Media (code:${response.code()})"))
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _shareMediaState.postValue(NetworkResponse.Error(ex.message, ex))
            }
        }
    }


    /**
     * Returns the message to show only when the request succeeds; it returns null when there is no
     * client or the response fails. Exceptions from the API are not caught and reach the caller.
     * Missing first or last names are sent as "Unknown".
     */
    suspend fun sendInviteToClient(): String? {
        val client = client.value ?: return null

        // A client without a usable password gets a new invite; one with a password gets a
        // password reset for their email.
        val result = if (!client.hasUsablePassword) {
            val inviteResponse = OneXpApplication.api.inviteClient(
                InviteClientRequest(
                    client.email,
                    client.firstName ?: "Unknown",
                    client.lastName ?: "Unknown"
                )
            )
            inviteResponse
        } else {
            val resetResponse = OneXpApplication.api.resetPassword(client.email ?: "Unknown")
            resetResponse
        }

        // The same flag picks the message, so the text always matches the request that was sent.
        val displayMessage = if (client.hasUsablePassword) {
            getAppContext().getString(R.string.password_reset_request_sent, client.fullName, client.email)
        } else {
            getAppContext().getString(R.string.invite_onexp_resent, client.fullName, client.email)
        }

        return if (result.isSuccessful) {
            displayMessage
        } else {
            null
        }
    }

    /**
     * Returns false when there is no client, when the signed-in user is a CLIENT, when the body or
     * its client field is null, or on any exception. The API call is skipped for CLIENT users.
     */
    suspend fun clientIsConnectedToCurrentCoach(): Boolean {
        val clientId = client.value?.id ?: return false
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            return false
        }
        try {
            val response = OneXpApplication.api.userIsClientOfCurrentCoach(clientId)
            response.body()?.client?.let {
                return it
            }
            return false
        } catch (ex: Exception) {
            Timber.e(ex)
            return false
        }
    }

    suspend fun updateClientEmail(newEmail: String?): Boolean {
        try {
            val userId = client.value?.id ?: return false
            val response = OneXpApplication.api.updateClientEmail(userId, UpdateClientEmailRequest(newEmail))
            // The refresh is launched whatever the update result, and it runs asynchronously, so
            // client may still hold the old email when this returns.
            getClientDetails()
            return response.isSuccessful
        } catch (ex: Exception) {
            Timber.e(ex)
            return false
        }
    }

    suspend fun updateClientPhoneNumber(newPhoneNumber: String?): Boolean {
        try {
            val userId = client.value?.id ?: return false
            // Same flow as updateClientEmail: the refresh is launched regardless of outcome, and
            // the return value reflects only the update response.
            val response = OneXpApplication.api.updateClientPhoneNumber(userId, UpdateClientPhoneNumberRequest(newPhoneNumber))
            getClientDetails()
            return response.isSuccessful
        } catch (ex: Exception) {
            Timber.e(ex)
            return false
        }
    }
    // End Region
}
