package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase

/**
 * Safe Args directions of the coach's shop destination (coachShopFragment; coachNotificationShopFragment
 * carries the same actions), written by hand in the generated form because they were missing. The
 * product and order tabs navigate with them from inside the shop screen.
 */
class CoachShopFragmentDirections private constructor() {
  private data class ActionCoachShopProductsFragmentToCoachShopOrderDetailFragment(
    val order: StoreItemPurchase
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_coachShopProductsFragment_to_coachShopOrderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. If neither applies, the exception comes when
        // arguments is read at navigation, not when the directions are built.
        if (Parcelable::class.java.isAssignableFrom(StoreItemPurchase::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreItemPurchase::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          throw UnsupportedOperationException(StoreItemPurchase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCoachShopProductsFragmentToCoachShopDetailFragment(
    val id: Int
  ) : NavDirections {
    /**
     * The action id names coachShopProductsFragment because the product tab navigates from inside
     * the shop screen.
     */
    override val actionId: Int = R.id.action_coachShopProductsFragment_to_coachShopDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same "id" key that CoachShopDetailFragmentArgs.fromBundle requires.
        result.putInt("id", this.id)
        return result
      }
  }

  companion object {
    /**
     * The order travels whole in the bundle, so the detail screen needs no reload to show it.
     */
    fun actionCoachShopProductsFragmentToCoachShopOrderDetailFragment(order: StoreItemPurchase):
        NavDirections = ActionCoachShopProductsFragmentToCoachShopOrderDetailFragment(order)

    fun actionCoachShopProductsFragmentToCoachShopDetailFragment(id: Int): NavDirections =
        ActionCoachShopProductsFragmentToCoachShopDetailFragment(id)
  }
}
