// Stand-in written for the build in the Safe Args generated form: this class was missing; written from nav_graph_main.xml (action_mediaDetail_to_photoView).
package uk.co.torrevik.onexp.main.media.screenMediaDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

/**
 * The class holds only factories, and the private constructor keeps it from being instantiated.
 */
class MediaDetailFragmentDirections private constructor() {
  private data class ActionMediaDetailToPhotoView(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mediaDetail_to_photoView

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // PhotoViewFragment reads the image back under this same "url" key with getString.
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionMediaDetailToPhotoView(url: String): NavDirections = ActionMediaDetailToPhotoView(url)
  }
}
