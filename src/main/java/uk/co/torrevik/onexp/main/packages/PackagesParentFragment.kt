package uk.co.torrevik.onexp.main.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentPackagesParentBinding

/**
 * Written for this build from its callers (the source was missing): the one-off and monthly package tabs;
 * a client first picks the coach whose packages are shown, a coach adds a package of the tab shown.
 */
@AndroidEntryPoint(Fragment::class)
class PackagesParentFragment : Hilt_PackagesParentFragment() {

    private var binding: FragmentPackagesParentBinding? = null
    private val viewModel: PackagesParentViewModel by viewModels()
    private val args: PackagesParentFragmentArgs by navArgs()
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a coach gets the add menu.
        setHasOptionsMenu(OneXpApplication.sharedPrefs.userType == UserType.COACH)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPackagesParentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isCoach = OneXpApplication.sharedPrefs.userType == UserType.COACH
        // Choosing a coach applies to clients only.
        binding?.coachSelectionLayout?.isVisible = !isCoach
        binding?.btnSelectCoach?.isVisible = !isCoach
        binding?.btnSelectCoach?.setOnClickListener {
            SelectCoachBottomSheetDialog().apply {
                setOnCoachSelectedListener { this@PackagesParentFragment.viewModel.selectedCoach.value = it }
            }.show(childFragmentManager, SelectCoachBottomSheetDialog.TAG)
        }
        // The pager is built here with a null coach id only when no coach is held. If a coach is
        // already held, the observer below builds the pager, so it is not built twice.
        if (isCoach || viewModel.selectedCoach.value == null) setupViewPager(null)
        if (!isCoach) {
            // LiveData hands the held coach to each new view. Every coach delivered rebuilds the
            // pager with new page fragments for that coach.
            viewModel.selectedCoach.observe(viewLifecycleOwner) { coach ->
                binding?.textCoachName?.text = coach.name
                if (coach.displayLogo == null) {
                    binding?.ivCoach?.load(R.drawable.default_coach_icon)
                } else binding?.ivCoach?.load(coach.displayLogo)
                setupViewPager(coach.id)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // One-off packages hold a session type, monthly ones a number of minutes.
            val oneOff = binding?.packagesViewPager?.currentItem == 0
            // Tab 0 is the one-off tab, in the same order as PackagesPagerAdapter. Any other tab
            // creates a monthly package.
            navigateTo(PackagesParentFragmentDirections.actionPackagesParentFragmentToCreatePackageFragment(oneOff, null))
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViewPager(coachId: Int?) {
        val viewPager = binding?.packagesViewPager ?: return
        val tabLayout = binding?.packagesTabLayout ?: return
        // The old mediator is detached before the adapter is swapped, so only the new mediator
        // fills the tabs.
        tabLayoutMediator?.detach()
        viewPager.adapter = PackagesPagerAdapter(args.selectionMode, coachId)
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.one_off_packages else R.string.monthly_packages)
        }.also { it.attach() }
    }

    /**
     * Bound to this fragment, so its pages are child fragments that follow this fragment's
     * lifecycle.
     */
    private inner class PackagesPagerAdapter(
        private val selectionMode: Boolean,
        private val coachId: Int?
    ) : FragmentStateAdapter(this) {
        /**
         * The count is fixed at two pages: 0 is one-off and 1 is monthly. The tab titles in
         * setupViewPager use the same order.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) OneOffPackagesFragment.newInstance(selectionMode, coachId)
            else MonthlyPackagesFragment.newInstance(selectionMode, coachId)
    }
}
