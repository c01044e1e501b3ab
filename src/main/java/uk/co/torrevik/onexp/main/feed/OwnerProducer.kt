/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner.
 */
package uk.co.torrevik.onexp.main.feed

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        // A result that is not an owner throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
