/*
 * Holds calendar screen state that the tabs share: the current tab, whether full-day mode is on,
 * and the coach or team member being viewed. init resets the tab, the mode and both selections,
 * and leaves session as it is.
 */
package uk.co.torrevik.onexp.main.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.ClientRecentSessions
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CalendarViewModel @Inject constructor(
): ViewModel() {

    private val _tabPosition = MutableStateFlow(0)
    val currentTabPosition get() = _tabPosition.asStateFlow()
    private val _fullDayModeActive = MutableStateFlow(false)
    val fullDayModeActive get() = _fullDayModeActive.asStateFlow()
    /**
     * Created without a value, so observers receive nothing until selectCoach or init sets one,
     * unlike selectedTeamMember, which starts at null.
     */
    private val _selectedCoach = MutableLiveData<CoachingPractice?>()
    val selectedCoach: LiveData<CoachingPractice?> get() = _selectedCoach
    private val _selectedTeamMember = MutableLiveData<UserRead?>(null)
    val selectedTeamMember: LiveData<UserRead?> get() = _selectedTeamMember

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException;
     * init does not reset it.
     */
    lateinit var session: ClientRecentSessions

    fun selectCoach(coach: CoachingPractice?) {
        _selectedCoach.value = coach
    }
    fun selectTeamMember(teamMember: UserRead?) {
        _selectedTeamMember.value = teamMember
    }
    fun changeTabPosition(position: Int) {
        _tabPosition.value = position
        Timber.d("$position")
    }

    fun activateFullDayMode(){
        _fullDayModeActive.value = true
    }

    fun toggleFullDayMode() {
        _fullDayModeActive.value = !_fullDayModeActive.value
        Timber.d("-----${_fullDayModeActive.value}")
    }

    fun init(){
        Timber.d("init")
        _tabPosition.value = 0
        _fullDayModeActive.value = false
        _selectedCoach.value=null
        _selectedTeamMember.value=null
    }
}
