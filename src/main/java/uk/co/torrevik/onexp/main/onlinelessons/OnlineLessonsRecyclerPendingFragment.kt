/*
 * Shows a paged list of pending online lessons and lets the user act on each one. The fragment
 * inflates its binding. It then observes its own view model's lesson list to refill the adapter
 * and toggle the empty-state text, and observes the activity-scoped parent view model's tab
 * position to reload. An endless scroll listener asks for more rows as the user scrolls. A tap
 * opens a dialog whose buttons depend on whether the stored user type is CLIENT, and they route
 * either to the parent view model or to the media markup screen.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.app.AlertDialog
import android.content.Intent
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
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentOnlineLessonsPendingRecyclerBinding
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity

class OnlineLessonsRecyclerPendingFragment: Fragment() {

    /**
     * Nullable because the view is released in onDestroyView; later accesses use safe calls so
     * they do nothing once it is gone.
     */
    private var binding: FragmentOnlineLessonsPendingRecyclerBinding? = null
    internal val viewModel: OnlineLessonsRecyclerPendingViewModel by viewModels()
    /**
     * Scoped to the activity, so tab changes and navigation requests are shared with whatever else
     * in that activity uses this view model.
     */
    private val parentViewModel: OnlineLessonsViewModel by activityViewModels()
    private val onlineLessonAdapter = OnlineLessonAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnlineLessonsPendingRecyclerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
        initRecycler()
    }

    private fun initObservers() {
        viewModel.lessons.observe(viewLifecycleOwner) {
            if (it != null) {
                // The whole list is replaced and fully redrawn on each emission; a null emission
                // is ignored, so the previous rows stay on screen.
                onlineLessonAdapter.lessonList = it
                onlineLessonAdapter.notifyDataSetChanged()

                binding?.noneFoundText.setVisibility(it.isEmpty())
            }
        }

        // Reload the first page whenever the parent switches tabs
        parentViewModel.currentTabPosition.observe(viewLifecycleOwner) {
            viewModel.getOnlineLessons(false)
        }
    }

    private fun initRecycler() {

        // Assumes the layout already gives the recycler a LinearLayoutManager; the cast throws if
        // the manager is missing or of another type.
        val layoutManager = binding?.onlineLessonsRecycler?.layoutManager as LinearLayoutManager
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The page and count arguments are ignored; the view model is called with true
                // here, whereas setup and tab reloads pass false.
                viewModel.getOnlineLessons(true)
            }
        }

        // The tapped lesson arrives as it, and isClient is read once per tap when the dialog is
        // built.
        onlineLessonAdapter.onClick = {

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.pick_option)

            val isClient = OneXpApplication.sharedPrefs.userType == UserType.CLIENT

            builder.setPositiveButton(R.string.view_profile) { _, _ ->

                if (isClient) {

                    // If the lesson has no coach, View profile just closes the dialog.
                    it.sessionBalance.coach?.let { coach -> parentViewModel.getCoachingPractice(coach) }

                } else {

                    parentViewModel.getUserSocialProfile(it.sessionBalance.user)
                }
            }

            if (isClient) {
                builder.setNegativeButton(R.string.view_my_video) { _, _ ->
                    val clientFeedbackMedia = it.clientFeedbackMedia
                    val videoViewerIntent = Intent(activity, MediaMarkupActivity::class.java)
                    videoViewerIntent.putExtra("video", true)
                    // Without client feedback media the button only dismisses the dialog, and no
                    // screen is opened.
                    if (clientFeedbackMedia != null) {
                        videoViewerIntent.putExtra("uri", clientFeedbackMedia.file)
                        videoViewerIntent.putExtra(
                            "media",
                            Media(
                                clientFeedbackMedia.id,
                                clientFeedbackMedia.file,
                                clientFeedbackMedia.name,
                                clientFeedbackMedia.thumbnail,
                                clientFeedbackMedia.createdAt,
                                type = clientFeedbackMedia.type,
                                creatorId = clientFeedbackMedia.creatorId
                            )
                        )
                        startActivity(videoViewerIntent)
                    }
                }
            } else {
                // Assigning navLesson on the shared view model hands this lesson to whoever
                // observes it.
                builder.setNegativeButton(R.string.send_feedback) { _, _ ->
                    parentViewModel.navLesson.value = it
                }
            }

            builder.create().show()
        }

        binding?.onlineLessonsRecycler?.apply {
            adapter = onlineLessonAdapter
            addOnScrollListener(scrollListener)
        }

        // LiveData also delivers any existing tab position as soon as it is observed, which
        // triggers its own call alongside this one.
        viewModel.getOnlineLessons(false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // itself lives on.
        binding = null

        viewModel.lessons.removeObservers(viewLifecycleOwner)
        parentViewModel.currentTabPosition.removeObservers(viewLifecycleOwner)
    }
}
