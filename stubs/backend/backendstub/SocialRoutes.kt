// Stand-in for the app's backend (social): posts (public, or friends only), reposts, comments, likes,
// bookmarks, reports, follows, friend requests, blocks, profiles, user search and contact invites.
// A post created goes into the feed of its author, their followers and friends.
package backendstub

fun Req.canSee(pst: J): Boolean {
    val by = pst.i("creator")
    return by == uid || (!db.blocked(by, uid) && (pst.bo("is_public") != false || db.areFriends(by, uid)))
}
fun Req.post(id: Int): J = db.get("posts", id).also { if (!canSee(it)) fail(404, "Not found") }
fun Req.otherUser(id: Int): J = db.get("users", id).also { if (id == uid) fail(400, "That's you") }
fun Req.profiles(list: List<J>): J {
    val s = q("search")
    return page(list.filter { u -> s == null || db.user(u)!!.s("full_name")!!.contains(s, true) || u.s("email").orEmpty().contains(s, true) }.mapNotNull { db.socialProfile(it) })
}
fun Req.audience(): Set<Int> = (db.where("follows") { it.i("to") == uid }.mapNotNull { it.i("from") } +
    db.where("friends") { it.bo("accepted") == true && (it.i("from") == uid || it.i("to") == uid) }.flatMap { listOfNotNull(it.i("from"), it.i("to")) } + uid).toSet()

