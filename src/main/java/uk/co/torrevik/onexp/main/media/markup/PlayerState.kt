package uk.co.torrevik.onexp.main.media.markup

/**
 * Represents the current state of the player UI.
 */
data class PlayerState(
    val isPlaying: Boolean,
    val progress: Int,
    val position: Long,
    val isSeeking: Boolean,
    val isLinked: Boolean = false
)
