// Stand-in for the app's backend (coach discovery and profile, reviews): discovery filters, a coach's
// practice, its edit, the Stripe Connect state (never connected here), reviews and their publishing.
package backendstub

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math.PI / 180
    val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
    return 2 * 6371 * asin(sqrt(a))
}

fun Req.practiceById(id: Int): J = db.find("practices", id) ?: db.practiceOf(id) ?: fail(404, "No such coach")

fun Req.recommendation(r: J) = obj("id" to r.i("id"), "client" to db.userId(r.i("client")), "content" to r.s("content").orEmpty(),
    "created_date" to r.s("created_at"), "created_at" to r.s("created_at"), "published" to (r.bo("published") ?: false),
    "coach" to r.i("practice"), "rating" to r.i("rating")).aliased()

fun BackendStub.coachRoutes() {
    route("GET", "coaches/discover/") {
        val lat = q("latitude")?.toDoubleOrNull(); val lng = q("longitude")?.toDoubleOrNull()
        val list = db.all("practices").filter { p ->
            val owner = db.find("users", p.i("user"))
            val addr = p.o("address")
            owner != null && p.bo("is_discoverable") != false && owner.bo("discoverable") != false && owner.i("id") != uid &&
                (q("keyword") == null || "${p.s("name")} ${db.user(owner)!!.s("full_name")} ${p.s("description")}".contains(q("keyword")!!, true)) &&
                (q("sport") == null || p.o("sport")?.s("name").equals(q("sport"), true)) &&
                (q("type") == null || p.s("type").equals(q("type"), true)) &&
                (qi("rating") == null || (db.practice(p)!!.i("rating") ?: 0) >= qi("rating")!!) &&
                (lat == null || lng == null || qi("distance") == null || addr?.d("latitude") == null ||
                    km(lat, lng, addr.d("latitude")!!, addr.d("longitude") ?: 0.0) <= qi("distance")!!)
        }
        page(list.mapNotNull { db.practice(it) })
    }
    route("GET", "coaches/coach/{id}") { db.practice(practiceById(p("id"))) }
    route("PATCH", "coaches/coach/{id}/") {
        val pr = practiceById(p("id"))
        if (pr.i("user") != uid) fail(403, "Not your practice")
        pr.merge(b, "id", "user")
        if (b.has("logo")) pr.set("logo", db.image(b.s("logo")))
        db.practice(pr)
    }
    route("GET", "coaches/connect/stripe/") {
        requireCoach()
        obj("connected" to false, "url" to "${rootUrl}stripe/connect/$uid")
    }

    route("GET", "coaches/recommendations/{id}/") {
        val pr = practiceById(p("id"))
        page(db.where("recommendations") { it.i("practice") == pr.i("id") && (it.bo("published") == true || pr.i("user") == uid || it.i("client") == uid) }
            .sortedByDescending { it.i("id") }.map { recommendation(it) })
    }
    route("POST", "coaches/recommendations/{id}/") {
        val pr = practiceById(p("id"))
        if (!db.isClientOf(pr.i("user"), uid)) fail(403, "Only a client of this coach can review them")
        val content = b.str("content")?.takeIf { it.isNotBlank() } ?: fail(400, "Write something first")
        val r = db.add("recommendations", obj("practice" to pr.i("id"), "coach" to pr.i("user"), "client" to uid, "content" to content, "published" to false, "rating" to b.i("rating")))
        db.notify(pr.i("user"), "Review", "New review", "${db.user(user)!!.s("full_name")} wrote you a review")
        Res(201, recommendation(r))
    }
    route("PATCH", "coaches/recommendation/{id}/") {
        val r = db.get("recommendations", p("id")).also { if (it.i("coach") != uid) fail(403, "Not your review to publish") }
        r.set("published", b.flag("published") ?: fail(400, "Say whether to publish"))
        recommendation(r)
    }
}
