// Stand-in for the app's backend (session types, discounts, balances, packages): a coach's session types
// and discount codes, session-credit balances with their history, one-off and monthly packages. A client's own
// purchase of a package goes through Stripe and stays unpaid unless a test completes it (BackendStub.completePayments).
package backendstub

fun Req.mySessionType(id: Int): J = db.get("session_types", id).also { if (it.i("user") != uid) fail(404, "Not found") }
fun Req.myPackage(id: Int, monthly: Boolean): J = db.get("packages", id).also { if (it.i("user") != uid || it.bo("monthly") != monthly) fail(404, "Not found") }

/** Adds (or removes, with a negative quantity) credits of a session type to a client's balance, with a history row. */
fun Store.credit(client: Int, coach: Int, sessionType: Int?, quantity: Int, what: String, online: Boolean = false): J {
    val bal = where("balances") { it.i("user") == client && it.i("coach") == coach && it.i("session_type") == sessionType }.firstOrNull()
        ?: add("balances", obj("user" to client, "coach" to coach, "session_type" to sessionType, "quantity" to 0, "is_online_lesson" to online))
    bal.set("quantity", (bal.i("quantity") ?: 0) + quantity)
    add("balance_history", obj("balance" to bal.i("id"), "description" to what, "transaction_type" to if (quantity >= 0) "Credit" else "Debit"))
    return bal
}
/** Gives a client the credits of a package (one-off, or a month of a monthly one). */
fun Store.grantPackage(client: Int, pk: J, paid: Boolean) {
    val types = (pk.get("session_types") as? com.google.gson.JsonArray)?.mapNotNull { it as? J }.orEmpty()
    types.forEach { credit(client, pk.i("user")!!, it.i("id"), it.i("quantity") ?: 1, "Package ${pk.s("name")}${if (paid) "" else " (unpaid)"}") }
    if (pk.bo("monthly") == true) add("subscriptions", obj("user" to client, "coach" to pk.i("user"), "package" to pk.i("id"), "paid" to paid, "cancelled" to false))
}

