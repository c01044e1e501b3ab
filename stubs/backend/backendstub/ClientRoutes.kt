// Stand-in for the app's backend (a coach's clients): invites, requests, archive, academy clients and
// coaches, client details (bookings, balances, discounts, subscriptions, email/phone), CSV export.
package backendstub

fun Req.myClient(id: Int): J {
    val c = db.get("users", id)
    if (!db.isClientOf(uid, id) && db.academyCoaches(user.i("academy")).none { db.isClientOf(it.i("id"), id) }) fail(403, "Not one of your clients")
    return c
}
fun Req.requireCoach() { if (!db.isCoach(user)) fail(403, "Only a coach can do this") }

/** The invited person's account: an existing one, or a new one without a password that they claim later. */
fun Req.invitee(role: String): J {
    val email = b.s("email")?.takeIf { it.contains("@") }
    return email?.let { db.userByEmail(it) } ?: run {
        if (email == null && b.s("phone_number").isNullOrBlank()) fail(400, "Enter an email or a phone number")
        db.newUser(email.orEmpty(), null, role, b.s("first_name").orEmpty(), b.s("last_name").orEmpty()).set("phone_number", b.s("phone_number"))
    }
}

fun Req.subscription(s: J) = obj("id" to s.i("id"), "tier" to db.pkg(db.find("packages", s.i("package")))?.let { p ->
    obj("id" to p.i("id"), "name" to p.s("name"), "price" to (p.d("price") ?: 0.0), "quantity" to (p.i("quantity") ?: 0), "active" to (p.bo("active") ?: true), "currency" to p.s("currency"))
}, "startDate" to s.s("created_at"), "start_date" to s.s("created_at"))

