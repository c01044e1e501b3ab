// Stand-in for the app's backend, parts 1 and 3 (infrastructure and main shell): the signed-in user's profile,
// push tokens, unread count, coach billing check, my coaches, academy coaches, coach clients, session types,
// the media library list, and the call-service login details.
package backendstub

/** The user id behind a coach id the app sends: a practice id (CoachingPractice.id) or a user id. */
fun Req.coachUid(id: Int?): Int? = id?.let { db.find("practices", it)?.i("user") ?: it }

/** Media the signed-in user may see: own uploads and items shared with them, their groups, academy or team. */
fun Req.visibleMedia(): List<J> {
    val groups = db.where("groups") { uid in it.ints("members") || it.i("creator") == uid }.mapNotNull { it.i("id") }.toSet()
    val shared = db.where("shares") { s ->
        s.i("user") == uid || s.i("group") in groups || (s.i("practice") != null && coachUid(s.i("practice")) == uid) ||
            (s.i("academy") != null && s.i("academy") == user.i("academy")) || (s.i("team") != null && s.i("team") == user.i("team"))
    }
    val ids = shared.mapNotNull { it.i("media") }.toSet()
    return db.where("media") { it.i("creator") == uid || it.i("id") in ids }
}

fun Req.filterMedia(items: List<J>): List<J> {
    val from = day(q("startDate")); val to = day(q("endDate"))
    val types = q("type")?.split(',')?.map { it.trim().lowercase() }
    return items.filter { m ->
        (q("search") == null || m.s("name").orEmpty().contains(q("search")!!, true)) &&
            (from == null || day(m.s("created_at"))!! >= from) && (to == null || day(m.s("created_at"))!! <= to) &&
            (qi("label") == null || m.i("label") == qi("label")) && (types == null || m.s("type")?.lowercase() in types)
    }.sortedByDescending { it.i("id") }
}

