/*
 * Starts live sessions and uploads recorded videos, reporting each outcome through LiveData that
 * the screen observes. Starting a live session runs in viewModelScope and sets values directly.
 * Sharing and saving run in the injected applicationScope instead, so clearing this ViewModel does
 * not cancel them, and they report with postValue. Sharing takes two steps: uploadVideo sends the
 * file and thumbnail, then the private shareMedia sends a ShareMediaRequest that carries the
 * uploaded item's id.
 */
package uk.co.torrevik.onexp.main.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.LiveStreamStartRequest
import uk.co.torrevik.onexp.api.apimodels.ShareMediaRequest
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.NetworkResponse.Default
import uk.co.torrevik.onexp.app.NetworkResponse.Error
import uk.co.torrevik.onexp.app.NetworkResponse.Loading
import uk.co.torrevik.onexp.app.NetworkResponse.Success
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.di.ApplicationScope
import uk.co.torrevik.onexp.main.calendar.UpcomingBookingDetailViewModel
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CameraViewModel @Inject constructor(
    @ApplicationScope val applicationScope: CoroutineScope
) : ViewModel() {

    /**
     * Has no initial value, so observers receive nothing until startLiveSession runs.
     */
    private val _startBookingState = MutableLiveData<UpcomingBookingDetailViewModel.StartBookingState>()
    val startBookingState = _startBookingState

    /**
     * Starts at Default. The public shareMedia sets Loading on the calling thread, and later
     * results are posted from the application-scope coroutine.
     */
    internal val _shareMediaState = MutableLiveData<NetworkResponse>(Default)
    val shareMediaState: LiveData<NetworkResponse> = _shareMediaState

    /**
     * Gets Success or an Error without a message from saveToLibrary; it is never set to Loading.
     */
    val practiceModeUpload = MutableLiveData<NetworkResponse>(Default)



    /**
     * Either id may be null; both go into the request unchanged.
     */
    fun startLiveSession(clientId : Int?, groupId : Int?) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                _startBookingState.value = UpcomingBookingDetailViewModel.StartBookingState.Loading
                val response = OneXpApplication.api.startLiveStream(LiveStreamStartRequest(clientId, groupId))
                if (response.isSuccessful) {
                    // If the body is null, the !! throws, and the catch below turns that into an
                    // Error state.
                    _startBookingState.value =
                        UpcomingBookingDetailViewModel.StartBookingState.Success(response.body()!!)
                    Timber.d("Starting new live session.. body ${response.body()}")
                } else {
                    _startBookingState.value =
                        UpcomingBookingDetailViewModel.StartBookingState.Error("There was an error while starting live session")
                }
            } catch (e : Exception) {
                // Any exception, including network failures, becomes an Error carrying its message
                // and cause.
                _startBookingState.value =
                    UpcomingBookingDetailViewModel.StartBookingState.Error(e.message,e)
                Timber.e(e)
            }
        }
    }

    fun shareMedia(file: File, thumbnail: File, client: UserRead) {
        // Uses setValue, so the caller must be on the main thread.
        _shareMediaState.value = Loading
        applicationScope.launch {
            uploadVideo(
                file,
                thumbnail = thumbnail,
                onSuccess = { shareMedia(it, client) },
                onError = { error -> _shareMediaState.postValue(Error(error, Exception(error))) })
        }
    }

    private fun shareMedia(
        mediaItem: MediaUploadResponse,
        client: UserRead? = null,
        coach: CoachingPractice? = null,
        clientGroup: CoachClientGroup? = null
    ) {
        applicationScope.launch {
            try {
                // The second field is always null, and coach and group ids are null unless those
                // arguments are supplied.
                val request = ShareMediaRequest(mediaItem.id, null, client?.id, coach?.id, clientGroup?.id)
                val response = OneXpApplication.api.shareMedia(request)
                if (response.isSuccessful) {
                    Timber.d("Shared successfully!")
                    _shareMediaState.postValue(Success)
                } else {
                    // Reads the whole error stream into a string so it can be parsed on the next
                    // line.
                    val errorReader = response.errorBody()!!.charStream().readText()
                    // Parsed only to validate the error body; invalid JSON ends up in the catch below
                    JSONObject(errorReader)
                    _shareMediaState.postValue(Error("There was an error while sharing the media"))
                }
            } catch (e : Exception){
                Timber.e(e)
                _shareMediaState.postValue(Error(e.message, e))
            }
        }
    }

    /**
     * Sets no Loading state before the upload starts.
     */
    fun saveToLibrary(file: File, thumbnail: File) {
        applicationScope.launch {
            uploadVideo(
                file,
                thumbnail = thumbnail,
                onSuccess = {
                    practiceModeUpload.postValue(Success)
                },
                onError = { error ->
                    practiceModeUpload.postValue(Error())
                    Timber.e(error)
                }
            )
        }
    }

}
