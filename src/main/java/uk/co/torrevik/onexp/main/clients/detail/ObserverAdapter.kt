package uk.co.torrevik.onexp.main.clients.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer, comparing by the wrapped function
internal class ObserverAdapter<X>(private val function: (X?) -> Unit) : Observer<X>,
    FunctionAdapter {
    override fun onChanged(x: X) = function(x)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two adapters are equal when they wrap the same function, so an observer removed by function
     * matches the one added.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
