/*
 * Shows the user's expenses in one RecyclerView, either as a flat list or grouped by month, and
 * switches between the two on a calendar button. The coach and academy selected in an
 * activity-scoped view model are passed on to this fragment's own view model through selectOther.
 * The add-receipt button is shown only while neither of them is selected. LiveData from the view
 * model drives the screen: the flat list, a month-keyed JSON object parsed into ExpenseMonth
 * entries, the month-view flag that picks the adapter, and a fetch state whose errors appear as a
 * toast.
 */
package uk.co.torrevik.onexp.main.accounting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ExpenseMonth
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.databinding.FragmentExpensesBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ExpensesFragment : Hilt_ExpensesFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call, so a
     * callback arriving without a view does nothing.
     */
    private var binding: FragmentExpensesBinding? = null
    private val viewModel by viewModels<ExpenseViewModel>()
    /**
     * Scoped to the activity, so coach or academy choices made in other fragments of that activity
     * reach this one.
     */
    private val parentViewModel by activityViewModels<AccountingViewModel>()
    private val args: ExpensesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExpensesBinding.inflate(inflater, container, false)
        // True only when both selections are null; with a coach chosen, the button is hidden.
        binding?.btnAddReceipt.setVisibility(
            parentViewModel.selectedCoach.value == null && parentViewModel.selectedAcademy.value == null
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.changeCalendar?.setOnClickListener {
            viewModel.toggleMonthView()
        }

        viewModel.adapter.setOnDeleteClickListener { expense, position ->
            viewModel.deleteExpense(expense)
        }

        binding?.btnAddReceipt?.setOnClickListener {
            findNavController().navigate(AccountingFragmentDirections.actionExpensesFragmentToAddReceiptFragment(
                "Expense"
            ))
        }

        viewModel.adapter.setOnItemClickListener {
            // Same destination as the add button, but also passes the clicked expense.
            findNavController().navigate(AccountingFragmentDirections.actionExpensesFragmentToAddReceiptFragment(
                "Expense", it
            ))
        }
        observeState()
    }

    private fun observeState() {
        viewModel.expenseList.observe(viewLifecycleOwner) {
            binding?.emptyViewLayout?.root.setVisibility(it.isNullOrEmpty())
            binding?.expensesRecyclerView?.adapter = viewModel.adapter
            Timber.d("List size ${it.size}")
            // The old size is read before the list is replaced, so only the new tail is announced:
            // growing from 10 to 15 items notifies 5 inserts starting at position 10.
            val size = viewModel.adapter.expenseList.size
            viewModel.adapter.expenseList = it.toMutableList()
            viewModel.adapter.notifyItemRangeInserted(size, viewModel.adapter.expenseList.size - size)
        }
        viewModel.incomeListByMonth.observe(viewLifecycleOwner) {
            val list: MutableList<ExpenseMonth> = mutableListOf<ExpenseMonth>()
            val set = it.keySet()
            // Each key is a month in "yyyy-MM" form
            for (s in set) {
                val value = it.getAsJsonObject(s)
                val expenseMonth = Gson().fromJson<ExpenseMonth>(
                    value,
                    ExpenseMonth::class.java
                )
                Timber.d("Key is $s")
                // The month comes from the key and overwrites any month field the JSON may carry.
                expenseMonth.month = SimpleDateFormat("yyyy-MM").parse(s)
                list.add(expenseMonth)
            }
            binding?.emptyViewLayout?.root.setVisibility(list.isEmpty())
            // Both lists share one RecyclerView; when the lists are delivered again, the
            // isMonthView observer below runs last and shows the adapter of the selected view.
            binding?.expensesRecyclerView?.adapter = viewModel.adapterMonth
            viewModel.adapterMonth.expenseList = list
        }

        // The flag picks both the icon and which of the two adapters is shown.
        viewModel.isMonthView.observe(viewLifecycleOwner) {
            val drawable = if (it) R.drawable.calendar_dark else R.drawable.calendar_light
            binding?.changeCalendar?.setImageResource(drawable)
            binding?.expensesRecyclerView?.adapter = if (it) viewModel.adapterMonth else viewModel.adapter
        }

        // Only Error produces visible output; the other states are accepted and ignored.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is DataFetchingState.Default -> {}
                is DataFetchingState.Error -> {
                    Toast.makeText(requireContext(), it.errorBody, Toast.LENGTH_SHORT).show()
                }
                is DataFetchingState.Success -> {

                }

                is DataFetchingState.Loading -> {

                }
            }
        }

        parentViewModel.selectedCoach.observe(viewLifecycleOwner) {
            // Each selection observer recomputes the button from the current values of both
            // selections, because either one can change alone.
            binding?.btnAddReceipt.setVisibility(
                parentViewModel.selectedCoach.value == null && parentViewModel.selectedAcademy.value == null
            )
            viewModel.selectOther(it, parentViewModel.selectedAcademy.value)
        }

        parentViewModel.selectedAcademy.observe(viewLifecycleOwner) {
            binding?.btnAddReceipt.setVisibility(
                parentViewModel.selectedCoach.value == null && parentViewModel.selectedAcademy.value == null
            )
            viewModel.selectOther(parentViewModel.selectedCoach.value, it)
        }

    }

    override fun onDestroyView() {
        // The adapters belong to the view model and outlive this view, so the RecyclerView is
        // detached from them before the view is torn down.
        binding?.expensesRecyclerView?.adapter = null
        super.onDestroyView()
        binding = null
    }
}
