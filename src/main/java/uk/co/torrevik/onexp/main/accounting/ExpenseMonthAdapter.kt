/*
 * Shows a list of month summaries in a RecyclerView, one row per ExpenseMonth. Each row's content
 * comes entirely from handing its ExpenseMonth to the row layout through data binding.
 */
package uk.co.torrevik.onexp.main.accounting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import uk.co.torrevik.onexp.api.apimodels.ExpenseMonth
import uk.co.torrevik.onexp.databinding.ItemExpensesMonthBinding

class ExpenseMonthAdapter : RecyclerView.Adapter<ExpenseMonthAdapter.ExpenseViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh after
     * replacing it.
     */
    var expenseList: List<ExpenseMonth> = arrayListOf()
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()
    private var actionMode: ActionMode? = null

    private var onDelete: (Int, Int) -> Unit = { _: Int, _: Int -> }

    fun setOnDeleteClickListener(listener: (Int, Int) -> Unit) {
        onDelete = listener
    }

    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseViewHolder {
        val binding = ItemExpensesMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ExpenseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
        // Position is always within expenseList, since getItemCount reports its size.
        holder.bind(expenseList[position])
    }

    override fun getItemCount(): Int = expenseList.size

    inner class ExpenseViewHolder(private val binding: ItemExpensesMonthBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(expense: ExpenseMonth) {
            // Setting the binding variable is all a row needs, because the layout's own
            // expressions render the month's fields.
            binding.expenseMonth = expense
        }
    }
}
