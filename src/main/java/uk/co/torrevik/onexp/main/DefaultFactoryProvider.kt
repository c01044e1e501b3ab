/*
 * Returns the activity's default ViewModel factory, read from the activity on each call rather
 * than stored.
 */
package uk.co.torrevik.onexp.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
