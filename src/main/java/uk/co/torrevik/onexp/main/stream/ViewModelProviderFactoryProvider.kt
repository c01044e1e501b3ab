/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package uk.co.torrevik.onexp.main.stream

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelProviderFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on first use.
        val owner = ownerDelegate.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val defaultFactory = factoryOwner?.defaultViewModelProviderFactory
        // For example, an owner implementing HasDefaultViewModelProviderFactory supplies its own
        // factory, while a bare ViewModelStoreOwner falls back to the fragment.
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
