// Stand-in for AAChartCore-Kotlin's AAChartView (not served by any registry; the real one renders
// Highcharts in a WebView): a plain View that draws the model's series as lines (filled below for
// Areaspline) over the x categories, in the model's colours.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var chartModel: AAChartModel? = null
        private set

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 10 * density
    }

    /**
     * The library's chart also draws titles, legends, axes and tooltips from the model; this stub
     * draws none of them.
     */
    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        this.chartModel = chartModel
        setBackgroundColor(parseColor(chartModel.backgroundColor, Color.WHITE))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = chartModel ?: return
        val labelHeight = textPaint.textSize * 1.5f
        val left = 4 * density
        val top = 4 * density
        val right = width - 4 * density
        val bottom = height - labelHeight
        if (right <= left || bottom <= top) return

        val allSeries = model.series.filterIsInstance<AASeriesElement>()
        val values = allSeries.map { series -> series.data.orEmpty().map { (it as? Number)?.toFloat() ?: 0f } }
        val max = values.flatten().maxOrNull()?.takeIf { it > 0f } ?: 1f
        val points = maxOf(values.maxOfOrNull { it.size } ?: 0, model.categories.size)
        if (points == 0) return
        val step = if (points > 1) (right - left) / (points - 1) else 0f

        model.categories.forEachIndexed { index, label ->
            canvas.drawText(label, left + index * step, height - textPaint.textSize * 0.3f, textPaint)
        }
        values.forEachIndexed { seriesIndex, series ->
            if (series.isEmpty()) return@forEachIndexed
            val color = parseColor(model.colorsTheme.getOrNull(seriesIndex % maxOf(1, model.colorsTheme.size)), Color.BLUE)
            // Straight segments for both types, where the library draws Areaspline as a smoothed
            // curve.
            val line = Path()
            series.forEachIndexed { index, value ->
                val x = left + index * step
                val y = bottom - (value / max) * (bottom - top)
                if (index == 0) line.moveTo(x, y) else line.lineTo(x, y)
            }
            if (model.chartType == AAChartType.Areaspline) {
                val area = Path(line)
                area.lineTo(left + (series.size - 1) * step, bottom)
                area.lineTo(left, bottom)
                area.close()
                fillPaint.color = color
                fillPaint.alpha = 64
                canvas.drawPath(area, fillPaint)
            }
            linePaint.color = color
            canvas.drawPath(line, linePaint)
        }
    }

    private fun parseColor(value: Any?, fallback: Int): Int = when (value) {
        is Int -> value
        is String -> try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            fallback
        }
        else -> fallback
    }
}
