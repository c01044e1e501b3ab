/*
 * Shows a bottom sheet grid of media fetched by a view model and passes taps and deletes on to a
 * caller-supplied listener. When the view is created it sets up the view model, asks it for media,
 * and attaches a grid adapter that is given this fragment's own list. Each list update from the
 * view model refills that list in place and toggles the empty view. Fetch-state updates show or
 * hide the progress bar and toast errors.
 */
package uk.co.torrevik.onexp.main.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.databinding.AddExistingMediaBottomSheetBinding
import uk.co.torrevik.onexp.main.media.screenMediaList.MediaGridAdapter

class AddExistingMediaBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: AddExistingMediaBottomSheetBinding? = null

    private val viewModel: AddExistingMediaViewModel by viewModels()
    /**
     * One instance is kept for the whole fragment and refilled in place, so the list the adapter
     * was given is the one that changes.
     */
    private val mediaList: MutableList<Media> = mutableListOf()
    private var adapter: MediaGridAdapter? = null

    /**
     * Read only in onViewCreated, so it must be set before the sheet's view is created.
     */
    var videosOnly: Boolean = false
    var listener: OnMediaClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddExistingMediaBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.folderTitle = "My Media"
        viewModel.videosOnly.value = videosOnly
        viewModel.getMedia(true)

        adapter = MediaGridAdapter()
        adapter?.mediaList = mediaList

        // The lambdas read listener at the time of each tap, so a listener set later still
        // receives clicks, and a null listener makes taps do nothing.
        adapter?.onClick = { media, position -> listener?.onClick(media, position) }
        adapter?.onDelete = { media, position -> listener?.onDelete(media, position) }
        binding?.mediaList?.adapter = adapter

        viewModel.mediaList.observe(viewLifecycleOwner) { list ->
            binding?.emptyViewLayout?.root?.setVisibility(list.isEmpty())

            mediaList.also {
                // Clearing first means each update replaces the contents instead of adding to
                // them.
                it.clear()
                it.addAll(list)
            }
            adapter?.notifyDataSetChanged()
        }

        viewModel.dataFetchingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataFetchingState.Success -> {
                    binding?.progressBar?.hide()
                }
                is DataFetchingState.Error -> {
                    binding?.progressBar?.hide()
                    Toast.makeText(requireContext(), state.errorBody, Toast.LENGTH_SHORT).show()
                }
                is DataFetchingState.Loading -> {
                    binding?.progressBar?.show()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped with the view so the fragment does not hold destroyed views; the observers use
        // safe calls on binding.
        binding = null
    }

}