fun BackendStub.userRoutes() {
    route("GET", "user/") { db.user(user) }
    route("PATCH", "user/") {
        val u = user
        (b.s("email") ?: b.s("user_e_mail"))?.let { e -> if (db.userByEmail(e)?.let { it !== u } == true) fail(409, "That email is already in use"); u.set("email", e) }
        listOf("first_name" to listOf("first_name", "user_first_name"), "last_name" to listOf("last_name", "user_last_name"),
            "phone_number" to listOf("phone_number"), "location" to listOf("location"),
            "description" to listOf("description"), "dob" to listOf("dob", "birth_date"), "timezone" to listOf("timezone"),
            "currency" to listOf("currency"), "password" to listOf("password"),
        ).forEach { (key, names) -> names.firstNotNullOfOrNull { b.s(it) }?.takeIf { key != "password" || it.isNotBlank() }?.let { u.set(key, it) } }
        b.bo("discoverable")?.let { u.set("discoverable", it) }
        b.bo("video_markup_enabled")?.let { u.set("video_markup_enabled", it) }
        (b.i("diary_window") ?: b.i("advance"))?.let { u.set("diary_window", it) }
        listOf("image", "image_base64", "profile_picture").firstNotNullOfOrNull { b.s(it) }?.let { u.set("image", db.image(it)) }
        db.user(u)
    }
    route("DELETE", "user/") { deleteAccount(); Res(204) }

    val pushToken: Req.() -> String = { b.str("token", "registration_id", "firebase_token") ?: fail(400, "Missing token") }
    route("POST", "notifications/register/") {
        val token = pushToken()
        db.delWhere("push_tokens") { it.s("token") == token }
        db.add("push_tokens", obj("user" to uid, "token" to token))
        Res(201, obj("token" to token))
    }
    route("DELETE", "notifications/register/") {
        val token = pushToken()
        db.delWhere("push_tokens") { it.s("token") == token && it.i("user") == uid }
        Res(204)
    }

    route("GET", "messaging/unreads/count/") {
        val chats = db.where("chats") { uid in it.ints("members") }.mapNotNull { it.i("id") }.toSet()
        obj("count" to db.where("messages") { it.i("chat") in chats && it.i("sender") != uid && it.i("reaction_to") == null && uid !in it.ints("read_by") }.size)
    }

    // A coach must hold a paid plan; only a test's own BackendStub.markCoachPaid call marks one paid.
    route("GET", "billing/coach/check") {
        if (db.isCoach(user) && uid !in db.paidCoaches && user.i("academy")?.let { a -> db.find("academies", a)?.bo("processes_payments") } != true)
            fail(402, "A coach plan is required")
        obj("success" to true)
    }
    route("GET", "billing/") {
        val paid = uid in db.paidCoaches
        obj("id" to uid, "company" to (user.i("practice") ?: 0), "stripe_customer_id" to "cus_stub_$uid", "seats" to 1,
            "plan" to if (paid) PLANS[1] else null, "required_seats" to 1, "remaining_seats" to if (paid) 0 else 1,
            "customer_portal_url" to "${rootUrl}billing/portal/$uid", "is_free_trial" to false)
    }

    route("GET", "coaches/") { page(db.coachesOf(uid).mapNotNull { db.practiceView(it.i("id")) }) }
    route("GET", "coaches/isclient/{userId}/") { obj("client" to db.isClientOf(uid, p("userId"))) }
    route("GET", "coaches/coaches/academy/") { page(db.academyCoaches(user.i("academy")).mapNotNull { db.practiceView(it.i("id")) }) }
    // A coach outside an academy gets no academy (an empty answer), not an error: the app asks for every coach.
    route("GET", "coaches/coaches/academy/me/") { db.academy(db.find("academies", user.i("academy"))) ?: Res(204) }
    route("GET", "coaches/clients/v2/") { page(db.clientsOf(clientsCoach()).mapNotNull { db.user(it) }) }
    route("GET", "coaches/clients/") { page(db.clientsOf(clientsCoach(), archived = qb("archived")).mapNotNull { db.user(it) }) }
    route("GET", "booking/session/types/") { page(db.where("session_types") { it.i("user") == uid }.mapNotNull { db.sessionType(it) }) }
    route("GET", "booking/session/coach/{id}/") {
        val coach = coachUid(p("id"))
        page(db.where("session_types") { it.i("user") == coach && (coach == uid || it.bo("active") != false) }.mapNotNull { db.sessionType(it) })
    }
    route("GET", "media/items/") {
        // Each flag sent adds its set (the library's "All Media" sends three); with none, all the user may see.
        val sets = listOfNotNull(
            if (qb("created_by_me")) db.where("media") { it.i("creator") == uid } else null,
            if (qb("shared_with_me")) visibleMedia().filter { it.i("creator") != uid } else null,
            if (qb("shared_with_academy")) db.where("shares") { it.i("academy") != null && it.i("academy") == user.i("academy") }.mapNotNull { db.find("media", it.i("media")) } else null,
            if (qb("shared_with_team")) db.where("shares") { it.i("team") != null && it.i("team") == user.i("team") }.mapNotNull { db.find("media", it.i("media")) } else null)
        val base = if (sets.isEmpty()) visibleMedia() else sets.flatten()
        page(filterMedia(base.distinctBy { it.i("id") }).mapNotNull { db.media(it) })
    }

    // The call service's login for a user (the stand-in of that service accepts it).
    route("POST", "messaging/call/quickblox/user/{userId}/") {
        val id = p("userId")
        if (db.find("users", id) == null && db.find("groups", id) == null) fail(404, "Not found")
        val qb = db.where("quickblox") { it.i("user") == id }.firstOrNull()
            ?: db.add("quickblox", obj("user" to id, "quickblox_username" to "onexp_$id", "quickblox_password" to "pw${System.nanoTime()}"))
        obj("quickblox_username" to qb.s("quickblox_username"), "quickblox_password" to qb.s("quickblox_password"),
            "quickblox_id" to qb.i("id"), "user" to id).aliased()
    }
}

/** The coach whose clients are asked for: the signed-in coach, or (for an academy lead) a coach of the same academy. */
fun Req.clientsCoach(): Int {
    val other = coachUid(qi("coach")) ?: return uid
    val o = db.get("users", other)
    if (other != uid && (o.i("academy") == null || o.i("academy") != user.i("academy"))) fail(403, "Not a coach of your academy")
    return other
}