fun BackendStub.sessionRoutes() {
    route("POST", "booking/session/types/") {
        requireCoach()
        if (b.s("name").isNullOrBlank()) fail(400, "A session type needs a name")
        b.i("location_id")?.let { l -> db.get("locations", l).also { if (it.i("user") != uid) fail(403, "Not your location") } }
        val st = db.add("session_types", J().merge(b, "id", "coach", "location", "linked_equipment").set("user", uid).set("location_id", b.i("location_id") ?: b.o("location")?.i("id")))
        Res(201, db.sessionType(st))
    }
    route("GET", "booking/session/types/{id}/") {
        val st = db.get("session_types", p("id"))
        if (st.i("user") != uid && !db.isClientOf(st.i("user"), uid) && st.bo("active") == false) fail(404, "Not found")
        db.sessionType(st)
    }
    route("PATCH", "booking/session/types/{id}/") {
        val st = mySessionType(p("id")).merge(b, "id", "user", "coach", "location", "linked_equipment")
        b.o("location")?.i("id")?.let { if (!b.has("location_id")) st.set("location_id", it) }
        db.sessionType(st)
    }
    route("DELETE", "booking/session/types/{id}/") {
        val st = mySessionType(p("id"))
        db.del("session_types", st.i("id")); db.delWhere("discounts") { it.i("session_type") == st.i("id") }
        obj("success" to true)
    }
    route("GET", "booking/session/discounts/{id}/") {
        val st = mySessionType(p("id"))
        page(db.where("discounts") { it.i("session_type") == st.i("id") }.map { J().merge(it).set("session_type", db.sessionType(st)) })
    }
    route("POST", "booking/session/discounts/{id}/") {
        val st = mySessionType(p("id"))
        val code = b.s("code")?.takeIf { it.isNotBlank() } ?: fail(400, "A discount needs a code")
        if (db.where("discounts") { it.i("session_type") == st.i("id") && it.s("code").equals(code, true) }.isNotEmpty()) fail(409, "That code already exists")
        val d = db.add("discounts", J().merge(b, "id", "session_type").set("session_type", st.i("id")).fill("value" to 0.0, "expiry" to "", "discount_type" to "percentage"))
        Res(201, J().merge(d).set("session_type", db.sessionType(st)))
    }
    route("DELETE", "booking/session/discounts/edit/{id}/") {
        val d = db.get("discounts", p("id")); mySessionType(d.i("session_type")!!)
        db.del("discounts", d.i("id")); obj("success" to true)
    }

    route("GET", "booking/session/balances/me/") { page(db.where("balances") { it.i("user") == uid }.mapNotNull { db.balance(it) }) }
    route("GET", "booking/session/balances/edit/{id}/") {
        val bal = db.get("balances", p("id")).also { if (it.i("user") != uid && it.i("coach") != uid) fail(404, "Not found") }
        db.balance(bal)!!.set("coach", db.practiceView(bal.i("coach")))
    }
    route("GET", "booking/session/balances/history/{id}") {
        val bal = db.get("balances", p("id")).also { if (it.i("user") != uid && it.i("coach") != uid) fail(404, "Not found") }
        page(db.where("balance_history") { it.i("balance") == bal.i("id") }.sortedByDescending { it.i("id") }.map {
            obj("id" to it.i("id"), "balance" to db.balance(bal), "description" to it.s("description"), "transaction_type" to it.s("transaction_type"), "created_at" to micros(it.s("created_at")))
        })
    }
    route("POST", "booking/session/balances/coach/") {
        val client = myClient(b.i("user") ?: fail(400, "Choose a client")).i("id")!!
        val pkgId = b.i("package_id")
        if (pkgId != null) {
            val pk = myPackage(pkgId, false)
            db.grantPackage(client, pk, b.bo("paid") ?: false)
            return@route Res(201, obj("success" to true, "package" to db.pkg(pk)))
        }
        val st = mySessionType(b.i("session_type") ?: fail(400, "Choose a session type"))
        val qty = b.i("quantity")?.takeIf { it != 0 } ?: fail(400, "Enter a quantity")
        val bal = db.credit(client, uid, st.i("id"), qty, if (b.bo("paid") == true) "Added by coach (paid)" else "Added by coach")
        db.notify(client, "SessionBalance", "Session credits", "You have ${bal.i("quantity")} ${st.s("name")} credits")
        Res(201, db.balance(bal))
    }
    route("POST", "booking/session/balances/coach/monthly/") {
        val client = myClient(b.i("user") ?: fail(400, "Choose a client")).i("id")!!
        db.grantPackage(client, myPackage(b.i("package_id") ?: fail(400, "Choose a package"), true), b.bo("paid") ?: false)
        Res(201, obj("success" to true))
    }

    for ((path, monthly) in listOf("monthly" to true, "oneoff" to false)) {
        route("GET", "booking/$path/") { page(db.where("packages") { it.i("user") == uid && it.bo("monthly") == monthly }.mapNotNull { db.pkg(it) }) }
        route("POST", "booking/$path/") {
            requireCoach()
            if (b.s("name").isNullOrBlank()) fail(400, "A package needs a name")
            (b.get("session_types") as? com.google.gson.JsonArray)?.forEach { (it as? J)?.i("id")?.let { id -> mySessionType(id) } }
            Res(201, db.pkg(db.add("packages", J().merge(b, "id").set("user", uid).set("monthly", monthly))))
        }
        route("PATCH", "booking/$path/{id}/") { db.pkg(myPackage(p("id"), monthly).merge(b, "id", "user", "monthly")) }
        route("GET", "coaches/packages/$path/{id}/") {
            val coach = coachUid(p("id"))
            page(db.where("packages") { it.i("user") == coach && it.bo("monthly") == monthly && (coach == uid || it.bo("active") != false) }.mapNotNull { db.pkg(it) })
        }
    }
    route("POST", "booking/oneoff/buy/{id}/") {
        val pk = db.get("packages", p("id")).also { if (it.bo("monthly") == true || it.bo("active") == false) fail(404, "Not found") }
        stripeKey(db.add("stripe_intents", obj("user" to uid, "package" to pk.i("id"))).i("id")!!)
    }
    route("POST", "billing/client/subscription/create/") {
        val pk = db.get("packages", b.i("monthly_package")).also { if (it.bo("monthly") != true || it.bo("active") == false) fail(404, "Not found") }
        stripeKey(db.add("stripe_intents", obj("user" to uid, "package" to pk.i("id"))).i("id")!!)
    }
}
