/*
 * Wraps a plain function as a LiveData observer, so each new value is handed to that function.
 */
package uk.co.torrevik.onexp.main.feed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FeedFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(t: Any?) = function(t)

  // Two observers are equal when they wrap the same function
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Hashes the wrapped function so the hash agrees with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
