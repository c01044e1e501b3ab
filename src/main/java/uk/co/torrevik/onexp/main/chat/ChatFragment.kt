/*
 * Shows a two-page pager of active and archived chats, builds an options menu from user flags in
 * shared preferences, and reflects the selected coach as an indefinite snackbar. Picking a coach
 * in the menu's bottom sheet writes to the activity-scoped view model. Its observer then shows a
 * snackbar whose close action clears the selection, and a null selection dismisses it. Because the
 * view model belongs to the activity, the selection outlives this fragment's view.
 */
package uk.co.torrevik.onexp.main.chat

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.databinding.FragmentChatBinding
import uk.co.torrevik.onexp.main.chat.activeChat.ChatInboxFragment
import uk.co.torrevik.onexp.main.chat.archivechat.ArchiveChatFragment

class ChatFragment : BaseFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {
    /**
     * Scoped to the hosting activity, so the selected coach survives this view being destroyed and
     * recreated.
     */
    private val viewModel: ChatsViewModel by activityViewModels()
    /**
     * Kept so the current snackbar can be dismissed when the selection clears or the view is
     * destroyed.
     */
    private var permanentSnackBar: Snackbar? = null

    override fun onViewCreated() {
        // Without this, the menu callbacks below are not invoked.
        setHasOptionsMenu(true)
        setupViewPagerAndTabs()
        subscribeToLiveData()
    }

    private fun setupViewPagerAndTabs() {
        val vp: ViewPager2? = binding?.clientsViewPager
        val tabLayout: TabLayout? = binding?.clientTabLayout
        // Pages change only by tapping a tab, never by swiping.
        vp?.isUserInputEnabled = false
        vp?.adapter = ViewPager2Adapter()

        // Binding must be non-null by now, or the !! throws. Tab titles must follow the adapter's
        // page order: 0 is active, 1 is archived.
        TabLayoutMediator(tabLayout!!, vp!!) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.active)
                1 -> tab.text = getString(R.string.archieved)
            }
        }.attach()
    }

    private fun subscribeToLiveData() =
        viewModel.selectedCoach.observe(viewLifecycleOwner) {
            when(it){
                // A null selection only dismisses the snackbar; the field keeps pointing at it.
                null -> permanentSnackBar?.dismiss()
                else -> permanentSnackBar = Snackbar.make(
                    requireView(),
                    it.name,
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    // Clearing the selection in the view model makes the observer receive null and
                    // reach the dismiss branch.
                    setAction(R.string.close) {
                        viewModel.selectCoach(null)
                    }
                    setActionTextColor(resources.getColor(R.color.red, null))
                    show()
                }
            }
        }



    /**
     * Built from onViewCreated, because the view lifecycle owner it reads exists only while a view
     * does.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int {
            // Two pages, matching the two tab titles.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 or 1 falls back to the inbox, though the item count never
            // requests one.
            return when (position) {
                0 -> ChatInboxFragment()
                1 -> ArchiveChatFragment()
                else -> ChatInboxFragment()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Clients never see the send item.
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            menu.findItem(R.id.send).isVisible = false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.chat_menu, menu)
        // Visible only when the user is both an academy lead coach and in an academy.
        menu.findItem(R.id.calendar_menu_academy_coaches).isVisible =
            OneXpApplication.sharedPrefs.isAcademyLeadCoach && OneXpApplication.sharedPrefs.inAcademy
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> findNavController().navigate(R.id.action_chatsScreenDestination_to_createChatFragment)
            R.id.send -> findNavController().navigate(R.id.action_chatsScreenDestination_to_sendBroadcastFragment)
            R.id.calendar_menu_academy_coaches -> {
                val selectCoachSheet = SelectCoachSheet().apply {
                    showMeOption()
                }
                // The sheet is shown on the activity's fragment manager. Its callback feeds the
                // shared view model, and that change reaches the snackbar observer above.
                selectCoachSheet.show(requireActivity().supportFragmentManager, selectCoachSheet.SHEET_TAG)
                selectCoachSheet.setCoachSelected {
                    viewModel.selectCoach(it)
                }
            }
        }

        // Returns the superclass result for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The selection stays in the view model, so LiveData redelivers it to the new observer and
        // the snackbar reappears when the view is recreated.
        permanentSnackBar?.dismiss()
    }
}
