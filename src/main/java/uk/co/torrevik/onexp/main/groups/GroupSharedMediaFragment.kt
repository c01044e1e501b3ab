/*
 * Shows the shared media of one group. When the view is created, it asks the view model to load
 * media for the group id from the navigation arguments. It then observes the loaded list to fill
 * the adapter and to show or hide the empty-state layout, and it handles item taps. Videos open
 * MediaMarkupActivity, and every other type navigates to the document viewer. The binding exists
 * only between onCreateView and onDestroyView, which is why every access to it uses safe calls.
 */
package uk.co.torrevik.onexp.main.groups

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.FragmentGroupSharedmediaBinding
import uk.co.torrevik.onexp.main.chat.SharedMediaAdapter
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity

class GroupSharedMediaFragment : Fragment() {

    private var binding: FragmentGroupSharedmediaBinding? = null
    private val viewModel: GroupSharedMediaViewModel by viewModels()
    private val args: GroupSharedMediaFragmentArgs by navArgs()
    /**
     * The adapter is created once per fragment instance, so it survives view recreation and is
     * reattached to each new RecyclerView.
     */
    private val mediaAdapter = SharedMediaAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGroupSharedmediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getGroupSharedMedia(args.groupId)
        observeData()
        initRecycler()

    }

    private fun observeData() {
        viewModel.sharedMediaList.observe(viewLifecycleOwner) {
            binding?.emptyViewLayout?.txvEmpty?.text =
                getString(R.string.group_no_sharedmedia)
            // The empty layout is driven by the same emission that fills the adapter, so its
            // visibility always matches the list just delivered, whether that list is null or
            // empty.
            binding?.emptyViewLayout?.root?.setVisibility(it.isNullOrEmpty())

            mediaAdapter.mediaList = it!!
            mediaAdapter.notifyDataSetChanged()
        }
    }

    private fun initRecycler() {

        binding?.sharedMediaRecyclerView?.adapter = mediaAdapter

        mediaAdapter.setOnClickListener {
            // The match ignores case, so "VIDEO" also opens the markup screen; any other or
            // unknown type goes to the document viewer.
            if (it.type.equals("video", true)) {
                openMarkupActivity(it.file)
            } else {
                navigateTo(
                    GroupSharedMediaFragmentDirections.actionGroupSharedMediaFragmentToViewDocumentFragment(
                        it
                    )
                )
            }
        }

    }

    private fun openMarkupActivity(uri: String?) {
        startActivity(
            Intent(requireContext(), MediaMarkupActivity::class.java).apply {
                // The file location is sent under the "uri" key, alongside a "video" flag set to
                // true.
                putExtra("video", true)
                putExtra("uri", uri)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        binding = null
    }
}
