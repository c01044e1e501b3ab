/*
 * An image view on which the user draws freehand paths, lines, arrows, circles, rectangles and
 * angles over the image, and selects, moves or resizes shapes already drawn. Each touch is first
 * mapped from view coordinates into image coordinates using zoom and pan, then routed by the
 * current mode: a press starts a shape or selects one, a drag updates it, and a release commits it
 * to a timestamped history. Each shape kind keeps one in-progress instance, and changing the mode
 * commits the outgoing mode's shape if it is complete. Both onDraw and save paint the history
 * first and the in-progress shapes on top, passing zoom and pan to every item, and save needs
 * initialiseCanvas to have run first.
 */
package uk.co.torrevik.onexp.app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import timber.log.Timber
import uk.co.torrevik.onexp.main.media.draw.DrawingAngle
import uk.co.torrevik.onexp.main.media.draw.DrawingArrow
import uk.co.torrevik.onexp.main.media.draw.DrawingCircle
import uk.co.torrevik.onexp.main.media.draw.DrawingItem
import uk.co.torrevik.onexp.main.media.draw.DrawingLine
import uk.co.torrevik.onexp.main.media.draw.DrawingPath
import uk.co.torrevik.onexp.main.media.draw.DrawingRectangle
import uk.co.torrevik.onexp.main.media.draw.Point

/**
 * The view registers itself as its own touch listener in every constructor, so touches reach
 * onTouch however the view is created.
 */
class DrawableImageView : AppCompatImageView, View.OnTouchListener {

    /**
     * Used only by save; being lateinit, reading it before initialiseCanvas has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var canvas: Canvas

    /**
     * None makes onTouch return false for press, drag and release. Select edits items already in
     * the history. Every other value chooses which in-progress shape receives the gesture.
     */
    enum class Mode {
        None,
        Draw,
        Line,
        Arrow,
        Circle,
        Rectangle,
        Angle,
        Select
    }

    constructor(context: Context) : super(context) {
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setOnTouchListener(this)
    }

    /**
     * Pan offsets in view pixels; they are used both to map touches into image coordinates and to
     * draw items, so the two stay aligned.
     */
    var panX = 0F
    var panY = 0F

    /**
     * Colour given to every fresh in-progress shape and to the selected items by setPaintColor.
     */
    private var color: Int = Color.RED
    private var currentPath = DrawingPath()
    private var currentLine = DrawingLine()
    private var currentArrow = DrawingArrow()
    private var currentCircle = DrawingCircle()
    private var currentRectangle = DrawingRectangle()
    private var currentAngle = DrawingAngle()
    /**
     * Image-space position of the previous touch event; drag deltas passed to move() are measured
     * from it.
     */
    private var lastActionHitZone = Point(0F, 0F)

    /**
     * Scale factor shared by touch mapping and drawing; touch coordinates are divided by it.
     */
    var zoom: Float = 1f
    var mode = Mode.None
        set(newMode) {
            // Flags are cleared for every mode except Select, so the reassignments to Select
            // inside onTouch keep the current selection.
            if (newMode != Mode.Select) {
                // Deselect any previously selected items
                drawingItemsHistory.forEach {
                    it.first.editMode = false
                }
            }
            // field still holds the outgoing mode here, so its pending shape is committed with the
            // current time and replaced by a blank one in the current colour, and switching tools
            // does not drop a completed shape.
            when (field) {
                Mode.Draw -> {
                    if (!currentPath.isEmpty()) {
                        drawingItemsHistory.add(Pair(currentPath, System.currentTimeMillis()))
                        currentPath = DrawingPath()
                        currentPath.paint.color = color
                    }
                }
                Mode.Line -> {
                    if (currentLine.isValid()) {
                        drawingItemsHistory.add(Pair(currentLine, System.currentTimeMillis()))
                        currentLine = DrawingLine()
                        currentLine.paint.color = color
                    }
                }
                Mode.Arrow -> {
                    if (currentArrow.isValid()) {
                        drawingItemsHistory.add(Pair(currentArrow, System.currentTimeMillis()))
                        currentArrow = DrawingArrow()
                        currentArrow.paint.color = color
                    }
                }
                Mode.Circle -> {
                    // The circle is committed as soon as it has an anchor corner, not through an
                    // isValid check like the others.
                    if (currentCircle.corner != null) {
                        drawingItemsHistory.add(Pair(currentCircle, System.currentTimeMillis()))
                        currentCircle = DrawingCircle()
                        currentCircle.paint.color = color
                    }
                }
                Mode.Rectangle -> {
                    if (currentRectangle.isValid()) {
                        drawingItemsHistory.add(Pair(currentRectangle, System.currentTimeMillis()))
                        currentRectangle = DrawingRectangle()
                        currentRectangle.paint.color = color
                    }
                }
                Mode.Angle -> {
                    if (currentAngle.isValid()) {
                        drawingItemsHistory.add(Pair(currentAngle, System.currentTimeMillis()))
                        currentAngle = DrawingAngle()
                        currentAngle.paint.color = color
                    }
                }
                else -> {
                    // Do nothing here
                }
            }

            // Assigned last so that the when above sees the mode being left.
            field = newMode
        }
    /**
     * Last drawing mode in use before a press switched to Select; a press that hits no item
     * returns to it.
     */
    var previousMode = Mode.None

