/*
 * Carries the one required purchase argument for the order detail screen and turns it into, and
 * back from, a Bundle or a SavedStateHandle under the key "order". When writing, it checks the
 * StoreItemPurchase class at runtime, takes Parcelable first and then Serializable, and throws
 * UnsupportedOperationException if the class is neither. Reading works the same way in reverse. A
 * missing key or a null value throws IllegalArgumentException, so a built instance never holds a
 * null order. The key a write method uses must match the key its read counterpart looks up.
 */
package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase

data class ShopOrderDetailFragmentArgs(
    val order: StoreItemPurchase
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored
        // through putParcelable.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StoreItemPurchase::class.java)) {
            // SavedStateHandle.set takes the value as it is. The cast only mirrors the choice made
            // for the Bundle path.
            result.set("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreItemPurchase::class.java)) {
            result.set("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(StoreItemPurchase::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopOrderDetailFragmentArgs {
            // The bundle gets this class's loader so it can resolve StoreItemPurchase while
            // unparcelling. Without it, the default loader may not find app classes.
            bundle.classLoader = ShopOrderDetailFragmentArgs::class.java.classLoader
            val __order : StoreItemPurchase?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(StoreItemPurchase::class.java) ||
                            Serializable::class.java.isAssignableFrom(StoreItemPurchase::class.java)) {
                    // Bundle.get returns whatever is stored under the key. If the key holds
                    // another type, this cast throws ClassCastException.
                    __order = bundle.get("order") as StoreItemPurchase?
                } else {
                    throw UnsupportedOperationException(StoreItemPurchase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, apart
                // from the missing-key case below.
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return ShopOrderDetailFragmentArgs(__order)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShopOrderDetailFragmentArgs {
            val __order : StoreItemPurchase?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(StoreItemPurchase::class.java) ||
                            Serializable::class.java.isAssignableFrom(StoreItemPurchase::class.java)) {
                    __order = savedStateHandle.get<StoreItemPurchase?>("order")
                } else {
                    throw UnsupportedOperationException(StoreItemPurchase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return ShopOrderDetailFragmentArgs(__order)
        }
    }
}
