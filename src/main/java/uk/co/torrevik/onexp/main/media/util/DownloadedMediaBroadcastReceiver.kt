/*
 * Collects download completion broadcasts: each one moves its id from the shared pending map into
 * a uri-to-id map, and when pending empties the callback receives that map.
 */
package uk.co.torrevik.onexp.main.media.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import timber.log.Timber

class DownloadedMediaBroadcastReceiver(
    private val pendingDownloads: MutableMap<Long, Uri>,
    val onDownloadsCompleteInteraction: (downloadedIds: MutableMap<Uri, Long>) -> Unit,
    private val downloadedIds: MutableMap<Uri, Long> = mutableMapOf()
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        // Unknown ids, the -1 default and repeated broadcasts remove nothing from pending and are
        // ignored.
        pendingDownloads.remove(downloadId)?.let { videoUri ->
            Timber.d("Download Completed $downloadId - ${videoUri.path}")
            downloadedIds[videoUri] = downloadId
            if (pendingDownloads.isEmpty()) {
                Timber.d("All downloads has been completed")
                onDownloadsCompleteInteraction(downloadedIds)
            }
        }
    }

}
