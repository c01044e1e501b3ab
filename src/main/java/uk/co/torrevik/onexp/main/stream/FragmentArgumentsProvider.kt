/*
 * Yields a fragment's arguments bundle on each call, throwing IllegalStateException instead of
 * returning null when none were set.
 */
package uk.co.torrevik.onexp.main.stream

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
