// Stand-in written for the build: the source of this class is missing; written from its callers in draw/* and app/DrawableImageView.
package uk.co.torrevik.onexp.main.media.draw

import kotlin.math.sqrt

/**
 * A point in drawing coordinates.
 */
data class Point(val x: Float, val y: Float) {
    fun distanceTo(other: Point): Float {
        val dx = other.x - x
        val dy = other.y - y
        return sqrt(dx * dx + dy * dy)
    }

    /** The shortest distance to the segment from [start] to [end], its end points included. */
    fun distanceToSegment(start: Point, end: Point): Float {
        val segX = end.x - start.x
        val segY = end.y - start.y
        val lenSq = segX * segX + segY * segY
        val t = if (lenSq == 0f) 0f else (((x - start.x) * segX + (y - start.y) * segY) / lenSq).coerceIn(0f, 1f)
        return distanceTo(Point(start.x + t * segX, start.y + t * segY))
    }
}
