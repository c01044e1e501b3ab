/*
 * Wraps a one-argument function as a LiveData Observer, so each changed value is passed to that
 * function.
 */
package uk.co.torrevik.onexp.main.media.markup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(it: Any?) {
        function(it)
    }

    /**
     * Exposes the wrapped function so that equals can compare adapters by their delegate.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the delegate so that adapters that are equal also have equal hash codes, as the
     * equals contract requires.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
