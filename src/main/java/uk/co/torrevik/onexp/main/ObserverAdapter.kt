/*
 * Wraps a Kotlin function as a LiveData Observer, with equality and hash code taken from the
 * wrapped function, so two adapters around the same lambda count as the same observer.
 */
package uk.co.torrevik.onexp.main

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T, F>(
    private val function: (T) -> F
) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
