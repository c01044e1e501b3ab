/*
 * Shows one video tile per call participant in a RecyclerView. addUser and removeUser keep an
 * ordered list of user ids that sets each item's position. A map from id to video track supplies
 * what each holder renders when it is bound. Each holder remembers the track it renders and
 * detaches from it before binding another, and every bound surface is recorded so releaseAll can
 * release them together.
 */
package uk.co.torrevik.onexp.main.calls

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber
import uk.co.torrevik.onexp.databinding.ItemCallBinding

class GroupCallsAdapter :
    RecyclerView.Adapter<GroupCallsAdapter.GroupCallsViewHolder>() {

    // Every surface handed to a holder, so releaseAll can free them together
    private val surfaces: MutableList<QBRTCSurfaceView> = ArrayList()

    /**
     * The order of this list gives each user's adapter position. Ids stay unique because addUser
     * ignores repeats.
     */
    private val callersIds: MutableList<Int> = ArrayList()
    /**
     * The track may be null for a user; that user's tile then has no renderer attached.
     */
    private val videoTracks: MutableMap<Int, QBRTCVideoTrack?> = HashMap()
    
    var rtcClient: QBRTCClient? = null
    
    @SuppressLint("NotifyDataSetChanged")
    fun releaseAll() {
        for(view in surfaces) {
            view.release()
        }
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun addUser(id: Int, videoTrack: QBRTCVideoTrack?) {
        // A duplicate id is ignored, so adding a user twice neither inserts a second tile nor
        // replaces the stored track.
        if (callersIds.contains(id)) return
        callersIds.add(id)
        videoTracks[id] = videoTrack
        // The id was appended, so its position is the last index, e.g. index 2 when it is the
        // third participant.
        notifyItemInserted(callersIds.lastIndex)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeUser(uid: Int) {
            if (!callersIds.contains(uid)) return
            val indexOf = callersIds.indexOf(uid)
            callersIds.removeAt(indexOf)
            // After removing the row, the items from that index onward are rebound, because every
            // later user has shifted up one position.
            notifyItemRemoved(indexOf)
            notifyItemRangeChanged(indexOf, callersIds.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupCallsViewHolder {
        val binding = ItemCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = GroupCallsViewHolder(binding)
        viewHolder.setIsRecyclable(true)
        return viewHolder
    }
    
    override fun onBindViewHolder(holder: GroupCallsViewHolder, position: Int) {
        // The position maps to an id through callersIds, and the id maps to its track; an id with
        // no map entry gives null.
        val id = callersIds[position]
        holder.bindData(id, videoTracks[id])
    }
    
    override fun getItemCount(): Int {
        return callersIds.size
    }

    inner class GroupCallsViewHolder(val binding: ItemCallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Track this holder's view is currently attached to as a renderer
        private var boundTrack: QBRTCVideoTrack? = null
        
        fun bindData(userId: Int, track: QBRTCVideoTrack?) {

            // The view is detached from the track it was bound to before.
            boundTrack?.removeRenderer(binding.videoContainer)
            boundTrack = null

            track?.cleanUp()

            Timber.d("Setup remote video for user $userId")

            if (track != null) {
                track.addRenderer(binding.videoContainer)
                boundTrack = track
                updateVideoView(binding.videoContainer)
            }
            // The surface is recorded even when the track is null, so releaseAll reaches every
            // surface that was bound.
            surfaces.add(binding.videoContainer)
        }
        
        private fun updateVideoView(videoView: SurfaceViewRenderer?) {
            // Fills the tile while keeping the aspect ratio, cropping any overflow, and shows the
            // remote video without mirroring.
            videoView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            videoView?.setMirror(false)
            videoView?.requestLayout()
        }
    }
}
