// Stand-in for dotsindicator's SpringDotsIndicator (not served by any registry): a plain row of
// dots, one per page of the attached ViewPager2, with the current page's dot filled.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class SpringDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dotsLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }
    /**
     * The colours and sizes are fixed; the library's SpringDotsIndicator takes them from its
     * dotsColor, dotsStrokeColor, dotsSize and dotsStrokeWidth attributes, which this stub
     * ignores.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    private var pager: ViewPager2? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            refreshSelection()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
    }

    init {
        addView(dotsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun attachTo(viewPager2: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        pager = viewPager2
        observedAdapter = viewPager2.adapter
        observedAdapter?.registerAdapterDataObserver(dataObserver)
        viewPager2.registerOnPageChangeCallback(pageCallback)
        refreshDots()
    }

    private fun refreshDots() {
        val count = pager?.adapter?.itemCount ?: 0
        dotsLayout.removeAllViews()
        repeat(count) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
            dotsLayout.addView(dot, params)
        }
        refreshSelection()
    }

    private fun refreshSelection() {
        val current = pager?.currentItem ?: 0
        for (i in 0 until dotsLayout.childCount) {
            dotsLayout.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                if (i == current) setColor(Color.DKGRAY) else setColor(Color.TRANSPARENT)
                setStroke(dotSize / 4, Color.DKGRAY)
            }
        }
    }
}
