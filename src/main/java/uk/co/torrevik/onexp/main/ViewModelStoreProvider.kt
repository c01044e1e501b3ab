/*
 * Returns the activity's ViewModelStore, read from the activity on each call.
 */
package uk.co.torrevik.onexp.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
