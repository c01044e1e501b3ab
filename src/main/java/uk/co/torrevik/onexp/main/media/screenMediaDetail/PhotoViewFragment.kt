// Stand-in written for the build: the source of this screen is missing; written from nav_graph_main.xml
// (photoViewFragment, reached by action_mediaDetail_to_photoView with a "url" argument) and FragmentPhotoViewBinding.
package uk.co.torrevik.onexp.main.media.screenMediaDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import coil.load
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.FragmentPhotoViewBinding

/**
 * Shows one image full screen; PhotoView gives it pinch zoom.
 */
class PhotoViewFragment : Fragment() {

    /**
     * Set to null in onDestroyView. Load callbacks that arrive later reach it through ?. and then
     * do nothing.
     */
    private var binding: FragmentPhotoViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhotoViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is the one MediaDetailFragmentDirections writes.
        val url = arguments?.getString("url")
        binding?.progressBar?.show()
        binding?.photoView?.load(url) {
            // Both outcomes hide the progress bar. On error, the throwable's message is also
            // shown.
            listener(
                onError = { _, result ->
                    binding?.progressBar?.hide()
                    Toast.makeText(requireContext(), result.throwable.message, Toast.LENGTH_SHORT).show()
                },
                onSuccess = { _, _ -> binding?.progressBar?.hide() }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy between onDestroyView and the next onCreateView.
        binding = null
    }
}
