/*
 * Object usable as a (Lesson) -> Unit callback; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.Lesson

object LessonClickListener : (Lesson)->Unit { override fun invoke(it: Lesson) {}}
