/*
 * Keeps the chosen coaching practice in LiveData. selectCoach logs the coach id and sets the
 * value, which LiveData only allows on the main thread. Observers read it through the read-only
 * selectedCoach, which also accepts null to clear the choice.
 */
package uk.co.torrevik.onexp.main.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChatsViewModel @Inject constructor() : ViewModel() {
    private val _selectedCoach = MutableLiveData<CoachingPractice?>()
    val selectedCoach: LiveData<CoachingPractice?> = _selectedCoach

    fun selectCoach(coach: CoachingPractice?) {
        Timber.d("Setting coach to ${coach?.id}")
        _selectedCoach.value = coach
    }
}
