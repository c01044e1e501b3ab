package uk.co.torrevik.onexp.main.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentSessionHistoryBinding

/**
 * Written for this build from its callers (the source was missing): the history of one session
 * balance, whose id arrives under "id".
 */
@AndroidEntryPoint(Fragment::class)
class SessionHistoryFragment : Hilt_SessionHistoryFragment() {

    private var binding: FragmentSessionHistoryBinding? = null
    private val viewModel: SessionHistoryViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so it outlives a view recreation while the
     * binding does not.
     */
    private val adapter = SessionHistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSessionHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvSessionHistory?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvSessionHistory?.adapter = adapter

        viewModel.sessionHistoryList.observe(viewLifecycleOwner) { history ->
            binding?.emptyViewLayout?.root?.setVisibility(history.isNullOrEmpty())
            adapter.sessionHistoryList = history ?: emptyList()
            // The whole list is replaced, so a full refresh is needed.
            adapter.notifyDataSetChanged()
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.isVisible = state is NetworkResponse.Loading
            // A held Error state is delivered again to each new view, so its toast shows again.
            if (state is NetworkResponse.Error) showToast(state.message)
        }
        // The view model pages by the size of the list it holds, so it loads only once per screen.
        if (viewModel.sessionHistoryList.value == null) {
            // getInt gives 0 if the bundle lacks "id". Only a null arguments bundle skips the
            // load.
            arguments?.getInt("id")?.let { viewModel.getSessionHistoryList(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
