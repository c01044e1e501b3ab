/*
 * Casts the producer's result to ViewModelStoreOwner on each call, throwing if the result is not
 * one.
 */
package uk.co.torrevik.onexp.main.stream

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
