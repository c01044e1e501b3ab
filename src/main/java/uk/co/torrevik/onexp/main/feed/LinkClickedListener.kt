/*
 * Object usable as a (String) -> Unit callback; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

object LinkClickedListener : (String) -> Unit { override fun invoke(it: String) {} }
