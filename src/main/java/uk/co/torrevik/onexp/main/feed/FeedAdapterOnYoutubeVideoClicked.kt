/*
 * Singleton (String) -> Unit function; the string argument is never read.
 */
package uk.co.torrevik.onexp.main.feed

internal object FeedAdapterOnYoutubeVideoClicked : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Default no-op handler
    }
}
