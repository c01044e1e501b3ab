package uk.co.torrevik.onexp.main.feed

// Written for this build (the source was missing): plays a feed or chat video full screen. Built
// from FragmentViewFeedMediaBinding and the "media" (MediaItem) argument of the actions that lead
// to viewFeedMediaFragment.

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.databinding.FragmentViewFeedMediaBinding

class ViewFeedMediaFragment : Fragment() {

    private var binding: FragmentViewFeedMediaBinding? = null
    private var player: ExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentViewFeedMediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "media" argument no player is built, so the view stays empty and onDestroyView
        // has nothing to release.
        val media = arguments?.getParcelable<MediaItem>("media") ?: return
        player = ExoPlayer.Builder(requireContext()).build().also {
            binding?.playerView?.player = it
            it.setMediaItem(androidx.media3.common.MediaItem.fromUri(media.file))
            it.prepare()
            it.playWhenReady = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view, not the fragment, so a fragment kept on the back
        // stack holds no player; onViewCreated builds a new one when the view comes back.
        player?.release()
        player = null
        binding = null
    }
}
