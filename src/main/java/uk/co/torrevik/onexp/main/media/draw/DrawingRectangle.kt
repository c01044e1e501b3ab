/*
 * Represents a rectangle drawing item given by two corner points. It draws itself scaled and
 * panned onto a canvas and reports whether a point lies near one of its edges. It can also be
 * dragged or resized. checkResizing decides from the pointer position whether later move calls
 * drag the bottom-right corner or shift the whole shape. Both corners must be set before any of
 * this has an effect.
 */
package uk.co.torrevik.onexp.main.media.draw

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import kotlin.math.max
import kotlin.math.min

class DrawingRectangle(width: Float = 12F) : DrawingItem(width) {

    /**
     * Both corners stay null until set from outside. Until both exist, isValid is false and every
     * method below does nothing or returns false.
     */
    var topLeft: Point? = null
    var bottomRight: Point? = null
    var resizing = false

    fun isValid() : Boolean {
        return topLeft != null && bottomRight != null
    }

    // Hit test: the point lies within HIT_DIST of one of the four edges
    override fun isPointInPath(coords: Point): Boolean {
        if (!isValid())
            return false
        val maxDist = HIT_DIST.toFloat()
        val minX = min(topLeft!!.x - maxDist, bottomRight!!.x + maxDist)
        val maxX = max(topLeft!!.x - maxDist, bottomRight!!.x + maxDist) + maxDist
        val inXTop = (minX - maxDist <= coords.x && coords.x <= maxX && topLeft!!.y - maxDist <= coords.y && coords.y <= topLeft!!.y + maxDist)
        // The side edges' vertical span is ordered with min and max, so the test still works when
        // the bottom-right corner sits above the top-left one.
        val minY = min(topLeft!!.y, bottomRight!!.y)
        val maxY = max(topLeft!!.y, bottomRight!!.y)
        val inXLeft = (topLeft!!.x - maxDist <= coords.x && coords.x <= topLeft!!.x + maxDist && minY - maxDist <= coords.y && coords.y <= maxY + maxDist)
        val inXRight = (bottomRight!!.x - maxDist <= coords.x && coords.x <= bottomRight!!.x + maxDist && minY - maxDist <= coords.y && coords.y <= maxY + maxDist)
        val minBottomX = min(bottomRight!!.x, topLeft!!.x)
        val maxBottomX = max(bottomRight!!.x, topLeft!!.x) + maxDist
        val inXBottom = (minBottomX - maxDist <= coords.x && coords.x <= maxBottomX && bottomRight!!.y - maxDist <= coords.y && coords.y <= bottomRight!!.y + maxDist)
        return inXTop || inXLeft || inXRight || inXBottom
    }

    override fun draw(canvas: Canvas?, zoom: Float, panX: Float, panY: Float) {
        if (topLeft == null || bottomRight == null)
            return
        val matrix = Matrix().apply {
            setScale(zoom, zoom)
            postTranslate(panX, panY)
        }
        // Converts item coordinates to screen coordinates: an x of 10 at zoom 2 with panX 5 lands
        // at 25.
        val screenTL = PointF(topLeft!!.x * zoom + panX, topLeft!!.y * zoom + panY)
        val screenBR = PointF(bottomRight!!.x * zoom + panX, bottomRight!!.y * zoom + panY)
        canvas?.drawRect(screenTL.x, screenTL.y, screenBR.x, screenBR.y, paint)
        if (editMode)
            // The resize handle is drawn at the bottom-right corner with radius 45, just inside
            // the 50-unit grab distance that checkResizing uses.
            canvas?.drawCircle(screenBR.x,screenBR.y,HIT_DIST-5f,editPaint)
    }

    override fun checkResizing(coords: Point) {
        if (isValid())
            // move reads this flag, so it has to be refreshed at the start of a drag, before that
            // drag's move calls.
            resizing = bottomRight!!.distanceTo(coords) < HIT_DIST.toFloat()
    }

    override fun move(coords: Point,dx: Float, dy: Float) {
        if (isValid()) {
            if (resizing)
                // When resizing, the corner snaps to the pointer itself and ignores dx and dy.
                bottomRight = coords
            else {
                topLeft = Point(topLeft!!.x + dx, topLeft!!.y + dy)
                bottomRight = Point(bottomRight!!.x + dx, bottomRight!!.y + dy)
            }
        }
    }

    companion object {
        const val HIT_DIST = 50
    }
}
