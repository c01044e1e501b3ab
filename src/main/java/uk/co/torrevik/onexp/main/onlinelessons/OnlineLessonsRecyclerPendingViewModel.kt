/*
 * Loads the signed-in user's pending online lessons in pages of 20 and publishes them through
 * LiveData. getOnlineLessons(false) restarts at offset 0 and replaces the list, while
 * getOnlineLessons(true) moves the offset 20 further and appends the page. If a "more" request
 * fails or throws, the offset is moved back, so the next call asks for the same page again.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OnlineLessonsRecyclerPendingViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    val lessons = MutableLiveData<List<OnlineLesson>>()

    var offsetCount = 0
    /**
     * The offset sent to the API, copied from offsetCount just before each request.
     */
    var offset = 0

    fun getOnlineLessons(more: Boolean) {
        viewModelScope.launch {
            try {
                if(more) {
                    // offsetCount is reset on refresh, so after more, refresh, more the next
                    // page starts at 20.
                    offsetCount += 20
                    offset = offsetCount
                }else{
                    offsetCount = 0
                    offset = 0
                }



                val response = OneXpApplication.api.getOnlineLessons(OneXpApplication.sharedPrefs.userType.toString().lowercase(), "Pending", 20, offset)
                if (response.isSuccessful) {
                    if(more){
                        // If lessons was never set, the ?. chain leaves it null and this page is
                        // not shown; distinctBy keeps the first entry for each id, so a repeated
                        // lesson keeps its earlier copy.
                        lessons.value =  lessons.value?.plus(response.body()?.results ?: emptyList())?.distinctBy { it.id }

                    }else{
                        lessons.value = response.body()?.results ?: emptyList()
                    }

                } else if (more) {
                    offsetCount -= 20
                }
            } catch (e: Exception) {
                Timber.e(e)
                if (more) offsetCount -= 20
            }
        }
    }
}
