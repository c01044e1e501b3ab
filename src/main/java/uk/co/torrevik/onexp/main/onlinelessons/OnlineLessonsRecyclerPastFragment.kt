/*
 * Shows a scrollable, paged list of past online lessons, fed by a view model scoped to this
 * fragment and reloaded on each emission of a tab position shared through the activity's view
 * model. onViewCreated attaches the observers before building the recycler, and the recycler setup
 * then requests the first page. Scrolling asks the view model for more with true, while the first
 * load and tab changes pass false. Tapping a lesson opens a dialog that loads a profile through
 * the activity view model or opens the markup screen for feedback media.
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
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentOnlineLessonsPastRecyclerBinding
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity

class OnlineLessonsRecyclerPastFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * once the view is gone.
     */
    private var binding: FragmentOnlineLessonsPastRecyclerBinding? = null
    private val viewModel by viewModels<OnlineLessonsRecyclerPastViewModel>()
    private val parentViewModel by activityViewModels<OnlineLessonsViewModel>()

    /**
     * Held as a field, so it outlives the view and is attached again to each new RecyclerView in
     * initRecycler.
     */
    private val onlineLessonAdapter: OnlineLessonAdapter = OnlineLessonAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnlineLessonsPastRecyclerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initRecycler()
    }

    private fun initObservers() {
        viewModel.lessons.observe(viewLifecycleOwner) { lessons ->
            lessons?.let {
                // The whole list is swapped, so a full refresh is signalled rather than per-item
                // changes; a null emission is skipped and an empty list shows the none-found text.
                onlineLessonAdapter.lessonList = it
                onlineLessonAdapter.notifyDataSetChanged()
                binding?.noneFoundText.setVisibility(it.isEmpty())
            }
        }
        // The emitted position is ignored; LiveData also redelivers its current value on
        // subscribing, so an already-set tab triggers a reload here too.
        parentViewModel.currentTabPosition.observe(viewLifecycleOwner) {
            viewModel.getOnlineLessons(false)
        }
    }

    private fun initRecycler() {
        // Requires the layout to supply a LinearLayoutManager; a null or different manager makes
        // this cast throw.
        val layoutManager = binding?.onlineLessonsRecycler?.layoutManager as LinearLayoutManager
        val scrollListener =
            object : EndlessRecyclerViewScrollListener(
                layoutManager
            ) {
                // The page number and item count are not used; the view model is only told to
                // fetch more with true.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.getOnlineLessons(true)
                }
            }
        onlineLessonAdapter.onClick = { lesson ->
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.pick_option)
            builder.setPositiveButton(R.string.view_profile) { _, _ ->
                if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
                    lesson.sessionBalance.coach?.let { coach ->
                        parentViewModel.getCoachingPractice(coach)
                    }
                } else {
                    parentViewModel.getUserSocialProfile(lesson.sessionBalance.user)
                }
            }
            builder.setNegativeButton(R.string.view_coach_media) { _, _ ->
                lesson.coachFeedbackMedia?.let { viewMedia(it) }
            }
            builder.setNeutralButton(R.string.view_client_media) { _, _ ->
                lesson.clientFeedbackMedia?.let { viewMedia(it) }
            }
            builder.create().show()
        }
        binding?.onlineLessonsRecycler?.also {
            it.adapter = onlineLessonAdapter
            it.addOnScrollListener(scrollListener)
        }
        viewModel.getOnlineLessons(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel.lessons.removeObservers(viewLifecycleOwner)
        parentViewModel.currentTabPosition.removeObservers(viewLifecycleOwner)
    }

    private fun viewMedia(media: MediaItem) {
        val intent = Intent(activity, MediaMarkupActivity::class.java)
        intent.putExtra("video", true)
        // The markup screen gets the file both as a plain uri extra and inside the Media object
        // below.
        intent.putExtra("uri", media.file)
        // The sixth Media parameter is left at its default value
        intent.putExtra("media", Media(
            media.id,
            media.file,
            media.name,
            media.thumbnail,
            media.createdAt,
            type = media.type,
            creatorId = media.creatorId
        ))
        startActivity(intent)
    }
}
