/*
 * Shows a client list split into tabs, with a ViewPager2 that the user cannot swipe and that is
 * linked to a TabLayout, holding three or four child fragments. An options menu can open the
 * invite screen, start a CSV export, resend invites or open a coach picker sheet. State passes
 * through an activity-scoped ClientsViewModel: the fragment writes the navigation direction, the
 * tab position and the chosen coach into it, and watches the exported file and the selected coach
 * so it can show snackbars. Tab setup runs in onViewCreated, after onCreateView has inflated the
 * binding.
 */
package uk.co.torrevik.onexp.main.clients

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.databinding.FragmentClientsBinding
import uk.co.torrevik.onexp.main.clients.academy.AcademyClientsFragment
import uk.co.torrevik.onexp.main.clients.archived.ArchivedClientsFragment
import uk.co.torrevik.onexp.main.clients.invites.PendingInviteFragment

@AndroidEntryPoint(Fragment::class)
class ClientsFragment : Hilt_ClientsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that runs after the view is
     * destroyed sees null here.
     */
    private var binding: FragmentClientsBinding? = null
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    internal val viewModel: ClientsViewModel by activityViewModels()
    /**
     * Keeps the indefinite coach snackbar so it can be dismissed when the coach is cleared or the
     * view is destroyed.
     */
    private var permanentSnackBar: Snackbar? = null

    private val args: ClientsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // An indefinite snackbar would otherwise stay attached to a view that no longer belongs to
        // this fragment.
        permanentSnackBar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAndTabs()
        saveSharedDirection()

        // Writing null at the end of this observer triggers it again, and that second call ends at
        // once on the null guard.
        viewModel.clientCsvFile.observe(viewLifecycleOwner) { file ->
            file ?: return@observe

            Snackbar.make(
                requireView(),
                R.string.file_downloaded_successfully,
                Snackbar.LENGTH_LONG
            ).setAction(R.string.open) {
                // The extension comes from the file name, for example "clients.csv" gives "csv",
                // which MimeTypeMap then maps to a MIME type that can be null.
                val extension = MimeTypeMap.getFileExtensionFromUrl(file.name)
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

                val openIntent = Intent(Intent.ACTION_VIEW)
                // The authority must match a FileProvider declared in the manifest, and the file
                // must lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "uk.co.torrevik.onexp.provider",
                        file
                    )
                // Lets the app chosen in the chooser read the content URI without holding storage
                // permission.
                openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                Timber.d("Type is $mimeType ,extension is $extension, data $uri")
                openIntent.setDataAndType(uri, mimeType)
                startActivity(Intent.createChooser(openIntent, "Open file with"))
            }.show()

            // reset value so it doesn't fire again
            viewModel.clientCsvFile.value = null
        }

        // A null coach dismisses the stored snackbar. Otherwise an indefinite snackbar shows the
        // coach name, and its close action passes null to selectCoach.
        viewModel.selectedCoach.observe(
            viewLifecycleOwner
        ) { coach ->
            if (coach == null) {
                permanentSnackBar?.dismiss()
                return@observe
            }

            val snackbar = Snackbar.make(
                requireView(),
                coach.name,
                Snackbar.LENGTH_INDEFINITE
            ).setAction(R.string.close) {
                viewModel.selectCoach(null)
            }.apply {
                setActionTextColor(resources.getColor(R.color.red, null))
                show()
            }
            permanentSnackBar = snackbar
        }
    }

    /**
     * Store the direction from the navigation arguments in the shared view model
     */
    private fun saveSharedDirection() {
        viewModel.sharedDirection = args.direction
    }

    private fun setupViewPagerAndTabs() {
        // Returns without building tabs if the view binding is not present.
        val clientsViewPager = binding?.clientsViewPager ?: return
        val tabLayout = binding?.clientTabLayout ?: return

        // With swiping off, the page changes only through tab selection or setCurrentItem.
        clientsViewPager.isUserInputEnabled = false
        clientsViewPager.adapter = ViewPager2Adapter()

        // Gives titles by position. Position 3 is only requested when the adapter reports four
        // items.
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.active)
                }
                1 -> {
                    tab.text = getString(R.string.pending_invites)
                }
                2 -> {
                    tab.text = getString(R.string.archieved)
                }
                3 -> {
                    tab.text = getString(R.string.academy)
                }
            }

        }

        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, clientsViewPager, strategy)

        tabLayoutMediator.attach()
        // Called after attach so the tab strip follows. For example, tabPosition 2 opens the
        // archived page without animation.
        clientsViewPager.setCurrentItem(args.tabPosition, false)

        // Records each selected tab in the view model as well as moving the pager to it.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                clientsViewPager.currentItem = tab!!.position
                viewModel.currentTabPosition = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.coach_clients_list_menu, menu)
        // The academy coaches item is shown only when both the lead-coach flag and the in-academy
        // flag are true.
        menu.findItem(R.id.calendar_menu_academy_coaches).isVisible =
            OneXpApplication.sharedPrefs.isAcademyLeadCoach && OneXpApplication.sharedPrefs.inAcademy
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items still return the result of super, not true.
        when (item.itemId) {
            R.id.add -> findNavController().navigate(R.id.action_clientsFragment_to_inviteClientFragment)
            R.id.exportClients -> viewModel.exportClientsToCsv()
            R.id.resendInvites -> showResendInvitesDialog()
            R.id.calendar_menu_academy_coaches -> {
                val sheet =
                    SelectCoachSheet()
                sheet.showMeOption()
                sheet.show(requireActivity().supportFragmentManager, sheet.SHEET_TAG)

                // The chosen coach goes to the view model, and the selectedCoach observer then
                // shows the coach snackbar.
                sheet.setCoachSelected { coach ->
                    Timber.d("Selected $coach")
                    viewModel.selectCoach(coach)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showResendInvitesDialog() {
        // Does nothing if the fragment is no longer attached to a context.
        val context = context ?: return
        showConfirmDialog(
            context,
            R.string.resend_invites_message,
            R.string.resend_invites_title,
            R.string.resend_invites,
            R.string.cancel,
            {
                viewModel.resendUnacceptedInvites()
                showToast(R.string.invites_resent_successfully)
            }
        )
    }

    /**
     * Uses childFragmentManager and the view lifecycle, so the pages belong to this fragment's
     * view. The page count is read from academyIsShown: false gives three pages (active, pending,
     * archived) and true adds academy as a fourth. Any other position falls back to
     * ActiveClientsFragment.
     */
    inner class ViewPager2Adapter :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int = if (viewModel.academyIsShown) 4 else 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ActiveClientsFragment()
                1 -> PendingInviteFragment()
                2 -> ArchivedClientsFragment()
                3 -> AcademyClientsFragment()
                else -> ActiveClientsFragment()
            }
        }
    }
}
