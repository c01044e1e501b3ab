/*
 * Runs a group's details screen. It seeds the view model with the group passed in the navigation
 * arguments, then loads the full conversation and its shared media. LiveData observers draw the
 * name, photo, a few members and recent media, and turn one-shot state events into toasts. The
 * group's creator, or a team lead coach in a team group, can replace the photo: a picked image is
 * compressed to JPEG, Base64-encoded and sent through the view model. The options menu opens chat,
 * adds academy coaches, starts a broadcast (its picked members come back through the saved state
 * handle), adds members and renames the group.
 */
package uk.co.torrevik.onexp.main.groups

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import java.io.ByteArrayOutputStream

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.insets.InitialDimens
import uk.co.torrevik.onexp.app.insets.updateMargin
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetDialog
import uk.co.torrevik.onexp.databinding.FragmentGroupDetailsBinding
import uk.co.torrevik.onexp.main.chat.SharedMediaAdapter
import uk.co.torrevik.onexp.main.media.AddMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity

/**
 * Hilt's explicit form names Fragment in the annotation, so the class extends
 * Hilt_GroupDetailsFragment rather than Fragment.
 */
@AndroidEntryPoint(Fragment::class)
class GroupDetailsFragment : Hilt_GroupDetailsFragment() {
    /**
     * The view model is scoped to this fragment, so conversationDetails keeps its value across
     * view recreation and rotation. This is why onViewCreated seeds it only when it is null.
     */
    private val viewModel: GroupDetailsViewModel by viewModels()
    /**
     * args.group is the group as it was passed in and is never refreshed. The photo permission
     * check, the shared media link and the broadcast member list all read it, not the loaded
     * details.
     */
    private val args: GroupDetailsFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses ?. so late callbacks
     * after the view is gone do nothing.
     */
    private var binding: FragmentGroupDetailsBinding? = null
    private val membersAdapter = GroupMembersAdapter()
    private val mediaAdapter = SharedMediaAdapter()
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED. The launcher is handed to AddMediaBottomSheetDialog, and the
     * result returns to this callback.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    {
        // A cancelled pick, or any result other than RESULT_OK, ends here without a state change.
        if (it.resultCode != AppCompatActivity.RESULT_OK) return@registerForActivityResult

        val dataIntent = it?.data
        val uri = dataIntent?.data ?: return@registerForActivityResult

        // The MIME type comes from the AndroidExtensions helper. A null type stops processing.
        val mime = with(AndroidExtensions) { uri.getMimeType(requireContext()) } ?: return@registerForActivityResult

        // Any type containing "image" passes, e.g. "image/png" or "image/jpeg". Videos picked from
        // the same sheet are ignored.
        if(mime.contains("image")){

            val stream = context?.let { context?.contentResolver?.openInputStream(uri) }
            val bitmap = BitmapFactory.decodeStream(stream) ?: return@registerForActivityResult
            // The image is re-encoded as a JPEG Base64 string. Upload progress and outcome arrive
            // later as UploadingImage, ImageUpdatedSuccessfully or ImageUploadError states.
            val encoded = generateEncodedImage(bitmap)
            viewModel.editGroupPhoto(encoded)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentGroupDetailsBinding.inflate(
            inflater, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not hold a destroyed view hierarchy while on
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the conversation details sent by previous fragment as initial value
        if(viewModel.conversationDetails.value == null){
            // The conversation gets id -1 and wraps the navigation group, so the header can render
            // before loading finishes.
            viewModel.conversationDetails.value = Conversation(
                id = -1,
                group = args.group
            )
        }

        // Runs on every view creation, including a return from the back stack, after seeding.
        // Observers therefore see the seeded group first and then whatever the view model posts.
        viewModel.loadConversationDetails()

        viewModel.getGroupSharedMedia()

        // Observers
        observeState()
        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // again when it is recreated.
        observeData()
        observeSelectedMembersForBroadcast()

        // UI Components/Adapters
        initMembersRecycler()
        initSharedMediaRecycler()

        // OnClick listeners
        setOnClickListeners()
    }

    /**
     * Treats state as one-shot events: most handled states show a toast and then call resetState,
     * so re-observing after the view comes back does not replay them.
     */
    private fun observeState(){
        viewModel.state.observe(viewLifecycleOwner){

            if(it is GroupDetailsViewModel.GroupDetailsState.Idle){
                return@observe
            }

            // The when lists every state, Idle included, even though Idle has already returned
            // above.
            when(it){
                is GroupDetailsViewModel.GroupDetailsState.ImageUpdatedSuccessfully -> {
                    with(AndroidExtensions) { this@GroupDetailsFragment.showToast(R.string.image_changed_successfully) }
                    viewModel.resetState()
                }

                is GroupDetailsViewModel.GroupDetailsState.ImageUploadError -> {
                    with(AndroidExtensions) { this@GroupDetailsFragment.showToast(R.string.image_upload_error) }
                    viewModel.resetState()
                }

                is GroupDetailsViewModel.GroupDetailsState.Failure -> {
                    // The localized unknown-error text replaces a null message, so msg is non-null
                    // by the time of the !! below.
                    val msg: String? = it.msg ?: getString(R.string.unknown_error)
                    with(AndroidExtensions) { this@GroupDetailsFragment.showToast(msg!!) }
                    viewModel.resetState()
                }

                is GroupDetailsViewModel.GroupDetailsState.UploadingImage -> {
                    with(AndroidExtensions) { this@GroupDetailsFragment.showToast(R.string.uploading_image) }
                    viewModel.resetState()
                }

                is GroupDetailsViewModel.GroupDetailsState.MediaSharedSuccessfully -> {
                    with(AndroidExtensions) { this@GroupDetailsFragment.showToast(R.string.media_shared_successfully) }
                    // This branch reloads the shared media list so the newly shared item appears.
                    viewModel.getGroupSharedMedia()
                }

                is GroupDetailsViewModel.GroupDetailsState.NameUpdatedSuccessfully -> {
                    with(AndroidExtensions) { this@GroupDetailsFragment.showToast(R.string.edit_group_name_success) }
                    viewModel.resetState()
                }

                is GroupDetailsViewModel.GroupDetailsState.EditingName -> {
                    with(AndroidExtensions) { this@GroupDetailsFragment.showToast(R.string.editing_group_name) }
                    viewModel.resetState()
                }

                is GroupDetailsViewModel.GroupDetailsState.NameEditError -> {
                    with(AndroidExtensions) { this@GroupDetailsFragment.showToast(R.string.edit_group_name_fail) }
                    viewModel.resetState()
                }

                GroupDetailsViewModel.GroupDetailsState.Idle -> {}
            }
        }
    }

    private fun observeData(){

        // Updates stop early when the conversation or its group is null. The seeded value always
        // carries the navigation group.
        viewModel.conversationDetails.observe(viewLifecycleOwner){ conversation ->

            if(conversation?.group == null) return@observe

            val group = conversation.group

            binding?.also {

                it.emptyViewLayout.txvEmpty.text = getString(R.string.no_members)
                // The members empty view is shown when the member list is null or empty.
                with(AndroidExtensions) { it.emptyViewLayout.root.setVisibility(group.members.isNullOrEmpty()) }
            }

            // Only the last three members appear. For example, with 5 members the members at
            // indices 2, 3 and 4 are shown; the full list is behind the see-more button.
            membersAdapter.members = group.members.orEmpty().takeLast(3)

            // Set the name in the ui
            binding?.textGroupName?.text = group.name

            // Set the title in actionbar
            (requireActivity() as AppCompatActivity).supportActionBar?.title = group.name

            // The adapter's list is replaced wholesale, so a full refresh is used.
            membersAdapter.notifyDataSetChanged()

            // Both branches go through Coil. Loading the default drawable the same way replaces
            // any earlier request's image on this view when the group has no image.
            if(group.image != null){
                binding?.groupPic?.let { imageView ->
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(group.image)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }
            }else{
                binding?.groupPic?.let { imageView ->
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(R.drawable.default_coach_icon)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }
            }
        }

        // A null list is skipped. An empty list shows the media empty view, and the adapter gets
        // the last eight items, e.g. 3 items stay 3 and 12 become items 4 through 11.
        viewModel.sharedMediaList.observe(viewLifecycleOwner){ mediaList ->
            mediaList ?: return@observe
            binding?.emptyViewLayout2?.txvEmpty?.text = getString(R.string.group_no_sharedmedia)
            binding?.emptyViewLayout2?.root?.let { with(AndroidExtensions) { it.setVisibility(mediaList.isEmpty()) } }
            mediaAdapter.mediaList = mediaList.takeLast(8)
            mediaAdapter.notifyDataSetChanged()
        }
    }

    private fun observeSelectedMembersForBroadcast(){
        // Reads this screen's own back stack entry, where the user-selection screen writes its
        // result under "selectedUsersKey".
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<List<UserRead>>("selectedUsersKey")?.observe(viewLifecycleOwner) { selectedUsers ->
            if (!selectedUsers.isNullOrEmpty()) {
                val ids = selectedUsers.map { userRead ->  userRead.id }
                // A non-empty selection opens the broadcast screen with the picked user ids.
                openBroadcastScreen(ids)
                // The key is removed after use, so coming back to this screen does not open the
                // broadcast screen again.
                savedStateHandle.remove<List<UserRead>>("selectedUsersKey")
            }
        }
    }

    private fun initMembersRecycler(){

        // Member rows on this screen hide their options icon.
        membersAdapter.showOptionsIcon = false
        binding?.membersRecycler?.adapter = membersAdapter

        membersAdapter.onClick = {
            openAppropriateProfileScreen(user = it)
        }

        // Opens the shared media screen with the member's id, through the same action that gets
        // the group id from the see-more button.
        membersAdapter.onPlayClick = {
            with(AndroidExtensions) { this@GroupDetailsFragment.navigateTo(GroupDetailsFragmentDirections.actionGroupDetailFragmentToSharedMediaFragment(
                    it.id
                )) }
        }

        // Runs in lifecycleScope, so it is cancelled with the fragment. It fetches conversations
        // with getConversations(0, 0) and scans the results for one whose user id matches.
        membersAdapter.onChatClick = { user ->  // Open the existing conversation with the user, if there is one

            lifecycleScope.launch {
                try{
                    val response = OneXpApplication.api.getConversations(0, 0)

                    if(response.isSuccessful){
                        // A null body ends the coroutine. The first matching conversation is
                        // opened; when none match, or the response is not successful, nothing
                        // happens.
                        for(conversation in response.body()?.results ?: return@launch){
                            if(conversation.user?.id == user.id){
                                with(AndroidExtensions) { (this@GroupDetailsFragment).navigateTo(GroupDetailsFragmentDirections.actionGroupDetailFragmentToPrivateMessageFragment(conversation)) }
                                return@launch
                            }
                        }
                    }
                }catch (ex: Exception){
                    // Network or parsing exceptions are only logged, so a tap that fails leaves
                    // the user on this screen.
                    Timber.e(ex)
                }
            }
        }
    }

    private fun initSharedMediaRecycler(){
        binding?.mediaRecycler?.adapter = mediaAdapter
        mediaAdapter.setOnClickListener {
            // The type match ignores case. Videos open MediaMarkupActivity with the file string;
            // every other type opens the document viewer with the whole item.
            if(it.type.equals("video", true)){
                openMarkupActivity(it.file)
            }else{
                with(AndroidExtensions) { this@GroupDetailsFragment.navigateTo(GroupDetailsFragmentDirections.actionGroupDetailFragmentToViewDocumentFragment(it)) }
            }
        }
    }

    private fun setOnClickListeners(){

        // Group Thumbnail
        val creator = args.group.creator
        // A null creator counts as not the creator. Otherwise the creator's id is compared with
        // the signed-in user id from shared preferences.
        val isCreator = ((creator != null) && OneXpApplication.sharedPrefs.userId == creator.id)
        // The team lead coach flag only grants access when the group is a team.
        val isTeamLeadWithinTeam = (args.group.team && OneXpApplication.sharedPrefs.isTeamLeadCoach)
        // Users with neither right get no listener, so tapping the photo does nothing.
        if(isCreator || isTeamLeadWithinTeam){
            binding?.groupPic?.setOnClickListener {
                val addMediaSheet = AddMediaBottomSheetDialog()
                // Passing this fragment's launcher makes the sheet's pick result reach
                // imagePickerLauncher above. showDocument set to false keeps documents off the
                // sheet.
                addMediaSheet.onActivityResult = imagePickerLauncher
                addMediaSheet.showDocument = false
                addMediaSheet.show(requireActivity().supportFragmentManager, "addGroupMedia")
            }
        }

        // Open SharedMediaFragment
        binding?.seeMoreMediaBtn?.setOnClickListener {
            with(AndroidExtensions) { this@GroupDetailsFragment.navigateTo(GroupDetailsFragmentDirections.actionGroupDetailFragmentToSharedMediaFragment(args.group.id)) }
        }

        // Open MembersFragment
        binding?.seeMoreMembersBtn?.setOnClickListener {
            // Reads the view model's current group rather than args, so loaded members are passed
            // on. A null group means no navigation.
            viewModel.conversationDetails.value?.group?.let {
                with(AndroidExtensions) { this@GroupDetailsFragment.navigateTo(GroupDetailsFragmentDirections.actionGroupDetailFragmentToMembersFragment(it)) }
            }
        }

        // Share media with the group
        binding?.addMediaBtn?.setOnClickListener {
            showMediaSelectionSheet()
        }
    }

    private fun showMediaSelectionSheet(){
        val sheet = SelectMediaBottomSheetDialog()
        // Sharing succeeds through the MediaSharedSuccessfully state, which reloads the media
        // list.
        sheet.onMediaSelected = { media ->
            viewModel.shareMediaWithGroup(media)
        }
        // childFragmentManager ties the sheet to this fragment's lifecycle.
        sheet.show(childFragmentManager, "selectMediaBottomSheetDialog")
    }

    private fun generateEncodedImage(bitmap: Bitmap): String{
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG quality is on a 0–100 scale; 80 trades some quality for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val bytes = byteArrayOutputStream.toByteArray()
        // Base64.DEFAULT wraps the output with line breaks, so the string sent contains newlines.
        val imageEncoded = Base64.encodeToString(bytes, Base64.DEFAULT)
        Timber.d("imageEncoded:${imageEncoded}")
        return imageEncoded
    }

    private fun openMarkupActivity(uri: String){
        val intent = Intent(requireContext(), MediaMarkupActivity::class.java)
        // MediaMarkupActivity receives a "video" flag set to true and the file as a "uri" string.
        intent.putExtra("video", true)
        intent.putExtra("uri", uri)
        startActivity(intent)
    }

    private fun openAppropriateProfileScreen(user: UserRead){
        // launchWhenStarted holds the coroutine until the fragment is at least STARTED, so
        // navigation does not run while it is stopped.
        lifecycleScope.launchWhenStarted {
            val userIsClientOfCurrentCoach = viewModel.userIsClientOfCurrentCoach(user.id)

            // A client of the current coach opens the client details screen with the full
            // UserRead. Anyone else opens a social profile built from only the id, fullName and
            // image.
            val directions = if(userIsClientOfCurrentCoach){ // open client details screen
                GroupDetailsFragmentDirections.actionGroupDetailFragmentToClientDetailFragment(user)
            }else{ // open profile details screen
                GroupDetailsFragmentDirections.actionGroupDetailFragmentToSocialProfileFragment(
                    SocialProfile(
                        id = user.id,
                        fullName = user.fullName,
                        image = user.image,
                    ))
            }

            with(AndroidExtensions) { (this@GroupDetailsFragment).navigateTo(directions) }
        }
    }

    private fun openBroadcastScreen(users: List<Int>){
        // Navigation arguments take an IntArray, so the List<Int> of ids is converted here.
        with(AndroidExtensions) { this@GroupDetailsFragment.navigateTo(GroupDetailsFragmentDirections.actionGroupDetailFragmentToSendBroadcastDestination(
                userIds = users.toIntArray()
            )) }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_group_details, menu)
        // The academy coaches item shows only when the user is an academy lead coach and is in an
        // academy. Its icon is tinted red.
        menu.findItem(R.id.menu_academy_coaches).isVisible = (OneXpApplication.sharedPrefs.isAcademyLeadCoach && OneXpApplication.sharedPrefs.inAcademy)
        menu.findItem(R.id.menu_academy_coaches).icon?.setTint(ContextCompat.getColor(requireContext(), R.color.red))
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.chat -> {
                // With no conversation loaded, the tap is consumed by returning true and nothing
                // opens.
                val directions = GroupDetailsFragmentDirections.actionGroupDetailFragmentToPrivateMessageFragment(
                    viewModel.conversationDetails.value ?: return true)
                with(AndroidExtensions) { this@GroupDetailsFragment.navigateTo(directions) }
            }

            R.id.menu_academy_coaches -> {
                val selectCoachSheet = SelectCoachSheet("Choose a coach to add to the group?")
                selectCoachSheet.show(requireActivity().supportFragmentManager, selectCoachSheet.SHEET_TAG)
                // The callback is attached after show(). A null coach, or a coach with a null id,
                // adds no one.
                selectCoachSheet.setCoachSelected {
                    it?.id?.let { id ->
                        viewModel.addCoachMember(id)
                    }
                }
            }

            // Picked members come back under "selectedUsersKey", which opens the broadcast screen.
            R.id.menu_broadcast -> with(AndroidExtensions) { this@GroupDetailsFragment.navigateTo(
                GroupDetailsFragmentDirections.actionGroupDetailFragmentToMultipleUsersSelectionFragment(args.group.members.orEmpty().toTypedArray())) }

            // Opens the same members screen as the see-more button, with the loaded group.
            R.id.menu_add_to_group -> {
                viewModel.conversationDetails.value?.let { conversation ->
                    val group = conversation.group
                    group?.let {
                        with(AndroidExtensions) { this@GroupDetailsFragment.navigateTo(GroupDetailsFragmentDirections.actionGroupDetailFragmentToMembersFragment(it)) }
                    }
                }
            }

            R.id.menu_edit_group -> {
                // The EditText sits inside a FrameLayout so it can take margins inside the dialog.
                // updateMargin runs after addView, once the EditText has the frame's layout
                // params.
                val frameLayout = FrameLayout(requireActivity())
                var editText = TextInputEditText(requireActivity()).apply {
                    hint = getString(R.string.name)
                }
                frameLayout.addView(editText)
                editText.updateMargin(InitialDimens(0, 0, 0, 0), 32, 8, 32, 32)
                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.edit_group_name)
                    .setView(frameLayout)
                    .setPositiveButton(R.string.save){ dialog, which ->
                        updateTitle(editText.text?.toString() ?: "") // API call
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which -> }
                    .show()
            }
        }
        // Items handled above, apart from chat with no conversation, still return whatever the
        // superclass returns.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The result of the rename shows up as the EditingName, NameUpdatedSuccessfully or
     * NameEditError toasts in observeState.
     */
    private fun updateTitle(newTitle: String){
        viewModel.editGroupName(newTitle)
    }
}
