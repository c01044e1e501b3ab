/*
 * Models an angle shape as three points, A, the centre and B, drawn as two arms that meet at the
 * centre and labelled with the angle between them in whole degrees. checkResizing stores in
 * selectedPoint which point is nearest the touch, and move then either puts that point at the
 * touch or shifts all three points by dx, dy, so checkResizing must run before a drag. Hit
 * testing, moving, drawing and the label all do nothing until every point is set.
 */
package uk.co.torrevik.onexp.main.media.draw

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2

class DrawingAngle (width: Float = 8F) : DrawingItem(width) {
    companion object {
        /**
         * Used both as the reach of an arm for hit testing and as the reach of each point for
         * selection.
         */
        const val HIT_DIST = 100F

        private val textPaint = Paint().apply {
            color = Color.BLACK
            textSize = 35F
        }
    }

    enum class SelectedPoint {
        PointA,
        PointB,
        Centre
    }

    var pointA: Point? = null
    var pointB: Point? = null
    var centre: Point? = null

    /**
     * Null means a drag moves the whole shape; otherwise only the named point follows the touch.
     */
    var selectedPoint: SelectedPoint? = null

    fun isValid() = pointA != null && centre != null && pointB != null

    /**
     * Builds the polyline A, then centre, then B; a missing point is skipped instead of failing.
     */
    private fun getPath(): Path {
        val path = Path()
        pointA?.let {
            path.moveTo(it.x, pointA!!.y)
        }
        centre?.let {
            path.lineTo(it.x, centre!!.y)
        }
        pointB?.let {
            path.lineTo(it.x, pointB!!.y)
        }
        return path
    }

    override fun isPointInPath(coords: Point) : Boolean
    {
        if(!isValid()) return false

        // Each arm is treated as a segment between its end points, and the gap is the shortest
        // distance from the touch to that segment.
        val distAB = coords.distanceToSegment(centre!!, pointB!!)

        val distAC = coords.distanceToSegment(pointA!!, centre!!)

        // A touch counts if it is within HIT_DIST of either arm, so a distance of 99 from one arm
        // hits even if the other arm is far away.
        return distAB < Companion.HIT_DIST || distAC < Companion.HIT_DIST
    }

    override fun draw(canvas: Canvas?, zoom: Float, panX: Float, panY: Float) {
        if(!isValid()) return

        // Apply scale matrix
        val matrix = Matrix()
        matrix.setScale(zoom, zoom)
        matrix.postTranslate(panX, panY)

        val path = getPath()
        path.transform(matrix)
        canvas?.drawPath(path, paint)

        // The text offset of 10 is added after zooming, so it stays the same on screen at every
        // zoom level.
        canvas?.drawText(getAngleText(), centre!!.x * zoom + panX + 10F, centre!!.y * zoom + panY - 10F, textPaint)

        // Draw the resize handles of both arms in edit mode
        if(editMode) {
            // No handle is drawn at the centre, though getClosestPoint can still select it.
            canvas?.drawCircle(pointA!!.x * zoom + panX, pointA!!.y * zoom + panY, 45F, DrawingItem.editPaint)
            canvas?.drawCircle(pointB!!.x * zoom + panX, pointB!!.y * zoom + panY, 45F, DrawingItem.editPaint)
        }
    }

    override fun move(coords: Point, dx: Float, dy: Float)
    {
        if(!isValid()) return

        when(selectedPoint) {
            null -> {
                // The whole-shape case adds the delta, while a selected point takes the absolute
                // touch position.
                pointA = Point(pointA!!.x + dx, pointA!!.y + dy)
                pointB = Point(pointB!!.x + dx, pointB!!.y + dy)
                centre = Point(centre!!.x + dx, centre!!.y + dy)
            }
            SelectedPoint.PointA -> pointA = coords
            SelectedPoint.PointB -> pointB = coords
            SelectedPoint.Centre -> centre = coords
        }
    }

    override fun checkResizing(coords: Point) {
        selectedPoint = getClosestPoint(coords)
    }

    fun getClosestPoint(coords: Point): SelectedPoint? {
        if(!isValid()) return null
        val distCentre = centre!!.distanceTo(coords)
        val distA = pointA!!.distanceTo(coords)
        val distB = pointB!!.distanceTo(coords)

        // Comparisons are strict, so a tie returns null. With the centre and A both 40 away,
        // nothing is selected and a drag moves the whole shape.
        return if(distCentre < distA && distCentre < distB && distCentre < HIT_DIST)
            SelectedPoint.Centre
        else if(distA < distCentre && distA < distB && distA < HIT_DIST)
            SelectedPoint.PointA
        else if(distB < distCentre && distB < distA && distB < HIT_DIST)
            SelectedPoint.PointB
        else null
    }

    fun getAngleText() =
        if(!isValid()) ""
        else {
            val p1 = Pair(pointA!!.x - centre!!.x, pointA!!.y - centre!!.y)
            val p2 = Pair(pointB!!.x - centre!!.x, pointB!!.y - centre!!.y)

            // atan2 gives values in (-π, π], so the difference can approach 360°. For arms at 170°
            // and -170° the raw value is 340, which is folded to 20.
            val m1 = atan2(p1.second, p1.first)
            val m2 = atan2(p2.second, p2.first)

            val deg = abs((m1 - m2) / PI * 180)
            "%.0f°".format(if (deg > 180) 360 - deg else deg)
        }

    /**
     * Unset points appear as null, and the angle then shows as an empty string.
     */
    override fun toString() =
        "C:(${centre?.x},${centre?.y}) - A:(${pointA?.x},${pointA?.y}) - B:(${pointB?.x},${pointB?.y}) - Θ:${getAngleText()}"
}
