/*
 * Shows a detail screen for media passed in through navigation arguments: a pager of full items
 * above a strip of thumbnails, each built from its own copy of the same list. Tapping a thumbnail
 * moves the pager. Share and delete act on the pager's current item, and delete removes it from
 * both adapters before asking the activity-scoped view model to delete it by id. Scrolling the
 * strip to its end asks the view model for older media. The binding exists only between
 * onCreateView and onDestroyView, so every view access goes through a null-safe call.
 */
package uk.co.torrevik.onexp.main.media.screenMediaDetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.databinding.FragmentMediaDetailBinding
import uk.co.torrevik.onexp.main.media.AudioPlayingActivity

class MediaDetailFragment : Fragment() {

    /**
     * Nullable because the fragment can outlive its view; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentMediaDetailBinding? = null

    /**
     * Scoped to the activity, so this instance is shared with any other fragment of the same
     * activity that asks for it.
     */
    internal val viewModel: MediaViewModel by activityViewModels()
    private val args: MediaDetailFragmentArgs by navArgs()

    private var mediaDetailRecyclerAdapter: MediaDetailRecyclerAdapter? = null
    private var mediaViewPagerAdapter: MediaViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMediaDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Players are released here, while the pager adapter is still reachable, so playback does
        // not continue after the view is gone.
        mediaViewPagerAdapter?.releaseAllPlayers()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        Timber.d("media ${viewModel.mediaList.value}")

        // Tied to viewLifecycleOwner so the observer stops with the view; only Error states
        // produce a toast, and every other state is ignored.
        viewModel.dataFetchingState.observe(viewLifecycleOwner, {
            when (it) {
                is DataFetchingState.Error -> Toast.makeText(requireContext(), it.errorBody, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        })

        binding?.shareMedia?.setOnClickListener {
            val position = binding?.mediaViewPager?.currentItem
            // A missing pager gives a null position, which becomes -1; getOrNull then returns null
            // and the click does nothing, as it also does for any out-of-range index.
            val media = mediaViewPagerAdapter?.mediaList?.getOrNull(position ?: -1) ?: return@setOnClickListener
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this media from SampleApp ${media.file}")
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, null))
        }

        binding?.deleteMedia?.setOnClickListener {
            val position = binding?.mediaViewPager?.currentItem
            val media = mediaViewPagerAdapter?.mediaList?.getOrNull(position ?: -1) ?: return@setOnClickListener
            // Both adapters hold separate copies of args.mediaList, so the pager position is also
            // used as the strip's removed index; removing the same object from both keeps them in
            // step.
            mediaViewPagerAdapter?.mediaList?.remove(media)
            mediaViewPagerAdapter?.notifyItemRemoved(position!!)
            mediaDetailRecyclerAdapter?.mediaList?.remove(media)
            mediaDetailRecyclerAdapter?.notifyItemRemoved(position!!)
            viewModel.deleteMedia(media.id)
        }


    }


    private fun initRecyclerView() {
        binding?.galleryRecyclerView?.let { recyclerView ->
            mediaDetailRecyclerAdapter = MediaDetailRecyclerAdapter(object : MediaDetailRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // A tap on the thumbnail already shown does nothing; otherwise all players
                    // stop before the animated switch, so the old item does not keep playing.
                    if (binding?.mediaViewPager?.currentItem == position) return
                    mediaViewPagerAdapter?.stopAllPlayers()
                    binding?.mediaViewPager?.setCurrentItem(position, true)

                }
            })

            // A mutable copy, so deletes change only the adapter's list and never the navigation
            // argument.
            val list = args.mediaList.toMutableList()
            mediaDetailRecyclerAdapter?.mediaList = list

            // show the empty-state text only when there are no items
            if (list.isEmpty()) binding?.noItemsText?.show() else binding?.noItemsText?.hide()

            recyclerView.adapter = mediaDetailRecyclerAdapter
            // The cast requires the RecyclerView to already have a LinearLayoutManager; any other
            // or missing layout manager throws here.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(
                    linearLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The number of items currently loaded is handed to the view model as the
                    // point to continue from.
                    viewModel.getOldMedia(totalItemsCount)
                }
            })

            // Places the selected thumbnail 100 px from the list's start edge; for example, media
            // at index 3 is laid out with that offset.
            linearLayoutManager.scrollToPositionWithOffset(args.mediaList.indexOf(args.media), 100)

        }
        binding?.mediaViewPager?.let { mediaViewPager ->
            mediaViewPagerAdapter = MediaViewPagerAdapter(mediaViewPager.context,
                                                        args.mediaList.toMutableList(),
                                                        object : MediaViewPagerAdapter.MediaListener {
                                                            override fun openDocument(url: String) {
                                                                // Lets the system pick an app that can view the
                                                                // document's URL.
                                                                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                                                startActivity(browserIntent)
                                                            }

                                                            override fun openImage(url: String) {
                                                                // Images open inside the app by navigating to the
                                                                // photo view with the URL.
                                                                val action = MediaDetailFragmentDirections.actionMediaDetailToPhotoView(url)
                                                                findNavController().navigate(action)
                                                            }

                                                            override fun openAudioFile(url: String) {
                                                                val intent = Intent(requireContext(), AudioPlayingActivity::class.java)
                                                                // Audio is handed to AudioPlayingActivity under the
                                                                // key "audio_url".
                                                                intent.putExtra("audio_url", url)
                                                                startActivity(intent)
                                                            }

                                                        })
            mediaViewPager.adapter = mediaViewPagerAdapter
            // Opens directly on the selected media without animation, unlike the animated switch
            // that a thumbnail tap makes.
            mediaViewPager.setCurrentItem(args.mediaList.indexOf(args.media), false)
        }
    }


}
