/*
 * Resolves the CreationExtras used to build a view model, trying an explicit producer first, then
 * the owner's default extras, and finally CreationExtras.Empty.
 */
package uk.co.torrevik.onexp.main.stream

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null result from the producer wins; a missing producer or a null result falls
        // through to the owner.
        this.extrasProducer?.let { extrasProducer ->
            extrasProducer()?.let { return it }
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, so Empty is returned.
        return ownerDelegate.value?.let { owner ->
            owner as? HasDefaultViewModelProviderFactory
        }?.let { owner ->
            owner.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
