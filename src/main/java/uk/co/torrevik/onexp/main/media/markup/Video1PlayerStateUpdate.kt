/*
 * Applies a player state to the first video. While seeking it pauses player1 and jumps to the
 * position; otherwise it only moves the seek bar.
 */
package uk.co.torrevik.onexp.main.media.markup

class Video1PlayerStateUpdate constructor(private val state: PlayerState, private val activity: MediaMarkupActivity) {
    operator fun invoke() {
        if (state.isSeeking) {
            activity.player1?.pause()
            activity.player1?.seekTo(state.position)
        } else {
            activity.binding.video1SeekBar.setProgress(state.progress)
        }
    }
}
