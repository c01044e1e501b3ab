/*
 * Supplies a shared exception handler that discards every exception it receives.
 */
package uk.co.torrevik.onexp.main.stream

private object ExceptionIgnore : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        // Intentionally empty
    }
}
