/*
 * Returns the same wrapped fragment on every call, acting as a supplier.
 */
package uk.co.torrevik.onexp.main.clients.detail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
