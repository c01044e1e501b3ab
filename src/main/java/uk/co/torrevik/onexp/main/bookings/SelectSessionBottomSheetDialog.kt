/*
 * Full-height bottom sheet that loads one coach's sessions through the view model and lists them
 * with SelectSessionAdapter. Picking a row passes it to onSessionSelected and then closes the
 * sheet, while the close icon closes it without a pick. The host must set coachId and
 * onSessionSelected before the view is created, because initRecycler reads both when it wires up
 * the list in onViewCreated.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.core.bottomSheets.setHeight
import uk.co.torrevik.onexp.databinding.SelectSessionBottomSheetBinding

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectSessionBottomSheetDialog: Hilt_SelectSessionBottomSheetDialog() {

    private val viewModel by viewModels<SelectSessionBottomSheetViewModel>()
    var onSessionSelected: (SessionType) -> Unit = {}
    private var binding: SelectSessionBottomSheetBinding? = null
    /**
     * If this is null, no adapter is attached and nothing loads. Without an assignment, the
     * default 0 is sent to the load as is.
     */
    var coachId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coach id and listener are not restored, so a sheet the system recreates closes
        // instead of loading another coach's sessions and dropping the pick.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectSessionBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding is null, so the null-safe view updates below do nothing if a load
        // finishes after the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setHeight(1.0) // Set BottomSheetDialogFragment height

        initRecycler()
        setOnClickListeners()
    }

    private fun initRecycler() {
        val adapter = SelectSessionAdapter()

        coachId?.let { coachId ->
            binding?.sessionRecyclerView?.adapter = adapter
            adapter.setOnClickListener {
                onSessionSelected(it)
                dismiss()
            }
            Timber.d("getCoachSessions: $coachId")

            // Runs on the fragment's own lifecycleScope, not the view's. The coroutine can
            // therefore outlive the view, which is why the binding is accessed null-safely.
            lifecycleScope.launchWhenCreated {
                val sessionList = viewModel.getCoachSessions(coachId)
                adapter.sessionList = sessionList

                // Visibility follows whether the list is empty. This also covers a failed load,
                // because the view model returns an empty list in that case.
                with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(sessionList.isEmpty()) }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
