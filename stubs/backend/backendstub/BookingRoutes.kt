// Stand-in for the app's backend (bookings and calendar): bookable days and times worked out from a
// coach's availability and bookings, client and coach bookings (one row per client), edit, cancel, mark paid,
// payment requests (payment itself stays unpaid unless a test completes it), and the calendar event lists.
package backendstub

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

val DAYS = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

/** The start and end of each occurrence of an availability between two days (daily/weekly RRULEs, minus deleted dates). */
fun occurrences(a: J, from: LocalDate, to: LocalDate): List<Pair<LocalDateTime, LocalDateTime>> {
    val start = time(a.s("start_date")) ?: return emptyList()
    val end = time(a.s("end_date")) ?: start.plusHours(1)
    val rule = a.s("recurrences_string")?.removePrefix("RRULE:")?.split(';')?.associate { it.substringBefore('=').uppercase() to it.substringAfter('=') }
    val freq = rule?.get("FREQ")
    val step = rule?.get("INTERVAL")?.toIntOrNull() ?: 1
    val until = time(a.s("recurring_end_date"))?.toLocalDate() ?: rule?.get("UNTIL")?.take(8)?.let { runCatching { LocalDate.parse("${it.take(4)}-${it.substring(4, 6)}-${it.substring(6)}") }.getOrNull() }
    val count = rule?.get("COUNT")?.toIntOrNull() ?: Int.MAX_VALUE
    val byDay = rule?.get("BYDAY")?.split(',')?.mapNotNull { d -> DayOfWeek.values().firstOrNull { it.name.startsWith(d.takeLast(2)) } }?.toSet()
    val skipped = a.ints("skipped_days").toSet()
    val out = mutableListOf<Pair<LocalDateTime, LocalDateTime>>()
    var d = start.toLocalDate(); var n = 0
    while (d <= to && (until == null || d <= until) && n < count && (freq != null || n == 0)) {
        val weekOk = freq != "WEEKLY" || ((d.toEpochDay() - start.toLocalDate().toEpochDay()) / 7 % step == 0L)
        val dayOk = when (freq) { null -> true; "DAILY" -> (d.toEpochDay() - start.toLocalDate().toEpochDay()) % step == 0L
            "WEEKLY" -> weekOk && (byDay?.contains(d.dayOfWeek) ?: (d.dayOfWeek == start.dayOfWeek)); "MONTHLY" -> d.dayOfMonth == start.dayOfMonth; else -> d == start.toLocalDate() }
        if (dayOk) {
            n++
            if (d >= from && d.toEpochDay().toInt() !in skipped) out += d.atTime(start.toLocalTime()) to d.atTime(start.toLocalTime()).plus(java.time.Duration.between(start, end))
        }
        d = d.plusDays(1)
    }
    return out
}

/** Bookable start times for a session type on one day: inside the coach's availability, clear of their bookings and blocks. */
fun Req.slots(st: J, day: LocalDate): List<LocalDateTime> {
    val coach = st.i("user")
    val len = (st.i("duration") ?: 60).toLong()
    val gap = (st.i("time_before") ?: 0).toLong() + (st.i("time_after") ?: 0).toLong()
    val avail = db.where("availabilities") { it.i("user") == coach }
    val open = avail.filter { it.s("status") == "Available" || (it.s("status") == "AvailableForSessionType" && it.i("session_type") == st.i("id")) }
        .flatMap { occurrences(it, day, day) }.toMutableList()
    db.find("week_availability", coach)?.let { w ->
        val name = DAYS[day.dayOfWeek.value - 1]
        if (w.bo(name) == true) runCatching { open += day.atTime(java.time.LocalTime.parse(w.s("${name}_start_time")!!.take(5))) to day.atTime(java.time.LocalTime.parse(w.s("${name}_end_time")!!.take(5))) }
    }
    val blocked = avail.filter { it.s("status") == "Unavailable" }.flatMap { occurrences(it, day, day) }
    val booked = db.where("bookings") { it.i("coach") == coach && it.bo("cancelled") != true && day(it.s("start_date")) == day.toString() }
    val now = LocalDateTime.now()
    return open.flatMap { (s, e) -> generateSequence(s) { it.plusMinutes(len + gap) }.takeWhile { !it.plusMinutes(len).isAfter(e) }.toList() }
        .filter { t ->
            val tEnd = t.plusMinutes(len)
            t.isAfter(now) && blocked.none { (bs, be) -> t < be && tEnd > bs } &&
                booked.count { b -> val bs = time(b.s("start_date"))!!; val be = time(b.s("end_date")) ?: bs.plusMinutes(len); t < be && tEnd > bs } < (st.i("group_slots") ?: 1).coerceAtLeast(1)
        }.distinct().sorted()
}

