// Stand-in for the app's backend (settings, accounting): external calendar links, an iCal feed of the
// user's bookings, saved-card key, subscription details (a plan only when a test marked the coach paid),
// Mailchimp key, accountant email, income/expense transactions with monthly totals, receipts ZIP and its email.
package backendstub

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun Req.expense(e: J) = J().merge(e).set("supplier", e.s("business_name")).set("image", e.s("receipt_image"))
    .set("price_text", "%.2f".format(e.d("price") ?: 0.0)).aliased()

/** The transactions of me, a coach of my academy (?coach) or my whole academy (?academy), by type. */
fun Req.transactions(): List<J> {
    val owners = when {
        qi("academy") != null -> db.academyCoaches(academyLead()).mapNotNull { it.i("id") }
        qi("coach") != null -> listOfNotNull(coachUid(qi("coach"))).onEach { c -> if (c != uid && db.find("users", c)?.i("academy") != academyLead()) fail(403, "Not a coach of your academy") }
        else -> listOf(uid)
    }
    return db.where("transactions") { it.i("user") in owners && (q("transaction_type") == null || it.s("transaction_type").equals(q("transaction_type"), true)) }
        .sortedByDescending { it.s("date") }
}

fun Req.receiptsZip(list: List<J>): ByteArray {
    val bos = ByteArrayOutputStream()
    ZipOutputStream(bos).use { z ->
        z.putNextEntry(ZipEntry("transactions.csv"))
        z.write((listOf("date,type,business,description,price,currency") + list.map { e ->
            listOf("date", "transaction_type", "business_name", "description", "price", "currency").joinToString(",") { "\"${e.s(it).orEmpty()}\"" }
        }).joinToString("\n").toByteArray())
        list.forEach { e ->
            val id = e.s("receipt_image")?.substringAfterLast("/media/")?.toIntOrNull()
            db.blobs[id]?.let { z.putNextEntry(ZipEntry("receipt_${e.i("id")}.jpg")); z.write(it.data) }
        }
    }
    return bos.toByteArray()
}

