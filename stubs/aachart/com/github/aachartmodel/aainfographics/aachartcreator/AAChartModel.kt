// Stand-in for AAChartCore-Kotlin's AAChartModel (not served by any registry): the fluent
// description of a chart (type, x categories, y title, colours, series).
package com.github.aachartmodel.aainfographics.aachartcreator

class AAChartModel {
    var chartType: AAChartType = AAChartType.Line
        private set
    var categories: Array<String> = emptyArray()
        private set
    var yAxisTitle: String? = null
        private set
    var backgroundColor: Any? = null
        private set
    var colorsTheme: Array<Any> = emptyArray()
        private set
    var series: Array<Any> = emptyArray()
        private set

    fun chartType(prop: AAChartType): AAChartModel {
        chartType = prop
        return this
    }

    fun categories(prop: Array<String>): AAChartModel {
        categories = prop
        return this
    }

    fun yAxisTitle(prop: String): AAChartModel {
        yAxisTitle = prop
        return this
    }

    fun backgroundColor(prop: Any): AAChartModel {
        backgroundColor = prop
        return this
    }

    fun colorsTheme(prop: Array<Any>): AAChartModel {
        colorsTheme = prop
        return this
    }

    fun series(prop: Array<Any>): AAChartModel {
        series = prop
        return this
    }
}
