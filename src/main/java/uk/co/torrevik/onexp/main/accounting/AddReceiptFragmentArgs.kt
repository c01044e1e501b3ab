/*
 * Carries the add-receipt screen's navigation arguments: a required receiptType string and an
 * optional Expense. It converts them to and from a Bundle or a SavedStateHandle under the same
 * keys. The fromBundle and fromSavedStateHandle methods throw IllegalArgumentException when
 * receiptType is absent or null, and treat an absent expense as null. Whether Expense is stored as
 * Parcelable or Serializable is decided at runtime by checking its class.
 */
package uk.co.torrevik.onexp.main.accounting

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uk.co.torrevik.onexp.api.apimodels.Expense

data class AddReceiptFragmentArgs(
  val receiptType: String,
  val expense: Expense? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("receiptType", this.receiptType)
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable. A type implementing neither leaves the key out, which reads back as null.
    if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
      result.putParcelable("expense", this.expense as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
      result.putSerializable("expense", this.expense as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("receiptType", this.receiptType)
    if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
      result.set("expense", this.expense as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
      result.set("expense", this.expense as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddReceiptFragmentArgs {
      // Setting the class loader lets a Parcelable Expense be unmarshalled using the app's own
      // classes.
      bundle.classLoader = AddReceiptFragmentArgs::class.java.classLoader
      val __receiptType : String?
      if (bundle.containsKey("receiptType")) {
        __receiptType = bundle.getString("receiptType")
        if (__receiptType == null) {
          throw IllegalArgumentException("Argument \"receiptType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receiptType\" is missing and does not have an android:defaultValue")
      }
      val __expense : Expense?
      if (bundle.containsKey("expense")) {
        if (Parcelable::class.java.isAssignableFrom(Expense::class.java) ||
            Serializable::class.java.isAssignableFrom(Expense::class.java)) {
          // bundle.get returns whichever form was stored, and the cast restores the Expense or
          // null.
          __expense = bundle.get("expense") as Expense?
        } else {
          throw UnsupportedOperationException(Expense::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives the same null as the constructor default.
        __expense = null
      }
      return AddReceiptFragmentArgs(__receiptType, __expense)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddReceiptFragmentArgs {
      val __receiptType : String?
      if (savedStateHandle.contains("receiptType")) {
        // This mirrors the Bundle path; the typed get reads the value back without an explicit
        // cast.
        __receiptType = savedStateHandle["receiptType"]
        if (__receiptType == null) {
          throw IllegalArgumentException("Argument \"receiptType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receiptType\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, an absent key gives null and an unsupported Expense type throws
      // UnsupportedOperationException.
      val __expense : Expense?
      if (savedStateHandle.contains("expense")) {
        if (Parcelable::class.java.isAssignableFrom(Expense::class.java) ||
            Serializable::class.java.isAssignableFrom(Expense::class.java)) {
          __expense = savedStateHandle["expense"]
        } else {
          throw UnsupportedOperationException(Expense::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __expense = null
      }
      return AddReceiptFragmentArgs(__receiptType, __expense)
    }
  }
}
