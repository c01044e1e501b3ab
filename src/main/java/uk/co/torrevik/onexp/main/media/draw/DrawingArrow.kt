/*
 * Models a straight arrow from A to tip B with a two-armed head at B. checkResizing sets resizing
 * when the touch is within HIT_DIST of B, and move then puts B at the touch; otherwise both points
 * shift by dx, dy. A never moves on its own, and hit testing uses the distance from the touch to
 * segment AB.
 */
package uk.co.torrevik.onexp.main.media.draw

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class DrawingArrow (width: Float = 12F) : DrawingItem(width) {
    companion object {
        /**
         * Declared as an Int but compared against Float distances.
         */
        const val HIT_DIST = 100
    }

    var pointA: Point? = null
    var pointB: Point? = null

    /**
     * Set by checkResizing and read by move; it keeps its value until the next checkResizing call.
     */
    var resizing = false

    fun isValid() = pointA != null && pointB != null

    private fun getPath(): Path {
        val path = Path()
        pointA?.let {
            path.moveTo(it.x, pointA!!.y)

            if (pointB != null) {
                // Arrowhead arms at B, angled back towards A
                val normalAngle = atan2(pointA!!.y - pointB!!.y, pointA!!.x - pointB!!.x)
                val armLength = 50.0
                val armAngle = 0.5
                val p1 = Pair(
                    pointB!!.x + (armLength * cos(normalAngle + armAngle)),
                    pointB!!.y + (armLength * sin(normalAngle + armAngle))
                )
                val p2 = Pair(
                    pointB!!.x + (armLength * cos(normalAngle - armAngle)),
                    pointB!!.y + (armLength * sin(normalAngle - armAngle))
                )
                path.lineTo(pointB!!.x, pointB!!.y)
                path.lineTo(p1.first.toFloat(), p1.second.toFloat())
                // Starts the second arm again at the tip, not at the end of the first arm.
                path.moveTo(pointB!!.x, pointB!!.y)
                path.lineTo(p2.first.toFloat(), p2.second.toFloat())
            }
        }
        return path
    }

    override fun isPointInPath(coords: Point) : Boolean
    {
        if(!isValid()) return false

        // The hit test uses the distance from the touch to the segment between A and B.
        val distAB = coords.distanceToSegment(pointA!!, pointB!!)
        return distAB < HIT_DIST
    }

    override fun move(coords: Point, dx: Float, dy: Float)
    {
        if(!isValid()) return
        if(resizing)
            pointB = coords
        else {
            pointA = Point(pointA!!.x + dx, pointA!!.y + dy)
            pointB = Point(pointB!!.x + dx, pointB!!.y + dy)
        }
    }

    override fun checkResizing(coords: Point) {
        if(!isValid()) return
        resizing = pointB!!.distanceTo(coords) < HIT_DIST
    }

    /**
     * The path is drawn even when only A is set, in which case it holds just a moveTo.
     */
    override fun draw(canvas: Canvas?, zoom: Float, panX: Float, panY: Float) {
        // Apply scale matrix
        val matrix = Matrix()
        matrix.setScale(zoom, zoom)
        matrix.postTranslate(panX, panY)

        val path = getPath()
        path.transform(matrix)
        canvas?.drawPath(path, paint)

        // Draw the resize handle at the arrow tip in edit mode
        if(isValid() && editMode) {
            // The only handle is at the tip, matching the single point that checkResizing can
            // select.
            canvas?.drawCircle(pointB!!.x * zoom + panX, pointB!!.y * zoom + panY, 45F, DrawingItem.editPaint)
        }
    }
}
