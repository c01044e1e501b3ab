/*
 * Draws and edits a circle held in model coordinates, mapped to the screen as model*zoom+pan.
 * checkResizing sets resizing when a touch lands on the handle at the circle's rightmost point.
 * move then reads that flag to either reshape the circle from corner or shift corner and centre
 * together.
 */
package uk.co.torrevik.onexp.main.media.draw

import android.graphics.Canvas
import android.graphics.Matrix
import kotlin.math.abs

class DrawingCircle(width:Float=12f): DrawingItem(width) {
    var corner: Point? = null
    var centre: Point? = null
    var radius: Float = 0f
    var resizing = false

    override fun draw(canvas: Canvas?, zoom:Float, panX: Float, panY: Float) {
        if (centre != null) {
            val m = Matrix()
            m.setScale(zoom, zoom)
            m.postTranslate(panX, panY)
            canvas?.drawCircle(centre!!.x * zoom + panX, centre!!.y * zoom + panY, radius*zoom, paint)
            if (editMode && canvas!=null) {
                canvas.drawCircle(centre!!.x * zoom + panX + radius*zoom, centre!!.y * zoom + panY,
                    45f, editPaint)
            }
        }
    }

    override fun isPointInPath(coords: Point):Boolean {
        return if (centre == null) false
        else {
            val dist = coords.distanceTo(Point(centre!!.x, centre!!.y))
            // Hits form a ring of width 2*HIT_DIST around the outline, so with radius 100 any
            // distance from 50 to 150 counts and a touch near the centre does not.
            abs(radius)-HIT_DIST <= dist && dist <= abs(radius)+ HIT_DIST
        }
    }

    override fun move(coords: Point, dx: Float, dy: Float) {
        corner?.let { corner ->
            if (resizing) {
                // Corner is another point on the bounding box
                val difX = coords.x-corner.x
                val difY = coords.y-corner.y
                // With corner (0,0) and touch (80,-30), difX is 80 and difY is -30, so the centre
                // x becomes 40 and the radius 40.
                centre = Point(corner.x+difX/2, coords.y)
                // Radius follows the larger of the two offsets, taken as a magnitude so it is
                // never negative.
                radius = abs(if (abs(difX) > abs(difY)) difX/2 else difY/2)
            }
            else {
                this.corner = Point(corner.x + dx, corner.y + dy)
                this.centre = Point(centre!!.x + dx, centre!!.y + dy)
            }
        }
    }

    override fun checkResizing(coords: Point) {
        val cx = centre!!.x+radius
        val cy = centre!!.y
        // The handle zone is a square of plus or minus HIT_DIST around (centre.x+radius,
        // centre.y), and centre must already be set.
        resizing=(cx-HIT_DIST <= coords.x && coords.x <= cx+HIT_DIST) && (cy-HIT_DIST <= coords.y && coords.y <= cy+HIT_DIST)
    }

    companion object {
        const val HIT_DIST = 50
    }
}
