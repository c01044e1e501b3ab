/*
 * Shows a list of albums in a RecyclerView, where each row binds its Album through data binding,
 * loads a thumbnail with Coil and shows edit and delete buttons only for albums with a
 * non-negative id when the adapter is not view-only. Long-pressing a card toggles its checked
 * state. Checking a card starts a support action mode whose edit and remove items call the same
 * callbacks as the row buttons. Unchecking finishes that mode. The holders depend on mContext,
 * which onCreateViewHolder sets, and on actionMode, which a successful check sets.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Album
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.ItemAlbumBinding

class AlbumLinearAdapter(
        val onAlbumClick : (album: Album) -> Unit = { _ -> },
        val onDeleteClick : (album: Album, position: Int) -> Unit = { _, _ -> },
        val onEditClick : (album: Album) -> Unit = { _ -> },
        val isViewOnly: Boolean = false
) : RecyclerView.Adapter<AlbumLinearAdapter.AlbumViewHolder>() {
    // Read by index in onBindViewHolder and in the action-mode menu; assigning a new list does not
    // refresh the RecyclerView by itself.
    var albumList = listOf<Album>()
    // Overwritten with the parent's context on every holder creation; the action-mode start casts
    // it to AppCompatActivity and does nothing if that cast fails.
    private lateinit var mContext: Context
    // One field shared by every holder, so it holds only the mode started by the most recent
    // check.
    private lateinit var actionMode : ActionMode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return AlbumViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        // The position passed here is captured by the delete button's listener until the row is
        // bound again.
        holder.bind(albumList[position], position)
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    inner class AlbumViewHolder(val binding: ItemAlbumBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Menu actions look up the album by bindingAdapterPosition at click time, and getOrNull
         * skips the callback when that is NO_POSITION (-1) or beyond the list.
         */
        private val actionModeCallback : ActionMode.Callback = object : ActionMode.Callback {
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                when(item!!.itemId) {
                    R.id.edit -> {
                        albumList.getOrNull(bindingAdapterPosition)?.let { onEditClick(it) }
                        mode!!.finish()
                        return true
                    }
                    R.id.remove -> {
                        // Unlike the row button, this passes the holder's current adapter
                        // position, not the one captured at bind time.
                        albumList.getOrNull(bindingAdapterPosition)?.let { onDeleteClick(it, bindingAdapterPosition) }
                        mode!!.finish()
                        return true
                    }
                    else -> Unit
                }
                return false
            }
            // The title is fixed because each mode is started from a single checked card.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                mode?.menuInflater?.inflate(R.menu.album_action_bar, menu)
                mode?.title = "1 selected"
                return true
            }

            // Returning false tells the framework the menu was not changed.
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }
            // Clears the card's check whenever the mode ends, including after edit or remove call
            // finish.
            override fun onDestroyActionMode(mode: ActionMode?) {
                binding.albumCardView.isChecked = false
            }
        }

        init {
            binding.albumCardView.setOnCheckedChangeListener { _, b ->
                if (b) {
                    (mContext as? AppCompatActivity)?.startSupportActionMode(
                        actionModeCallback
                    )?.let {
                        actionMode = it
                    }
                } else {
                    actionMode.finish()
                    binding.albumCardView.isChecked = false
                    actionModeCallback.onDestroyActionMode(actionMode)
                }
            }
            // Returns true to consume the long press, so the root's click listener does not also
            // run.
            binding.albumCardView.setOnLongClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    binding.albumCardView.isChecked =
                            !binding.albumCardView.isChecked
                true
            }
        }
        /**
         * The thumbnail request is made only when both the thumbnail object and its URL are
         * non-null; the listeners are replaced on each bind, so they use the album and position of
         * the latest bind.
         */
        fun bind(album: Album, position: Int) {
            binding.album = album
            album.thumbnail?.let { thumbnail ->
                val url = thumbnail.thumbnail

                url?.let {
                    val request = ImageRequest.Builder(binding.thumbnail.context)
                        .data(url)
                        .target(binding.thumbnail)
                        .build()
                    Coil.imageLoader(binding.thumbnail.context).enqueue(request)
                }
            }
            // For example, an album with id -1 shows neither the delete nor the edit button.
            binding.delete.setVisibility(album.id >= 0 && !isViewOnly)
            binding.edit.setVisibility(album.id >= 0 && !isViewOnly)

            binding.delete.setOnClickListener{
                onDeleteClick(album, position)
            }
            binding.edit.setOnClickListener{
                onEditClick(album)
            }
            binding.root.setOnClickListener {
                onAlbumClick.invoke(album)
            }
        }
    }
}
