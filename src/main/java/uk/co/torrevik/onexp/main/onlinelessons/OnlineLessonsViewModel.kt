/*
 * Holds the online lessons screen state as LiveData and fills part of it from the API. Each fetch
 * method launches a coroutine in viewModelScope, calls OneXpApplication.api and writes the
 * response body into one LiveData field. Observers therefore see results asynchronously, in
 * whatever order the requests finish. Failures are logged with Timber; apart from the lessons
 * check, they leave the field unchanged.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Coach
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.api.apimodels.User
import uk.co.torrevik.onexp.app.OneXpApplication

class OnlineLessonsViewModel: ViewModel() {

    val currentTabPosition = MutableLiveData<Int>()
    val navLesson : MutableLiveData<OnlineLesson?> = MutableLiveData<OnlineLesson?>()
    val userHasLessons = MutableLiveData<Boolean>()
    val userProfile = MutableLiveData<SocialProfile?>()
    val coachProfile = MutableLiveData<CoachingPractice?>()
    val coachProduct = MutableLiveData<StoreItem?>()

    /**
     * Starts on the first tab with every nullable field empty; userHasLessons is left unset, so
     * observers get no value until the lessons check finishes.
     */
    init {
        currentTabPosition.value = 0
        navLesson.value = null
        userProfile.value = null
        coachProfile.value = null
        coachProduct.value = null
    }

    fun checkUserHasOnlineLessonsPurchased(){

        viewModelScope.launch {
            try {

                var yourlessonsFilters = OneXpApplication.sharedPrefs.userType.toString().lowercase()
                val result =  OneXpApplication.api.getOnlineLessons(yourlessonsFilters,"Upcoming",0,0)

                if (result.isSuccessful) {

                    val lessons = result.body()
                    // This is null, not false, when the body or its results are null; a
                    // non-success response keeps the previous value.
                    userHasLessons.value = lessons?.results?.isNotEmpty()
                }
            } catch (e: Exception) {
                Timber.e(e)
                userHasLessons.value = false
            }
        }
    }

    fun getUserSocialProfile( user: User){

        viewModelScope.launch {
            try {

                // A user without an id sends no request and leaves userProfile as it was.
                val result =  user.id?.let { it ->
                    OneXpApplication.api.getSocialProfile(it)
                }

                if (result != null) {
                    if (result.isSuccessful) {
                        userProfile.value = result.body()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
    fun getCoachingPractice( coach : Coach){

        viewModelScope.launch {
            try {

                // Same pattern as getUserSocialProfile: a null coach id, a non-success response or
                // an exception leaves coachProfile unchanged.
                val result =  coach.id?.let { it ->
                    Timber.e("COACH ID $it")
                    OneXpApplication.api.getCoachById(it)
                }

                if (result != null) {
                    if (result.isSuccessful) {
                        coachProfile.value = result.body()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
