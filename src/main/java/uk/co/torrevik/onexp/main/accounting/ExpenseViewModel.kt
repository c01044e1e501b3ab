/*
 * Loads the user's "Spend" transactions from OneXpApplication.api and publishes them through
 * LiveData, either as a flat list or grouped by month for the current year. The request can be
 * narrowed to a selected coaching practice or academy. Every fetch path goes through the shared
 * fetchJob, which cancels any fetch still running so the view shows only the newest request. Each
 * request reports its outcome in _state. Deletion calls the API and then edits the list adapter's
 * data in place.
 */
package uk.co.torrevik.onexp.main.accounting

import android.icu.util.Calendar
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Academy
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.Expense
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ExpenseViewModel @Inject constructor() : ViewModel() {
    val expenseList = MutableLiveData<List<Expense>>()
    val incomeListByMonth = MutableLiveData<JsonObject>()
    /**
     * Starts as false, so the init block always begins with the flat list.
     */
    private val _isMonthView = MutableLiveData(false)
    val isMonthView: LiveData<Boolean> get() = _isMonthView
    /**
     * Holds the fetch now in flight. Both fetch methods cancel it first, so a slow earlier
     * response cannot overwrite the result of a later toggle or selection.
     */
    private var fetchJob: Job? = null

    init {
        if (_isMonthView.value == true) {
            getTransactionsByMonth()
        } else {
            getTransactions()
        }
    }

    /**
     * Starts at Default. Each fetch or delete sets it to Success or to an Error carrying a
     * message.
     */
    val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState> = _state

    /**
     * Both adapters are held here so they outlive the view, but only adapter is changed by this
     * class, and only on delete.
     */
    val adapter = ExpenseAdapter()
    val adapterMonth = ExpenseMonthAdapter()


    fun toggleMonthView() {
        // A null value counts as false, so the first toggle always switches to month view.
        _isMonthView.value = !(isMonthView.value ?: false)
        if (_isMonthView.value == true) {
            getTransactionsByMonth()
        } else {
            getTransactions()
        }

    }

    /**
     * Both values feed the request choice. selectOther changes them, and the next fetch reads
     * them.
     */
    private var selectedCoach: CoachingPractice? = null
    private var selectedAcademy: Academy? = null

    private fun getTransactions() {
        // Coroutine that will be canceled when the ViewModel is cleared.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                // Wait for the response of our api request
                val response = when {
                    // A selected coach wins over an academy if both are set. The -1 fallback only
                    // satisfies the type, since a mutable property cannot be smart-cast after its
                    // null check.
                    selectedCoach != null -> OneXpApplication.api.getCoachTransactions("Spend", selectedCoach?.id ?: -1)
                    selectedAcademy != null -> OneXpApplication.api.getAcademyTransactions("Spend", selectedAcademy?.id ?: -1)
                    else -> OneXpApplication.api.getTransactions("Spend")
                }
                if (response.isSuccessful) {
                    _state.value = DataFetchingState.Success
                    expenseList.value = response.body()
                    Timber.d(selectedCoach?.name ?: selectedAcademy?.name ?:  "My transactions")
                } else {
                    // Log the error and update the error state
                    Timber.e(response.errorBody()?.string())
                    _state.value = DataFetchingState.Error("There was an error getting your expenses data (code=${response.code()}")
                }
            } catch (e: Exception) {
                // Rethrowing lets fetchJob.cancel() end the coroutine quietly instead of reporting
                // the cancellation as an error.
                if (e is CancellationException) throw e
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    private fun getTransactionsByMonth() {
        // Coroutine that will be canceled when the ViewModel is cleared.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                // The current year is read from the ICU Calendar on API 24 and above, and from
                // java.util.Calendar on older devices. Either way it is sent as a decimal string.
                val year: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Calendar.getInstance().get(Calendar.YEAR).toString()
                } else {
                    java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
                }
                // Wait for the response of our api request
                val response = when {

                    selectedCoach != null -> OneXpApplication.api.getCoachTransactions(year, "Spend", selectedCoach?.id ?: -1)
                    selectedAcademy != null -> OneXpApplication.api.getAcademyTransactions(year, "Spend", selectedAcademy?.id ?: -1)
                    else -> OneXpApplication.api.getTransactions(year, "Spend")
                }
                if (response.isSuccessful) {
                    // The month view fills incomeListByMonth, not expenseList, so observers of
                    // each view see only their own data.
                    incomeListByMonth.value = response.body()
                    _state.value = DataFetchingState.Success
                    Timber.d("Expense transactions by month succesfully!")
                } else {
                    // Log the error and update the error state
                    Timber.e(response.errorBody()?.string())
                    _state.value = DataFetchingState.Error("There was an error getting your expenses data (code=${response.code()}")
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    fun deleteExpense(id: Int) {
        // This launch is not stored in fetchJob, so a toggle or a new selection does not cancel a
        // pending delete.
        viewModelScope.launch {
            try {
                // Wait for the response of our api request
                val response = OneXpApplication.api.deleteTransaction(id)
                if (response.isSuccessful) {
                    _state.value = DataFetchingState.Success
                    // Every entry with the given id is removed, one per match. For example, two
                    // entries with id 5 lead to two removals, each at the first remaining index. A
                    // missing id removes nothing.
                    val selectedItems = adapter.expenseList.filter { it.id == id }
                    selectedItems.forEach { _ ->
                        adapter.expenseList.removeAt(adapter.expenseList.indexOfFirst { it.id == id })
                    }
                    // The list is edited directly rather than refetched, so the whole adapter is
                    // redrawn.
                    adapter.notifyDataSetChanged()
                    Timber.d("Expense transactions delete succesfully!")
                } else {
                    // Log the error and update the error state
                    Timber.d("Error deleting expense ${response.errorBody()?.string()}!")
                    _state.value = DataFetchingState.Error("There was an error deleting your expenses data (code=${response.code()}")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    /**
     * Calling this with no arguments clears both filters and goes back to the user's own
     * transactions.
     */
    fun selectOther(selectedCoach: CoachingPractice? = null, selectedAcademy: Academy? = null) {

        // The values are compared with equals, so choosing the same coach and academy again
        // returns early and does not refetch.
        if (this.selectedCoach == selectedCoach && this.selectedAcademy == selectedAcademy)
            return
        this.selectedCoach = selectedCoach
        this.selectedAcademy = selectedAcademy

        if (_isMonthView.value == true) {
            getTransactionsByMonth()
        } else {
            getTransactions()
        }
    }

}
