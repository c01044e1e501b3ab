/*
 * Applies a player state to the second video. While seeking it pauses player2 and jumps to the
 * position; otherwise it only moves the seek bar.
 */
package uk.co.torrevik.onexp.main.media.markup

class Video2PlayerStateUpdate constructor(private val state: PlayerState, private val activity: MediaMarkupActivity) {
    operator fun invoke() {
        if (state.isSeeking) {
            activity.player2?.pause()
            activity.player2?.seekTo(state.position)
        } else {
            activity.binding.video2SeekBar.setProgress(state.progress)
        }
    }
}
