/*
 * Draws a straight segment between two optional end points, which can be edited by dragging either
 * end or the whole line. checkResizing picks at most one end within 100 units of the touch. move
 * then snaps that end to the touch or, with neither flag set, shifts both ends by the delta.
 * Nothing moves or hits while either end is null.
 */
package uk.co.torrevik.onexp.main.media.draw

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path

class DrawingLine(width:Float=12f):DrawingItem(width) {
    var pointA: Point? = null
    var pointB: Point? = null
    var resizingA = false
    var resizingB = false

    fun isValid(): Boolean = pointA!=null && pointB!=null

    /**
     * The path is rebuilt on every read, so draw can transform it without changing the stored
     * points.
     */
    private val path: Path
        get() {
            val result = Path()
            pointA?.let {result.moveTo(it.x,it.y)}
            pointB?.let {result.lineTo(it.x,it.y)}
            return result
        }

    override fun draw(canvas: Canvas?, zoom: Float, panX: Float, panY: Float) {
        val m = Matrix()
        m.setScale(zoom,zoom)
        m.postTranslate(panX,panY)
        val path = this.path
        path.transform(m)
        canvas?.drawPath(path, paint)

        if (isValid() && editMode) {
            canvas?.drawCircle(pointA!!.x * zoom + panX, pointA!!.y * zoom + panY, 45f, editPaint)
            canvas?.drawCircle(pointB!!.x * zoom + panX, pointB!!.y * zoom + panY, 45f, editPaint)
        }
    }

    override fun isPointInPath(coords: Point): Boolean =
        if (!isValid()) false else {
            // Tests the perpendicular distance from the segment, clamped to its end points.
            coords.distanceToSegment(pointA!!, pointB!!) < HIT_DIST
        }

    override fun move(coords: Point, dx: Float, dy: Float) {
        if (isValid())  {
            if (resizingA)
                // The chosen end jumps to the touch position instead of adding dx and dy.
                pointA = coords
            else if (resizingB)
                pointB = coords
            else {
                pointA = Point(pointA!!.x + dx, pointA!!.y + dy)
                pointB = Point(pointB!!.x + dx, pointB!!.y + dy)
            }
        }
    }

    override fun checkResizing(coords: Point) {
        if (isValid()) {
            // End A takes precedence when both ends are within 100 units, so the two flags are
            // never both true.
            if (pointA!!.distanceTo(coords) < 100f) {
                resizingA = true
                resizingB = false
            }
            else {
                resizingB = pointB!!.distanceTo(coords) < 100f
                resizingA = false
            }
        }
    }

    companion object {
        const val HIT_DIST = 150
    }
}