fun BackendStub.settingsRoutes() {
    route("GET", "booking/{calendarType}_auth") {
        val type = ps("calendarType")
        if (type !in setOf("google", "microsoft", "outlook")) fail(404, "Unknown calendar")
        user.set("calendar_$type", true)
        obj("success" to true, "url" to "${rootUrl}calendar/$type/authorize?user=$uid")
    }
    route("GET", "booking/{calendarType}_cancel_notification") {
        val type = ps("calendarType")
        obj("success" to (user.bo("calendar_$type") == true).also { user.set("calendar_$type", false) })
    }
    route("GET", "booking/ical") {
        val token = user.s("ical_token") ?: db.issueToken(user).also { user.set("ical_token", it) }
        obj("bookings_url" to "${baseUrl}booking/ical/feed/$token.ics")
    }
    route("GET", "booking/ical/feed/{file}", open = true) {
        val u = db.users.values.firstOrNull { it.s("ical_token") == ps("file").removeSuffix(".ics") } ?: fail(404, "Not found")
        val id = u.i("id")
        val stamp: (String?) -> String = { s -> time(s)!!.toString().replace("-", "").replace(":", "").take(15) }
        val events = db.where("bookings") { (it.i("coach") == id || it.i("user") == id) && it.bo("cancelled") != true }.map { bk ->
            "BEGIN:VEVENT\r\nUID:booking-${bk.i("id")}@onexp-stub\r\nDTSTART:${stamp(bk.s("start_date"))}\r\nDTEND:${stamp(bk.s("end_date"))}\r\n" +
                "SUMMARY:${db.find("session_types", bk.i("session_type"))?.s("name") ?: "Session"}\r\nEND:VEVENT\r\n"
        }
        Res(200, "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//onexp-stub//EN\r\n${events.joinToString("")}END:VCALENDAR\r\n", "text/calendar")
    }
    route("POST", "billing/methods/key/") {
        val created = System.currentTimeMillis() / 1000
        obj("id" to "ephkey_stub_$uid", "object" to "ephemeral_key", "secret" to "ek_test_stub_$uid", "created" to created, "expires" to created + 3600,
            "livemode" to false, "associated_objects" to listOf(obj("id" to "cus_stub_$uid", "type" to "customer")))
    }
    route("GET", "billing/subscription") {
        val paid = uid in db.paidCoaches
        obj("id" to uid, "customer_portal_url" to "${rootUrl}billing/portal/$uid",
            "plan" to if (paid) PLANS[1].let { obj("id" to it.i("id"), "tier" to it.s("tier"), "price" to it.s("price"), "annual" to false, "currency" to it.s("currency")) } else null)
    }
    route("GET", "user/mailchimp/") { obj("mailchimpApiKey" to user.s("mailchimp_key")) }
    route("PATCH", "user/mailchimp/") {
        val key = b.s("mailchimpApiKey") ?: b.s("mailchimp_api_key")
        if (key != null && !Regex("^[0-9a-f]{32}-[a-z]{2,4}\\d+$").matches(key)) fail(400, "That doesn't look like a Mailchimp API key")
        user.set("mailchimp_key", key); obj("mailchimpApiKey" to key)
    }

    route("GET", "accounting/accountant-email/") {
        val a = db.where("accountants") { it.i("user") == uid }.firstOrNull() ?: fail(404, "No accountant set")
        obj("email" to a.s("email"), "auto_email_monthly_opt_in" to (a.bo("auto_email_monthly_opt_in") ?: false))
    }
    route("POST", "accounting/accountant-email/") {
        val email = b.s("email")?.takeIf { it.contains("@") } ?: fail(400, "Enter a valid email address")
        db.delWhere("accountants") { it.i("user") == uid }
        db.add("accountants", obj("user" to uid, "email" to email, "auto_email_monthly_opt_in" to (b.bo("auto_email_monthly_opt_in") ?: false)))
        Res(201, obj("email" to email, "auto_email_monthly_opt_in" to (b.bo("auto_email_monthly_opt_in") ?: false)))
    }
    route("GET", "accounting/transactions/") { arr(transactions().map { expense(it) }) }
    route("GET", "accounting/transactions/total/{YYYY}/") {
        val year = ps("YYYY")
        val byMonth = transactions().filter { it.s("date")?.startsWith(year) == true }.groupBy { it.s("date")!!.take(7) }
        J().also { o -> byMonth.toSortedMap().forEach { (m, list) ->
            val total = list.sumOf { it.d("price") ?: 0.0 }
            o.add(m, obj("price" to total, "total" to total, "count" to list.size, "currency" to (list.first().s("currency") ?: "GBP"), "price_text" to "%.2f".format(total)).aliased())
        } }
    }
    route("POST", "accounting/transactions/") {
        val date = day(b.s("date")) ?: fail(400, "Choose a date")
        if (b.d("price") == null) fail(400, "Enter a price")
        val type = b.s("transaction_type") ?: fail(400, "Choose income or expense")
        val row = b.i("id")?.let { id -> db.get("transactions", id).also { if (it.i("user") != uid) fail(404, "Not found") } } ?: db.add("transactions", obj("user" to uid))
        row.merge(b, "id", "user", "receipt_image", "image").set("date", date).set("transaction_type", type)
        (b.s("receipt_image") ?: b.s("image"))?.let { row.set("receipt_image", db.image(it)) }
        Res(201, expense(row))
    }
    route("DELETE", "accounting/transaction/{id}/") {
        val row = db.get("transactions", p("id")).also { if (it.i("user") != uid) fail(404, "Not found") }
        db.del("transactions", row.i("id")); obj("success" to true)
    }
    route("GET", "accounting/export/zip/") { Res(200, receiptsZip(transactions()), "application/zip", mapOf("Content-Disposition" to "attachment; filename=receipts_$uid.zip")) }
    route("POST", "accounting/export/zip/") {
        val acc = db.where("accountants") { it.i("user") == uid }.firstOrNull() ?: fail(404, "Set your accountant's email first")
        // The app sends the dates as yyyyMMdd.
        val ymd: (String?) -> String? = { d -> d?.takeIf { it.length == 8 && it.all(Char::isDigit) }?.let { "${it.take(4)}-${it.substring(4, 6)}-${it.takeLast(2)}" } ?: day(d) }
        val from = ymd(q("start_date")) ?: "0000"; val to = ymd(q("end_date")) ?: "9999"
        val list = transactions().filter { it.s("date")!! in from..to }
        db.add("outbox", obj("to" to acc.s("email"), "from_user" to uid, "subject" to "Receipts $from to $to", "attachment" to db.storeBlob(receiptsZip(list), "application/zip")))
        obj("success" to true, "sent_to" to acc.s("email"), "count" to list.size)
    }
}
