/*
 * Loads lessons from the API a page at a time, keeps the accumulated list in lessonsList, and
 * reports progress through the state LiveData. getLessons and deleteLesson each launch in
 * viewModelScope and move state through LessonState values, and setIdleState puts it back to Idle.
 * Which API call getLessons makes depends on whether the stored user type is a client.
 * Constructing a Failure state passes its exception to CrashlyticsTracker.
 */
package uk.co.torrevik.onexp.main.lesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LessonsViewModel @Inject constructor(): ViewModel() {

    private val _state = MutableLiveData<LessonState>(LessonState.Idle)
    val state: LiveData<LessonState> = _state

    val lessonsList = MutableLiveData<List<Lesson>>(listOf())

    fun getLessons(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                // A refresh starts from an empty list, so its offset is 0. Otherwise the offset is
                // the number already loaded: with 30 lessons held, the next request asks for 15
                // starting at 30.
                val lessons = if (refreshData) listOf() else lessonsList.value ?: listOf()
                // When no user type is stored, the coroutine ends without changing the state or
                // the list.
                val userType = OneXpApplication.sharedPrefs.userType ?: return@launch

                _state.value = LessonState.LoadingLessons

                val response = if (userType.isClient) {
                    OneXpApplication.api.getLessons(LESSONS_PER_PAGE, lessons.size)
                } else {
                    OneXpApplication.api.getCoachLessons(LESSONS_PER_PAGE, lessons.size)
                }

                if (response.isSuccessful) {
                    val newLessons = response.body()?.results ?: listOf()
                    // New results are appended to the base list, so a refresh replaces earlier
                    // pages while a load-more extends them.
                    lessonsList.value = lessons + newLessons

                    if (refreshData) {
                        _state.value = LessonState.LessonsRefreshed
                    } else {
                        _state.value = LessonState.AdditionalLessonsLoaded(newLessons.size)
                    }
                } else {
                    _state.value = LessonState.Failure("There was an error while getting lesson (code=${response.code()}")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = LessonState.Failure(e.message, e)
            }
        }
    }

    fun deleteLesson(lesson: Lesson) {
        viewModelScope.launch {
            _state.value = LessonState.DeletingLesson

            try {
                val response = OneXpApplication.api.deleteLesson(lesson.id)

                if (response.isSuccessful) {
                    val lessons = lessonsList.value ?: listOf()
                    // remove drops only the first element equal to lesson, so the list shrinks by
                    // at most one.
                    lessonsList.value = lessons.toMutableList().apply { remove(lesson) }

                    _state.value = LessonState.LessonDeleted(lesson)
                    Timber.d("Successfully deleted lesson!")
                } else {
                    val errorMessage = "There was an error while getting lesson (code=${response.code()}"
                    _state.value = LessonState.DeletionFailure(errorMessage)
                    Timber.e(errorMessage)
                }
            } catch (e: Exception) {
                _state.value = LessonState.Failure(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun setIdleState() {
        _state.value = LessonState.Idle
    }

    /**
     * Observers tell the cases apart by type. The classes carry data for the UI, such as the
     * deleted lesson or how many lessons the last page added.
     */
    interface LessonState {
        object Idle : LessonState
        object LoadingLessons : LessonState
        object LessonsRefreshed : LessonState
        class LessonDeleted(val deletedLesson: Lesson) : LessonState
        class AdditionalLessonsLoaded(val newItemsSize: Int) : LessonState
        object DeletingLesson : LessonState
        class DeletionFailure(val errorMessage: String?) : LessonState
        class Failure(val errorMessage: String?, exception: Exception? = null) : LessonState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    companion object {
        const val LESSONS_PER_PAGE = 15
    }
}
