/*
 * Gives a navigation action that leads from the add-receipt screen back to the accounting screen,
 * with no arguments attached.
 */
package uk.co.torrevik.onexp.main.accounting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class AddReceiptFragmentDirections private constructor() {
  companion object {
    fun actionAddReceiptFragmentToAccountingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addReceiptFragment_to_accountingFragment)
  }
}
