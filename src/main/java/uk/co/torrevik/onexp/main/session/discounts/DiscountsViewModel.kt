/*
 * Loads a session's discounts in pages through the application-wide API and publishes the combined
 * list as LiveData for the screen to observe. Deleting a discount calls the API and then reloads
 * the list from offset zero. Any exception from a request is logged, and the list keeps its
 * previous value.
 */
package uk.co.torrevik.onexp.main.session.discounts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SessionDiscount
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DiscountsViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Read on every request, so it must be set before the first getDiscounts call.
     */
    var sessionId: Int = 0

    private val _discountsList = MutableLiveData<List<SessionDiscount>>(listOf())
    val discountsList: LiveData<List<SessionDiscount>> = _discountsList

    /**
     * Returns the Job so a caller can wait for or cancel the load. For example, with 40 items
     * held, getDiscounts(20) keeps the first 20 and appends the new page.
     */
    fun getDiscounts(offset: Int): Job =
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.getDiscountList(
                    id = sessionId,
                    limit = 20,
                    offset = offset
                )
                Timber.d("$response")
                // A missing body counts as an empty page, so a failed reload from zero clears the
                // list.
                val items = response.body()?.results ?: listOf()
                // A page replaces the list from its offset on (a zero offset starts a fresh list),
                // so a page that lands after a reload from zero is not added twice
                val total = (_discountsList.value ?: listOf()).take(offset) + items
                _discountsList.value = total

            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    fun deleteDiscount(discountId: Int) {
        viewModelScope.launch {
            try {
                OneXpApplication.api.deleteSessionTypeDiscount(id = discountId)
                // The reload runs only after the delete call returns without throwing, and it
                // replaces the whole list.
                getDiscounts(0)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
