/*
 * Shows the call menu item only while the client is connected to the current coach.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.view.Menu
import uk.co.torrevik.onexp.R

internal suspend fun Menu.setCallMenuItemVisibility(fragment: ClientDetailFragment) {
    findItem(R.id.callMenuBtn).isVisible =
        fragment.viewModel.clientIsConnectedToCurrentCoach()
}
