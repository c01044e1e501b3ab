/*
 * Base for drawable shapes, giving each item its own red stroke paint of the given width. All
 * items share one dashed paint for edit handles. Subclasses set their resize flags in
 * checkResizing, and move then reads those flags.
 */
package uk.co.torrevik.onexp.main.media.draw

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint

abstract class DrawingItem(width:Float=18f) {
    var editMode = false
    val paint = Paint().apply {
        this.color = Color.RED
        this.strokeWidth = width
        this.isAntiAlias = true
        this.style = Paint.Style.STROKE
        this.strokeJoin = Paint.Join.ROUND
    }
    abstract fun draw(canvas: Canvas?, zoom:Float, panX: Float, panY: Float)
    abstract fun isPointInPath(coords: Point):Boolean
    abstract fun move(coords: Point, dx: Float, dy: Float)
    abstract fun checkResizing(coords: Point)
    companion object {
        // Every item uses this one instance, so changing it alters the handles of all items.
        val editPaint = Paint().apply {
            this.color = Color.RED
            this.strokeWidth = 5f
            this.style = Paint.Style.STROKE
            this.pathEffect = DashPathEffect(floatArrayOf(5f,5f),0f)
        }
    }
}
