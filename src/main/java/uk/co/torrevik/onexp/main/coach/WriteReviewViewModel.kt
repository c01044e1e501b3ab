/*
 * Posts a coach review through the app-wide API and exposes the outcome as LiveData. The UI writes
 * the review text into content and calls writeReview. It then observes state as it moves from
 * Default to Loading and on to Success or Error. Afterwards it calls resetState.
 */
package uk.co.torrevik.onexp.main.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.PostRecommendation
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WriteReviewViewModel
@Inject constructor(
) : ViewModel() {

    private val _state = MutableLiveData<ReviewState>(ReviewState.Default)

    val state: LiveData<ReviewState> = _state

    val content = MutableLiveData("")

    fun writeReview(id: Int, coach: CoachingPractice) {
        // Skips the call while an earlier post is still loading.
        if (_state.value == ReviewState.Loading) return
        viewModelScope.launch {
            _state.value = ReviewState.Loading
            try {
                // If content has been set to null, the not-null assertion throws, and the catch
                // below turns that into an Error state.
                val response = OneXpApplication.api.postRecommendation(id, PostRecommendation(content.value!!, coach))
                if (response.isSuccessful) {
                    Timber.d("Success")
                    _state.value = ReviewState.Success
                } else {
                    _state.value = ReviewState.Error("There was an error while posting your review (code=${response.code()}")
                }
            } catch (e: Exception) {
                Timber.e(e)
                // When the exception has no message, toString yields the text "null".
                _state.value = ReviewState.Error(e.message.toString(), e)
            }
        }
    }

    /**
     * Setting Default lets the same result state not be acted on twice by an observer.
     */
    fun resetState() {
        _state.value = ReviewState.Default
    }

    sealed class ReviewState {
        object Default : ReviewState()
        object Loading : ReviewState()
        object Success : ReviewState()
        /**
         * Creating an Error passes its exception to CrashlyticsTracker right away; for non-success
         * responses that exception is null.
         */
        class Error(val errorMessage: String, exception: Exception? = null) : ReviewState() {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

}
