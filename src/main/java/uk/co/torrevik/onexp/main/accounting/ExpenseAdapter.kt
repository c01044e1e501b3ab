/*
 * Shows a mutable list of expenses in a RecyclerView, where each row is a swipe-reveal layout with
 * a delete button and a clickable card. The host registers callbacks through the two setters, and
 * bind wires each row's buttons to them. Delete passes the expense id and the row's current
 * position, while a card tap passes the whole expense. Rows are keyed by expense id in a
 * ViewBinderHelper, so only one row can be swiped open at a time and every row is closed again
 * when it is rebound.
 */
package uk.co.torrevik.onexp.main.accounting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import uk.co.torrevik.onexp.api.apimodels.Expense
import uk.co.torrevik.onexp.databinding.ItemExpensesBinding

class ExpenseAdapter : RecyclerView.Adapter<ExpenseAdapter.ExpenseViewHolder>() {

    var expenseList: MutableList<Expense> = arrayListOf()
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()
    private var actionMode: ActionMode? = null

    /**
     * Default no-op handlers, so taps before a listener is set do nothing.
     */
    private var onDelete: (Int, Int) -> Unit = { _: Int, _: Int -> }
    private var onClick: (Expense) -> Unit = {}

    fun setOnDeleteClickListener(listener: (Int, Int) -> Unit) {
        onDelete = listener
    }

    fun setOnItemClickListener(listener: (Expense) -> Unit) {
        onClick = listener
    }

    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseViewHolder {
        val binding = ItemExpensesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ExpenseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
        viewBinderHelper.setOpenOnlyOne(true)
        // The helper tracks open state per key; the key is the id's string form, so a null id
        // gives the key "null".
        viewBinderHelper.bind(holder.swiperRevealLayout, expenseList[position].id.toString())
        viewBinderHelper.closeLayout(expenseList[position].id.toString())

        holder.bind(expenseList[position])
    }

    override fun getItemCount(): Int = expenseList.size

    inner class ExpenseViewHolder(private val binding: ItemExpensesBinding) : RecyclerView.ViewHolder(binding.root) {

        val swiperRevealLayout: SwipeRevealLayout = binding.swipeLayout

        fun bind(expense: Expense) {
            binding.expense = expense

            binding.btnDelete.setOnClickListener {
                // Delete fires only for expenses with an id; bindingAdapterPosition is read at tap
                // time, so it reflects moves since the row was bound.
                expense.id?.let { id ->
                    onDelete.invoke(id, bindingAdapterPosition)
                }
            }

            binding.expenseCardView.setOnClickListener {
                onClick(expense)
            }
        }
    }
}
