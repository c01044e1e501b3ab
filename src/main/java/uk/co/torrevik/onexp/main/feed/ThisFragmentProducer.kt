/*
 * Wraps a fixed fragment as a no-argument function that returns it on every call.
 */
package uk.co.torrevik.onexp.main.feed

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
