/*
 * Shows upcoming online lessons in a paged list, with purchasable lesson products in a second
 * list, each list driven by its own adapter. A view model scoped to this fragment loads both lists
 * and exposes them as LiveData, and observers copy each new value into its adapter. A second view
 * model, scoped to the activity, receives profile, navigation and product requests and reports tab
 * changes. onViewCreated registers the observers before wiring the recyclers and starting the
 * first loads, so results from those loads find an observer already in place.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentOnlineLessonsUpcomingRecyclerBinding

class OnlineLessonsRecyclerUpcomingFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; every access uses a safe call, so
     * callbacks arriving after the view is gone do nothing.
     */
    private var binding: FragmentOnlineLessonsUpcomingRecyclerBinding? = null
    internal val viewModel: OnlineLessonsRecyclerUpcomingViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so any other user of activityViewModels in that activity
     * shares this instance and its values.
     */
    private val parentViewModel: OnlineLessonsViewModel by activityViewModels()
    private val onlineLessonAdapter = OnlineLessonAdapter()
    private val onlineLessonProductAdapter = OnlineLessonProductAdapter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnlineLessonsUpcomingRecyclerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initRecycler()
        initShopRecycler()
    }

    private fun initObservers() {
        viewModel.lessons.observe(viewLifecycleOwner) {
            if (it != null) {
                onlineLessonAdapter.lessonList = it
                onlineLessonAdapter.notifyDataSetChanged()
                // Only coaches get the empty-list text toggled; for any other user type it keeps
                // its layout visibility.
                if (OneXpApplication.sharedPrefs.userType?.isCoach == true)
                    with(AndroidExtensions) { binding?.noneFoundText.setVisibility(it.isEmpty()) }
            }
        }
        viewModel.purchaseableLessons.observe(viewLifecycleOwner) {
            if (it != null) {
                onlineLessonProductAdapter.productList = it
                onlineLessonProductAdapter.notifyDataSetChanged()
            }
        }
        // Reload the lessons whenever the selected tab changes
        parentViewModel.currentTabPosition.observe(viewLifecycleOwner) {
            // Passes false, as the first load does; only the scroll listener passes true, when the
            // list nears its end.
            viewModel.getOnlineLessons(false)
        }
    }

    private fun initRecycler() {
        // The cast requires the layout to give this recycler a LinearLayoutManager; with none set,
        // it throws.
        val layoutManager = binding?.onlineLessonsRecycler?.layoutManager as LinearLayoutManager
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView) {
                viewModel.getOnlineLessons(true)
            }
        }
        // Clients can open the coach's practice, only if the lesson has a coach, or send a video,
        // which publishes the lesson on navLesson; other users see only the option to open the
        // lesson user's social profile.
        onlineLessonAdapter.onClick = { onlineLesson ->
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.pick_option)
            val isClient = OneXpApplication.sharedPrefs.userType == UserType.CLIENT
            builder.setPositiveButton(R.string.view_profile) { dialog, _ ->
                if (isClient)
                    onlineLesson.sessionBalance.coach?.let {
                        parentViewModel.getCoachingPractice(it)
                    }
                else
                    parentViewModel.getUserSocialProfile(onlineLesson.sessionBalance.user)
            }
            if (isClient) {
                builder.setNegativeButton(R.string.send_video_for_feedback) { dialog, _ ->
                    parentViewModel.navLesson.value = onlineLesson
                }
            }
            builder.create().show()
        }

        binding?.onlineLessonsRecycler?.apply {
            adapter = onlineLessonAdapter
            addOnScrollListener(scrollListener)
        }
        viewModel.getOnlineLessons(false)
    }

    private fun initShopRecycler() {
        // Tapping a product publishes it on the shared coachProduct value for the activity to act
        // on.
        onlineLessonProductAdapter.onClick = { storeItem ->
            parentViewModel.coachProduct.value = storeItem
        }
        binding?.onlineLessonsPurchaseRecycler?.adapter = onlineLessonProductAdapter
        viewModel.getOnlinePurchasableLessons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment holds no views once its view is destroyed.
        binding = null
        viewModel.lessons.removeObservers(viewLifecycleOwner)
        parentViewModel.currentTabPosition.removeObservers(viewLifecycleOwner)
    }
}