fun Req.newBooking(st: J, client: Int, start: LocalDateTime, price: Double?, paid: Boolean, note: String?): J {
    val len = (st.i("duration") ?: 60).toLong()
    val bk = db.add("bookings", obj("user" to client, "coach" to st.i("user"), "session_type" to st.i("id"), "start_date" to ts(start),
        "end_date" to ts(start.plusMinutes(len)), "duration" to len, "price" to (price ?: st.d("price") ?: 0.0), "paid" to paid,
        "note" to note, "currency" to (st.s("currency") ?: "GBP"), "cancelled" to false))
    val other = if (uid == client) st.i("user") else client
    db.feedTo(client, "Booking", "New booking", "${st.s("name")} on ${day(ts(start))}", "booking" to bk.i("id"))
    db.notify(other, "Notification", "New booking", "${st.s("name")} on ${day(ts(start))}", uid, "booking" to bk.i("id"))
    return bk
}

fun Req.myBooking(id: Int, coachOnly: Boolean = false): J = db.get("bookings", id).also {
    if (it.i("coach") != uid && (coachOnly || it.i("user") != uid)) fail(404, "Not found")
}

/** Calendar rows for [who] between two days: their bookings (as coach or client) and their availability occurrences. */
fun Req.events(who: Int, from: LocalDate, to: LocalDate, kind: String? = null): List<J> {
    val now = LocalDateTime.now()
    val bookings = db.where("bookings") { (it.i("coach") == who || it.i("user") == who) }.filter { b ->
        val t = time(b.s("start_date"))!!
        t.toLocalDate() in from..to && when (kind) {
            "cancelled" -> b.bo("cancelled") == true
            "upcoming" -> b.bo("cancelled") != true && t.isAfter(now)
            "past" -> b.bo("cancelled") != true && !t.isAfter(now)
            else -> true
        }
    }.map { obj("start_date" to it.s("start_date"), "type" to "booking", "availability" to null, "booking" to db.booking(it)) }
    val slots = if (kind == "cancelled") emptyList() else db.where("availabilities") { it.i("user") == who || who in it.ints("invite_user_ids") }.flatMap { a ->
        occurrences(a, from, to).filter { (s, _) -> when (kind) { "upcoming" -> s.isAfter(now); "past" -> !s.isAfter(now); else -> true } }.map { (s, e) ->
            val occ = J().merge(a).set("start_date", ts(s)).set("end_date", ts(e)).set("is_a_recurrence", s != time(a.s("start_date")))
            obj("start_date" to ts(s), "type" to "availability", "availability" to db.availability(occ), "booking" to null)
        }
    }
    return (bookings + slots).sortedBy { it.s("start_date") }
}
fun Req.range(): Pair<LocalDate, LocalDate> {
    val a = time(q("start_date"))?.toLocalDate() ?: LocalDate.now(); val b = time(q("end_date"))?.toLocalDate() ?: a.plusMonths(1)
    return minOf(a, b) to maxOf(a, b)
}
/** The person whose calendar is asked for: me, a coach of my academy, or a member of my team. */
fun Req.calendarOf(): Int {
    qi("team_user")?.let { t -> if (t == uid || (user.i("team") != null && db.find("users", t)?.i("team") == user.i("team"))) return t; fail(403, "Not in your team") }
    val c = coachUid(qi("coach")) ?: return uid
    if (c != uid && db.find("users", c)?.i("academy").let { it == null || it != user.i("academy") }) fail(403, "Not a coach of your academy")
    return c
}

