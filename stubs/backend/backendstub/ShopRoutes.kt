// Stand-in for the app's backend (shop): a coach's products (optionally an online lesson or a linked
// lesson), their edit and deletion, buying (a Stripe intent that stays unpaid), purchases and orders.
// Also the completion of pending payments, which happens only through a test's own call (completePayments).
package backendstub

fun Req.myItem(id: Int): J = db.get("store_items", id).also { if (it.i("user") != uid) fail(404, "Not found") }
fun Req.purchase(pu: J) = obj("price" to (pu.i("price") ?: 0), "item" to db.storeItem(db.find("store_items", pu.i("item"))), "user" to db.userId(pu.i("user")),
    "sent" to (pu.bo("sent") ?: false), "created_at" to micros(pu.s("created_at")), "id" to pu.i("id"), "address" to pu.get("address"))
/** The app reads these timestamps with six fraction digits ("2024-05-01T10:00:00.000000Z"). */
fun micros(ts: String?): String? = ts?.takeIf { !it.contains('.') }?.let { it.removeSuffix("Z") + ".000000Z" } ?: ts
fun Req.itemBody(it: J): J {
    if (b.s("name").isNullOrBlank()) fail(400, "A product needs a name")
    if ((b.d("price") ?: 0.0) < 0) fail(400, "The price can't be negative")
    b.i("lesson_id")?.let { l -> myLesson(l) }
    it.merge(b, "id", "user", "image")
    if (b.has("image")) it.set("image", db.image(b.s("image")))
    return it.fill("quantity" to if (it.bo("is_online_lesson") == true) 999999 else 1)
}

fun BackendStub.shopRoutes() {
    route("GET", "store/coach/store/{id}/") {
        val coach = coachUid(p("id"))
        page(db.where("store_items") { it.i("user") == coach && (coach == uid || it.bo("active") != false) }.mapNotNull { db.storeItem(it) })
    }
    route("GET", "store/coach/store/item/{id}/") {
        val item = db.get("store_items", p("id")).also { if (it.i("user") != uid && it.bo("active") == false) fail(404, "Not found") }
        db.storeItem(item)
    }
    route("POST", "store/coach/store/item/{id}/buy/") {
        val item = db.get("store_items", p("id")).also { if (it.bo("active") == false) fail(404, "Not found") }
        if (item.i("user") == uid) fail(400, "You can't buy your own product")
        if ((item.i("quantity") ?: 0) <= 0) fail(409, "Out of stock")
        if (item.bo("is_online_lesson") != true && (item.d("shipping_price") ?: 0.0) > 0 && b.s("first_line").isNullOrBlank()) fail(400, "Enter a delivery address")
        val intent = db.add("stripe_intents", obj("user" to uid, "item" to item.i("id"), "address" to b.takeIf { it.size() > 0 }))
        stripeKey(intent.i("id")!!)
    }
    route("GET", "store/client/me/purchases/") { page(db.where("purchases") { it.i("user") == uid }.sortedByDescending { it.i("id") }.map { purchase(it) }) }
    route("GET", "store/coach/me/purchases/") {
        val mine = db.where("store_items") { it.i("user") == uid }.mapNotNull { it.i("id") }.toSet()
        page(db.where("purchases") { it.i("item") in mine }.sortedByDescending { it.i("id") }.map { purchase(it) })
    }
    route("GET", "store/client/me/onlinelessons/") {
        val coaches = db.coachesOf(uid).mapNotNull { it.i("id") }
        page(db.where("store_items") { it.i("user") in coaches && it.bo("is_online_lesson") == true && it.bo("active") != false }.mapNotNull { db.storeItem(it) })
    }
    route("GET", "store/coach/me/store/") { page(db.where("store_items") { it.i("user") == uid }.mapNotNull { db.storeItem(it) }) }
    route("POST", "store/coach/me/store/") { requireCoach(); Res(201, db.storeItem(itemBody(db.add("store_items", obj("user" to uid, "active" to true))))) }
    route("PATCH", "store/coach/store/item/{id}/") { db.storeItem(itemBody(myItem(p("id")))) }
    route("DELETE", "store/coach/store/item/{id}/") {
        val item = myItem(p("id"))
        if (db.where("purchases") { it.i("item") == item.i("id") }.isEmpty()) db.del("store_items", item.i("id")) else item.set("active", false)
        obj("success" to true)
    }
}

/** Completes a user's pending Stripe payments as if the payment sheet had succeeded (only a test calls this). */
fun Store.completePayments(userId: Int) {
    where("stripe_intents") { it.i("user") == userId && it.bo("paid") != true }.forEach { intent ->
        intent.set("paid", true)
        intent.i("plan")?.let { paidCoaches += userId }
        find("payment_requests", intent.i("payment_request"))?.set("status", "Paid")
        find("bookings", intent.i("booking"))?.set("paid", true)
        find("packages", intent.i("package"))?.let { grantPackage(userId, it, true) }
        find("store_items", intent.i("item"))?.let { item ->
            item.set("quantity", (item.i("quantity") ?: 1) - 1)
            add("purchases", obj("item" to item.i("id"), "user" to userId, "price" to ((item.d("price") ?: 0.0) * 100).toInt(), "sent" to false, "address" to intent.get("address")))
            notify(item.i("user"), "ShopPurchase", "New order", "${item.s("name")} was bought", userId)
            if (item.bo("is_online_lesson") == true) {
                val bal = credit(userId, item.i("user")!!, null, 1, "Online lesson ${item.s("name")}", online = true)
                add("online_lessons", obj("client" to userId, "coach" to item.i("user"), "balance" to bal.i("id"), "item" to item.i("id"), "category" to "Upcoming"))
            }
        }
    }
}
