/*
 * Supplies CreationExtras for building a ViewModel, preferring an optional caller-supplied
 * producer over the activity's own defaults.
 */
package uk.co.torrevik.onexp.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var depCreationExtras: CreationExtras? = null
        kotlin.run {
            depCreationExtras = null
            val producer = extrasProducer
            if (producer != null) {
                depCreationExtras = producer()
            }
            depCreationExtras
        }
        // A missing producer, or one that returns null, falls through to the activity's default
        // extras.
        return depCreationExtras ?: activity.defaultViewModelCreationExtras
    }
}
