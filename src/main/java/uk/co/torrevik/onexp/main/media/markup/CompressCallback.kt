/*
 * When compression completes, passes the stored video URI, not outPath, to onComplete.
 */
package uk.co.torrevik.onexp.main.media.markup

import android.net.Uri

class CompressCallback(
    private val onComplete: (Uri) -> Unit,
    private val videoUri: Uri,
) : (String?) -> Unit {
    override fun invoke(outPath: String?) {
        onComplete(videoUri)
    }
}
