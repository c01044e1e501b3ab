/*
 * Object usable as a (String) -> Unit callback; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

object LiveLessonClickListener : (String)->Unit { override fun invoke(it: String) {}}
