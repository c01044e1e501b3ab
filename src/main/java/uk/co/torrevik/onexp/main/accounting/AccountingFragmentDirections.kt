/*
 * Builds the navigation actions that lead out of the accounting screens. Each companion factory
 * wraps its arguments in a private data class that implements NavDirections. That class pairs a
 * fixed action id with a Bundle, built fresh each time arguments is read. Two actions pass a
 * receipt type and an optional Expense to the add-receipt screen, and two pass a coach id and name
 * to the income and express screens.
 */
package uk.co.torrevik.onexp.main.accounting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Expense

class AccountingFragmentDirections private constructor() {
  private data class ActionExpensesFragmentToAddReceiptFragment(
    public val receiptType: String,
    public val expense: Expense? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_expensesFragment_to_addReceiptFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("receiptType", this.receiptType)
        // The Expense type is checked at runtime. It is stored as a Parcelable if it implements
        // that, otherwise as a Serializable. If it is neither, the expense key is left out of the
        // Bundle. A null expense is still stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
          result.putParcelable("expense", this.expense as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
          result.putSerializable("expense", this.expense as Serializable?)
        }
        return result
      }
  }

  private data class ActionIncomeFragmentToAddReceiptFragment(
    public val receiptType: String,
    public val expense: Expense? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_incomeFragment_to_addReceiptFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("receiptType", this.receiptType)
        // This uses the same Parcelable-before-Serializable order as the expenses action, so both
        // routes hand over the expense the same way.
        if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
          result.putParcelable("expense", this.expense as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
          result.putSerializable("expense", this.expense as Serializable?)
        }
        return result
      }
  }

  private data class ActionAccountingFragmentToIncomeFragment(
    public val coachID: Int = -1,
    public val coachName: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountingFragment_to_incomeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("coachID", this.coachID)
        result.putString("coachName", this.coachName)
        return result
      }
  }

  private data class ActionAccountingFragmentToExpressFragment(
    public val coachID: Int = -1,
    public val coachName: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountingFragment_to_expressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("coachID", this.coachID)
        result.putString("coachName", this.coachName)
        return result
      }
  }

  /**
   * Each call creates a new object. Because these are data classes, two calls with equal arguments
   * give equal directions.
   */
  companion object {
    public fun actionExpensesFragmentToAddReceiptFragment(receiptType: String, expense: Expense? =
        null): NavDirections = ActionExpensesFragmentToAddReceiptFragment(receiptType, expense)

    public fun actionIncomeFragmentToAddReceiptFragment(receiptType: String, expense: Expense? =
        null): NavDirections = ActionIncomeFragmentToAddReceiptFragment(receiptType, expense)

    public fun actionAccountingFragmentToIncomeFragment(coachID: Int = -1, coachName: String? = ""):
        NavDirections = ActionAccountingFragmentToIncomeFragment(coachID, coachName)

    public fun actionAccountingFragmentToExpressFragment(coachID: Int = -1, coachName: String = ""):
        NavDirections = ActionAccountingFragmentToExpressFragment(coachID, coachName)
  }
}
