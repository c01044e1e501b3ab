/*
 * Holds the coach chosen for the packages screens in LiveData that screens can observe. On
 * creation it fetches the user's coaches once, in a coroutine that is cancelled with the view
 * model, and fills selectedCoach from the response.
 */
package uk.co.torrevik.onexp.main.packages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PackagesParentViewModel @Inject constructor() : ViewModel() {

  val selectedCoach = MutableLiveData<CoachingPractice>()

  init {
    checkCoaches()
  }

  // Preselects the coach when the user has exactly one
  private fun checkCoaches() {
    viewModelScope.launch {
      try {
        val coachResponse = OneXpApplication.api.getMyCoaches(
          1,
          0)

        if (coachResponse.isSuccessful) {
          val coachesList = coachResponse.body()
          // A null body or a count other than one leaves selectedCoach without a value. An
          // unsuccessful response or a caught exception, which is only logged, has the same
          // result.
          if (coachesList != null && coachesList.count == 1) {
            selectedCoach.value = coachesList.results.first()
          }
        }
      } catch (e: Exception) {
        Timber.e(e)

      }
    }
  }
}
