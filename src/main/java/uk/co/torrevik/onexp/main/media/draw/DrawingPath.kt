/*
 * Holds a freehand stroke as an ordered list of points in model coordinates, appended through
 * addPoint. The path getter joins them into a polyline that draw scales by zoom and shifts by pan.
 * move shifts every point by the delta, and checkResizing does nothing, so the stroke can only be
 * moved whole.
 */
package uk.co.torrevik.onexp.main.media.draw

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path

class DrawingPath(width:Float=12f): DrawingItem(width) {
    private val points = ArrayList<Point>()

    fun addPoint(coords: Point) {
        points.add(coords)
    }

    fun isEmpty(): Boolean = points.isEmpty()

    private val path: Path
        get() {
            var first = true
            val result = Path()
            points.forEach {
                if (first) {
                    result.moveTo(it.x,it.y)
                    first = false
                }
                else {
                    result.lineTo(it.x,it.y)
                }
            }
            return result
        }

    override fun draw(canvas: Canvas?, zoom:Float, panX: Float, panY: Float) {
        val m = Matrix()
        m.setScale(zoom,zoom)
        m.postTranslate(panX,panY)
        val path = this.path
        path.transform(m)
        canvas?.drawPath(path, paint)
    }

    override fun isPointInPath(coords: Point):Boolean {
        var result = false

        for (point in points) {
            // Only recorded points are tested, not the segments between them, so a touch midway
            // along a long straight segment can miss, and an empty stroke never hits.
            if (point.distanceTo(coords) < HIT_DIST) result = true
        }
        return result
    }

    override fun move(coords: Point, dx: Float, dy: Float) {
        val moved = points.map { Point(it.x + dx, it.y + dy) }
        points.clear()
        points.addAll(moved)
    }

    override fun checkResizing(coords: Point) {
        // Do nothing
    }

    companion object {
        const val HIT_DIST = 50
    }
}
