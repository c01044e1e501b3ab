/*
 * Formats, converts and parses dates across java.util, java.time and kotlinx.datetime types. Some
 * helpers read the user's chosen time zone from shared preferences and fall back to the device
 * zone. The rest work in the device zone or in UTC. Formatted strings use the device locale, and
 * each call builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package uk.co.torrevik.onexp.app

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDate
import kotlinx.datetime.toLocalDateTime

fun getCurrentDate(): String {
    val calendar = System.currentTimeMillis()
    val date = Date(calendar)
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return format.format(date)
}

fun getOneMonthLater(): String {
    val millis = System.currentTimeMillis()
    // The product adds exactly 30 days, 2,592,000,000 ms, so the result is not always the same day
    // of the next month. The final 1000L makes the multiplication Long, because the product
    // exceeds the Int maximum of 2,147,483,647.
    val date1Month = millis + (30 * 24 * 60 * 60 * 1000L)
    val date = Date(date1Month)
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return format.format(date)
}

fun getOneMonthBefore(): String {
    val millis = System.currentTimeMillis()
    val date1Month = millis - (30 * 24 * 60 * 60 * 1000L)
    val date = Date(date1Month)
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return format.format(date)
}

/**
 * The getter runs again on each read. Without JvmName it would compile to getCurrentDate() and
 * clash with the function above.
 */
val currentDate: String @JvmName("currentDateValue") get() = getCurrentDate()

val oneMonthLater: String @JvmName("oneMonthLaterValue") get() = getOneMonthLater()

val oneMonthBefore: String @JvmName("oneMonthBeforeValue") get() = getOneMonthBefore()

/**
 * Without this name, the extension would compile to the same JVM signature as convertDate(Date,
 * String) below.
 */
@JvmName("convertDateOf")
fun Date.convertDate(patternTo: String): String = convertDate(this, patternTo)

fun convertDate(date: Date, patternTo: String): String {
    // Java's TimeZone.getTimeZone returns GMT for an id it does not recognise.
    val timezone = OneXpApplication.sharedPrefs.timezone ?: TimeZone.getDefault().id
    val timeZone = TimeZone.getTimeZone(timezone)
    val format = SimpleDateFormat(patternTo, Locale.getDefault())
    format.timeZone = timeZone
    return format.format(date)
}

fun convertDateTime(localDateTime: LocalDateTime, patternTo: String): String {
    val date = dateTimeToCalendar(localDateTime).time
    val format = SimpleDateFormat(patternTo, Locale.getDefault())
    return format.format(date)
}

fun dateToCalendar(date: Date): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar
}

fun dateToCalendarTimezoned(date: Date): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = convertDateToDate(date)
    return calendar
}

/**
 * Shifts the instant by the gap between the chosen zone and the device zone, so that formatting it
 * in the device zone shows the chosen zone's wall clock. For example, a chosen zone at UTC+2 on a
 * device at UTC+0 adds 7,200,000 ms. A null input gives the current time.
 */
fun convertDateToDate(date: Date?): Date {
    if (date == null) return java.util.Date()
    val timezone = OneXpApplication.sharedPrefs.timezone ?: TimeZone.getDefault().id
    val targetTimeZone = TimeZone.getTimeZone(timezone)
    val currentTimeZone = TimeZone.getDefault()

    val targetMillis = targetTimeZone.getOffset(date.time)
    val localMillis = currentTimeZone.getOffset(date.time)

    val offset = targetMillis - localMillis
    return Date(date.time + offset)
}

fun dateTimeToCalendar(dateTime: LocalDateTime): Calendar {
    val calendar = Calendar.getInstance()
    // Calendar months start at zero, so June (monthValue 6) becomes 5.
    calendar.set(dateTime.year, dateTime.monthValue - 1, dateTime.dayOfMonth, dateTime.hour, dateTime.minute)
    return calendar
}

fun dateToUtcCalendar(date: Date): Calendar {
    // Copies the UTC wall-clock fields into a calendar in the device zone. The result is the same
    // clock reading, not the same instant.
    return date.toInstant().atOffset(ZoneOffset.UTC).let {
        val calendar = Calendar.getInstance()
        calendar.set(it.year, it.monthValue - 1, it.dayOfMonth, it.hour, it.minute)
        calendar
    }
}

fun dateToHour(date: Date): Int {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.HOUR_OF_DAY)
}

fun Date.toUtcOffsetDateTime(): OffsetDateTime = this.toInstant().atOffset(ZoneOffset.UTC)

fun Date.getCalendarHour(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.HOUR_OF_DAY)
}

fun Date.getCalendarMinutes(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.MINUTE)
}

fun String.toLocalDateTimeOrNull(): LocalDateTime? {
    return try {
        toLocalDateTime().toJavaLocalDateTime()
    } catch (e: Exception) {
        null
    }
}

fun String.toLocalDateOrNull(): LocalDate? {
    return try {
        toLocalDate()
    } catch (e: Exception) {
        null
    }
}

fun LocalDate.toEpochMilliseconds(): Long {
    // Each epoch day is 86,400,000 ms at UTC midnight, so 1970-01-02 gives 86,400,000.
    return toJavaLocalDate().toEpochDay() * 24 * 60 * 60 * 1000
}

fun LocalDateTime.toDate(): Date {
    // Uses the offset the default zone has at the moment of the call, not the offset at the given
    // date-time.
    return Date.from(this.toInstant(OffsetDateTime.now().offset))
}

fun LocalDateTime.utcToDate(): Date {
    return Date.from(this.toInstant(ZoneOffset.UTC))
}

@JvmName("utcToDateOf")
fun utcToDate(localDateTime: LocalDateTime): Date = localDateTime.utcToDate()

fun Date.toLocalDateTime(): LocalDateTime {
    // Reads the instant in the device's current default zone.
    return this.toInstant()
        .toKotlinInstant()
        .toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()).toJavaLocalDateTime()
}

fun Date.toLocalDate(): java.time.LocalDate {
    return this.toInstant()
        .toKotlinInstant()
        .toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()).date.toJavaLocalDate()
}

/**
 * Midnight is read as UTC, so the result does not depend on the device zone.
 */
fun java.time.LocalDate.toEpochSecond() =
    this.atTime(0, 0).toEpochSecond(ZoneOffset.UTC)
