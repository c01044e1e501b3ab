/*
 * Holds the health dashboard's data as LiveData: the connection state, the list of health series,
 * and a seven-day preview of points for each series. loadSeries fetches the series, publishes
 * them, then calls loadPreviews, which reads that list back and requests points series by series.
 * Network exceptions in these loaders are logged with Timber and replaced by empty lists. The
 * FitBit helpers are suspend functions, so the caller runs them in its own coroutine.
 */
package uk.co.torrevik.onexp.main.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.HealthPoints
import uk.co.torrevik.onexp.api.apimodels.HealthSeries
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import java.util.Calendar
import java.util.Date

class ClientHealthDashboardViewModel: ViewModel() {

    interface HealthDashboardState{
        object Loading: HealthDashboardState
        object FitBitNotConnected: HealthDashboardState
        object FitBitConnected: HealthDashboardState
        object GoogleFitConnected: HealthDashboardState
        object NothingConnected: HealthDashboardState
    }


    /**
     * Yields false when the request throws, the body is null or the user is missing.
     */
    suspend fun getFitBitState():Boolean{
        try {
            val user = OneXpApplication.api.getUser().body()
            return user?.fitbitConnected ?: return false
        }catch (e: Exception){Timber.e(e)}
        return false
    }

    private val _state = MutableLiveData<HealthDashboardState>(HealthDashboardState.Loading)
    val state: LiveData<HealthDashboardState> = _state


    private val _series = MutableLiveData<List<HealthSeries>>(emptyList())
    val series: LiveData<List<HealthSeries>> = _series


    private val _previews = MutableLiveData<List<Pair<HealthSeries,List<HealthPoints>>>>(emptyList())
    val previews: LiveData<List<Pair<HealthSeries,List<HealthPoints>>>> = _previews


    fun loadSeries(){
        viewModelScope.launch {
            try {
                // At most 50 series are requested, starting at offset 0. _series must be set
                // before loadPreviews is called, because loadPreviews builds its requests from
                // series.value.
                _series.value = OneXpApplication.api.getHealthDataSeries(50,0).body()?.results ?: emptyList()
                loadPreviews()
            }catch (e: Exception){Timber.e(e)}
        }
    }

    fun loadPreviews(){
        viewModelScope.launch {
            val result = mutableListOf<Pair<HealthSeries,List<HealthPoints>>>()
            // A null list publishes an empty preview list and stops, so observers still get a
            // value.
            val current = series.value ?: run {
                _previews.value = result
                return@launch
            }
            for(s in current){
                val now = Calendar.getInstance().time
                val st = Date()
                // 1000*60*60*24*7 = 604,800,000 ms, which still fits in an Int. The start date is
                // therefore exactly seven days before now.
                st.time = now.time - 1000*60*60*24*7 // 7 days
                val start = convertDate(st,"yyy-MM-dd")
                val end = convertDate(now,"yyy-MM-dd")
                // A failed request adds an empty list for that series. Every series thus appears
                // once in previews, in the same order as series.
                try{
                    val points = OneXpApplication.api.getHealthDataPoints(s.id,start,end).body()
                    result.add(s to (points ?: emptyList()))
                }catch (e: Exception){
                    Timber.e(e)
                    result.add(s to emptyList())
                }
            }
            // Previews are published once, after all sequential requests finish.
            _previews.value = result
        }
    }

    fun setGoogleFitIsConnected() {
        _state.value = HealthDashboardState.GoogleFitConnected
    }

    fun setNothingIsConnected() {
        _state.value = HealthDashboardState.NothingConnected
    }


    // returns empty string if no link is returned
    suspend fun getFitBitSignedLink():String{
        // Unlike getFitBitState, this does not catch exceptions, so request failures reach the
        // caller.
        return ( OneXpApplication.api.getCommonAuthLink("fitbit").body()?.url ?: "" )
    }




}
