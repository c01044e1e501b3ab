/*
 * Forwards each call to the wrapped producer, which decides which ViewModelStoreOwner is returned.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