    /**
     * Each entry pairs an item with its commit time in milliseconds. Drawing follows list order,
     * undo removes the entry with the largest time, and selection is carried by each item's
     * editMode flag.
     */
    var drawingItemsHistory = ArrayList<Pair<DrawingItem, Long>>()

    /**
     * Besides the colour for new shapes, every selected item in the history is recoloured, so
     * choosing a colour while an item is selected changes that item.
     */
    fun setPaintColor(color: Int) {
        this.color = color
        currentPath.paint.color = color
        currentLine.paint.color = color
        currentArrow.paint.color = color
        currentCircle.paint.color = color
        currentRectangle.paint.color = color
        currentAngle.paint.color = color
        drawingItemsHistory.filter { it.first.editMode }.forEach {
            it.first.paint.color = color
        }
        invalidate()
    }

    fun initialiseCanvas() {
        canvas = Canvas()
        invalidate()
    }

    /**
     * Returns false only when the mode is None at press, drag or release, letting the event fall
     * through; every other path stores the point, redraws and consumes the event.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        val point = getPointerCoords(event)
        // Movement since the previous event, in image coordinates. Example: previous (100, 100)
        // and current (110, 95) give a delta of (10, -5).
        val xDiff = point.x - lastActionHitZone.x
        val yDiff = point.y - lastActionHitZone.y


        when (event.action) {

            MotionEvent.ACTION_DOWN -> {

                // Remembers the drawing tool before any selection, so a later press on empty space
                // can return to it.
                if (mode != Mode.Select) {
                    previousMode = mode
                }

                // Check if the current selected item is inside the current item
                val selectedItem = drawingItemsHistory.map { it.first }.firstOrNull { it.editMode }
                // A press inside the item that is already selected keeps it selected, so it can be
                // dragged. Otherwise that item is deselected and the first item in history order
                // that contains the point is selected, meaning the earliest committed item wins
                // where items overlap.
                if (selectedItem != null && selectedItem.isPointInPath(point)) {
                    Timber.d("Item already selected")
                    // Do nothing
                } else {

                    selectedItem?.editMode = false

                    // Let's find the first item that is in the drawing path.
                    val firstFoundItem =
                            drawingItemsHistory.map { it.first }.firstOrNull { it.isPointInPath(point) }
                    // Assigning mode runs the setter. Entering Select keeps the flags, while
                    // returning to previousMode clears every flag and may commit a pending shape.
                    if (firstFoundItem != null) {
                        // Switch to Select mode
                        mode = Mode.Select
                    } else {
                        // Back to previous mode
                        mode = previousMode
                    }
                    firstFoundItem?.editMode = true
                    Timber.d("Found item $firstFoundItem")
                }

                // Uses the mode as it may have just been changed by the hit test above.
                when (mode) {
                    Mode.None -> return false
                    Mode.Draw -> {
                        // A leftover non-empty path is committed before a new stroke starts, so a
                        // stroke is never merged into the previous one.
                        if (!currentPath.isEmpty()) {
                            drawingItemsHistory.add(Pair(currentPath, System.currentTimeMillis()))
                            currentPath = DrawingPath()
                            currentPath.paint.color = color
                        }
                        currentPath.addPoint(point)
                    }

                    // Only the start is set on press; pointB follows during the drag and is fixed
                    // on release.
                    Mode.Line -> {
                        // Handle starting point position if it is the not first time
                        // we click.
                        currentLine.pointA = point
                    }

                    Mode.Arrow -> {
                        // Handle starting point position if it is the not first time
                        // we click.
                        currentArrow.pointA = point
                    }

                    // The corner is the anchor of the drag; centre and radius are derived from it
                    // as the finger moves.
                    Mode.Circle -> {
                        currentCircle.corner = point
                    }

                    Mode.Rectangle -> {
                        currentRectangle.topLeft = point
                    }

                    Mode.Angle -> {
                        // Prefers the in-progress angle when it is complete and being edited;
                        // otherwise it falls back to the first selected committed angle.
                        val itemToEdit =
                                if (currentAngle.isValid() && currentAngle.editMode) {
                                    currentAngle
                                } else {
                                    drawingItemsHistory.map { it.first }
                                            .filterIsInstance<DrawingAngle>().firstOrNull { it.editMode }
                                }

                        Timber.d("Edit angle found? ${itemToEdit != null}")

                        if (itemToEdit != null) {
                            // When the touch is on the angle or near a handle, getClosestPoint
                            // chooses the vertex or an arm end. That handle snaps to the touch and
                            // is stored in selectedPoint for the drag that follows. A hit on the
                            // body with no handle clears selectedPoint, and a miss also deselects
                            // the angle.
                            if (itemToEdit.isPointInPath(point) ||
                                    itemToEdit.getClosestPoint(point) != null) {
                                // Memorise what we're hitting
                                when (itemToEdit.getClosestPoint(point)) {

                                    DrawingAngle.SelectedPoint.Centre -> {
                                        itemToEdit.selectedPoint = DrawingAngle.SelectedPoint.Centre
                                        itemToEdit.centre = point
                                    }
                                    DrawingAngle.SelectedPoint.PointA -> {
                                        itemToEdit.selectedPoint = DrawingAngle.SelectedPoint.PointA
                                        itemToEdit.pointA = point
                                    }
                                    DrawingAngle.SelectedPoint.PointB -> {
                                        itemToEdit.selectedPoint = DrawingAngle.SelectedPoint.PointB
                                        itemToEdit.pointB = point
                                    }
                                    null -> {
                                        itemToEdit.selectedPoint = null
                                    }
                                }
                            } else {
                                itemToEdit.selectedPoint = null
                                itemToEdit.editMode = false
                            }
                        } else {
                            // Loop over all available angles
                            Timber.d("Searching for angle")
                            // Every committed angle that the touch hits is selected and told the
                            // hit point through checkResizing; each one missed is deselected.
                            // Several angles can end up selected at once.
                            var angleFound = false
                            drawingItemsHistory.map { it.first }.filterIsInstance<DrawingAngle>()
                                    .forEach {
                                        if (it.isPointInPath(point) ||
                                                it.getClosestPoint(point) != null) {
                                            Timber.d("$point in path ${currentAngle.getAngleText()}")
                                            angleFound = true
                                            it.editMode = true
                                            it.checkResizing(point)
                                        } else {
                                            Timber.d(
                                                    "$point not in path ${currentAngle.getAngleText()}")
                                            // Make sure others are deselected
                                            it.selectedPoint = null
                                            it.editMode = false
                                        }
                                    }
                            // With no angle hit, a new angle is started with its vertex at the
                            // touch and its arms ending 160 to each side and 200 lower. Example:
                            // touch (500, 300) gives arm ends (340, 500) and (660, 500).
                            if (!angleFound) {
                                Timber.d("No angle found")
                                currentAngle = DrawingAngle()
                                currentAngle.paint.color = color
                                currentAngle.editMode = true
                                currentAngle.centre = point
                                currentAngle.pointA = Point(point.x - 160, point.y + 200)
                                currentAngle.pointB = Point(point.x + 160, point.y + 200)
                            }
                            Timber.d("Angle = ${currentAngle.getAngleText()}")
                        }
                    }
                    // Repeats the hit test above. checkResizing then runs on the item that was
                    // selected when the press began, so a drag from a handle can resize that item
                    // instead of moving it.
                    Mode.Select -> {

                        // Check if the current selected item is inside the current item
                        val selectedItem =
                                drawingItemsHistory.map { it.first }.firstOrNull { it.editMode }
                        if (selectedItem != null &&
                                selectedItem.isPointInPath(point)) {
                            Timber.d("Item already selected")
                            // Do nothing
                        } else {

                            // Let's find the first item that is in the drawing path.
                            selectedItem?.editMode = false

                            val firstFoundItem = drawingItemsHistory.map { it.first }.firstOrNull {
                                it.isPointInPath(point)
                            }
                            firstFoundItem?.editMode = true

                            Timber.d("Found item $firstFoundItem")
                        }

                        // Memorise if we are hitting any point
                        selectedItem?.checkResizing(point)
                    }
                }
            }

            // Each drag event extends or reshapes the shape for the current mode; nothing is
            // committed until release.
            MotionEvent.ACTION_MOVE -> {

                when (mode) {
                    Mode.None -> return false
                    // Every drag sample is appended, so a stroke follows the finger.
                    Mode.Draw -> currentPath.addPoint(point)
                    Mode.Line -> currentLine.pointB = point
                    Mode.Arrow -> currentArrow.pointB = point
                    Mode.Circle -> {
                        if (currentCircle.corner != null) {
                            // The circle spans from the down corner to the current point: with
                            // corner (0, 0) and point (100, 40) the centre is (50, 20) and the
                            // radius is 50, taken from the larger side as a magnitude, so dragging
                            // up or left gives a positive value too.
                            val diffX = point.x - currentCircle.corner!!.x
                            val diffY = point.y - currentCircle.corner!!.y
                            currentCircle.centre = Point(currentCircle.corner!!.x + diffX / 2,
                                    currentCircle.corner!!.y + diffY / 2)
                            if (Math.abs(diffX) > Math.abs(diffY)) {
                                currentCircle.radius = Math.abs(diffX) / 2
                            } else {
                                currentCircle.radius = Math.abs(diffY) / 2
                            }
                        } else {
                            // With no anchor yet, the first drag point becomes the corner.
                            currentCircle.corner = point
                        }
                    }
                    Mode.Rectangle -> currentRectangle.bottomRight = point
                    Mode.Angle -> {
                        // Unlike on press, the in-progress angle is used whenever it is in edit
                        // mode, without checking that it is complete.
                        val itemToEdit =
                                if (currentAngle.editMode) {
                                    currentAngle
                                } else {
                                    drawingItemsHistory.map { it.first }
                                            .filterIsInstance<DrawingAngle>().firstOrNull { it.editMode }
                                }
                        // move receives both the absolute point and the delta, so the item can
                        // drag a chosen handle or shift as a whole.
                        itemToEdit?.move(point, xDiff, yDiff)
                    }
                    Mode.Select -> {
                        val selectedItem =
                                drawingItemsHistory.map { it.first }.firstOrNull { it.editMode }

                        // Drags or resizes the selected item by the movement since the previous
                        // event.
                        selectedItem?.move(point, xDiff, yDiff)
                    }
                }
            }

            // On release the shape is completed with the lift point and committed (an angle only
            // when it is set), then a fresh shape in the current colour takes its place.
            MotionEvent.ACTION_UP -> {

                when (mode) {
                    Mode.None -> return false
                    Mode.Draw -> {
                        // The lift point closes the stroke and the path is committed even if it
                        // came from a single tap.
                        currentPath.addPoint(point)
                        drawingItemsHistory.add(Pair(currentPath, System.currentTimeMillis()))
                        currentPath = DrawingPath()
                        currentPath.paint.color = color
                    }
                    Mode.Line -> {
                        currentLine.pointB = point
                        // The line is committed without a validity check, unlike in the mode
                        // setter.
                        drawingItemsHistory.add(Pair(currentLine, System.currentTimeMillis()))
                        currentLine = DrawingLine()
                        currentLine.paint.color = color
                    }
                    Mode.Arrow -> {
                        currentArrow.pointB = point
                        drawingItemsHistory.add(Pair(currentArrow, System.currentTimeMillis()))
                        currentArrow = DrawingArrow()
                        currentArrow.paint.color = color
                    }
                    Mode.Circle -> {
                        // Repeats the drag calculation so the final centre and radius use the lift
                        // point, then commits the circle.
                        if (currentCircle.corner != null) {
                            val diffX = point.x - currentCircle.corner!!.x
                            val diffY = point.y - currentCircle.corner!!.y
                            currentCircle.centre = Point(currentCircle.corner!!.x + diffX / 2,
                                    currentCircle.corner!!.y + diffY / 2)
                            if (Math.abs(diffX) > Math.abs(diffY)) {
                                currentCircle.radius = Math.abs(diffX) / 2
                            } else {
                                currentCircle.radius = Math.abs(diffY) / 2
                            }
                        } else {
                            currentCircle.corner = point
                        }
                        drawingItemsHistory.add(Pair(currentCircle, System.currentTimeMillis()))
                        currentCircle = DrawingCircle()
                        currentCircle.paint.color = color
                    }
                    Mode.Rectangle -> {
                        currentRectangle.bottomRight = point
                        drawingItemsHistory.add(Pair(currentRectangle, System.currentTimeMillis()))
                        currentRectangle = DrawingRectangle()
                        currentRectangle.paint.color = color
                    }
                    Mode.Angle -> {
                        // The angle is committed on release only when currentAngle is set, so
                        // editing an existing angle adds nothing while currentAngle is unset.
                        if (currentAngle.isValid()) {
                            drawingItemsHistory.add(Pair(currentAngle, System.currentTimeMillis()))
                            currentAngle = DrawingAngle()
                            currentAngle.paint.color = color
                        }
                    }
                    // A finished selection drag has already changed the item in place, so nothing
                    // is committed.
                    Mode.Select -> {
                        // Nothing to do here
                    }
                }
            }
        }

        // Stored after handling so the next event's delta is measured from this one.
        lastActionHitZone = point

        // Triggers onDraw, which repaints the history and the in-progress shapes.
        invalidate()

        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawOntoCanvas(canvas)
    }

    /**
     * Builds a scale-by-zoom then translate-by-pan matrix (setScale overwrites the copied image
     * matrix) and inverts it by hand: x = (e.x - panX) / zoom and y = (e.y - panY) / zoom.
     * Example: zoom 2, pan (100, 50), touch (300, 250) gives (100, 100). abs turns results left of
     * or above the pan origin positive, so (-10, 5) becomes (10, 5).
     */
    private fun getPointerCoords(e: MotionEvent): Point {
        val invertMatrix = FloatArray(9)
        val matrix = Matrix(matrix)
        matrix.setScale(zoom, zoom)
        matrix.postTranslate(panX, panY)

        matrix.getValues(invertMatrix)

        val transX = invertMatrix[Matrix.MTRANS_X]
        // Negated so that the addition below subtracts panY.
        val transY = -1 * invertMatrix[Matrix.MTRANS_Y]

        val scaleX = invertMatrix[Matrix.MSCALE_X]
        val scaleY = invertMatrix[Matrix.MSCALE_Y]

        val xc = (e.x + (-1 * transX)) / scaleX
        val yc = (e.y + (transY)) / scaleY

        return Point(abs(xc), abs(yc))
    }