fun BackendStub.socialRoutes() {
    route("GET", "social/feed/{id}/") {
        val who = db.get("users", p("id")).i("id")
        page(db.where("posts") { it.i("creator") == who && canSee(it) }.sortedByDescending { it.i("id") }.mapNotNull { db.post(it) })
    }
    route("POST", "social/post/") {
        val media = b.ints("media_items").onEach { id -> if (visibleMedia().none { it.i("id") == id }) fail(403, "You can't post media $id") }
        if (b.s("content").isNullOrBlank() && media.isEmpty()) fail(400, "A post needs text or media")
        val pst = db.add("posts", obj("creator" to uid, "content" to b.s("content"), "title" to b.s("title"), "is_public" to (b.bo("is_public") ?: true), "media_items" to media))
        audience().filter { it == uid || pst.bo("is_public") != false || db.areFriends(it, uid) }.forEach { db.feedTo(it, "Post", "New post", b.s("content").orEmpty(), "post" to pst.i("id")) }
        Res(201, db.post(pst))
    }
    route("POST", "social/post/{id}/share/") {
        val orig = post(p("id"))
        val pst = db.add("posts", obj("creator" to uid, "content" to b.str("caption", "content"), "is_public" to (b.bo("is_public") ?: true), "repost" to orig.i("id"), "media_items" to emptyList<Int>()))
        audience().forEach { db.feedTo(it, "Post", "Repost", pst.s("content").orEmpty(), "post" to pst.i("id"), "social_feed_item" to "Repost") }
        if (orig.i("creator") != uid) db.notify(orig.i("creator"), "Repost", "Repost", "${db.user(user)!!.s("full_name")} shared your post", uid, "post" to orig.i("id"))
        Res(201, db.post(pst))
    }
    route("GET", "social/post/{id}/") { db.post(post(p("id"))) }
    route("DELETE", "social/post/{id}/") {
        val pst = post(p("id")).also { if (it.i("creator") != uid) fail(403, "Not your post") }
        db.del("posts", pst.i("id"))
        listOf("comments", "likes", "bookmarks", "feed", "notifications").forEach { t -> db.delWhere(t) { it.i("post") == pst.i("id") } }
        obj("success" to true)
    }
    route("POST", "social/post/{id}/report/") {
        val pst = post(p("id"))
        Res(201, db.add("reports", obj("by" to uid, "post" to pst.i("id"), "reason" to (b.str("reason") ?: ""))))
    }
    route("POST", "social/post/{postId}/comments/{commentId}/report/") {
        val c = db.get("comments", p("commentId")).also { if (it.i("post") != post(p("postId")).i("id")) fail(404, "Not found") }
        Res(201, db.add("reports", obj("by" to uid, "comment" to c.i("id"), "reason" to (b.str("reason") ?: ""))))
    }
    route("GET", "social/post/{postId}/comments/") {
        val pst = post(p("postId"))
        page(db.where("comments") { it.i("post") == pst.i("id") }.map { db.comment(it) })
    }
    route("POST", "social/post/{postId}/comments/") {
        val pst = post(p("postId"))
        val text = b.str("content", "text")?.takeIf { it.isNotBlank() } ?: fail(400, "Write a comment first")
        val c = db.add("comments", obj("post" to pst.i("id"), "creator" to uid, "content" to text))
        if (pst.i("creator") != uid) {
            db.feedTo(pst.i("creator"), "Comment", "New comment", text, "post" to pst.i("id"), "comment" to c.i("id"), "social_feed_item" to "Comment")
            db.notify(pst.i("creator"), "Comment", "New comment", "${db.user(user)!!.s("full_name")} commented on your post", uid, "post" to pst.i("id"), "comment" to c.i("id"))
        }
        Res(201, db.comment(c))
    }
    route("DELETE", "social/post/{postId}/comments/{commentId}/") {
        val pst = post(p("postId"))
        val c = db.get("comments", p("commentId")).also { if (it.i("post") != pst.i("id") || (it.i("creator") != uid && pst.i("creator") != uid)) fail(403, "Not your comment") }
        db.del("comments", c.i("id")); obj("success" to true)
    }
    for ((what, table) in listOf("like" to "likes", "bookmark" to "bookmarks")) {
        route("POST", "social/post/{id}/$what/") {
            val pst = post(p("id"))
            if (db.where(table) { it.i("post") == pst.i("id") && it.i("user") == uid }.isEmpty()) {
                db.add(table, obj("post" to pst.i("id"), "user" to uid))
                if (what == "like" && pst.i("creator") != uid) db.feedTo(pst.i("creator"), "Post", "New like", "${db.user(user)!!.s("full_name")} liked your post", "post" to pst.i("id"), "social_feed_item" to "Like")
            }
            db.post(pst)
        }
        route("DELETE", "social/post/{id}/$what/") { val pst = post(p("id")); db.delWhere(table) { it.i("post") == pst.i("id") && it.i("user") == uid }; db.post(pst) }
    }

    route("POST", "social/follow/{id}/") {
        val o = otherUser(p("id"))
        if (db.blocked(o.i("id"), uid)) fail(403, "You can't follow this user")
        if (!db.follows(uid, o.i("id"))) { db.add("follows", obj("from" to uid, "to" to o.i("id"))); db.notify(o.i("id"), "Follow", "New follower", "${db.user(user)!!.s("full_name")} follows you") }
        db.socialProfile(o)
    }
    route("DELETE", "social/follow/{id}/") { val o = otherUser(p("id")); db.delWhere("follows") { it.i("from") == uid && it.i("to") == o.i("id") }; db.socialProfile(o) }
    route("POST", "social/friend/{id}/") {
        val o = otherUser(p("id"))
        if (db.blocked(o.i("id"), uid)) fail(403, "You can't add this user")
        val row = db.friendRow(uid, o.i("id"))
        when {
            row == null -> {
                db.add("friends", obj("from" to uid, "to" to o.i("id"), "accepted" to false))
                db.notify(o.i("id"), "FriendRequest", "Friend request", "${db.user(user)!!.s("full_name")} wants to be friends")
            }
            row.i("to") == uid -> row.set("accepted", true)
        }
        db.socialProfile(o)
    }
    route("POST", "social/request/{id}/") {
        val o = otherUser(p("id"))
        val row = db.friendRow(uid, o.i("id"))?.takeIf { it.i("to") == uid && it.bo("accepted") != true } ?: fail(404, "No friend request from this user")
        row.set("accepted", true)
        db.notify(o.i("id"), "FriendRequestAccepted", "Friend request accepted", "${db.user(user)!!.s("full_name")} accepted your friend request")
        db.socialProfile(o)
    }
    route("DELETE", "social/request/{id}/") { val o = otherUser(p("id")); db.delWhere("friends") { it.i("from") == o.i("id") && it.i("to") == uid && it.bo("accepted") != true }; db.socialProfile(o) }
    route("DELETE", "social/friend/{id}/") { val o = otherUser(p("id")); db.friendRow(uid, o.i("id"))?.let { r -> db.del("friends", r.i("id")) }; db.socialProfile(o) }
    route("POST", "social/block/{id}/") {
        val o = otherUser(p("id")); val id = o.i("id")
        if (!db.blocked(uid, id)) db.add("blocks", obj("from" to uid, "to" to id))
        db.delWhere("follows") { (it.i("from") == uid && it.i("to") == id) || (it.i("from") == id && it.i("to") == uid) }
        db.friendRow(uid, id)?.let { r -> db.del("friends", r.i("id")) }
        db.socialProfile(o)
    }
    route("DELETE", "social/block/{id}/") { val o = otherUser(p("id")); db.delWhere("blocks") { it.i("from") == uid && it.i("to") == o.i("id") }; db.socialProfile(o) }

    route("GET", "social/friends/") {
        profiles(db.where("friends") { it.bo("accepted") == true && (it.i("from") == uid || it.i("to") == uid) }
            .mapNotNull { db.find("users", if (it.i("from") == uid) it.i("to") else it.i("from")) })
    }
    route("GET", "social/requests/") { profiles(db.where("friends") { it.i("to") == uid && it.bo("accepted") != true }.mapNotNull { db.find("users", it.i("from")) }) }
    route("GET", "social/followers/") { profiles(db.where("follows") { it.i("to") == uid }.mapNotNull { db.find("users", it.i("from")) }) }
    route("GET", "social/following/") { profiles(db.where("follows") { it.i("from") == uid }.mapNotNull { db.find("users", it.i("to")) }) }
    route("GET", "social/block/") { profiles(db.where("blocks") { it.i("from") == uid }.mapNotNull { db.find("users", it.i("to")) }) }
    route("GET", "social/profile/{id}/") {
        val u = db.get("users", p("id"))
        if (db.blocked(u.i("id"), uid)) fail(404, "Not found")
        db.socialProfile(u)
    }
    route("GET", "social/search/") {
        if (q("search").isNullOrBlank()) return@route page(emptyList())
        profiles(db.users.values.filter { it.i("id") != uid && it.bo("discoverable") != false && !db.blocked(it.i("id"), uid) })
    }
    route("POST", "social/invite/") {
        val emails = (b.get("emails") as? com.google.gson.JsonArray)?.map { it.asString }.orEmpty()
        val phones = (b.get("phones") as? com.google.gson.JsonArray)?.map { it.asString }.orEmpty()
        if (emails.isEmpty() && phones.isEmpty()) fail(400, "Choose someone to invite")
        (emails.map { "email" to it } + phones.map { "phone" to it }).forEach { (k, v) -> db.add("social_invites", obj("by" to uid, k to v)) }
        Res(201, obj("success" to true, "invited" to emails.size + phones.size))
    }
}
