/*
 * Returns the view model store of the lazily resolved owner on each call, resolving that owner on
 * first use.
 */
package uk.co.torrevik.onexp.main.stream

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
