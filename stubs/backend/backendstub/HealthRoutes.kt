// Stand-in for the app's backend (health, lessons, online lessons): health series and points uploaded by
// a client and shared with chosen coaches, a coach's lessons with sections and media shared to clients or groups,
// and online lessons (upcoming until the client sends a video, pending until the coach answers, then past).
package backendstub

fun Req.sharesHealth(client: Int?, coach: Int?) = db.where("health_shares") { it.i("user") == client && it.i("coach") == coach }.isNotEmpty()
fun Req.series(s: J) = obj("id" to s.i("id"), "data_type" to s.s("data_type"), "user" to db.userId(s.i("user")), "created_at" to s.s("created_at"))
fun Req.myLesson(id: Int): J = db.get("lessons", id).also { if (it.i("user") != uid) fail(404, "Not found") }
fun Req.lessonBody(l: J): J {
    if (b.s("name").isNullOrBlank()) fail(400, "A lesson needs a name")
    (b.get("sections") as? com.google.gson.JsonArray)?.forEach { sec -> (sec as? J)?.ints("media")?.forEach { m -> if (visibleMedia().none { it.i("id") == m }) fail(403, "You can't use media $m") } }
    return l.merge(b, "id", "user").fill("sections" to emptyList<Any>())
}

fun BackendStub.healthRoutes() {
    route("POST", "health/me/") {
        val points = (json as? com.google.gson.JsonArray)?.mapNotNull { it as? J } ?: fail(400, "Send a list of points")
        var added = 0
        points.forEach { pt ->
            val type = pt.s("data_type") ?: fail(400, "Each point needs a data type")
            val s = db.where("health_series") { it.i("user") == uid && it.s("data_type") == type }.firstOrNull() ?: db.add("health_series", obj("user" to uid, "data_type" to type))
            val date = time(pt.s("date"))?.let(::ts) ?: now()
            if (db.where("health_points") { it.i("series") == s.i("id") && it.s("date") == date && it.s("source") == pt.s("source") }.isEmpty()) {
                db.add("health_points", obj("series" to s.i("id"), "value" to (pt.d("value") ?: 0.0), "source" to (pt.s("source") ?: "Google"), "notes" to pt.s("notes"), "date" to date)); added++
            }
        }
        Res(201, obj("success" to true, "added" to added))
    }
    route("GET", "health/me/") { page(db.where("health_series") { it.i("user") == uid }.map { series(it) }) }
    route("GET", "health/data/{seriesId}/") {
        val s = db.get("health_series", p("seriesId")).also { if (it.i("user") != uid && !sharesHealth(it.i("user"), uid)) fail(404, "Not found") }
        val from = day(q("start_date")) ?: "0000"; val to = day(q("end_date")) ?: "9999"
        arr(db.where("health_points") { it.i("series") == s.i("id") && day(it.s("date"))!! in from..to }.sortedBy { it.s("date") }.map { J().merge(it) })
    }
    route("GET", "health/client/{clientId}/") {
        val c = p("clientId")
        if (!sharesHealth(c, uid)) fail(403, "This client doesn't share health data with you")
        page(db.where("health_series") { it.i("user") == c }.map { series(it) })
    }
    route("GET", "health/coaches/") {
        page(db.where("health_shares") { it.i("user") == uid }.mapNotNull { db.practiceView(it.i("coach")) }
            .filter { q("search") == null || it.s("name").orEmpty().contains(q("search")!!, true) })
    }
    route("GET", "health/clients/") { profilesRead(db.where("health_shares") { it.i("coach") == uid }.mapNotNull { db.find("users", it.i("user")) }) }
    route("POST", "health/share/") {
        val coach = coachUid(b.i("coach") ?: fail(400, "Choose a coach"))!!
        if (!db.isClientOf(coach, uid)) fail(403, "Not one of your coaches")
        if (!sharesHealth(uid, coach)) {
            db.add("health_shares", obj("user" to uid, "coach" to coach))
            db.notify(coach, "HealthDataShare", "Health data", "${db.user(user)!!.s("full_name")} shares health data with you")
        }
        Res(201, obj("success" to true))
    }
    route("POST", "health/unshare/") {
        b.i("coach")?.let { c -> val coach = coachUid(c); db.delWhere("health_shares") { it.i("user") == uid && it.i("coach") == coach } }
            ?: b.i("user")?.let { u -> db.delWhere("health_shares") { it.i("user") == u && it.i("coach") == uid } } ?: fail(400, "Choose who to stop sharing with")
        obj("success" to true)
    }

    route("POST", "coaches/coaches/lessons/") { requireCoach(); Res(201, db.lesson(db.add("lessons", lessonBody(obj("user" to uid))))) }
    route("GET", "coaches/coaches/lessons/") { page(db.where("lessons") { it.i("user") == uid }.sortedByDescending { it.i("id") }.mapNotNull { db.lesson(it) }) }
    route("GET", "coaches/client/lessons/") {
        val groups = db.where("groups") { uid in it.ints("members") }.mapNotNull { it.i("id") }
        val ids = db.where("lesson_shares") { it.i("user") == uid || it.i("group") in groups }.mapNotNull { it.i("lesson") }.toSet()
        page(db.where("lessons") { it.i("id") in ids }.mapNotNull { db.lesson(it) })
    }
    route("GET", "coaches/coaches/lesson/{id}/") {
        val l = db.get("lessons", p("id"))
        val groups = db.where("groups") { uid in it.ints("members") }.mapNotNull { it.i("id") }
        if (l.i("user") != uid && db.where("lesson_shares") { it.i("lesson") == l.i("id") && (it.i("user") == uid || it.i("group") in groups) }.isEmpty()) fail(404, "Not found")
        db.lesson(l)
    }
    route("PUT", "coaches/coaches/lesson/{id}/") {
        val l = myLesson(p("id"))
        val n = lessonBody(J().also { o -> listOf("id", "user", "created_at").forEach { o.add(it, l.get(it)) } })
        l.entrySet().clear(); l.merge(n)
        db.lesson(l)
    }
    route("DELETE", "coaches/coaches/lesson/{id}/") {
        val l = myLesson(p("id")); db.del("lessons", l.i("id")); db.delWhere("lesson_shares") { it.i("lesson") == l.i("id") }
        obj("success" to true)
    }
    route("POST", "coaches/coaches/lesson/{id}/share/") {
        val l = myLesson(p("id"))
        val to = b.i("user")?.let { u -> if (!db.isClientOf(uid, u)) fail(403, "Not one of your clients"); listOf(u) }
            ?: b.i("group")?.let { g -> myGroup(g).ints("members") } ?: fail(400, "Choose a client or a group")
        db.add("lesson_shares", obj("lesson" to l.i("id"), "user" to b.i("user"), "group" to b.i("group")))
        to.forEach {
            db.feedTo(it, "Lesson", "New lesson", l.s("name").orEmpty(), "lesson" to l.i("id"))
            db.notify(it, "Lesson", "New lesson", "${db.user(user)!!.s("full_name")} shared a lesson", uid, "lesson" to l.i("id"))
        }
        Res(201, obj("success" to true))
    }

    route("GET", "online/lessons/{type}/") {
        val asCoach = ps("type").equals("coach", true)
        val cat = q("category")
        page(db.where("online_lessons") { (if (asCoach) it.i("coach") else it.i("client")) == uid && (cat == null || (it.s("category") ?: "Upcoming").equals(cat, true)) }
            .sortedByDescending { it.i("id") }.mapNotNull { db.onlineLesson(it) })
    }
}

fun Req.profilesRead(list: List<J>): J {
    val s = q("search")
    return page(list.filter { s == null || db.user(it)!!.s("full_name")!!.contains(s, true) }.mapNotNull { db.user(it) })
}
