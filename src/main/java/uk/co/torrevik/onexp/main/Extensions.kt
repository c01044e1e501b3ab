/*
 * Small standalone helpers: locale-aware weekday ordering, color and density conversions, null and
 * zero-padding shorthands, and mappers between the social profile, user and coach client group
 * models. The mappers fill fields the source lacks with fixed values.
 */
package uk.co.torrevik.onexp.main

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.math.abs
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead

fun daysOfWeekFromLocale(): kotlin.Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val weekDays = DayOfWeek.values()
    // Order `weekDays` array so that firstDayOfWeek is at index 0.
    // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        // With a Sunday-first locale, Sunday has ordinal 6, so rhs is [SUNDAY] and lhs is
        // MONDAY..SATURDAY, giving Sunday through Saturday.
        val rhs = weekDays.sliceArray(firstDayOfWeek.ordinal..weekDays.indices.last)
        val lhs = weekDays.sliceArray(0 until firstDayOfWeek.ordinal)
        rhs + lhs
    } else {
        weekDays
    }
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))

/**
 * Converts a dp value to pixels using the system display metrics and truncates the fraction; for
 * example, 10 at density 2.5 gives 25.
 */
val Int.toDp: Int
    get() = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
        .toInt()

fun String.compareWith(vararg comparisons: String): Boolean = comparisons.any { this == it }

fun Boolean.nullIfFalse(): Boolean? = if (!this) null else this

fun Long.nullIfZero(): Long? = if (this == 0L) null else this

fun String.nullIfBlank(): String? = if (this.isBlank()) null else this

/**
 * Pads to two digits using the absolute value, so -5 gives "05" and 123 stays "123".
 */
fun Int.withZeroPrefix() = run {
    val num = abs(this)
    if (num < 10) "0$num" else num.toString()
}

fun Int?.zeroIfNull() = this ?: 0

/**
 * The unnamed empty string fills the fifth constructor parameter by position, and
 * hasUsablePassword is always set to true.
 */
fun SocialProfile.toUserRead() = UserRead(
    id = this.id,
    firstName = this.firstName,
    image = this.image,
    lastName = this.lastName,
    "",
    hasUsablePassword = true,
    fullName = this.fullName
)

fun SocialProfile.toCoachClientGroup() = CoachClientGroup(
    id = this.id,
    name = this.fullName ?: "",
    creator = this.toUserRead()
)

/**
 * The group name is copied into full, first and last name alike.
 */
fun CoachClientGroup.toSocialProfile() = SocialProfile(
    id = this.id,
    fullName = this.name,
    firstName = this.name,
    lastName = this.name,
    image = this.image
)

/**
 * A missing first or last name becomes "Unknown".
 */
fun UserRead.toSocialProfile() = SocialProfile(
    id = this.id,
    firstName = this.firstName ?: "Unknown",
    lastName = this.lastName ?: "Unknown",
    image = this.image,
    fullName = this.fullName,
    location = this.location
)