fun BackendStub.clientRoutes() {
    route("POST", "coaches/coaches/requests/") {
        requireCoach()
        val c = invitee("Client")
        if (c.i("id") == uid) fail(400, "You can't invite yourself")
        db.link(uid, c.i("id")!!)
        db.notify(c.i("id"), "ClientInvite", "New coach", "${db.user(user)!!.s("full_name")} added you as a client")
        Res(201, db.user(c))
    }
    route("POST", "coaches/coaches/invites/resend/") {
        requireCoach()
        val pending = db.clientsOf(uid).filter { it.s("password") == null }
        pending.forEach { it.set("invited_at", now()) }
        obj("success" to true, "resent" to pending.size)
    }
    route("GET", "coaches/clients/export/") {
        requireCoach()
        val rows = db.clientsOf(uid).map { u -> listOf("first_name", "last_name", "email", "phone_number").joinToString(",") { "\"" + u.s(it).orEmpty().replace("\"", "\"\"") + "\"" } }
        Res(200, (listOf("first_name,last_name,email,phone_number") + rows).joinToString("\n"), "text/csv")
    }
    route("POST", "coaches/coaches/archive/{id}/") { (db.linkOf(uid, myClient(p("id")).i("id")!!) ?: fail(404, "Not your client")).set("archived", true); obj("success" to true) }
    route("POST", "coaches/coaches/unarchive/{id}/") { (db.linkOf(uid, p("id")) ?: fail(404, "Not your client")).set("archived", false); obj("success" to true) }

    route("GET", "coaches/coaches/requests/") { page(db.where("requests") { it.i("coach") == uid && it.s("status") == "Pending" }.map { clientRequest(it) }) }
    route("POST", "coaches/client/requests/") {
        val coach = coachUid(b.i("pk")) ?: fail(400, "Choose a coach")
        if (!db.isCoach(db.find("users", coach))) fail(404, "No such coach")
        if (db.isClientOf(coach, uid)) fail(409, "Already a client of this coach")
        if (db.where("requests") { it.i("coach") == coach && it.i("client") == uid && it.s("status") == "Pending" }.isNotEmpty()) fail(409, "Request already sent")
        val r = db.add("requests", obj("coach" to coach, "client" to uid, "status" to "Pending", "message" to (b.s("message") ?: "")))
        if (db.practiceOf(coach)?.bo("automatically_accept_new_clients") == true) { r.set("status", "Accepted"); db.link(coach, uid) }
        else db.notify(coach, "ClientRequest", "Client request", "${db.user(user)!!.s("full_name")} wants to be your client")
        Res(201, clientRequest(r))
    }
    route("GET", "coaches/coaches/pending/{coachId}") {
        val coach = coachUid(p("coachId"))
        obj("pending" to db.where("requests") { it.i("coach") == coach && it.i("client") == uid && it.s("status") == "Pending" }.isNotEmpty())
    }
    route("POST", "coaches/coaches/accept/{id}/") {
        val r = db.get("requests", p("id")).also { if (it.i("coach") != uid) fail(404, "Not found") }
        r.set("status", "Accepted"); db.link(uid, r.i("client")!!)
        db.notify(r.i("client"), "ClientRequestAccepted", "Request accepted", "${db.user(user)!!.s("full_name")} accepted your request")
        obj("success" to true)
    }
    route("POST", "coaches/coaches/reject/{id}/") {
        val r = db.get("requests", p("id")).also { if (it.i("coach") != uid) fail(404, "Not found") }
        r.set("status", "Rejected").set("note", b.str("note"))
        db.notify(r.i("client"), "ClientRequestRejected", "Request declined", b.str("note") ?: "Your request was declined")
        obj("success" to true)
    }

    // Academy (the lead's view of coaches and clients).
    route("POST", "coaches/coaches/academy/setup/") {
        requireCoach()
        if (user.i("academy") != null) fail(409, "Already in an academy")
        val a = db.add("academies", obj("name" to (db.practiceOf(uid)?.s("name") ?: db.user(user)!!.s("full_name")), "processes_payments" to false, "lead" to uid))
        user.set("academy", a.i("id")).set("is_lead_coach", true)
        db.academy(a)
    }
    route("POST", "coaches/coaches/academy/me/") {
        val a = db.get("academies", user.i("academy")).also { if (user.bo("is_lead_coach") != true) fail(403, "Only an academy lead can do this") }
        b.bo("processes_payments")?.let { a.set("processes_payments", it) }; b.s("name")?.let { a.set("name", it) }
        a.set("updated_at", now()); db.academy(a)
    }
    route("POST", "coaches/coaches/academy/members/") {
        val a = academyLead()
        val c = invitee("Coach").set("role", "Coach")
        if (c.i("academy") != null && c.i("academy") != a) fail(409, "This coach is in another academy")
        c.set("academy", a).set("paid_via_academy", b.bo("paid_via_academy") ?: false)
        db.notify(c.i("id"), "AcademyInvite", "Academy", "You were added to an academy")
        Res(201, db.user(c))
    }
    route("DELETE", "coaches/coaches/academy/members/") {
        val a = academyLead()
        val c = db.get("users", coachUid(qi("coach_id"))).also { if (it.i("academy") != a || it.i("id") == uid) fail(404, "Not a coach of your academy") }
        c.set("academy", null).set("is_lead_coach", false); obj("success" to true)
    }
    route("POST", "coaches/coaches/academy/members/lead/{coach_id}/") { academyCoach(academyLead()).set("is_lead_coach", true); obj("success" to true) }
    route("DELETE", "coaches/coaches/academy/members/lead/{coach_id}/") { academyCoach(academyLead()).set("is_lead_coach", false); obj("success" to true) }
    route("GET", "coaches/coaches/academy/clients/") {
        page(db.academyCoaches(user.i("academy") ?: fail(404, "Not in an academy")).flatMap { db.clientsOf(it.i("id")!!) }.distinctBy { it.i("id") }.mapNotNull { db.user(it) })
    }

    // One client's details.
    route("PATCH", "coaches/client/{clientId}/user/update/") {
        val c = myClient(p("clientId"))
        b.s("email")?.let { e -> if (db.userByEmail(e)?.let { it !== c } == true) fail(409, "That email is already in use"); c.set("email", e) }
        b.s("phone_number")?.let { c.set("phone_number", it) }
        db.user(c)
    }
    route("GET", "booking/list/client/{id}/") {
        val c = myClient(p("id")).i("id")
        page(db.where("bookings") { it.i("user") == c && it.i("coach") == uid }.sortedByDescending { it.s("start_date") }.mapNotNull { db.booking(it) })
    }
    route("GET", "booking/session/balances/coach/{id}/") {
        val c = myClient(p("id")).i("id")
        page(db.where("balances") { it.i("user") == c && it.i("coach") == uid }.mapNotNull { db.balance(it) })
    }
    route("GET", "coaches/coaches/clients/discounts/{id}/") {
        val c = myClient(p("id")).i("id")
        page(db.where("client_discounts") { it.i("client") == c && it.i("coach") == uid })
    }
    route("POST", "coaches/coaches/clients/discounts/{id}/") {
        val c = myClient(p("id")).i("id")
        if (b.d("amount") == null || b.s("title").isNullOrBlank()) fail(400, "A discount needs a title and an amount")
        Res(201, db.add("client_discounts", J().merge(b, "id").set("client", c).set("coach", uid).fill("active" to true)))
    }
    route("PATCH", "coaches/coaches/clients/discount/{id}/") {
        val d = db.get("client_discounts", p("id")).also { if (it.i("coach") != uid) fail(404, "Not found") }
        d.merge(b, "id", "client", "coach")
    }
    route("GET", "billing/coach/client/{id}/") {
        val c = myClient(p("id")).i("id")
        val cancelled = qi("cancelled") == 1
        page(db.where("subscriptions") { it.i("user") == c && it.i("coach") == uid && (it.bo("cancelled") ?: false) == cancelled }.map { subscription(it) })
    }
    route("DELETE", "billing/client/subscription/{id}/") {
        val s = db.get("subscriptions", p("id")).also { if (it.i("coach") != uid && it.i("user") != uid) fail(404, "Not found") }
        s.set("cancelled", true)
        page(db.where("subscriptions") { it.i("user") == s.i("user") && it.i("coach") == s.i("coach") && it.bo("cancelled") != true }.map { subscription(it) })
    }
}

fun Req.clientRequest(r: J) = obj("id" to r.i("id"), "coach" to db.practiceView(r.i("coach")), "client" to db.userId(r.i("client")),
    "status" to r.s("status"), "message" to r.s("message").orEmpty())
fun Req.academyLead(): Int {
    if (user.bo("is_lead_coach") != true) fail(403, "Only an academy lead can do this")
    return user.i("academy") ?: fail(404, "Not in an academy")
}
fun Req.academyCoach(academy: Int): J = db.get("users", coachUid(p("coach_id"))).also { if (it.i("academy") != academy) fail(404, "Not a coach of your academy") }
