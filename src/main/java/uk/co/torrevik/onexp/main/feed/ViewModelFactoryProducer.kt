/*
 * Chooses the ViewModel factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package uk.co.torrevik.onexp.main.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved from the Lazy only when a factory is requested, not at
        // construction.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val delegateFactory = owner.defaultViewModelProviderFactory
            if (delegateFactory != null) {
                return delegateFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
