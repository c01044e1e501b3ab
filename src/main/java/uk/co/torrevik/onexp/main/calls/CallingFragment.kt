package uk.co.torrevik.onexp.main.calls

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.databinding.FragmentCallingBinding

/**
 * The audio or video call screen, for an outgoing call (channelToJoin is null) or an answered
 * incoming one (the session is in WebRtcSessionManager). Leaving the screen ends the call.
 */
class CallingFragment : Fragment() {
    private var _binding: FragmentCallingBinding? = null
    /**
     * Throws outside onCreateView to onDestroyView. Every observer below is tied to
     * viewLifecycleOwner, so none runs once the view is gone.
     */
    private val binding get() = _binding!!

    private val args: CallingFragmentArgs by navArgs()
    private val viewModel by viewModels<CallingViewModel>()
    private val groupCallsAdapter = GroupCallsAdapter()

    /**
     * Registered as a property so it exists before the fragment starts; registering after that
     * point throws.
     */
    private val permissionResult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The microphone is always required and the camera only for video calls. A permission
        // missing from the result counts as denied.
        val granted = it.getOrDefault(Manifest.permission.RECORD_AUDIO, false) &&
                (!args.isVideo || it.getOrDefault(Manifest.permission.CAMERA, false))
        if (granted) {
            viewModel.startCall()
        } else {
            // A denial is reported through the state observer, which shows a toast and leaves the
            // screen.
            viewModel._state.value = CallingViewModel.CallingState.PermissionError
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCallingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before the state observer is attached.
        viewModel.setCallData(args.id, args.isGroup, args.group, args.isVideo, args.channelToJoin)
        setupViews()
        setOnClickListeners()
        observeState()
        // A call already set up (the view was recreated) is not started again.
        if (savedInstanceState == null && viewModel.state.value == CallingViewModel.CallingState.PreparingCall) {
            val permissions = if (args.isVideo) {
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            } else {
                arrayOf(Manifest.permission.RECORD_AUDIO)
            }
            // With the permissions already granted the call starts at once, while an answered
            // session is still held by WebRtcSessionManager.
            if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
                viewModel.startCall()
            } else {
                permissionResult.launch(permissions)
            }
        }
    }

    private fun setupViews() {
        // The group tiles need the RTC client before any user is added.
        groupCallsAdapter.rtcClient = QBRTCClient.getInstance(requireContext())
        // Group video tiles are laid out two per row.
        binding.groupCallRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.groupCallRecycler.adapter = groupCallsAdapter
        // Both video views stay hidden until a Setup state brings a track.
        binding.remoteVideoContainer.invisible()
        binding.localVideoContainer.invisible()
        // The grid is used only for group video; one-to-one video uses remoteVideoContainer.
        if (args.isVideo && args.isGroup) {
            binding.groupCallRecycler.show()
        } else {
            binding.groupCallRecycler.hide()
        }
        if (!args.isVideo) {
            binding.muteCameraBtn.hide()
            binding.switchCameraBtn.hide()
        }
    }

    private fun setOnClickListeners() {
        binding.phoneBtn.setOnClickListener {
            viewModel.endCall()
        }
        binding.speakerBtn.setOnClickListener {
            viewModel.toggleAudioMuteState()
        }
        binding.muteCameraBtn.setOnClickListener {
            viewModel.toggleVideoMuteState()
        }
        binding.switchCameraBtn.setOnClickListener {
            viewModel.switchCamera()
        }
    }

    private fun observeState() {
        viewModel.isAudioMuted.observe(viewLifecycleOwner) { muted ->
            binding.speakerBtn.setIconResource(
                if (muted) R.drawable.ic_live_microphone_off else R.drawable.ic_live_microphone
            )
        }
        viewModel.isVideoMuted.observe(viewLifecycleOwner) { muted ->
            binding.muteCameraBtn.setIconResource(
                if (muted) R.drawable.ic_live_video_off else R.drawable.ic_live_video
            )
            // While the call is still preparing, the local preview is left alone; SetupLocalVideo
            // shows it later.
            if (args.isVideo && viewModel.state.value != CallingViewModel.CallingState.PreparingCall) {
                if (muted) binding.localVideoContainer.invisible() else binding.localVideoContainer.show()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Timber.d("Calling state $state")
            when (state) {
                CallingViewModel.CallingState.PreparingCall -> binding.progressBar.show()
                CallingViewModel.CallingState.CallStarted -> binding.progressBar.hide()
                // A failed start shows a toast and then leaves the screen.
                CallingViewModel.CallingState.CallStartFailed -> {
                    binding.progressBar.hide()
                    showToast(R.string.call_start_failed)
                    leaveCallScreen()
                }
                is CallingViewModel.CallingState.SetupLocalVideo -> {
                    setupVideo(binding.localVideoContainer, state.track, true)
                    binding.localVideoContainer.show()
                }
                is CallingViewModel.CallingState.SetupRemoteVideoForOneUserCall -> {
                    setupVideo(binding.remoteVideoContainer, state.track, false)
                    binding.remoteVideoContainer.show()
                }
                is CallingViewModel.CallingState.SetupRemoteVideoForGroupCall -> {
                    groupCallsAdapter.addUser(state.userId, state.track)
                }
                is CallingViewModel.CallingState.RemoveRemoteVideoForGroupCall -> {
                    groupCallsAdapter.removeUser(state.userId)
                }
                CallingViewModel.CallingState.CallEnded -> {
                    // Reset to Idle first. A recreated view's observer receives the latest state
                    // again, and a stale CallEnded would make it leave at once.
                    viewModel.setIdleState()
                    leaveCallScreen()
                }
                CallingViewModel.CallingState.PermissionError -> {
                    showToast(R.string.call_permissions_required)
                    leaveCallScreen()
                }
                // Idle is the state after a call has ended and been reset, so there is nothing to
                // draw.
                CallingViewModel.CallingState.Idle -> Unit
            }
        }
    }

    private fun leaveCallScreen() {
        // A session can report its end more than once; only the call screen itself is popped.
        if (findNavController().currentDestination?.id == R.id.callingFragment) {
            findNavController().popBackStack()
        }
    }

    private fun setupVideo(view: SurfaceViewRenderer, track: QBRTCVideoTrack?, mirror: Boolean) {
        // With a null track the view is still configured but shows nothing.
        track?.addRenderer(view)
        view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        // Only the local preview is mirrored.
        view.setMirror(mirror)
        view.requestLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The renderers are released while binding is still set; once _binding is null, the getter
        // would throw.
        groupCallsAdapter.releaseAll()
        binding.localVideoContainer.release()
        binding.remoteVideoContainer.release()
        _binding = null
    }
}
