/*
 * Binds a list of Album objects to grid cells, loading each thumbnail with a default icon as
 * fallback and passing item taps to a callback the caller supplies. When an album already carries
 * filesCount, its count and last-edit time are formatted straight away. Otherwise the holder
 * launches a coroutine on the supplied lifecycle scope that calls getAlbumMeta and takes the
 * section that matches the album's name. Edit times are parsed as UTC timestamps and shown as
 * month/day hour:minute in the device's default zone.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Album
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ItemAlbumGridBinding

class AlbumGridAdapter(private val lifecycleScope: LifecycleCoroutineScope) : RecyclerView.Adapter<AlbumGridAdapter.AlbumViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, and nothing here notifies the
     * RecyclerView when it is reassigned.
     */
    var albumList = listOf<Album>()
    /**
     * Starts as a no-op so that tapping a cell before any listener is set does nothing.
     */
    private var onItemClick: (Album) -> Unit = {}
    private var onDeleteClick: (Album) -> Unit = {}
    private var onEditClick: (Album) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val binding =
                ItemAlbumGridBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return AlbumViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        holder.bind(albumList[position])
    }

    override fun getItemCount() = albumList.size

    fun setOnItemClickListener(listener: (Album) -> Unit) {
        onItemClick = listener
    }

    fun setOnDeleteClickListener(listener: (Album) -> Unit) {
        onDeleteClick = listener
    }

    fun setOnEditClickListener(listener: (Album) -> Unit) {
        onEditClick = listener
    }

    inner class AlbumViewHolder(
            val binding: ItemAlbumGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(album: Album) {
            binding.album = album

            // The safe-call chain passes null when the album has no thumbnail object.
            with(AndroidExtensions) { binding.thumbnail.loadOrDefault(album.thumbnail?.thumbnail, R.drawable.logo_default_icon) }

            // The lambda reads onItemClick at tap time, not at bind time, so a listener set after
            // binding still takes effect.
            binding.root.setOnClickListener { onItemClick(album) }

            // if the members are empty, we get the live ones and set it up here
            val context = binding.lastEditTimeText.context

            // A null filesCount means the album holds no stats of its own, so they are fetched
            // from the server.
            if (album.filesCount == null) {
                // The coroutine runs on the lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    try {
                        val response = OneXpApplication.api.getAlbumMeta()

                        val data = response.body()
                        if (response.isSuccessful) {
                            Timber.e("DATA AS FOLLOWS " + album.name)

                            val edit: Date
                            var size = 0

                            val default = ""
                            var time = default

                            // Only these three names match; any other name leaves size at 0 and
                            // time empty.
                            when (album.name) {
                                "All Media" -> {
                                    time = data?.allMedia?.lastEditDate ?: default
                                    size = data?.allMedia?.filesCount ?: 0
                                }
                                "My Media" -> {
                                    time = data?.myMedia?.lastEditDate ?: default
                                    size = data?.myMedia?.filesCount ?: 0
                                }
                                "Shared Media" -> {
                                    time = data?.sharedWithMe?.lastEditDate ?: default
                                    size = data?.sharedWithMe?.filesCount ?: 0
                                }
                            }

                            // The count is written before the date is parsed, so it still shows if
                            // parsing later fails.
                            binding.albumFileCount.text =
                                    String.format(context.getString(R.string.s_files), size)
                            // The text is read as UTC; an empty time string makes parse throw, and
                            // the catch below then leaves the edit-time text unchanged.
                            edit =
                                    SimpleDateFormat(
                                                    "yyyy-MM-dd'T'HH:mm:ss",
                                                    Locale.getDefault()
                                            )
                                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                            .parse(time)

                            // This formatter keeps the default time zone, so a UTC value of 14:30
                            // is shown at 15:30 on a device set one hour ahead.
                            time = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(edit)
                            binding.lastEditTimeText.text =
                                    String.format(context.getString(R.string.last_edit_s), time)
                        } else {
                            Timber.e(response.errorBody().toString())
                        }
                    } catch (e: Exception) {
                        // Catches network, HTTP-body and parse failures alike, so one bad album
                        // does not crash the list.
                        Timber.e(e)
                    }
                }
            } else {
                binding.albumFileCount.text =
                        String.format(context.getString(R.string.s_files), album.filesCount)

                // When the date is null, only the file count is updated.
                if (album.lastEditDate != null) {
                    val edit =
                            SimpleDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss",
                                            Locale.getDefault()
                                    )
                                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .parse(album.lastEditDate)

                    var time =
                            SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(edit)
                    binding.lastEditTimeText.text =
                            String.format(context.getString(R.string.last_edit_s), time)
                }
            }
        }
    }
}
