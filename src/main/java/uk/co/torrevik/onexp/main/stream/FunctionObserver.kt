package uk.co.torrevik.onexp.main.stream

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that wraps a function; equality and hash code follow the wrapped function.
internal class FunctionObserver<T> (private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function, so re-adding or removing an observer built from the
     * same function matches the existing one.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())

    /**
     * Hash code must agree with equals, so it also comes from the wrapped function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
