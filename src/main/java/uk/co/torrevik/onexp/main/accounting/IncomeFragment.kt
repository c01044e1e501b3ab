/*
 * Lists income records from IncomeViewModel either as a flat list or grouped by month, and lets
 * the user add, open or delete them. View setup binds click handlers, then observeState subscribes
 * to the view model's LiveData and to the coach and academy selection held in the activity-scoped
 * AccountingViewModel. The list, month and toggle observers all assign an adapter to the same
 * RecyclerView. Any change of coach or academy is passed to viewModel.selectOther, and the add
 * button is tied to both being unset.
 */
package uk.co.torrevik.onexp.main.accounting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.SimpleDateFormat
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ExpenseMonth
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.databinding.FragmentIncomeBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class IncomeFragment : Hilt_IncomeFragment() {

    /**
     * Nullable because it only exists between onCreateView and onDestroyView, so every use goes
     * through ?.
     */
    private var binding: FragmentIncomeBinding? = null
    private val viewModel: IncomeViewModel by viewModels()
    /**
     * Scoped to the activity, so its selections are shared with other fragments in that activity.
     */
    private val parentViewModel: AccountingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIncomeBinding.inflate(inflater, container, false)
        // Sets the initial button state at inflation, before the selection observers deliver their
        // values.
        binding?.btnAddReceipt.setVisibility(parentViewModel.selectedCoach.value == null
                && parentViewModel.selectedAcademy.value == null)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            changeCalendar.setOnClickListener {
                viewModel.toggleMonthView()
            }
        }
        viewModel.adapter.setOnDeleteClickListener { item, index ->
            viewModel.deleteExpense(item)
        }
        viewModel.adapter.setOnItemClickListener {
            // Passes the tapped item along with the "Income" type so the receipt screen opens that
            // record.
            val action = AccountingFragmentDirections.actionIncomeFragmentToAddReceiptFragment("Income", it)
            findNavController().navigate(action)
        }
        binding?.apply {
            btnAddReceipt.setOnClickListener {
                // Same destination without an item, for a new entry.
                val action = AccountingFragmentDirections.actionIncomeFragmentToAddReceiptFragment("Income")
                findNavController().navigate(action)
            }
        }
        observeState()
    }

    private fun observeState() {
        viewModel.incomeList.observe(viewLifecycleOwner) { incomes ->
            binding?.emptyViewLayout?.root.setVisibility(incomes.isNullOrEmpty())
            binding?.incomeRecyclerView?.adapter = viewModel.adapter
            // Keeps the old count so only the appended tail is announced: with 3 old items and 5
            // new ones, the range starts at 3 with a count of 2.
            val size = viewModel.adapter.expenseList.size
            viewModel.adapter.expenseList = incomes!!.toMutableList()
            viewModel.adapter.notifyItemRangeInserted(
                size,
                viewModel.adapter.expenseList.size - size)
        }
        viewModel.incomeListByMonth.observe(viewLifecycleOwner) { incomesByMonth ->
            val monthList = ArrayList<ExpenseMonth>()
            // Each key names a month and maps to a JSON object that Gson turns into an
            // ExpenseMonth.
            for (key in incomesByMonth.keySet()) {
                val expenseMonth =
                    Gson().fromJson(incomesByMonth.getAsJsonObject(key), ExpenseMonth::class.java)
                Timber.d("Key is $key")
                // Overwrites month with the key parsed as yyyy-MM; a key in another format makes
                // parse throw.
                expenseMonth.month = SimpleDateFormat("yyyy-MM").parse(key)
                monthList.add(expenseMonth)
            }
            binding?.emptyViewLayout?.root.setVisibility(monthList.isEmpty())
            // Both observers set the same RecyclerView's adapter; when the lists are delivered
            // again, the isMonthView observer below runs last and shows the selected view.
            binding?.incomeRecyclerView?.adapter = viewModel.adapterMonth
            viewModel.adapterMonth.expenseList = monthList
        }
        viewModel.isMonthView.observe(viewLifecycleOwner) { isMonthView ->
            binding?.changeCalendar?.setImageResource(
                if (isMonthView) R.drawable.calendar_dark else R.drawable.calendar_light
            )
            binding?.incomeRecyclerView?.adapter = if (isMonthView) viewModel.adapterMonth else viewModel.adapter
        }
        // Only Error has a visible effect, a toast showing errorBody.
        viewModel.state.observe(viewLifecycleOwner, Observer { state->
            when(state) {
                is DataFetchingState.Loading -> {
                }
                is DataFetchingState.Success -> {
                }
                is DataFetchingState.Error -> {
                    Toast.makeText(requireContext(), state.errorBody, Toast.LENGTH_SHORT).show()
                }
                is DataFetchingState.Default -> {

                }
            }
        })
        // Both selection observers recompute the same condition and send the current coach and
        // academy pair, so either change reaches selectOther with both values.
        parentViewModel.selectedCoach.observe(viewLifecycleOwner) { coach ->
            binding?.btnAddReceipt.setVisibility(parentViewModel.selectedCoach.value == null
                    && parentViewModel.selectedAcademy.value == null)
            viewModel.selectOther(coach, parentViewModel.selectedAcademy.value)
        }
        parentViewModel.selectedAcademy.observe(viewLifecycleOwner) { academy ->
            binding?.btnAddReceipt.setVisibility(parentViewModel.selectedCoach.value == null
                    && parentViewModel.selectedAcademy.value == null)
            viewModel.selectOther(parentViewModel.selectedCoach.value, academy)
        }
    }

    override fun onDestroyView() {
        // The adapters live in the view model and outlive this view, so they are detached before
        // the view goes away.
        binding?.incomeRecyclerView?.adapter = null
        super.onDestroyView()
        // Cleared after super so no stale views are held once the view is destroyed.
        binding = null
    }
}
