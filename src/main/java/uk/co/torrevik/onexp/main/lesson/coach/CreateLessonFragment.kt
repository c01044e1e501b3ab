/*
 * Lets the user build a new lesson, or edit one passed in through navigation arguments, as a list
 * of sections with text and media, by connecting CreateLessonAdapter to CreateLessonViewModel.
 * Edits made in the adapter go to the view model, which publishes a state. The fragment applies
 * that state to the adapter and then usually resets it to idle so it is not handled twice. Adding
 * media takes two steps: sectionPosition records which section asked, then one of several pickers
 * returns an item that is attached to that section, and sectionPosition is cleared. While saving,
 * a progress bar replaces the save button, and success navigates back.
 */
package uk.co.torrevik.onexp.main.lesson.coach

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetDialog
import uk.co.torrevik.onexp.databinding.FragmentCreateLessonBinding
import uk.co.torrevik.onexp.main.chat.mediaPreview.PickMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.media.util.addAllMediaFromFileExplorer

/**
 * The explicit base-class form makes this fragment extend the generated Hilt_CreateLessonFragment,
 * which performs the injection.
 */
@AndroidEntryPoint(Fragment::class)
class CreateLessonFragment : Hilt_CreateLessonFragment() {

    private val viewmodel: CreateLessonViewModel by viewModels()
    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is cleared in
     * onDestroyView, so every access uses safe calls.
     */
    private var binding: FragmentCreateLessonBinding? = null

    //used to retrieve the correct new section in which media was added
    //after picking media
    private var sectionPosition: Int? = null
    //navargs, might not contain anything
    private val args: CreateLessonFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so it outlives recreated views; initRecyclerView
     * reassigns its list from viewmodel.sectionsList each time the view is created.
     */
    private val adapter = CreateLessonAdapter()

    //onCreate stuff -----------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared-element move transitions are used for entering and returning; plain fades are
        // used for entry and exit.
        sharedElementEnterTransition = TransitionInflater.from(
            requireContext()
        ).inflateTransition(android.R.transition.move)

        sharedElementReturnTransition = TransitionInflater.from(
            requireContext()
        ).inflateTransition(android.R.transition.move)

        enterTransition = TransitionInflater.from(
            requireContext()
        ).inflateTransition(android.R.transition.fade)

