/*
 * Pages through the user's upcoming online lessons with the same offset rules as the pending list.
 * Separately, it loads the store items that can be bought into purchaseableLessons. The two loads
 * share no state and can be called in either order.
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
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OnlineLessonsRecyclerUpcomingViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    val lessons = MutableLiveData<List<OnlineLesson>>()
    val purchaseableLessons = MutableLiveData<List<StoreItem>>()

    var offsetCount = 0
    var offset = 0

    fun getOnlineLessons(more: Boolean) {
        viewModelScope.launch {
            try {
                if(more) {
                    // Example: after two "more" calls offsetCount is 40. If a third call fails, it
                    // goes to 60 and then back to 40, so the next "more" asks for 60 again.
                    offsetCount += 20
                    offset = offsetCount
                }else{
                    offsetCount = 0
                    offset = 0
                }



                val response = OneXpApplication.api.getOnlineLessons(OneXpApplication.sharedPrefs.userType.toString().lowercase(), "Upcoming", 20, offset)
                if (response.isSuccessful) {
                    if(more){
                        // An empty or missing page body adds nothing, and the list keeps its
                        // current order.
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

    /**
     * Fetches one unpaged list each time it is called. It replaces purchaseableLessons only on a
     * successful response, so a failed response or an exception keeps the last list shown.
     */
    fun getOnlinePurchasableLessons() {
        viewModelScope.launch {
            try {

                val response = OneXpApplication.api.getPurchasableOnlineLessons()
                if (response.isSuccessful) {
                    purchaseableLessons.value = response.body()?.results ?: emptyList()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
