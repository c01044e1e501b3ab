/*
 * Object usable as a (Call) -> Unit callback; invoking it has no effect.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.Call

object CallClickedListener : (Call)->Unit { override fun invoke(it: Call) {}}
