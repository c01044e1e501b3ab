/*
 * Fetches the user's past online lessons from the API in pages of 20 and publishes them through
 * LiveData. A refresh resets paging and replaces the list. A load-more advances offsetCount by one
 * page, appends the results and drops duplicate ids, and rolls offsetCount back if the request
 * fails.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.PaginatedList
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OnlineLessonsRecyclerPastViewModel @Inject constructor(app: Application) :
    AndroidViewModel(app) {

    val lessons = MutableLiveData<List<OnlineLesson>>()
    /**
     * Offset sent with the request, always copied from offsetCount.
     */
    var offset = 0
    var offsetCount = 0

    fun getOnlineLessons(more: Boolean) {

        viewModelScope.launch {

            val response: Response<PaginatedList<OnlineLesson>>

            try {

                if (more) {
                    // offsetCount is reset when more is false, so after a refresh the next
                    // page continues from the first page.
                    offsetCount += 20
                    offset = offsetCount
                } else {
                    offsetCount = 0
                    offset = 0
                }

                // The user type is lowercased for the first argument; the rest ask for past
                // lessons, 20 per page, starting at offset.
                response = OneXpApplication.api.getOnlineLessons(OneXpApplication.sharedPrefs.userType.toString().lowercase(), "Past", 20, offset)
            } catch (exception: Exception) {
                Timber.e(exception)
                // Undoes the advance so the next load-more retries the same page, e.g. offsetCount
                // 40 drops back to 20 and the retry requests offset 40 again.
                if (more) offsetCount -= 20
                return@launch
            }

            try {

                if (response.isSuccessful) {

                    if (more) {
                        val newLessons = response.body()?.results ?: listOf()

                        // Keeping the first item per id stops overlapping pages from showing a
                        // lesson twice.
                        lessons.value = (lessons.value?.plus(newLessons))?.distinctBy {
                            it.id
                        }

                    } else {
                        lessons.value = response.body()?.results ?: listOf()
                    }

                } else if (more) {
                    offsetCount -= 20
                }

            } catch (exception: Exception) {
                Timber.e(exception)
                return@launch
            }
        }
    }
}
