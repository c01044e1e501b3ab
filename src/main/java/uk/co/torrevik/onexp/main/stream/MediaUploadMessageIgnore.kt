/*
 * Shared callback that discards upload messages, null ones included.
 */
package uk.co.torrevik.onexp.main.stream

internal object MediaUploadMessageIgnore : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        // Intentionally empty
    }
}
