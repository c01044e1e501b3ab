/*
 * Singleton (OnlineLesson) -> Unit function that accepts a lesson and ignores it.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.OnlineLesson

internal object FeedAdapterOnOnlineLessonClicked : Function1<OnlineLesson, Unit> {
    override fun invoke(p1: OnlineLesson) {
        // Default no-op handler
    }
}
