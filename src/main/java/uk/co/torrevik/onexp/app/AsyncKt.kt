/*
 * Runs a task as a coroutine in three steps: the setup runs on the scope's own dispatcher, the
 * work runs on the IO dispatcher, and the result then goes back to the scope's dispatcher.
 */
package uk.co.torrevik.onexp.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

inline fun <R> CoroutineScope.executeAsyncTask(
    crossinline onPreExecute: () -> Unit,
    crossinline doInBackground: () -> R,
    crossinline onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()

    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute(result)
}
