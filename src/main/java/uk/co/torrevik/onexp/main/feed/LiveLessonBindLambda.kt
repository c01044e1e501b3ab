/*
 * Object usable as a no-argument () -> Unit callback; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

object LiveLessonBindLambda : () -> Unit {
    override fun invoke() {}
}