        exitTransition = TransitionInflater.from(
            requireContext()
        ).inflateTransition(android.R.transition.fade)
    }

    //onCreate stuff end -----------------------------


    //media stuff -------------------------------------

    val requestCameraPermissionIntent: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            // A granted permission leads to a camera-only intent that goes to
            // localMediaPickerIntent, so a photo comes back through the same callback as a library
            // pick and is attached to sectionPosition.
            ImagePicker.with(this)
                .cameraOnly()
                .createIntent { intent ->
                    localMediaPickerIntent.launch(intent)
                }
        } else {
            with(AndroidExtensions) { this@CreateLessonFragment.showToast(R.string.permission_denied) }
        }
    }

    /**
     * A false value for either CAMERA or RECORD_AUDIO shows the toast; the capture intent is
     * launched only when every requested permission was granted.
     */
    val requestVideoRecordingPermissionIntent: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        if (map.values.contains(false)) {
            with(AndroidExtensions) { this@CreateLessonFragment.showToast(R.string.permission_denied) }
        } else {
            // No EXTRA_OUTPUT is given, so the recorded video's Uri is expected in the result data
            // read by localMediaPickerIntent.
            localMediaPickerIntent.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE))
        }
    }

    private fun showLocalMediaPickerDialog(position: Int) {
        // The section is saved before any dialog opens so that whichever picker finishes knows its
        // target; a cancelled pick leaves it set until the next call overwrites it.
        sectionPosition = position
        PickMediaBottomSheetDialog().apply {
            listener = object : PickMediaBottomSheetDialog.OnPickMediaSourceItemClickListener {

                override fun openLocalLibrary() {
                    // The helper receives the shared launcher, so its result arrives in
                    // localMediaPickerIntent's callback.
                    addAllMediaFromFileExplorer(localMediaPickerIntent)
                }

                override fun openCamera() {
                    val builder = AlertDialog.Builder(requireContext())
                    builder
                        .setItems(
                            arrayOf("Photo", "Video")
                        ) { _, which ->
                            when (which) {
                                // which is the index into the items array: 0 is Photo, which needs
                                // only CAMERA, and 1 is Video, which also needs RECORD_AUDIO.
                                0 -> {
                                    requestCameraPermissionIntent.launch(
                                        Manifest.permission.CAMERA
                                    )
                                }
                                1 -> {
                                    requestVideoRecordingPermissionIntent.launch(
                                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                    )
                                }
                            }
                        }
                        .create()
                        .show()
                }

                override fun openUploadedLibrary() {
                    showUploadedMediaPickerDialog()
                }
            }
        }.show(childFragmentManager, "pick_media_dialog")
    }

    private fun showUploadedMediaPickerDialog() {
        SelectMediaBottomSheetDialog().apply {
            onMediaSelected = { media ->
                sectionPosition?.let {
                    viewmodel.addAttachment(it, media)
                    sectionPosition = null
                }
            }
        }.show(childFragmentManager, "selectMediaBottomSheetDialog")
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, as the Activity Result API requires; the launchers declared above only use it
     * inside callbacks, so their earlier declaration is fine.
     */
    private val localMediaPickerIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        sectionPosition?.let { position ->
            result?.data?.data?.let { uri ->
                viewmodel.addAttachment(position, uri)
                sectionPosition = null
            }
        }
    }

    //media stuff end------------------------------------------


    //lifecycle callbacks----------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateLessonBinding.inflate(inflater, container, false)
        // Binding observers are tied to the view's lifecycle, so they stop when the view is
        // destroyed, not when the fragment is.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewmodel
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // lesson is optional; when it is present the screen edits that lesson instead of starting
        // empty.
        args.lesson?.let{
            viewmodel.setLessonToEditIfNotNull(it)
        }

        observeState()
        initRecyclerView()
        setOnClickListeners()
    }


    private fun observeState() {
        viewmodel.state.observe(viewLifecycleOwner) { state ->
            val isLoading = state is CreateLessonViewModel.NewLessonState.Loading

            // Loading shows the progress bar and hides the save button, and every other state
            // reverses this.
            with(AndroidExtensions) { binding?.progressBar.setVisibility(isLoading) }

            with(AndroidExtensions) { binding?.btnSave.setVisibility(!isLoading) }

            when {
                // Idle and Loading need no handling beyond the visibility changes above.
                state is CreateLessonViewModel.NewLessonState.Idle
                        || isLoading -> Unit
                state is CreateLessonViewModel.NewLessonState.Failure -> {
                    // The message falls back from state.msg, to the exception's message, to a
                    // generic string; resetting to idle afterwards stops the dialog from
                    // reappearing when the observer receives the last value again.
                    showErrorDialog(
                        requireContext(),
                        state.msg ?: state.exception?.message ?: getString(
                            R.string.unknown_error
                        )
                    )
                    viewmodel.setIdleState()
                }

                state is CreateLessonViewModel.NewLessonState.LessonSavedSuccessfully -> {
                    with(AndroidExtensions) { this@CreateLessonFragment.showToast(R.string.tutorial_saved_successfully) }
                    // This state is not reset because the fragment leaves the screen.
                    findNavController().popBackStack()
                }

                state is CreateLessonViewModel.NewLessonState.NewSectionAdded -> {
                    adapter.lessonSectionList = state.newList
                    // New sections are appended, so only the last index is inserted; for example,
                    // growing from 3 to 4 items notifies position 3.
                    adapter.notifyItemInserted(state.newList.size - 1)
                    viewmodel.setIdleState()
                }

                state is CreateLessonViewModel.NewLessonState.SectionTextOrMediaChanged -> {
                    // Only the list reference is replaced, with no notify call, so no row is
                    // rebound.
                    adapter.lessonSectionList = state.newList
                    viewmodel.setIdleState()
                }

                state is CreateLessonViewModel.NewLessonState.MediaItemsChanged -> {
                    adapter.lessonSectionList = state.newList
                    // Only the affected section is rebound, for example the section that just
                    // received an attachment.
                    adapter.notifyItemChanged(state.modifiedItemPosition)
                    viewmodel.setIdleState()
                }
            }
        }
    }

    private fun initRecyclerView() {

        // Scrolling clears focus from any focused child, such as a section's text field.
        binding?.scrollView?.let { scrollView ->
            scrollView.setOnScrollChangeListener { view, _, _, _, _ ->
                view.clearFocus()
            }
        }

        adapter.apply {
            lessonSectionList = viewmodel.sectionsList
            // The position given by the adapter identifies the section that the picked media will
            // be attached to.
            onAddMediaButtonClicked = { position ->
                showLocalMediaPickerDialog(position)
            }
            // Deleting media and editing text both send the whole replacement section and its
            // index to modifySection, which answers through the state observer.
            onMediaDeleted = { newSection, modifiedItemPosition ->
                viewmodel.modifySection(newSection, modifiedItemPosition)
            }
            onTextChanged = { newSection, modifiedItemPosition ->
                viewmodel.modifySection(newSection, modifiedItemPosition)
            }
        }

        binding?.sectionsRecyclerView?.adapter = adapter
    }

    private fun setOnClickListeners() {
        binding?.btnSave?.setOnClickListener {
            // Progress and the outcome arrive through the state observer, which shows a dialog on
            // failure or leaves the screen on success.
            viewmodel.saveLessonData()
        }

        binding?.btnNewSection?.setOnClickListener {
            // The observer handles the resulting NewSectionAdded state by inserting the new row.
            viewmodel.addEmptySection()
        }
    }
}
