/*
 * Runs three lesson network calls (share, delete and fetch) in viewModelScope and exposes their
 * progress as read-only LiveData backed by private mutable fields. Each call first sets its state
 * to a loading value, awaits the API, and then sets one success or error value, so observers
 * always see progress before the outcome. Delete uses its own LessonState type, whose Error passes
 * any given exception to the crash tracker when it is built. Share and fetch use NetworkResponse
 * instead, and a successful fetch also publishes the lesson itself through a separate LiveData.
 */
package uk.co.torrevik.onexp.main.lesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.ErrorResponse
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.LessonShare
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LessonDetailViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts at Default so an observer that attaches before any call sees an idle state instead of
     * null.
     */
    private val _shareLessonState = MutableLiveData<NetworkResponse>(NetworkResponse.Default)
    val shareLessonState: LiveData<NetworkResponse> = _shareLessonState

    private val _deleteLessonState = MutableLiveData<LessonState>(LessonState.Default)
    val deleteLessonState: LiveData<LessonState> = _deleteLessonState

    private val _lessonState = MutableLiveData<NetworkResponse>(NetworkResponse.Default)
    val lessonState: LiveData<NetworkResponse> = _lessonState

    /**
     * Has no initial value and is set only after a successful fetch, so it keeps the last loaded
     * lesson when a later fetch fails.
     */
    private val _lesson = MutableLiveData<Lesson>()
    val lesson: LiveData<Lesson> = _lesson


    fun shareLesson(id: Int, lessonShare: LessonShare) {
        // viewModelScope runs on the main dispatcher, which is why every state is set with value
        // rather than postValue; the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                _shareLessonState.value = NetworkResponse.Loading
                val response = OneXpApplication.api.shareLesson(id, lessonShare)
                if (response.isSuccessful) {
                    _shareLessonState.value = NetworkResponse.Success
                } else {
                    // A non-2xx reply becomes an Error that carries the status, e.g. a 404 gives
                    // "...sharing lesson (code=404)".
                    val msg = "There was an error while sharing lesson (code=" + response.code() + ")"
                    _shareLessonState.value = NetworkResponse.Error(msg)
                }
            } catch (e: Exception) {
                // Network and conversion failures throw rather than return a response, so they
                // land here with the exception itself attached.
                _shareLessonState.value = NetworkResponse.Error(e.message, e)
            }
        }
    }

    fun deleteLesson(id: Int) {
        viewModelScope.launch {
            // Set before the try, so observers see Sending even if the request then throws.
            _deleteLessonState.value = LessonState.Sending
            try {
                val response = OneXpApplication.api.deleteLesson(id)
                if (response.isSuccessful) {
                    _deleteLessonState.value =
                        LessonState.Success
                    Timber.d("Successfully deleted lesson!")
                } else {
                    Timber.e(response.errorBody().toString())
                    val reqNote = response.errorBody()?.string()
                    val errorResponse: ErrorResponse = Gson().fromJson(reqNote, ErrorResponse::class.java)
                    // Only the status code reaches this message, e.g. a 403 gives "...deleting
                    // lesson (Code 403)".
                    _deleteLessonState.value =
                        LessonState.Error("There is an error while deleting lesson (Code " + response.code() + ")")
                }
            } catch (e: Exception) {
                // errorMessage is non-null, so a missing exception message becomes an empty
                // string, and passing e lets Error report it.
                _deleteLessonState.value = LessonState.Error(e.message ?: "", e)
                Timber.e(e)
            }

        }
    }

    fun getLesson(id: Int) {
        viewModelScope.launch {
            _lessonState.value = NetworkResponse.Loading
            try {
                val response = OneXpApplication.api.getLesson(id)
                if (response.isSuccessful) {
                    // Success is published before the lesson, so an observer of lessonState alone
                    // runs while lesson still holds the previous value.
                    _lessonState.value = NetworkResponse.Success
                    _lesson.value = response.body()
                } else {
                    _lessonState.value =
                        NetworkResponse.Error("There is an error while getting lesson (Code " + response.code() + ")")
                }
            } catch (e: Exception) {
                _lessonState.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }


    /**
     * Delete-specific states, kept apart from NetworkResponse so that Error can report to the
     * crash tracker.
     */
    sealed class LessonState {
        object Sending : LessonState()
        object Default : LessonState()
        object Success : LessonState()
        /**
         * Reporting happens in init, so every Error that is constructed reports, including the
         * non-2xx branch, which passes no exception.
         */
        class Error(val errorMessage: String, exception: Exception? = null) :
            LessonState() {
            init {
                CrashlyticsTracker.reportException(exception) // track exception
            }
        }
    }
}
