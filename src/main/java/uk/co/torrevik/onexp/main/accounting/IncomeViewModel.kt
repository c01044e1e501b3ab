/*
 * Loads the user's "Earn" transactions from the API for the whole account, a selected coaching
 * practice or a selected academy, either as a flat list or grouped by month for the current year.
 * The month-view flag and the selection decide which fetch runs and which endpoint it calls. Every
 * reload cancels the previous one through the shared fetchJob. Results land in LiveData, and every
 * outcome of an API call (success, error or exception) is published through state.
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
class IncomeViewModel @Inject constructor() : ViewModel() {

    val incomeList = MutableLiveData<List<Expense>>()
    val incomeListByMonth = MutableLiveData<JsonObject>()
    /**
     * Starts as false, so the init block always runs the flat-list fetch.
     */
    private val _isMonthView = MutableLiveData(false)
    val isMonthView: LiveData<Boolean> = _isMonthView

    /**
     * Internal rather than private, so other code in the module can also push a state here.
     */
    internal val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState> = _state

    val adapter = ExpenseAdapter()
    val adapterMonth = ExpenseMonthAdapter()

    /**
     * At most one of these is meant to drive a fetch. The coach is checked first, so if both are
     * set the academy is ignored.
     */
    private var selectedCoach: CoachingPractice? = null
    private var selectedAcademy: Academy? = null
    /**
     * Shared by both fetch modes so that starting one cancels whichever request is still in
     * flight.
     */
    private var fetchJob: Job? = null

    init {
        if (_isMonthView.value == true) getTransactionsByMonth()
        else getTransactions()
    }

    fun toggleMonthView() {
        // A null value is treated as false, so the first toggle switches to month view.
        _isMonthView.value = !(isMonthView.value ?: false)
        if (_isMonthView.value == true) getTransactionsByMonth()
        else getTransactions()
    }

    private fun getTransactions() {
        // Cancelling first stops a slower, older response from overwriting results for a newer
        // mode or selection.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                // The selections are mutable properties, so the compiler cannot smart-cast them.
                // That is why the id is read with ?. and a -1 fallback.
                val response = if (selectedCoach != null) {
                    OneXpApplication.api.getCoachTransactions(
                        transactionType = "Earn",
                        coachId = selectedCoach?.id ?: -1
                    )
                } else if (selectedAcademy != null) {
                    OneXpApplication.api.getAcademyTransactions(
                        transactionType = "Earn",
                        coachId = selectedAcademy?.id ?: -1
                    )
                } else {
                    OneXpApplication.api.getTransactions(transactionType = "Earn")
                }
                if (response.isSuccessful) {
                    _state.value = DataFetchingState.Success
                    incomeList.value = response.body()
                    Timber.d(response.toString())
                } else {
                    Timber.e(response.errorBody()?.string())
                    _state.value = DataFetchingState.Error("There was an error getting your incomes data (code=${response.code()})")
                }
            } catch (e: Exception) {
                // Rethrown so that a job cancelled by a newer fetch ends quietly instead of
                // posting an Error state.
                if (e is CancellationException) throw e
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    private fun getTransactionsByMonth() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                // android.icu.util.Calendar exists only from API level N (24). Older devices fall
                // back to java.util.Calendar. Either way, the current year is sent as a string.
                val year =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Calendar.getInstance()
                        .get(Calendar.YEAR) else java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
                val response = if (selectedCoach != null) {
                    OneXpApplication.api.getCoachTransactions(
                        year = year.toString(),
                        transactionType = "Earn",
                        coachId = selectedCoach?.id ?: -1
                    )
                } else if (selectedAcademy != null) {
                    OneXpApplication.api.getAcademyTransactions(
                        year = year.toString(),
                        transactionType = "Earn",
                        coachId = selectedAcademy?.id ?: -1
                    )
                } else {
                    OneXpApplication.api.getTransactions(year = year.toString(), transactionType = "Earn")
                }
                if (response.isSuccessful) {
                    _state.value = DataFetchingState.Success
                    // The grouped response is kept as raw JSON rather than parsed into a typed
                    // list.
                    incomeListByMonth.value = response.body()
                    Timber.d("Expense transactions by month succesfully !")
                } else {
                    Timber.e(response.errorBody()?.string())
                    _state.value = DataFetchingState.Error(
                        "There was an error getting your incomes data (code=${
                            response.code()
                        })"
                    )
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    /**
     * The list is not fetched again. On success only the flat adapter's list is edited in place,
     * so adapterMonth and incomeList keep the deleted entry until the next fetch.
     */
    fun deleteExpense(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.deleteTransaction(id)
                if (response.isSuccessful) {
                    _state.value = DataFetchingState.Success
                    // Remove every entry with the deleted id from the adapter's list
                    adapter.expenseList.filter { it.id == id }.forEach {
                        // Each pass finds the first remaining match again, so the index stays
                        // valid as earlier matches are removed.
                        adapter.expenseList.removeAt(adapter.expenseList.indexOfFirst { c -> c.id == id })
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    _state.value =
                        DataFetchingState.Error("There was an error deleting your incomes data (code=${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = DataFetchingState.Error(e.message, e)
            }
        }
    }

    /**
     * Calling it with no arguments clears both selections and goes back to the account's own
     * transactions.
     */
    fun selectOther(coach: CoachingPractice? = null, academy: Academy? = null) {
        // Compared with equals, so reselecting the same coach or academy does not trigger a
        // refetch.
        if (selectedCoach == coach && selectedAcademy == academy) return
        selectedCoach = coach
        selectedAcademy = academy
        if (_isMonthView.value == true) getTransactionsByMonth()
        else getTransactions()
    }

}
