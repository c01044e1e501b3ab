// Stand-in for AAChartCore-Kotlin's AAChartType (not served by any registry): the chart kinds the
// app draws.
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * The library defines many more chart types than these two.
 */
enum class AAChartType(val value: String) {
    Line("line"),
    Areaspline("areaspline")
}
