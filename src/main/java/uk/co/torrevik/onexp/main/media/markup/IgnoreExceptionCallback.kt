/*
 * Exception handler whose invoke discards whatever exception it receives.
 */
package uk.co.torrevik.onexp.main.media.markup

class IgnoreExceptionCallback() : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
    }
}
