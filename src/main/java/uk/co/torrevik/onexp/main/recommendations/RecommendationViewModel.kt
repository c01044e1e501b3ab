/*
 * Loads the signed-in user when created, keeps the id of their coaching practice, then fetches
 * that practice's recommendations and exposes them, a publish result and a network state as
 * LiveData. Each request runs in viewModelScope and catches every exception into an Error state.
 * The list request depends on getUser having set coachId first. Publishing flips one
 * recommendation's published flag on the server and puts the returned copy back at the same list
 * position.
 */
package uk.co.torrevik.onexp.main.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Recommendation
import uk.co.torrevik.onexp.api.apimodels.RecommendationBody
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RecommendationViewModel @Inject constructor() : ViewModel() {

    /**
     * Set only by getUser and read with !! by getRecommendationsList, so the list cannot load
     * before the user does.
     */
    private val coachId = MutableLiveData<Int>()

    private val _recommendationList = MutableLiveData<MutableList<Recommendation>>()
    val recommendationList: LiveData<MutableList<Recommendation>>
        get() = _recommendationList

    private val _publishResponse = MutableLiveData<Recommendation>()
    val publishResponse: LiveData<Recommendation>
        get() = _publishResponse

    private val _state = MutableLiveData<NetworkResponse>()
    val state: LiveData<NetworkResponse>
        get() = _state

    init {
        getUser()
    }

    private fun getUser() {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getUser()
                if (response.isSuccessful) {
                    val user = response.body()
                    // A successful response with no coaching practice throws here. The catch
                    // posts an error state, and no list is
                    // loaded.
                    coachId.value = user?.coachingPractice?.id!!
                    getRecommendationsList()
                }
            } catch (e: Exception) {
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    private fun getRecommendationsList() {
        viewModelScope.launch {
            try {
                _state.value = NetworkResponse.Loading
                // The offset is the number of items already held, so with 30 loaded the next call
                // asks for items from offset 30 with a page size of RECOMMENDATION_PER_PAGE.
                val response = OneXpApplication.api.getRecommendations(
                    coachId.value!!,
                    RECOMMENDATION_PER_PAGE,
                    _recommendationList.value?.size ?: 0
                )
                if (response.isSuccessful) {
                    // Builds a new ArrayList of the old items followed by the new page and assigns
                    // it, so observers receive the whole accumulated list.
                    val newResults = (_recommendationList.value ?: listOf<Recommendation>())
                    val combinedResults = newResults.toCollection(ArrayList())
                    combinedResults.addAll(response.body()!!.results)
                    _recommendationList.value = combinedResults
                    _state.value = NetworkResponse.Success
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while getting recommendation list")
                }
            } catch (e: Exception) {
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    fun publishUnPublishRecommendation(recommendation: Recommendation, position: Int) {
        viewModelScope.launch {
            try {
                _state.value = NetworkResponse.Loading
                val response = OneXpApplication.api.coachPublishUnPublishRecommendation(
                    recommendation.id,
                    RecommendationBody(!recommendation.published)
                )
                if (response.isSuccessful) {
                    // The list is changed in place without assigning a new value, so the change is
                    // signalled through publishResponse. A position out of range throws here and
                    // ends in the Error state.
                    _recommendationList.value!!.removeAt(position)
                    _recommendationList.value!!.add(position, response.body()!!)
                    _publishResponse.value = response.body()
                    _state.value = NetworkResponse.Success
                } else {
                    _state.value =
                        NetworkResponse.Error("There was an error while publishing recommendation")
                }
            } catch (e: Exception) {
                _state.value = NetworkResponse.Error(e.message, e)
                Timber.e(e)
            }
        }
    }

    companion object {
        /**
         * Page size sent as the limit of each list request.
         */
        const val RECOMMENDATION_PER_PAGE = 30
    }
}
