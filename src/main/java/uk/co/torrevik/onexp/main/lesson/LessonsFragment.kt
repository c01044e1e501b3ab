/*
 * Shows a paged list of lessons backed by LessonsViewModel. Tapping a lesson either opens its
 * details or, when the screen was opened to pick a lesson for the shop, hands the lesson back to
 * the previous screen. When the view is created, the fragment asks for a fresh list, starts
 * observing the view model's state LiveData and attaches an endless-scroll listener that requests
 * more pages. Each handled state copies viewModel.lessonsList into the adapter, sends the matching
 * notify call and then calls setIdleState, so a redelivered LiveData value is not applied twice.
 * Deleting a lesson needs a confirmation dialog, and the options menu offers a create-lesson
 * action that is hidden for clients.
 */
package uk.co.torrevik.onexp.main.lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialFadeThrough
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentLessonsBinding
import uk.co.torrevik.onexp.main.lesson.LessonsViewModel.LessonState
import uk.co.torrevik.onexp.main.shop.CoachNewProductFragment
import uk.co.torrevik.onexp.main.shop.CoachShopEditFragment

class LessonsFragment : Fragment() {

    internal val viewModel by viewModels<LessonsViewModel>()
    private val args: LessonsFragmentArgs by navArgs()
    /**
     * The binding exists only between onCreateView and onDestroyView, so every access uses safe
     * calls and quietly does nothing when the view is gone.
     */
    private var binding: FragmentLessonsBinding? = null
    /**
     * The adapter is created once per fragment instance and outlives its views; its lessonList is
     * replaced wholesale from the view model on each handled state.
     */
    private val lessonsAdapter = LatestAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that the deprecated menu callbacks below are called at all.
        setHasOptionsMenu(true)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLessonsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including a return from the back stack, so the list is
        // requested with refreshData = true each time.
        viewModel.getLessons(refreshData = true)
        observeState()
        initRecyclerView()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.setVisibility(
                state is LessonState.LoadingLessons ||
                        state is LessonState.DeletingLesson
            )

            // Idle and DeletingLesson only drive the progress bar above and need no list update.
            if (state !is LessonState.Idle && state !is LessonState.DeletingLesson) {
                when (state) {
                    is LessonState.LessonDeleted -> {
                        val oldList = lessonsAdapter.lessonList
                        // The position is read from the adapter's old list before the adapter is
                        // given the view model's updated list.
                        val removedItemPosition = oldList.indexOf(state.deletedLesson)
                        val lessonsList = viewModel.lessonsList.value ?: emptyList()

                        binding?.emptyViewLayout?.root?.setVisibility(lessonsList.isEmpty())

                        lessonsAdapter.lessonList = lessonsList
                        lessonsAdapter.notifyItemRemoved(removedItemPosition)
                        // Rebinds the rows from the removed position onward, because their
                        // positions moved up by one.
                        lessonsAdapter.notifyItemRangeChanged(
                            removedItemPosition,
                            oldList.size
                        )
                        // Resetting to Idle stops a re-observed LiveData from replaying the
                        // removal on a list that has already changed.
                        viewModel.setIdleState()
                    }

                    is LessonState.DeletionFailure -> {
                        showToast(
                            state.errorMessage ?: getString(R.string.deletion_error)
                        )
                        viewModel.setIdleState()
                    }

                    is LessonState.LessonsRefreshed -> {
                        val lessonsList = viewModel.lessonsList.value ?: emptyList()

                        binding?.emptyViewLayout?.root?.setVisibility(lessonsList.isEmpty())

                        lessonsAdapter.lessonList = lessonsList
                        lessonsAdapter.notifyDataSetChanged()
                        viewModel.setIdleState()
                    }

                    is LessonState.LoadingLessons -> {}

                    is LessonState.AdditionalLessonsLoaded -> {
                        // For example, if the adapter held 20 items and newItemsSize is 10,
                        // positions 20 to 29 are inserted. This matches only if the view model
                        // appended the new page to the end of its list.
                        val oldLatestSize = lessonsAdapter.lessonList.size
                        lessonsAdapter.lessonList = viewModel.lessonsList.value ?: emptyList()
                        lessonsAdapter.notifyItemRangeInserted(
                            oldLatestSize,
                            state.newItemsSize
                        )
                        viewModel.setIdleState()
                    }

                    is LessonState.Failure -> {
                        Timber.d("Error loading notifications: ${state.errorMessage}")
                        viewModel.setIdleState()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding?.lessonsRecycler?.apply {
            val layoutManager = layoutManager
            // The cast needs the recycler's layout manager to be a LinearLayoutManager. The page
            // and count arguments are ignored, and the view model is simply asked for its next
            // batch.
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    viewModel.getLessons(refreshData = false)
                }
            })
            adapter = lessonsAdapter
        }

        lessonsAdapter.apply {
            setOnClickListener {lesson: Lesson ->
                val destination = args.destination
                // Opened to pick a lesson: hand it back to the previous screen and return
                if (destination == CoachNewProductFragment.SHOP_DESTINATION || destination == CoachShopEditFragment.SHOP_DESTINATION) {
                    // The lesson is stored under the key "lesson" before popping, so it is already
                    // in the previous entry's SavedStateHandle when that screen resumes. That
                    // screen must read the same key, and Lesson must be a type a SavedStateHandle
                    // can hold.
                    findNavController().apply {
                        previousBackStackEntry
                            ?.savedStateHandle
                            ?.set("lesson", lesson)
                        popBackStack()
                    }
                } else {
                    navigateToDetailsScreen(lesson)
                }
            }

            setOnDeleteClickListener {lesson: Lesson ->
                showLessonDeletionDialog(lesson)
            }
        }
    }

    private fun showLessonDeletionDialog(lesson: Lesson) {
        // The negative button only closes the dialog. Only a confirmed deletion calls the view
        // model, and its progress and result come back through the state observer.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete)
            .setMessage("Are you sure you want to delete this tutorial?")
            .setNegativeButton(
                R.string.no
            ) { _, _ -> }
            .setPositiveButton(
                getString(R.string.yes)
            ) { _, _ ->
                viewModel.deleteLesson(lesson)
            }
            .show()
    }

    private fun navigateToDetailsScreen(lesson: Lesson) {
        // The selected Lesson is passed as the navigation argument of the details action.
        findNavController().navigate(
            LessonsFragmentDirections
                .actionTab1FragmentToLessonDetailFragment(lesson)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs whenever the menu is prepared. Only the CLIENT user type loses the add item, and
        // every other type keeps it.
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            menu.findItem(R.id.add).isVisible = false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            navigateTo(
                LessonsFragmentDirections.actionLessonsDestinationToCreateLessonFragment(null)
            )
        }

        // The superclass result is returned for every item, including the add item that was just
        // handled here.
        return super.onOptionsItemSelected(item)
    }

}
