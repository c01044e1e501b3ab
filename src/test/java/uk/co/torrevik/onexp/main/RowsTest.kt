package uk.co.torrevik.onexp.main

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.main.social.ScreenTest

/** List rows show their item through the row binding's own expressions. */
class RowsTest : ScreenTest() {
    @Test
    fun clientsListRowShowsTheClientsName() {
        start("Coach") { me -> backend.seedClientOf(me.id, other(first = "Rowena", last = "Rowland").id) }
        // Selects the tab through the bottom nav, as a tap would.
        activity.requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.clientsFragment
        idle()
        until {
            // Only a shown list with this id counts, so a hidden copy with the same id cannot
            // satisfy the check.
            activity.window.decorView.all<RecyclerView> { it.id == R.id.activeClientRecyclerView && it.isShown }
                .any { it.hasText("Rowena Rowland") }
        }
    }
}
