// Stand-in for LightCompressor's VideoCompressor (not served by any registry): there is no
// encoder, so "compressing" does the simplest real work: each input video is copied unchanged to
// a new .mp4 file in the app's external files directory <saveAt> (internal files dir when there
// is no external storage). The listener gets onStart, onProgress(100) and onSuccess(size, path),
// or onFailure, on the main thread after the current message.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import java.io.IOException

object VideoCompressor {
    @Volatile
    private var cancelled = false

    /**
     * isStreamable and configureWith are ignored; LightCompressor re-encodes to the configured
     * quality.
     */
    @JvmStatic
    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        saveAt: String,
        listener: CompressionListener,
        configureWith: Configuration
    ) {
        cancelled = false
        val appContext = context.applicationContext ?: context
        Handler(Looper.getMainLooper()).post {
            uris.forEachIndexed { index, uri ->
                if (cancelled) {
                    listener.onCancelled(index)
                    return@forEachIndexed
                }
                listener.onStart(index)
                try {
                    val directory = appContext.getExternalFilesDir(saveAt) ?: File(appContext.filesDir, saveAt)
                    if (!directory.exists() && !directory.mkdirs()) throw IOException("Cannot create $directory")
                    val output = File(directory, "VID_${System.currentTimeMillis()}_$index.mp4")
                    val input = appContext.contentResolver.openInputStream(uri)
                        ?: throw IOException("Cannot open $uri")
                    input.use { source -> output.outputStream().use { target -> source.copyTo(target) } }
                    listener.onProgress(index, 100f)
                    listener.onSuccess(index, output.length(), output.absolutePath)
                } catch (e: Exception) {
                    listener.onFailure(index, e.message ?: "Compression failed")
                }
            }
        }
    }

    @JvmStatic
    fun cancel() {
        cancelled = true
    }
}
