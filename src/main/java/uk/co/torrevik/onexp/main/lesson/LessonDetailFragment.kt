/*
 * Shows one lesson chosen on the previous screen. It fetches the lesson by the id in the
 * navigation args, then fills the header views and a sections list when the view model's lesson
 * LiveData emits. Buttons and menu items lead to editing, sharing, deleting, opening a section's
 * media or the coach's profile. The share dialog is built once in onCreate, and its callback turns
 * a chosen client or group into a share request. The outcomes of sharing, deleting and fetching
 * come back through separate LiveData streams that show alerts, close the share dialog or leave
 * the screen.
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.LessonShare
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentLessonDetailBinding
import uk.co.torrevik.onexp.main.sharing.DialogInteraction
import uk.co.torrevik.onexp.main.sharing.ShareContentDialog
import uk.co.torrevik.onexp.main.sharing.ShareContentDialogUserType
import androidx.fragment.app.Fragment

/**
 * The annotation names Fragment as the base type, so the class extends Hilt_LessonDetailFragment,
 * through which Hilt supplies the view model.
 */
@AndroidEntryPoint(Fragment::class)
class LessonDetailFragment : Hilt_LessonDetailFragment() {

    /**
     * Only args.lesson.id is used: it drives the fetch, the share requests and the delete.
     */
    private val args: LessonDetailFragmentArgs by navArgs()

