/*
 * Builds the navigation action that carries a client and an optional discount from the discounts
 * screen to the create-discount screen. The companion factory returns a private NavDirections
 * object. Its arguments getter packs both values into a new Bundle under the keys "client" and
 * "discount" each time it is read.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.ClientDiscount
import uk.co.torrevik.onexp.api.apimodels.UserRead

class ClientDiscountsFragmentDirections private constructor() {
  private data class ActionClientDiscountsFragmentToClientCreateDiscountsFragment(
    val client: UserRead,
    val discount: ClientDiscount?
  ) : NavDirections {
    override val actionId: Int = R.id.action_clientDiscountsFragment_to_clientCreateDiscountsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each argument type is checked for Parcelable first, then Serializable. If it is neither,
        // reading arguments throws UnsupportedOperationException, so the failure shows up at
        // navigation time rather than when the action is created.
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
          result.putParcelable("client", this.client as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
          result.putSerializable("client", this.client as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(UserRead::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
          // A null discount is still written, so the receiving screen finds the "discount" key
          // holding null rather than a missing key.
          result.putParcelable("discount", this.discount as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
          result.putSerializable("discount", this.discount as java.io.Serializable?)
        } else {
          throw UnsupportedOperationException(ClientDiscount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionClientDiscountsFragmentToClientCreateDiscountsFragment(client: UserRead,
        discount: ClientDiscount?): NavDirections =
        ActionClientDiscountsFragmentToClientCreateDiscountsFragment(client, discount)
  }
}
