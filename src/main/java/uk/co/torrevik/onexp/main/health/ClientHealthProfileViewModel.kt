/*
 * Keeps the client being viewed and loads that client's health data series into LiveData, which
 * starts as an empty list. The API call uses the fixed arguments 50 and 0, and client must be
 * assigned before loadSeries runs.
 */
package uk.co.torrevik.onexp.main.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.HealthSeries
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.OneXpApplication

class ClientHealthProfileViewModel : ViewModel() {

  lateinit var client: UserRead

  private val _series = MutableLiveData<List<HealthSeries>>(emptyList())
  val series: LiveData<List<HealthSeries>>
    get() = _series

  fun loadSeries() {
    viewModelScope.launch {
      try {
        val res = OneXpApplication.api.getClientHealthDataSeries(client.id, 50, 0)
        // A missing body yields an empty list. Any exception, including reading client before it
        // is set, is only logged and leaves the previous value.
        _series.value = res.body()?.results ?: emptyList()
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }


}
