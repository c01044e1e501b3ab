/*
 * Maps an event length in minutes to a fraction of an hour plus a dimension resource id used to
 * draw it. Tab 2 gets the tab 2 dimensions, and any other tab value gets the tab 3 dimensions.
 */
package uk.co.torrevik.onexp.main.calendar

import uk.co.torrevik.onexp.R

object CalendarUtil {
    fun getMinuteByTime(value: Int, tab: Int): Pair<Double, Int> {
        var diff = 1.0
        var heightRes = if (tab == 2) {
            R.dimen.dimen_tab_2_minute_60
        } else {
            R.dimen.dimen_tab_3_minute_60
        }
        // Only 10, 15, 30, 40, 45, 50 and 60 have their own branches; any other value, such as 20,
        // keeps the defaults of 1.0 and the 60-minute dimension. Example: value 15 with tab 3
        // returns 0.25 and dimen_tab_3_minute_15.
        when (value) {
            10 -> {
                // Each fraction is about value/60, so 10/60 ≈ 0.166667.
                diff = 0.166667
                heightRes = if (tab == 2) {
                    R.dimen.dimen_tab_2_minute_10
                } else {
                    R.dimen.dimen_tab_3_minute_10
                }
            }
            15 -> {
                diff = 0.25
                heightRes = if (tab == 2) {
                    R.dimen.dimen_tab_2_minute_15
                } else {
                    R.dimen.dimen_tab_3_minute_15
                }
            }
            30 -> {
                diff = 0.5
                heightRes = if (tab == 2) {
                    R.dimen.dimen_tab_2_minute_30
                } else {
                    R.dimen.dimen_tab_3_minute_30
                }
            }
            45 -> {
                diff = 0.75
                heightRes = if (tab == 2) {
                    R.dimen.dimen_tab_2_minute_45
                } else {
                    R.dimen.dimen_tab_3_minute_45
                }
            }
            50 -> {
                diff = 0.833334
                heightRes = if (tab == 2) {
                    R.dimen.dimen_tab_2_minute_50
                } else {
                    R.dimen.dimen_tab_3_minute_50
                }
            }
            40 -> {
                diff = 0.666667
                heightRes = if (tab == 2) {
                    R.dimen.dimen_tab_2_minute_40
                } else {
                    R.dimen.dimen_tab_3_minute_40
                }
            }
            60 -> {
                diff = 1.0
                heightRes = if (tab == 2) {
                    R.dimen.dimen_tab_2_minute_60
                } else {
                    R.dimen.dimen_tab_3_minute_60
                }
            }
        }
        return Pair(diff, heightRes)
    }
}
