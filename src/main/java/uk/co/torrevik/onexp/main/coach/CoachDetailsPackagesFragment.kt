package uk.co.torrevik.onexp.main.coach

// Stand-in for the missing source: the "packages" tab of a coach's profile, written from its
// caller (newInstance with the practice id), binding and Hilt record. It shows the coach's one-off
// and monthly packages through the packages part's list fragments.

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentCoachDetailsPackagesBinding
import uk.co.torrevik.onexp.main.packages.MonthlyPackagesFragment
import uk.co.torrevik.onexp.main.packages.OneOffPackagesFragment

/**
 * The packages tab of a coach's profile, showing one-off packages at position 0 and monthly
 * packages at position 1.
 */
@AndroidEntryPoint(Fragment::class)
class CoachDetailsPackagesFragment : Hilt_CoachDetailsPackagesFragment() {

    private var binding: FragmentCoachDetailsPackagesBinding? = null

    companion object {
        private const val ARG_COACH_ID = "coachId"

        @JvmStatic
        fun newInstance(coachId: Int) =
            CoachDetailsPackagesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COACH_ID, coachId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachDetailsPackagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // getInt returns 0 if the key is absent, which happens only when newInstance was not used.
        val coachId = requireArguments().getInt(ARG_COACH_ID)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) OneOffPackagesFragment.newInstance(false, coachId)
                else MonthlyPackagesFragment.newInstance(false, coachId)
        }
        // Tab titles follow the same position order as createFragment.
        TabLayoutMediator(binding.packagesTabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.one_off_packages else R.string.monthly_packages)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
