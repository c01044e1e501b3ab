// Stand-in written for the build: the source of this dialog is missing; written from its caller
// (BaseMediaActivity: newInstance(clientId), setOnSelect), its Hilt injector and the client's shared-media screen it mirrors.
package uk.co.torrevik.onexp.main.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentClientSharedmediaBinding
import uk.co.torrevik.onexp.main.chat.SharedMediaAdapter
import uk.co.torrevik.onexp.main.clients.detail.ClientSharedMediaViewModel

/**
 * Lists the videos a client shared, so one can be picked as the second video to compare.
 */
@AndroidEntryPoint(DialogFragment::class)
class ClientSharedMediaDialog : Hilt_ClientSharedMediaDialog() {

    /**
     * Nulled in onDestroyView, so every use goes through a safe call.
     */
    private var binding: FragmentClientSharedmediaBinding? = null
    private val viewModel by viewModels<ClientSharedMediaViewModel>()
    /**
     * The listener lives only in this instance, not in arguments; a dialog recreated from saved
     * state has none until setOnSelect is called again.
     */
    private var onSelect: ((MediaItem) -> Unit)? = null

    fun setOnSelect(listener: (MediaItem) -> Unit) {
        onSelect = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientSharedmediaBinding.inflate(inflater, container, false)
        // The load is requested each time the view is created; a missing client id is sent as -1.
        viewModel.getSharedMedia(arguments?.getInt(CLIENT_ID) ?: -1)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnClose?.setOnClickListener { dismissAllowingStateLoss() }

        val adapter = SharedMediaAdapter()
        // Picking a video does not close the dialog; closing is left to the caller or the close
        // button.
        adapter.setOnClickListener { onSelect?.invoke(it) }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                NetworkResponse.Success -> binding?.progressBar?.hide()
                NetworkResponse.Loading -> binding?.progressBar?.show()
                is NetworkResponse.Error -> {
                    binding?.progressBar?.hide()
                    // A null error message shows as empty text.
                    showErrorDialog(requireContext(), it.message ?: "")
                }
                else -> {}
            }
        }

        // Only videos can be compared side by side.
        viewModel.sharedMediaList.observe(viewLifecycleOwner) { list ->
            val videos = list.orEmpty().filter { it.type.equals("video", ignoreCase = true) }
            // The empty view shows when no videos remain after the filter, even if media of other
            // types were shared.
            binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.user_no_sharedmedia)
            binding?.emptyViewLayout?.root.setVisibility(videos.isEmpty())
            adapter.mediaList = videos
            // The adapter is attached again on each update, after its list is replaced.
            binding?.sharedMediaRecyclerView?.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val CLIENT_ID = "CLIENT_ID"

        @JvmStatic
        fun newInstance(clientId: Int) = ClientSharedMediaDialog().apply {
            // The client id goes in arguments, so it survives recreation, unlike the select
            // listener.
            arguments = Bundle().apply { putInt(CLIENT_ID, clientId) }
        }
    }
}