fun BackendStub.bookingRoutes() {
    route("GET", "booking/availability/month/v5/{sessionTypeId}/") {
        val st = db.get("session_types", p("sessionTypeId"))
        val from = time(q("date"))?.toLocalDate()?.coerceAtLeast(LocalDate.now()) ?: LocalDate.now()
        arr((0L until 42L).map { from.plusDays(it) }.filter { slots(st, it).isNotEmpty() }.map { it.toString() })
    }
    route("GET", "booking/availability/check/v5/{id}/") {
        val st = db.get("session_types", p("id"))
        val coachTz = db.find("users", st.i("user"))?.s("timezone") ?: "Europe/London"
        arr(slots(st, time(q("date"))?.toLocalDate() ?: fail(400, "Choose a date")).map {
            obj("date_string" to ts(it), "date" to ts(it), "coach_timezone" to coachTz)
        })
    }
    route("POST", "booking/bookings/create/v6/") {
        val st = db.get("session_types", b.i("session_type"))
        if (!db.isClientOf(st.i("user"), uid) && db.practiceOf(st.i("user"))?.bo("allows_online_booking") == false) fail(403, "This coach doesn't take online bookings")
        val start = time(b.s("start_date")) ?: fail(400, "Choose a time")
        if (start !in slots(st, start.toLocalDate())) fail(409, "That time is no longer available")
        var price = st.d("price") ?: 0.0
        b.s("discount_code")?.takeIf { it.isNotBlank() }?.let { code ->
            val d = db.where("discounts") { it.i("session_type") == st.i("id") && it.s("code").equals(code, true) }.firstOrNull() ?: fail(404, "This discount code is not valid")
            price = if (d.s("discount_type").equals("percentage", true)) price * (100 - (d.d("value") ?: 0.0)) / 100 else (price - (d.d("value") ?: 0.0) * 100).coerceAtLeast(0.0)
        }
        // Session credits pay for the booking when the client has some; otherwise it waits for a card payment.
        val credit = db.where("balances") { it.i("user") == uid && it.i("session_type") == st.i("id") && (it.i("quantity") ?: 0) > 0 }.firstOrNull()
        credit?.let { db.credit(uid, st.i("user")!!, st.i("id"), -1, "Used for a booking on ${start.toLocalDate()}") }
        val bk = newBooking(st, uid, start, price, credit != null || price <= 0.0, b.s("note"))
        val ref = if (bk.bo("paid") == true) bk.i("id")!! else db.add("stripe_intents", obj("user" to uid, "booking" to bk.i("id"), "amount" to price)).i("id")!!
        Res(201, obj("payment_intent" to stripeKey(ref, db.booking(bk))))
    }
    route("POST", "booking/coach/bookings/create/") {
        requireCoach()
        val st = db.get("session_types", b.i("session_type"))
        val coach = coachUid(qi("coach")) ?: uid
        if (st.i("user") != coach) fail(400, "That session type belongs to another coach")
        if (coach != uid && db.find("users", coach)?.i("academy").let { it == null || it != user.i("academy") }) fail(403, "Not a coach of your academy")
        val start = time(b.s("date")) ?: fail(400, "Choose a date and time")
        val clients = b.ints("client_ids").ifEmpty { fail(400, "Choose at least one client") }
        clients.forEach { if (!db.isClientOf(coach, it)) fail(403, "User $it is not a client of this coach") }
        Res(201, arr(clients.map { db.booking(newBooking(st, it, start, b.d("price"), b.bo("paid") ?: false, b.s("note"))) }))
    }
    route("PATCH", "booking/bookings/edit/{id}/") {
        val bk = myBooking(p("id"), coachOnly = true)
        val st = b.i("session_type")?.let { db.get("session_types", it) } ?: db.get("session_types", bk.i("session_type"))
        val start = time(b.s("date")) ?: time(bk.s("start_date"))!!
        bk.set("session_type", st.i("id")).set("start_date", ts(start)).set("end_date", ts(start.plusMinutes((st.i("duration") ?: 60).toLong())))
        b.ints("client_ids").firstOrNull()?.let { c -> if (!db.isClientOf(uid, c)) fail(403, "Not your client"); bk.set("user", c) }
        b.d("price")?.let { bk.set("price", it) }; b.s("note")?.let { bk.set("note", it) }; b.bo("paid")?.let { bk.set("paid", it) }
        db.notify(bk.i("user"), "Notification", "Booking changed", "${st.s("name")} is now on ${day(ts(start))}", uid, "booking" to bk.i("id"))
        db.booking(bk)
    }
    route("POST", "booking/bookings/cancel/{id}/") {
        val bk = myBooking(p("id"))
        if (bk.bo("cancelled") == true) fail(409, "Already cancelled")
        bk.set("cancelled", true).set("cancelled_at", now())
        db.notify(if (uid == bk.i("coach")) bk.i("user") else bk.i("coach"), "BookingCancelled", "Booking cancelled", "A booking on ${day(bk.s("start_date"))} was cancelled", uid, "booking" to bk.i("id"))
        obj("success" to true)
    }
    route("POST", "booking/bookings/markpaid/{id}/") { myBooking(p("id"), coachOnly = true).set("paid", true); obj("success" to true) }
    route("POST", "booking/bookings/paymentrequest/{id}/") {
        val bk = myBooking(p("id"), coachOnly = true)
        if (bk.bo("paid") == true) fail(409, "This booking is already paid")
        val r = db.add("payment_requests", obj("user" to bk.i("user"), "coach" to uid, "booking" to bk.i("id"), "price" to "%.2f".format((bk.d("price") ?: 0.0) / 100),
            "currency" to bk.s("currency"), "status" to "Pending", "description" to db.find("session_types", bk.i("session_type"))?.s("name"), "quantity" to 1))
        bk.set("payment_request", r.i("id"))
        db.feedTo(bk.i("user"), "payment_request", "Payment request", "Please pay for your session", "payment_request" to r.i("id"))
        db.notify(bk.i("user"), "Notification", "Payment request", "Please pay for your session", uid, "payment_request" to r.i("id"))
        Res(201, db.paymentRequest(r))
    }
    route("GET", "billing/paymentrequestsheet/{id}/v2/") {
        val r = db.get("payment_requests", p("id")).also { if (it.i("user") != uid) fail(404, "Not found") }
        val intent = db.add("stripe_intents", obj("user" to uid, "payment_request" to r.i("id"), "booking" to r.i("booking")))
        stripeKey(intent.i("id")!!, db.booking(db.find("bookings", r.i("booking"))))
    }

    route("GET", "booking/events/list/{type_string}/") { val (a, b) = range(); arr(events(calendarOf(), a, b, ps("type_string"))) }
    route("GET", "booking/events/academy/range/") { val (a, b) = range(); arr(events(calendarOf(), a, b)) }
    route("GET", "booking/events/v6/range") { val (a, b) = range(); arr(events(uid, a, b)) }
}
