/*
 * Drives a screen for composing a social post. On view creation it passes navigation-supplied
 * media to the view model, then wires LiveData observers that mirror view-model data (content
 * length, visibility, selected media, operation result) into the bound layout. User actions such
 * as saving, saving to drafts, adding media through a bottom sheet, or choosing visibility from a
 * popup call into the view model, and the resulting changes come back through those observers. A
 * draft placed in the current back stack entry's saved state handle is copied into the view
 * model's content and visibility. The binding exists only between onCreateView and onDestroyView,
 * so every use of it goes through a null check.
 */
package uk.co.torrevik.onexp.main.social.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPostDraft
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetDialog
import uk.co.torrevik.onexp.databinding.FragmentNewSocialPostBinding
import java.util.Date
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class NewSocialPostFragment : Hilt_NewSocialPostFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy while it sits on the back stack.
     */
    private var binding: FragmentNewSocialPostBinding? = null
    private val viewModel: NewSocialPostViewModel by viewModels()
    private val args: NewSocialPostFragmentArgs by navArgs()
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView for that reason.
     */
    private val selectedMediaAdapter = SocialPostsMediaAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewSocialPostBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding unregisters the old RecyclerView from
        // this long-lived adapter.
        binding?.mediaRecycler?.adapter = null
        super.onDestroyView()
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when returning from the drafts screen, so the
        // same argument is passed again; how repeats are treated is up to addMediaArgument.
        viewModel.addMediaArgument(args.media)

        setHeaderData()
        observeState()
        observeSelectedDraft()
        observePostVisibility()
        observeTitleLength()
        observeSelectedMedia()

        // The adapter is shared with observeSelectedMedia, so data pushed by that observer before
        // this call is shown once the adapter is attached here.
        initMediaRecycler()
        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            // The save button is hidden only while a post is being created and shown again for any
            // later state.
            binding?.saveBtn?.setVisibility(it !is NewSocialPostViewModel.NewSocialPostState.CreatingPost)

            if (it !is NewSocialPostViewModel.NewSocialPostState.Idle) {
                when (it) {
                    is NewSocialPostViewModel.NewSocialPostState.CreatingPost -> {}
                    is NewSocialPostViewModel.NewSocialPostState.DraftSaved -> {
                        showToast(R.string.draft_saved_successfully)
                    }
                    is NewSocialPostViewModel.NewSocialPostState.PostCreated -> {
                        showToast(R.string.post_created_successfully)
                        findNavController().popBackStack()
                    }
                    is NewSocialPostViewModel.NewSocialPostState.DraftSavingError -> {
                        showToast(it.errorMsg)
                    }
                    is NewSocialPostViewModel.NewSocialPostState.PostCreationError -> {
                        showToast(it.errorMsg)
                    }
                    is NewSocialPostViewModel.NewSocialPostState.Failure -> {
                        // Failure carries an exception, and its localized message is shown
                        // directly.
                        showToast(it.e.localizedMessage)
                    }
                    else -> {}
                }
            }

            // Every non-Idle state except CreatingPost is handled once and then reset to Idle, so
            // a one-shot toast or back navigation is not repeated when the observer re-attaches
            // after the view is recreated.
            if (it !is NewSocialPostViewModel.NewSocialPostState.Idle && it !is NewSocialPostViewModel.NewSocialPostState.CreatingPost)
                viewModel.resetState()
        }
    }

    private fun setHeaderData() {
        // Scoped to the view lifecycle, so it pauses while the view is stopped and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val user = viewModel.getCurrentUser() ?: return@launchWhenStarted
            // Checked after the suspending user lookup because the view may be gone by the time it
            // returns.
            val binding = binding ?: return@launchWhenStarted

            val profileImg: ImageView = binding.profileImg
            Coil.imageLoader(profileImg.context)
                .enqueue(ImageRequest.Builder(profileImg.context).data(user.image).target(profileImg).build())
            binding.usernameTxt.text = user.fullName

            // Refresh the shown date and time every second while the screen is started
            while (isActive) {
                binding.postDateTxt.text = Date().convertDate("dd MMM")
                binding.postTimeTxt.text = Date().convertDate("HH:mm")
                // delay is a cancellation point, so the loop stops when the view lifecycle ends
                // instead of running forever.
                delay(1000)
            }
        }
    }

    private fun observeSelectedDraft() {
        val navController = findNavController()
        val currentBackStackEntry = navController.currentBackStackEntry
        val savedStateHandle = currentBackStackEntry?.savedStateHandle
        // Only values stored under this key in this destination's own back stack entry are seen
        // here.
        savedStateHandle?.getLiveData<SocialPostDraft>("selectedDraftKey")?.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            viewModel.content.value = it.title
            viewModel.isPublic.value = it.is_public

            // Removing the value stops a recreated view from applying the same draft again and
            // overwriting later edits.
            savedStateHandle.remove<SocialPostDraft>("selectedDraftKey")
        }
    }

    private fun observePostVisibility() {
        viewModel.isPublic.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            // A null visibility leaves the spinner text as it was.
            binding?.visibilitySpinner?.setText(getString(if (it) R.string.public_ else R.string.private_))
        }
    }

    private fun observeTitleLength() {
        viewModel.content.observe(viewLifecycleOwner) {
            // Null content is treated as empty, giving a count of 0.
            val content = it ?: ""
            val length = content.length

            val binding = binding ?: return@observe
            binding.titleLengthTxt.text = getString(R.string.num_out_of_255_characters, length.toString())
            // The limit is only shown, not enforced: 255 characters stays dark gray, while 256
            // turns the counter red.
            binding.titleLengthTxt.setTextColor(requireContext().getColor(if (length > 255) R.color.red else R.color.dark_gray))
        }
    }

    private fun initMediaRecycler() {
        binding?.mediaRecycler?.apply {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            adapter = selectedMediaAdapter
        }

        selectedMediaAdapter.setOnClickListener {
            // Removal goes through the view model; the updated mediaList then reaches the adapter
            // through observeSelectedMedia.
            viewModel.removeMedia(it)
        }
    }

    private fun observeSelectedMedia() {
        viewModel.mediaList.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            // The list is hidden when no media is selected.
            binding?.mediaRecycler?.setVisibility(it.isNotEmpty())

            // A fresh layout manager is set on each emission, so the recycler lays out from
            // scratch every time.
            binding?.mediaRecycler?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            selectedMediaAdapter.mediaList = it
            selectedMediaAdapter.creating = true
            // A full refresh rebinds every item on each change, whatever the size of the change.
            selectedMediaAdapter.notifyDataSetChanged()
        }
    }

    private fun showVisibilityMenu() {
        val context = requireContext()
        val visibilitySpinner = binding?.visibilitySpinner ?: return

        PopupMenu(context, visibilitySpinner).apply {
            menuInflater.inflate(R.menu.social_post_visibility_menu, menu)

            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.private_visibility_item -> {
                        // Setting isPublic updates the spinner text through observePostVisibility
                        // rather than here.
                        viewModel.isPublic.value = false
                    }
                    R.id.public_visibility_item -> {
                        viewModel.isPublic.value = true
                    }
                }
                false
            }

            show()
        }
    }

    private fun setOnClickListeners() {
        binding?.saveBtn?.setOnClickListener {
            viewModel.createNewPost()
        }
        binding?.addPhotoBtn?.setOnClickListener {
            showMediaSelectionSheet(MediaType.Image)
        }
        binding?.addVideoBtn?.setOnClickListener {
            showMediaSelectionSheet(MediaType.Video)
        }
        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding?.draftsBtn?.setOnClickListener {
            goToSocialPostsDraftsFragment()
        }
        binding?.saveToDraftsBtn?.setOnClickListener {
            viewModel.saveDraft()
        }
        binding?.visibilitySpinner?.setOnClickListener {
            showVisibilityMenu()
        }
    }

    private fun showMediaSelectionSheet(type: MediaType) {
        // A new dialog is made on each tap and lists only the requested media type; picked media
        // is passed straight to the view model.
        val dialog = SelectMediaBottomSheetDialog()
        dialog.itemsToShow = listOf(type)
        dialog.onMediaSelected = { viewModel.addMedia(it) }
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        dialog.show(childFragmentManager, "selectMediaBottomSheetDialog")
    }

    private fun goToSocialPostsDraftsFragment() {
        // A draft picked there comes back to this screen through observeSelectedDraft.
        navigateTo(R.id.action_newSocialPostFragment_to_socialPostsDraftsFragment)
    }
}
