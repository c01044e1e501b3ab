// Stand-in for the app's backend (feed, notifications, menu, calls and live streams):
// the feed rows and notifications other endpoints write, the upcoming bookings, and call/stream channels.
package backendstub

import java.time.LocalDateTime

fun Req.myNotifications() = db.where("notifications") { it.i("user") == uid }

/** A channel for a call or live stream, with the join details the stand-in of the video service accepts. */
fun Req.channel(c: J) = obj("token" to "rtc_${c.s("channel_name")}_$uid", "appId" to "stub-app", "channelName" to c.s("channel_name"), "uid" to uid)

fun BackendStub.feedRoutes() {
    route("GET", "notifications/dashboard/feed/") {
        page(db.where("feed") { it.i("user") == uid }.sortedByDescending { it.i("id") }.map { db.feed(it) })
    }
    route("GET", "notifications/feed/") { page(myNotifications().sortedByDescending { it.i("id") }.map { db.notification(it) }) }
    route("GET", "notifications/count/") { obj("count" to myNotifications().count { it.bo("read") != true }) }
    route("POST", "notifications/feed/unread/") {
        val n = db.get("notifications", b.i("notif_pk"))
        if (n.i("user") != uid) fail(404, "Not found")
        n.set("read", true); obj("success" to true)
    }
    route("DELETE", "notifications/feed/all/") { myNotifications().forEach { it.set("read", true) }; obj("success" to true) }
    route("POST", "notifications/feed/delete/") {
        val n = db.get("notifications", b.i("notif_pk"))
        if (n.i("user") != uid) fail(404, "Not found")
        db.del("notifications", n.i("id")); db.delWhere("feed") { it.i("notification") == n.i("id") }
        obj("success" to true)
    }
    route("GET", "booking/bookings/coach/upcoming/") {
        val now = LocalDateTime.now()
        arr(db.where("bookings") { (it.i("coach") == uid || it.i("user") == uid) && it.bo("cancelled") != true && (time(it.s("start_date"))?.isAfter(now) ?: false) }
            .sortedBy { it.s("start_date") }.map { db.booking(it) })
    }
}

fun BackendStub.callRoutes() {
    // A stream for a client or a group of the coach; they get a "Live" feed row and a notification to join.
    // A request naming neither (a booking's live session) starts the stream with the coach alone.
    route("POST", "media/stream/start/") {
        val to = b.i("client")?.let { listOf(it) } ?: b.i("group")?.let { g -> db.find("groups", g)?.ints("members") ?: fail(404, "No such group") } ?: emptyList()
        val c = db.add("calls", obj("user" to uid, "channel_name" to "live_${System.nanoTime()}", "finished" to false, "video" to true, "live" to true, "members" to to + uid))
        to.forEach { m ->
            db.feedTo(m, "Live", "Live lesson", "${db.user(user)!!.s("full_name")} started a live lesson", "live_lesson" to c.i("id"))
            db.notify(m, "Live", "Live lesson", "${db.user(user)!!.s("full_name")} started a live lesson", uid, "live_lesson" to c.i("id"))
        }
        channel(c)
    }
    val join: Req.() -> Any? = {
        val c = db.where("calls") { it.s("channel_name") == b.s("channel_name") }.firstOrNull() ?: fail(404, "No such channel")
        if (uid !in c.ints("members")) fail(403, "Not invited to this channel")
        if (c.bo("finished") == true) fail(410, "This session has ended")
        channel(c)
    }
    route("POST", "media/stream/join/", handler = join)
    route("POST", "messaging/call/join/", handler = join)
    route("POST", "messaging/call/start/") {
        val to = b.ints("users").ifEmpty { listOfNotNull(b.i("user") ?: b.i("client")) }.ifEmpty { db.find("groups", b.i("group"))?.ints("members").orEmpty() }
        if (to.isEmpty()) fail(400, "Choose who to call")
        val c = db.add("calls", obj("user" to uid, "channel_name" to (b.s("channel_name") ?: "call_${System.nanoTime()}"), "finished" to false,
            "video" to (b.bo("video") ?: true), "members" to to + uid))
        to.forEach { db.notify(it, "Call", "Call", "${db.user(user)!!.s("full_name")} is calling you", uid, "call" to c.i("id")) }
        channel(c)
    }
    route("POST", "messaging/call/done/") {
        val c = db.where("calls") { it.s("channel_name") == (b.s("channel_name") ?: b.s("channelName")) }.firstOrNull() ?: fail(404, "No such channel")
        if (uid !in c.ints("members")) fail(403, "Not in this call")
        c.set("finished", true); channel(c)
    }
}
