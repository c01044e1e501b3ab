/*
 * Wraps a fragment as a zero-argument function that returns that same fragment.
 */
package uk.co.torrevik.onexp.main.stream

import androidx.fragment.app.Fragment

private class FragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
