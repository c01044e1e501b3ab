/*
 * Builds the navigation action from the client purchases screen to the order detail screen,
 * carrying one StoreItemPurchase under the "order" key. The outer class has a private constructor,
 * so callers go through the companion factory. The NavDirections it returns gives the action id
 * and builds a new Bundle each time arguments is read.
 */
package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase

class ClientPurchasesFragmentDirections private constructor() {
  private data class ActionClientPurchasesFragmentToCoachShopOrderDetailFragment(
    public val order: StoreItemPurchase
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_clientPurchasesFragment_to_coachShopOrderDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both goes in as
        // Parcelable. The check uses the declared class, not the runtime object.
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

  companion object {
    public fun
        actionClientPurchasesFragmentToCoachShopOrderDetailFragment(order: StoreItemPurchase):
        NavDirections =
        ActionClientPurchasesFragmentToCoachShopOrderDetailFragment(order)
  }
}
