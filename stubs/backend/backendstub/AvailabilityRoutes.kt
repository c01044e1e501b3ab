// Stand-in for the app's backend (availability): a coach's slots and classes (with recurrence, invited
// attendees, attendance, CSV export, one-occurrence and whole-series deletion), locations, weekly hours,
// locations per weekday. Slots feed the bookable times in BookingRoutes and the calendar.
package backendstub

fun Req.myAvailability(id: Int): J = db.get("availabilities", id).also { if (it.i("user") != uid) fail(404, "Not found") }
fun Req.seeAvailability(id: Int): J = db.get("availabilities", id).also {
    if (it.i("user") != uid && uid !in it.ints("invite_user_ids") && !(it.bo("visible_to_team") == true && user.i("team") != null && db.find("users", it.i("user"))?.i("team") == user.i("team")))
        fail(404, "Not found")
}
fun Req.attendee(a: J) = obj("user" to db.userId(a.i("user")), "availability" to a.i("availability"), "attended" to (a.bo("attended") ?: false))

/** Stores an availability body (dates normalised) and replaces its invited attendees. */
fun Req.saveAvailability(a: J): J {
    a.merge(b, "id", "user", "session_type").set("user", uid)
    b.el("session_type")?.let { a.set("session_type", b.i("session_type")) }
    listOf("start_date", "end_date", "recurring_end_date").forEach { k -> b.s(k)?.let { s -> a.set(k, time(s)?.let(::ts) ?: fail(400, "Bad $k")) } }
    if (time(a.s("end_date"))?.isBefore(time(a.s("start_date"))) == true) fail(400, "The end is before the start")
    if (b.has("invite_user_ids")) {
        val ids = b.ints("invite_user_ids")
        db.delWhere("attendees") { it.i("availability") == a.i("id") && it.i("user") !in ids }
        ids.filter { id -> db.where("attendees") { it.i("availability") == a.i("id") && it.i("user") == id }.isEmpty() }.forEach { id ->
            db.get("users", id)
            db.add("attendees", obj("availability" to a.i("id"), "user" to id, "attended" to false))
            db.notify(id, "Availability", a.s("title") ?: "New class", "You were invited on ${day(a.s("start_date"))}", uid, "availability" to a.i("id"))
        }
    }
    return a
}

fun BackendStub.availabilityRoutes() {
    route("GET", "booking/availability/") { page(db.where("availabilities") { it.i("user") == uid }.sortedBy { it.s("start_date") }.mapNotNull { db.availability(it) }) }
    route("POST", "booking/availability/") {
        requireCoach()
        if (b.s("start_date") == null || b.s("end_date") == null) fail(400, "Choose a start and an end")
        Res(201, db.availability(saveAvailability(db.add("availabilities", obj("user" to uid)))))
    }
    route("GET", "booking/availability/{id}") { db.availability(seeAvailability(p("id"))) }
    route("PATCH", "booking/availability/{id}/") { db.availability(saveAvailability(myAvailability(p("id")))) }
    route("DELETE", "booking/availability/{id}/") {
        val a = myAvailability(p("id"))
        db.del("availabilities", a.i("id")); db.delWhere("attendees") { it.i("availability") == a.i("id") }
        obj("success" to true)
    }
    route("POST", "booking/availability/stop/") {
        val a = myAvailability(b.i("availability") ?: fail(400, "Choose an availability"))
        val d = time(b.s("date"))?.toLocalDate() ?: fail(400, "Choose a date")
        a.set("skipped_days", a.ints("skipped_days") + d.toEpochDay().toInt())
        obj("success" to true)
    }
    route("GET", "booking/availability/attendees/{id}") {
        val a = seeAvailability(p("id"))
        page(db.where("attendees") { it.i("availability") == a.i("id") }.map { attendee(it) })
    }
    route("POST", "booking/availability/attendees/{availabilityId}/edit/{userId}/") {
        val a = myAvailability(p("availabilityId"))
        val row = db.where("attendees") { it.i("availability") == a.i("id") && it.i("user") == p("userId") }.firstOrNull() ?: fail(404, "Not an attendee")
        attendee(row.set("attended", b.bo("attended") ?: fail(400, "Say whether they attended")))
    }
    route("GET", "booking/availability/attendees/{availabilityId}/export/") {
        val a = myAvailability(p("availabilityId"))
        val rows = db.where("attendees") { it.i("availability") == a.i("id") }.map { r ->
            val u = db.userId(r.i("user"))!!
            "\"${u.s("full_name")}\",\"${u.s("email")}\",${r.bo("attended") ?: false}"
        }
        Res(200, (listOf("name,email,attended") + rows).joinToString("\n"), "text/csv")
    }

    route("GET", "booking/locations/") { page(db.where("locations") { it.i("user") == uid }.mapNotNull { db.location(it) }) }
    route("POST", "booking/locations/") {
        if (b.s("name").isNullOrBlank()) fail(400, "A location needs a name")
        Res(201, db.location(db.add("locations", J().merge(b, "id").set("user", uid))))
    }
    route("PATCH", "booking/locations/{id}/") {
        val l = db.get("locations", p("id")).also { if (it.i("user") != uid) fail(404, "Not found") }
        db.location(l.merge(b, "id", "user"))
    }
    route("DELETE", "booking/locations/{id}/") {
        val l = db.get("locations", p("id")).also { if (it.i("user") != uid) fail(404, "Not found") }
        db.del("locations", l.i("id")); db.delWhere("day_locations") { it.i("location") == l.i("id") }
        obj("success" to true)
    }

    // Each day comes with its hours (a plain working day until set): the app's time fields need "H:M" to open the picker.
    route("GET", "booking/week/v2") { J().merge(db.t("week_availability")[uid] ?: J()).fill(*DAYS.flatMap { listOf("${it}_start_time" to "09:00", "${it}_end_time" to "17:00") }.toTypedArray()) }
    route("POST", "booking/week/v2/") {
        requireCoach()
        val w = J().merge(b, "id", "user"); db.t("week_availability")[uid] = w
        Res(201, w)
    }
    route("GET", "coaches/availability/week/location/v2/") {
        arr(db.where("day_locations") { it.i("user") == uid && (qi("day") == null || it.i("day") == qi("day")) }.map {
            obj("id" to it.i("id"), "start_time" to it.s("start_time"), "end_time" to it.s("end_time"), "location" to db.location(db.find("locations", it.i("location"))), "user" to uid, "day" to it.i("day"))
        })
    }
    route("POST", "coaches/availability/week/location/v2/") {
        val l = db.get("locations", b.i("location_id")).also { if (it.i("user") != uid) fail(404, "Not your location") }
        val day = b.i("day")?.takeIf { it in 0..7 } ?: fail(400, "Choose a day")
        Res(201, db.add("day_locations", obj("user" to uid, "location" to l.i("id"), "day" to day, "start_time" to b.s("start_time"), "end_time" to b.s("end_time"))))
    }
    route("DELETE", "coaches/availability/week/location/{location_id}/") {
        val r = db.get("day_locations", p("location_id")).also { if (it.i("user") != uid) fail(404, "Not found") }
        db.del("day_locations", r.i("id")); obj("success" to true)
    }
}
