// Stand-in written for the build: the source of this class is missing; written from its callers in draw/* and app/DrawableImageView.
package uk.co.torrevik.onexp.main.media.draw

import kotlin.math.sqrt

/**
 * A point in drawing coordinates.
 */
data class Point(val x: Float, val y: Float) {
    /**
     * Straight-line distance, the same in either direction; for example (0,0) to (3,4) gives 5.
     */
    fun distanceTo(other: Point): Float {
        val dx = other.x - x
        val dy = other.y - y
        return sqrt(dx * dx + dy * dy)
    }
}
