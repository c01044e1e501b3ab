/*
 * Shows online lessons in three tabs (upcoming, pending, past) and turns one-shot values from an
 * activity-scoped view model into navigation to other screens. onCreateView inflates the binding,
 * and onViewCreated builds the pager and tabs before it registers the observers. Each navigation
 * observer sets its LiveData back to null so a value is acted on only once. The text under the
 * tabs is written both by the tab listener and by the userHasLessons observer, so whichever runs
 * last decides what is shown.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentOnlineLessonsBinding

class OnlineLessonsFragment : Fragment() {

    /**
     * Scoped to the activity, so the view model and its values outlive this fragment's view; this
     * is why each event observer clears the value it consumed.
     */
    private val viewModel: OnlineLessonsViewModel by activityViewModels()
    /**
     * Set to null in onDestroyView, so every access uses safe calls and does nothing once the view
     * is gone.
     */
    var binding: FragmentOnlineLessonsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnlineLessonsBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager must exist before observers run; setting it up first also starts the purchase
        // check through the tab mediator, and LiveData delivers the latest result to the observer
        // registered afterwards.
        setupViewPagerAndTabs()
        initObservers()
    }

    private fun initObservers() {
        viewModel.navLesson.observe(viewLifecycleOwner) {
            if (it != null) {
                // Clearing first means a later observe, for example after returning to this
                // screen, receives null and is ignored rather than navigating again.
                viewModel.navLesson.value = null
                initiateOnlineLesson(it)
            }
        }

        viewModel.userHasLessons.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null user type or flag counts as client, because only an exact true selects
                // the coach text.
                val isCoach = OneXpApplication.sharedPrefs.userType?.isCoach
                // True shows the upcoming text and false the none-purchased text, whatever tab is
                // selected; a null result leaves the text unchanged.
                if (it) {
                    if (isCoach == true) {
                        binding?.selectedTabDescription?.text = getString(R.string.online_lesson_upcoming_description_coach)
                    } else {
                        binding?.selectedTabDescription?.text = getString(R.string.online_lesson_upcoming_description_client)
                    }
                } else {
                    if (isCoach == true) {
                        binding?.selectedTabDescription?.text = getString(R.string.online_lesson_none_purchased_description_coach)
                    } else {
                        binding?.selectedTabDescription?.text = getString(R.string.online_lesson_none_purchased_description_client)
                    }
                }
            }
        }

        viewModel.coachProfile.observe(viewLifecycleOwner) {
            if (it != null) {
                val action = OnlineLessonsFragmentDirections
                        .actionOnlineLessonsFragmentToCoachDetailsFragment(it)
                viewModel.coachProfile.value = null
                with(AndroidExtensions) { this@OnlineLessonsFragment.navigateTo(action) }
            }
        }

        viewModel.userProfile.observe(viewLifecycleOwner) {
            if (it != null) {
                val action = OnlineLessonsFragmentDirections
                        .actionOnlineLessonsFragmentToSocialProfileFragment(it)
                viewModel.userProfile.value = null
                with(AndroidExtensions) { this@OnlineLessonsFragment.navigateTo(action) }
            }
        }

        viewModel.coachProduct.observe(viewLifecycleOwner) { storeItem ->
            if (storeItem != null) {
                // A product with no id yields no action; the value is still cleared below, so the
                // event is consumed without navigating.
                val action = storeItem.id?.let {
                    OnlineLessonsFragmentDirections.actionOnlineLessonsFragmentToCoachProductDetailFragment(it)
                }
                viewModel.coachProduct.value = null
                if (action != null) {
                    with(AndroidExtensions) { this@OnlineLessonsFragment.navigateTo(action) }
                }
            }
        }
    }

    private fun setupViewPagerAndTabs() {
        binding?.onlineLessonsViewPager?.let { viewPager ->
            binding?.onlineLessonsTabLayout?.let { tabLayout ->

                val actualUserType = OneXpApplication.sharedPrefs.userType
                val isCoach = actualUserType?.isCoach

                // Disables swiping, so pages change only when a tab is tapped.
                viewPager.isUserInputEnabled = false
                // The adapter's pages are held by this fragment's child manager and follow the
                // view's lifecycle rather than the activity's.
                val adapter = ViewPager2Adapter()
                viewPager.adapter = adapter
                // The callback runs for each position when attach() builds the tabs; configuring
                // position 0 also starts the purchase check whose result userHasLessons reports.
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    when (position) {
                        0 -> {
                            tab.text = getString(R.string.upcoming)
                            viewModel.checkUserHasOnlineLessonsPurchased()
                        }
                        1 -> {
                            tab.text = getString(R.string.pending)
                        }
                        2 -> {
                            tab.text = getString(R.string.past)
                        }
                    }
                }.attach()
                viewPager.setCurrentItem(0, false)
                // The first tab is already selected when attach() builds the tabs, before this
                // listener exists, so the initial description comes from the userHasLessons
                // observer.
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        viewPager.currentItem = tab.position
                        // Stores the position in the view model, where it outlives this fragment's
                        // view.
                        viewModel.currentTabPosition.value = tab.position
                        when (tab.position) {
                            0 -> {
                                if (isCoach == true) {
                                    binding?.selectedTabDescription?.text = getString(R.string.online_lesson_upcoming_description_coach)
                                } else {
                                    binding?.selectedTabDescription?.text = getString(R.string.online_lesson_upcoming_description_client)
                                }
                            }
                            1 -> {
                                if (isCoach == true) {
                                    binding?.selectedTabDescription?.text = getString(R.string.online_lesson_pending_description_coach)
                                } else {
                                    binding?.selectedTabDescription?.text = getString(R.string.online_lesson_pending_description_client)
                                }
                            }
                            2 -> {
                                if (isCoach == true) {
                                    binding?.selectedTabDescription?.text = getString(R.string.online_lesson_past_description_coach)
                                } else {
                                    binding?.selectedTabDescription?.text = getString(R.string.online_lesson_past_description_client)
                                }
                            }
                        }
                    }

                    // Reselecting the current tab does nothing, so its description is not
                    // rewritten.
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
        }
    }

    private fun initiateOnlineLesson(lesson: OnlineLesson) {
        val action = OnlineLessonsFragmentDirections.actionOnlineLessonsFragmentToOnlineLessonsInstructionsFragment(lesson)
        with(AndroidExtensions) { this@OnlineLessonsFragment.navigateTo(action) }
    }

    /**
     * Reads childFragmentManager and viewLifecycleOwner when constructed, so it can only be
     * created after onCreateView has produced a view, as setupViewPagerAndTabs does.
     */
    inner class ViewPager2Adapter: FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle){

        override fun getItemCount(): Int {
            // Must match the three positions labelled by the tab mediator; a fourth page would get
            // an unlabelled tab.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> OnlineLessonsRecyclerUpcomingFragment()
                1 -> OnlineLessonsRecyclerPendingFragment()
                2 -> OnlineLessonsRecyclerPastFragment()
                else -> {
                    // Not reached while getItemCount returns 3; any other position falls back to
                    // the upcoming page.
                    return OnlineLessonsRecyclerUpcomingFragment()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Observers tied to viewLifecycleOwner are also dropped by LiveData when that lifecycle is
        // destroyed; this explicitly detaches navLesson's observer.
        viewModel.navLesson.removeObservers(viewLifecycleOwner)
    }
}