    /**
     * Paints every item onto the backing canvas, which must have been set by initialiseCanvas.
     */
    fun save() {
        drawOntoCanvas(canvas)
    }

    /**
     * Removes the entry with the newest commit time, taking the first one found if two share it.
     * In-progress shapes are left alone, and an empty history only redraws.
     */
    fun undo() {
        val lastAction =
                drawingItemsHistory.maxByOrNull { it.second }
        if (lastAction != null) {
            drawingItemsHistory.remove(lastAction)
        }
        invalidate()
    }

    /**
     * Empties the history and resets every in-progress shape in the current colour. mode and
     * previousMode keep their values.
     */
    fun clear() {
        drawingItemsHistory.clear()
        currentPath = DrawingPath()
        currentPath.paint.color = color
        currentLine = DrawingLine()
        currentLine.paint.color = color
        currentArrow = DrawingArrow()
        currentArrow.paint.color = color
        currentCircle = DrawingCircle()
        currentCircle.paint.color = color
        currentRectangle = DrawingRectangle()
        currentRectangle.paint.color = color
        currentAngle = DrawingAngle()
        currentAngle.paint.color = color
        invalidate()
    }

    /**
     * Paints the history in list order and then the in-progress shapes in a fixed order on top of
     * it; each item applies zoom and pan itself.
     */
    private fun drawOntoCanvas(canvas: Canvas) {
        with(canvas) {
            drawingItemsHistory.forEach {
                it.first.draw(this, zoom, panX, panY)
            }
            currentPath.draw(this, zoom, panX, panY)
            currentLine.draw(this, zoom, panX, panY)
            currentArrow.draw(this, zoom, panX, panY)
            currentCircle.draw(this, zoom, panX, panY)
            currentRectangle.draw(this, zoom, panX, panY)
            currentAngle.draw(this, zoom, panX, panY)
        }
    }
}
