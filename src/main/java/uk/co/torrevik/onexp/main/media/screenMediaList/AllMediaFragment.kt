/*
 * Shows the media items of one album, picked by navigation arguments, in two RecyclerViews, a list
 * and a grid, that always get the same list from AllMediaViewModel, with only the one for the
 * current listing mode visible. onViewCreated asks the view model to load the album, then wires
 * the adapters, scroll paging, search, filters, pull-to-refresh and a toolbar menu. After that the
 * fragment reacts to the view model's state LiveData. Each one-shot state (items appended,
 * deleted, refreshed or modified, or a failure) updates both adapters with matching notify calls
 * and then resets the view model to idle, so a re-attached observer, which LiveData hands the
 * latest value, does not apply it twice. A tapped item opens a chat preview, a markup or audio
 * screen, an external viewer or a detail screen, chosen by its type and by which of chatId,
 * parentMessageId or onlineLesson came in the arguments.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.insets.InitialDimens
import uk.co.torrevik.onexp.app.insets.updateMargin
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentAllMediaBinding
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.audio.PrivateMessageAudioPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.document.PrivateMessageDocumentPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image.PrivateMessageImagePreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video.PrivateMessageVideoPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.audio.ReplyMessageAudioPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.document.ReplyMessageDocumentPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.image.ReplyMessageImagePreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.video.ReplyMessageVideoPreviewActivity
import uk.co.torrevik.onexp.main.media.AudioPlayingActivity
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaViewModel.AllMediaState
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaViewModel.ListingMode
import uk.co.torrevik.onexp.main.media.screenMediaMain.MediaFragment

class AllMediaFragment: Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?. so a callback
     * that fires after the view is gone does nothing instead of touching a stale layout.
     */
    private var binding: FragmentAllMediaBinding? = null
    private val viewModel: AllMediaViewModel by viewModels()
    private val args: AllMediaFragmentArgs by navArgs()
    /**
     * Both adapters live as fields for the whole fragment and are always given the same list.
     * Their positions therefore match, which the mode switch in observeData and the notify calls
     * in observeState rely on.
     */
    private val mediaListAdapter = MediaListAdapter()
    private val mediaGridAdapter = MediaGridAdapter()

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the fragment reaches CREATED. The callback ignores the result code: any return from a
     * chat or reply preview pops this screen and sets MediaFragment.shouldPopBackStack.
     */
    private val startForChatResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            findNavController().popBackStack()
            MediaFragment.shouldPopBackStack = true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentAllMediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = args.albumTitle
        // Loading starts before any observer is attached. The state observer added later still
        // receives the latest value, but it does not see any earlier intermediate states.
        viewModel.setFolderIdAndLoadMedia(args.albumId)
        initRecyclers()
        initScrollListener()
        observeState()
        observeData()
        initSearchView()
        setOnClickListeners()
        initSwipeLayout()
        initToolbar()
    }

    private fun initRecyclers() {
        binding?.linearRv?.adapter = mediaListAdapter
        binding?.gridRv?.adapter = mediaGridAdapter

        // The list and grid adapters get identical callbacks, so tap, delete and edit behave the
        // same in either mode. The position passed on a tap is used only by the detail screen
        // navigation.
        mediaListAdapter.onClick = { media, position -> handleMediaClick(media, position) }
        mediaListAdapter.onDelete = { media, _ -> showDeletionConfirmationDialog(media) }
        mediaListAdapter.onEdit = { media -> showEditDialog(media) }

        mediaGridAdapter.onClick = { media, position -> handleMediaClick(media, position) }
        mediaGridAdapter.onDelete = { media, _ -> showDeletionConfirmationDialog(media) }
        mediaGridAdapter.onEdit = { media -> showEditDialog(media) }
    }

    private fun initScrollListener() {
        // The cast needs the layout to give linearRv a LinearLayoutManager. A null binding or a
        // missing manager makes the cast throw, so this must run after onCreateView.
        val linearScrollListener =
            object : EndlessRecyclerViewScrollListener(
                binding?.linearRv?.layoutManager as LinearLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The listener's page and item count are not used. Paging is left to getMedia,
                    // called here with false, while search, filters and pull-to-refresh call it
                    // with true.
                    viewModel.getMedia(false)
                }
            }
        binding?.linearRv?.addOnScrollListener(linearScrollListener)

        // GridLayoutManager extends LinearLayoutManager, so the same endless-scroll listener type
        // serves the grid as well.
        val gridScrollListener =
            object : EndlessRecyclerViewScrollListener(
                binding?.gridRv?.layoutManager as GridLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.getMedia(false)
                }
            }
        binding?.gridRv?.addOnScrollListener(gridScrollListener)
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state is AllMediaState.Loading
            when (state) {
                is AllMediaState.Idle, is AllMediaState.Loading -> Unit
                is AllMediaState.AdditionalMediaItemsLoaded -> {
                    // The old size is read before the list is replaced, so it marks where the new
                    // items start. For example, with 20 items shown and newItemsSize 10, positions
                    // 20 to 29 are inserted. The list adapter's size is used for the grid too,
                    // which holds because both share the same list.
                    val oldListSize = mediaListAdapter.mediaList.size
                    mediaListAdapter.mediaList = state.newList
                    mediaListAdapter.notifyItemRangeInserted(oldListSize, state.newItemsSize)
                    mediaGridAdapter.mediaList = state.newList
                    mediaGridAdapter.notifyItemRangeInserted(oldListSize, state.newItemsSize)
                    viewModel.setIdleState()
                }
                is AllMediaState.MediaDeleted -> {
                    // The deleted item's position has to be looked up in the old list, before the
                    // swap, because the new list no longer contains it.
                    val oldList = mediaListAdapter.mediaList
                    val deletedItemIndex = oldList.indexOf(state.deletedMedia)
                    binding?.emptyViewLayout?.root?.setVisibility(state.newList.isEmpty())
                    mediaListAdapter.mediaList = state.newList
                    // After removing, e.g., position 3 of 10, the items from 3 onward are rebound
                    // so anything tied to their position is refreshed. The range count passed is
                    // the old list size.
                    mediaListAdapter.notifyItemRemoved(deletedItemIndex)
                    mediaListAdapter.notifyItemRangeChanged(deletedItemIndex, oldList.size)
                    mediaGridAdapter.mediaList = state.newList
                    mediaGridAdapter.notifyItemRemoved(deletedItemIndex)
                    mediaGridAdapter.notifyItemRangeChanged(deletedItemIndex, oldList.size)
                    viewModel.setIdleState()
                }
                is AllMediaState.MediaRefreshed -> {
                    binding?.emptyViewLayout?.root?.setVisibility(state.newList.isEmpty())
                    mediaListAdapter.mediaList = state.newList
                    // A refresh may replace every item, so both adapters rebind everything rather
                    // than applying a diff.
                    mediaListAdapter.notifyDataSetChanged()
                    mediaGridAdapter.mediaList = state.newList
                    mediaGridAdapter.notifyDataSetChanged()
                    viewModel.setIdleState()
                }
                is AllMediaState.MediaRenamedOrLabeled -> {
                    showToast(R.string.item_modified_successfully)
                    val oldList = mediaListAdapter.mediaList
                    // The changed item is found by equality with oldMedia in the list still shown,
                    // and only that one row is rebound from the new list.
                    val indexOfItem = oldList.indexOf(state.oldMedia)
                    mediaListAdapter.mediaList = state.newList
                    mediaListAdapter.notifyItemChanged(indexOfItem)
                    mediaGridAdapter.mediaList = state.newList
                    mediaGridAdapter.notifyItemChanged(indexOfItem)
                    viewModel.setIdleState()
                }
                is AllMediaState.Failure -> {
                    showToast(state.msg)
                    viewModel.setIdleState()
                }
            }
        }
    }

    private fun observeData() {
        viewModel.listingMode.observe(viewLifecycleOwner) { mode ->
            if (mode == null) return@observe
            binding?.linearRv?.setVisibility(mode == ListingMode.List)
            binding?.gridRv?.setVisibility(mode == ListingMode.Grid)

            val red = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red))
            val grey = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorGreyLt))
            when(mode) {
                ListingMode.List -> {
                    binding?.listView?.imageTintList = red
                    binding?.gridView?.imageTintList = grey
                    // Switching to list scrolls to the first item that was fully visible in the
                    // grid, and the Grid branch does the reverse, so the user keeps their place.
                    // This works because both adapters hold the same list in the same order.
                    binding?.linearRv?.scrollToPosition((binding?.gridRv?.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition())
                }
                ListingMode.Grid -> {
                    binding?.listView?.imageTintList = grey
                    binding?.gridView?.imageTintList = red
                    binding?.gridRv?.scrollToPosition((binding?.linearRv?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
                }
            }
        }
        viewModel.isEditMode.observe(viewLifecycleOwner) { isTurnedOn ->
            binding?.editBtn?.setText(if (isTurnedOn) R.string.done else R.string.edit)

            // editMode is a per-item predicate. Edit controls apply only when edit mode is on and
            // the item's creatorId equals the stored user id. Each item is then notified so its
            // binding runs the predicate again.
            mediaGridAdapter.editMode = { isTurnedOn && it.creatorId == OneXpApplication.sharedPrefs.userId }
            mediaGridAdapter.mediaList.forEachIndexed { index, _ ->
                mediaGridAdapter.notifyItemChanged(index)
            }

            mediaListAdapter.editMode = { isTurnedOn && it.creatorId == OneXpApplication.sharedPrefs.userId }
            mediaListAdapter.mediaList.forEachIndexed { index, _ ->
                mediaListAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun handleMediaClick(media: Media, position: Int) {
        // The item's type string is compared with the MediaType values, and anything else,
        // including images, falls through to the last branch.
        when(media.type) {
            MediaType.Video.value -> {
                when {
                    // A chatId of -1 means no chat. chatId is checked first, so when both it and
                    // parentMessageId are set, the private-chat preview wins.
                    args.chatId != -1 -> {
                        val intent = Intent(
                            requireContext(),
                            PrivateMessageVideoPreviewActivity::class.java
                        )
                        intent.putExtra("media", media)
                        intent.putExtra("chat_id", args.chatId)
                        startForChatResult.launch(intent)
                    }
                    args.parentMessageId != -1 -> {
                        val intent = Intent(
                            requireContext(),
                            ReplyMessageVideoPreviewActivity::class.java
                        )
                        intent.putExtra("media", media)
                        intent.putExtra("parent_message_id", args.parentMessageId)
                        startForChatResult.launch(intent)
                    }
                    else -> {
                        // Outside a chat or reply, a video opens the markup screen with the video
                        // flag and the file location as "uri".
                        val intent = Intent(activity, MediaMarkupActivity::class.java)
                        intent.putExtra("video", true)
                        intent.putExtra("uri", media.file)
                        startActivity(intent)
                    }
                }
            }
            MediaType.Audio.value -> {
                when {
                    args.chatId != -1 -> {
                        val intent = Intent(
                            requireContext(),
                            PrivateMessageAudioPreviewActivity::class.java
                        )
                        intent.putExtra("media", media)
                        intent.putExtra("chat_id", args.chatId)
                        startForChatResult.launch(intent)
                    }
                    args.parentMessageId != -1 -> {
                        val intent = Intent(
                            requireContext(),
                            ReplyMessageAudioPreviewActivity::class.java
                        )
                        intent.putExtra("media", media)
                        intent.putExtra("parent_message_id", args.parentMessageId)
                        startForChatResult.launch(intent)
                    }
                    else -> {
                    // Outside a chat or reply, audio is handed to AudioPlayingActivity by its file
                    // URL, with no result expected.
                    val intent = Intent(requireContext(), AudioPlayingActivity::class.java)
                    intent.putExtra("audio_url", media.file)
                    startActivity(intent)
                    }
                }
            }
            MediaType.Document.value -> {
                when {
                    args.chatId != -1 -> {
                        val intent = Intent(
                            requireContext(),
                            PrivateMessageDocumentPreviewActivity::class.java
                        )
                        intent.putExtra("media", media)
                        intent.putExtra("chat_id", args.chatId)
                        startForChatResult.launch(intent)
                    }
                    args.parentMessageId != -1 -> {
                        val intent = Intent(
                            requireContext(),
                            ReplyMessageDocumentPreviewActivity::class.java
                        )
                        intent.putExtra("media", media)
                        intent.putExtra("parent_message_id", args.parentMessageId)
                        startForChatResult.launch(intent)
                    }
                    else -> {
                        // Outside a chat or reply, a document opens in whatever external app the
                        // user picks from the chooser for the file's URI.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(media.file)
                        startActivity(Intent.createChooser(intent, "Choose an application to open with:"))
                    }
                }
            }
            else -> {
                // When an online lesson was passed in, only an item whose type is the literal
                // "Video" opens the markup screen with the lesson and media attached. Any other
                // item gets an informational dialog.
                if (args.onlineLesson != null) {
                    if (media.type == "Video") {
                        val intent = Intent(activity, MediaMarkupActivity::class.java)
                        intent.putExtra("video", true)
                        intent.putExtra("uri", media.file)
                        intent.putExtra("onlineLesson", args.onlineLesson)
                        intent.putExtra("media", media)
                        startActivity(intent)
                    } else {
                        MaterialAlertDialogBuilder(requireActivity())
                            .setTitle(R.string.invalid_online_lesson)
                            .setView(FrameLayout(requireActivity()))
                            .setPositiveButton(R.string.ok) { _, _ -> }
                            .show()
                    }
                } else {
                    when {
                        args.chatId != -1 -> {
                            val intent = Intent(
                                requireContext(),
                                PrivateMessageImagePreviewActivity::class.java
                            )
                            intent.putExtra("media", media)
                            intent.putExtra("chat_id", args.chatId)
                            startForChatResult.launch(intent)
                        }
                        args.parentMessageId != -1 -> {
                            val intent = Intent(
                                requireContext(),
                                ReplyMessageImagePreviewActivity::class.java
                            )
                            intent.putExtra("media", media)
                            intent.putExtra("parent_message_id", args.parentMessageId)
                            startForChatResult.launch(intent)
                        }
                        else -> {
                            // The detail screen receives the tapped item, its position and the
                            // whole current list as an array, so it can page through the same
                            // items.
                            val action = AllMediaFragmentDirections
                                .actionAllMediaFragmentToMediaDetailFragment(
                                    media,
                                    position,
                                    mediaListAdapter.mediaList.toTypedArray()
                                )
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }

    private fun showEditDialog(media: Media) {
        val options = arrayOf(getString(R.string.rename), getString(R.string.assign_tag))
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.edit_item)
        // which is the index into options, so 0 maps to rename and 1 to assign tag. The chooser
        // closes after either choice.
        builder.setItems(options) { dialog, which ->
            when(which) {
                0 -> showRenameDialog(media)
                1 -> showAssignTagDialog(media)
            }
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showRenameDialog(media: Media) {
        val container = FrameLayout(requireActivity())
        val input = TextInputEditText(requireActivity())
        input.hint = getString(R.string.new_name)
        input.setText(media.name)
        container.addView(input)
        input.updateMargin(InitialDimens(0, 0, 0, 0), 32, 8, 32, 32)
        // A null input text is sent as an empty string. The result comes back through the
        // MediaRenamedOrLabeled or Failure state.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.rename_item)
            .setView(container)
            .setPositiveButton(R.string.rename) { _, _ ->
                viewModel.renameMedia(media, input.text?.toString() ?: "")
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    private fun showAssignTagDialog(media: Media) {
        // The block waits until the fragment is at least STARTED, then reads the labels from local
        // storage inside the coroutine before building the dialog.
        lifecycleScope.launchWhenStarted {
            val labels = viewModel.getLabelsListFromLocalStorage()
            val mediaLabelsAdapter = MediaLabelsAdapter()
            val dialog = MaterialDialog(requireActivity()).apply {
                title(R.string.assign_tag)
                // Ties the dialog to the view lifecycle, so it is dismissed along with the view.
                lifecycleOwner(viewLifecycleOwner)
                customListAdapter(mediaLabelsAdapter)
                negativeButton(R.string.cancel) { dismiss() }
            }
            // The adapter is filled after the dialog exists so that its click handler can close
            // that dialog. Tapping a label assigns it to the item and dismisses the dialog.
            mediaLabelsAdapter.apply {
                labelsList = labels
                onClick = { label ->
                    viewModel.assignLabelToMediaItem(media, label)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    private fun showDeletionConfirmationDialog(media: Media) {
        // Deletion runs only from the confirm button. The list itself changes when the view model
        // later emits MediaDeleted.
        showConfirmDialog(
            requireContext(),
            R.string.are_you_sure_delete_item,
            R.string.delete,
            R.string.delete,
            R.string.cancel,
            {
                viewModel.deleteMedia(media)
            }
        )
    }

    private fun setOnClickListeners() {
        binding?.listView?.setOnClickListener { viewModel.changeListingMode(ListingMode.List) }
        binding?.gridView?.setOnClickListener { viewModel.changeListingMode(ListingMode.Grid) }
        binding?.editBtn?.setOnClickListener { viewModel.toggleEditingMode() }
        binding?.filterBtn?.setOnClickListener { showFilteringDialog() }
    }

    private fun showFilteringDialog() {
        // The dialog opens preset with the current start date, end date, label and type. When
        // filters are chosen, all four values are overwritten together and the media is reloaded
        // with true.
        MediaFilteringDialogFragment.newInstance(
            viewModel.startDate.value,
            viewModel.endDate.value,
            viewModel.label.value,
            viewModel.type.value
        ).apply {
            onFiltersSelected = { startDate, endDate, label, type ->
                viewModel.startDate.value = startDate
                viewModel.endDate.value = endDate
                viewModel.label.value = label
                viewModel.type.value = type
                viewModel.getMedia(true)
            }
        }.show(childFragmentManager, "filteringTag")

    }

    private fun initSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the search box resets the query and reloads at once. Typing non-empty
                // text returns false and does nothing until the query is submitted.
                if (newText.isNullOrEmpty()) {
                    viewModel.query.value = ""
                    viewModel.getMedia(true)
                    return true
                }
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.query.value = query ?: ""
                viewModel.getMedia(true)
                return true
            }
        })
    }

    private fun initSwipeLayout() {
        // Pull-to-refresh reloads with true. The spinner then follows the Loading state in
        // observeState.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getMedia(true)
        }
    }

    private fun initToolbar() {
        // The provider is bound to the view lifecycle at RESUMED, so the menu shows only while
        // this view is resumed and is removed when the view is destroyed, with no manual cleanup.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.all_media_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.tags -> {
                        // The tags item opens the labels screen with its argument set to false and
                        // reports the item as handled. Any other item returns false so other
                        // handlers can take it.
                        navigateTo(AllMediaFragmentDirections.actionAllMediaFragmentToMediaLabelsFragment(false))
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
