/*
 * Supplies the fragment's arguments bundle and throws IllegalStateException when none is set, so
 * arguments must be present before the call.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
