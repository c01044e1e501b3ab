/*
 * Shows the media shared with one client as a list, with a loading indicator, an error dialog and
 * an empty-state message. onCreateView inflates the binding and asks ClientSharedMediaViewModel to
 * fetch media for the clientId from the navigation arguments. onViewCreated then observes the view
 * model's state and list LiveData, and both stop with the view's lifecycle. Tapping an item opens
 * MediaMarkupActivity for video types and navigates to the document fragment for every other type.
 * The binding exists only between onCreateView and onDestroyView, so every access uses safe calls.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity

@AndroidEntryPoint(Fragment::class)
class ClientSharedMediaFragment : Hilt_ClientSharedMediaFragment() {

    /**
     * Non-null only while the view exists; cleared in onDestroyView so the fragment does not hold
     * on to a destroyed view hierarchy.
     */
    private var binding: FragmentClientSharedmediaBinding? = null
    private val viewModel by viewModels<ClientSharedMediaViewModel>()
    private val args: ClientSharedMediaFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientSharedmediaBinding.inflate(inflater, container, false)

        // Runs on each view creation, so coming back to this fragment from the back stack fetches
        // the list again.
        viewModel.getSharedMedia(args.clientId)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnClose?.hide()

        // A new adapter for each view; every list emission attaches this same instance again.
        val adapter = SharedMediaAdapter()

        viewModel.state.observe(viewLifecycleOwner) {

            // Any other NetworkResponse value falls to the empty else branch and leaves the UI as
            // it is.
            when (it) {
                NetworkResponse.Success -> {
                    binding?.progressBar?.hide()
                }
                NetworkResponse.Loading -> {
                    binding?.progressBar?.show()
                }
                is NetworkResponse.Error -> {
                    // A null error message is shown as an empty string.
                    showErrorDialog(requireContext(), it.message ?: "")
                }
                else -> {}
            }
        }

        viewModel.sharedMediaList.observe(viewLifecycleOwner) {
            binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.user_no_sharedmedia)
            // Receives true exactly when the emitted list has no items.
            binding?.emptyViewLayout?.root.setVisibility(it.isEmpty())
            adapter.mediaList = it
            binding?.sharedMediaRecyclerView?.adapter = adapter
        }

        adapter.setOnClickListener {
            // The match ignores case, so "Video" and "VIDEO" also open the markup activity; any
            // other type passes the whole MediaItem to the document view.
            if (it.type.equals("video", ignoreCase = true)) {
                openMarkupActivity(it.file)
            } else {
                val direction =
                    ClientSharedMediaFragmentDirections.actionClientSharedMediaFragmentToViewDocumentFragment(
                        it
                    )

                findNavController().navigate(direction)
            }
        }
    }

    private fun openMarkupActivity(uri: String) {
        // The activity receives the "video" flag set to true and the file string under "uri".
        val intent = Intent(requireContext(), MediaMarkupActivity::class.java).apply {
            putExtra("video", true)
            putExtra("uri", uri)
        }
        startActivity(intent)
    }
}