    private val viewModel: LessonDetailViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through binding?.
     */
    private var binding: FragmentLessonDetailBinding? = null
    /**
     * Latest lesson from the view model, kept for the edit menu item. It stays null until the
     * first emission, so Edit does nothing before then.
     */
    private var lesson: Lesson? = null
    private var shareLessonDialog: ShareContentDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        sharedElementReturnTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade)
        exitTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade)

        // Any stored type other than CLIENT opens the dialog in coach mode.
        val userType: ShareContentDialogUserType = when (OneXpApplication.sharedPrefs.userType) {
            UserType.CLIENT -> ShareContentDialogUserType.Client
            else -> ShareContentDialogUserType.Coach
        }

        shareLessonDialog = ShareContentDialog.newInstance(userType)

        // A CLIENT pick shares with the selected user's id and no group, and a GROUP pick shares
        // with the group's id and no user. Every other interaction is ignored. If the matching
        // selection is null, its id is sent as null.
        shareLessonDialog?.also { dialog ->
            dialog.onSelect = { interaction: DialogInteraction, _: CoachingPractice?, read: UserRead?, group: CoachClientGroup? ->
                when (interaction) {
                    DialogInteraction.CLIENT -> viewModel.shareLesson(args.lesson.id, LessonShare(args.lesson.id, read?.id, null))
                    DialogInteraction.GROUP -> viewModel.shareLesson(args.lesson.id, LessonShare(args.lesson.id, null, group?.id))
                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLessonDetailBinding.inflate(inflater, container, false)
        // Called in onCreateView rather than onCreate, so the lesson is fetched again each time
        // the view is recreated, for example when returning from the edit screen.
        viewModel.getLesson(args.lesson.id)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A client sees only the client options and a coach only the coach options. Any other
        // stored type sees both.
        binding?.layoutClientOptions.setVisibility(OneXpApplication.sharedPrefs.userType != UserType.COACH)
        binding?.layoutCoachOptions.setVisibility(OneXpApplication.sharedPrefs.userType != UserType.CLIENT)

        val adapter = LessonSectionsAdapter()
        // Each emission replaces the adapter data and click listeners. The `!!` requires the view
        // model never to post a null lesson.
        viewModel.lesson.observe(viewLifecycleOwner) { lesson ->
            this.lesson = lesson
            setLessonView(lesson!!)
            adapter.sectionList = lesson.sections
            binding?.sectionRecyclerView?.adapter = adapter
            binding?.btnViewProfile?.setOnClickListener {
                viewProfile(lesson.coach)
            }
            binding?.btnEdit?.setOnClickListener {
                editLesson(lesson)
            }
            // firstOrNull() yields null when the lesson has no sections, so a lesson with an
            // empty section list simply shows no header image.
            if (lesson.sections.firstOrNull()?.media?.isNotEmpty() == true) {
                binding?.lessonImage?.let {
                    // Reached only when the first section has at least one media item, so first()
                    // cannot throw here.
                    val thumbnail = lesson.sections.first().media.first()
                        .media.thumbnail
                    it.context.imageLoader.enqueue(
                        ImageRequest.Builder(it.context)
                            .data(thumbnail)
                            .target(it).build()
                    )
                }
            }

        }
        // Passes the tapped media, its index i and every media item of the same section as an
        // array, so the media screen can open at i within that section.
        adapter.onMediaClick = { section, sectionMedia, i ->
            val media = sectionMedia.media
            val medias = section.media.map {
                it.media
            }.toTypedArray()

            val directions = LessonDetailFragmentDirections.actionLessonDetailFragmentToMediaDetailFragment(media, i, medias)
            navigateTo(directions)
        }

        binding?.btnShare?.setOnClickListener {
            shareLesson()
        }

        // Deletion runs only on Yes. Its result arrives through deleteLessonState below.
        binding?.btnDelete?.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.delete)
            builder.setMessage("Are you sure you want to delete this tutorial?")
            builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                viewModel.deleteLesson(args.lesson.id)
                dialog.dismiss()
            }
            builder.show()
        }
        observeForShareLessonState()
    }

    /**
     * The coach logo goes into both coach image views. When displayLogo is null, neither view gets
     * a load request. A null sport name leaves the tag text empty.
     */
    private fun setLessonView(lesson: Lesson) {
        binding?.also { binding ->
            lesson.coach.displayLogo?.also {
                binding.ivCoach.context.imageLoader.enqueue(
                    ImageRequest.Builder(binding.ivCoach.context)
                        .data(it)
                        .target(binding.ivCoach).build()
                )
                binding.ivCoach2.context.imageLoader.enqueue(
                    ImageRequest.Builder(binding.ivCoach2.context)
                        .data(it)
                        .target(binding.ivCoach2).build()
                )
            }
            binding.textLessonName.text = lesson.name
            binding.textCoachName.text = lesson.coach.name
            binding.tvCoachName.text = lesson.coach.name
            binding.textTag.text = lesson.coach.sport?.name
            binding.textDescription.text = lesson.description
        }
    }

    /**
     * Shows the one dialog built in onCreate on the activity's fragment manager, tagged with the
     * dialog's class name.
     */
    private fun shareLesson() {

        shareLessonDialog?.show(
            requireActivity().supportFragmentManager,
            ShareContentDialog::class.simpleName
        )
    }

    private fun editLesson(lesson: Lesson) {
        val directions = LessonDetailFragmentDirections.actionLessonDetailFragmentToCreateLessonFragment(lesson)
        navigateTo(directions)
    }

    private fun viewProfile(coach: CoachingPractice) {
        val directions = LessonDetailFragmentDirections.actionLessonDetailFragmentToCoachDetailsFragment(coach)
        navigateTo(directions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view is destroyed while the fragment
        // itself lives on.
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (OneXpApplication.sharedPrefs.userType == UserType.COACH) {
            inflater.inflate(R.menu.coach_lesson_detail_menu, menu)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                // Uses the fetched lesson rather than args.lesson, so the edit screen receives the
                // data as last loaded.
                lesson?.let { editLesson(it) }
            }
            R.id.share -> {
                shareLesson()
            }
        }
        // The item is always passed on to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun observeForShareLessonState() {
        // Share success and share failure both show an alert with an OK button that only closes
        // it, then dismiss the share dialog.
        viewModel.shareLessonState.observe(viewLifecycleOwner) { state ->
            when (state) {
                NetworkResponse.Success -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.success))
                    builder.setMessage(getString(R.string.share_lesson_success))
                    builder.setPositiveButton(getString(R.string.ok)) { _, _ ->

                    }
                    builder.show()
                    hideShareLessonDialog()
                }
                is NetworkResponse.Error -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.error))
                    builder.setMessage(state.message)
                    builder.setPositiveButton(getString(R.string.ok)) { _, _ ->

                    }
                    builder.show()
                    hideShareLessonDialog()
                }
                else -> {}
            }
        }
        // After a successful delete the screen pops itself off the back stack. A failure shows the
        // error and also dismisses the share dialog.
        viewModel.deleteLessonState.observe(viewLifecycleOwner) { state ->
            when (state) {
                LessonDetailViewModel.LessonState.Success -> {
                    findNavController().popBackStack()
                }
                is LessonDetailViewModel.LessonState.Error -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.error))
                    builder.setMessage(state.errorMessage)
                    builder.setPositiveButton(getString(R.string.ok)) { _, _ ->

                    }
                    builder.show()
                    hideShareLessonDialog()
                }
                else -> {}
            }
        }
        // Only fetch errors are handled here. Successful data arrives through viewModel.lesson
        // instead.
        viewModel.lessonState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NetworkResponse.Error -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.error))
                    builder.setMessage(state.message)
                    builder.setPositiveButton(getString(R.string.ok)) { _, _ ->

                    }
                    builder.show()
                    hideShareLessonDialog()
                }
                else -> {}
            }
        }
    }

    private fun hideShareLessonDialog() {
        // The state-loss variant lets the dismissal proceed even when it happens after the
        // fragment's state has been saved.
        shareLessonDialog?.dismissAllowingStateLoss()
    }

}
