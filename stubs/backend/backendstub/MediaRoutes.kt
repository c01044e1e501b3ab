// Stand-in for the app's backend (media and sharing): uploads (stored in memory, served from
// /media/<id>), labels, rename, delete, shares with clients, groups, practices, teams and online lessons, albums.
package backendstub

fun Req.myMedia(id: Int?): J = db.get("media", id).also { if (it.i("creator") != uid) fail(403, "Not your media") }
fun Req.album(id: Int): J = db.get("albums", id).also { if (it.i("user") != uid) fail(403, "Not your album") }
fun Req.albumMedia(a: J) = db.where("tracks") { it.i("album") == a.i("id") }.mapNotNull { db.find("media", it.i("media_item")) }
fun meta(items: List<J>) = obj("files_count" to items.size, "last_edit_date" to micros(items.maxOfOrNull { it.s("created_at")!! }))

fun BackendStub.mediaRoutes() {
    route("POST", "media/upload/") {
        val file = parts.firstOrNull { it.name == "media" } ?: parts.firstOrNull { it.fileName != null && it.name != "thumbnail" } ?: fail(400, "No file sent")
        val thumb = parts.firstOrNull { it.name == "thumbnail" }
        // Stored as the server names media kinds ("Video", "Image"), which the app compares exactly in places.
        val type = (b.s("type") ?: file.type?.substringBefore('/') ?: "image").lowercase().replaceFirstChar { it.uppercase() }
        val m = db.add("media", obj("creator" to uid, "file" to db.storeBlob(file.data, file.type), "thumbnail" to thumb?.let { db.storeBlob(it.data, it.type) },
            "type" to type, "name" to file.fileName))
        Res(201, db.media(m))
    }
    route("GET", "media/group/{id}") {
        val g = db.get("groups", p("id"))
        if (uid !in g.ints("members") && g.i("creator") != uid) fail(403, "Not a member of this group")
        page(db.where("shares") { it.i("group") == g.i("id") }.mapNotNull { db.mediaId(it.i("media")) }.distinctBy { it.i("id") }.reversed())
    }
    route("GET", "media/client/{id}/") {
        val client = p("id")
        if (!db.isClientOf(uid, client)) fail(403, "Not one of your clients")
        page(db.where("shares") { s -> (s.i("user") == client && s.i("by") == uid) || (s.i("by") == client && (s.i("user") == uid || coachUid(s.i("practice")) == uid)) }
            .mapNotNull { db.mediaId(it.i("media")) }.distinctBy { it.i("id") }.reversed())
    }

    route("GET", "media/labels/") { page(db.where("labels") { it.i("user") == uid }.mapNotNull { db.label(it) }) }
    route("POST", "media/labels/") {
        if (b.s("name").isNullOrBlank()) fail(400, "A label needs a name")
        Res(201, db.label(db.add("labels", obj("user" to uid, "name" to b.s("name"), "colour" to b.s("colour")))))
    }
    route("POST", "media/label/{id}/") {
        val l = db.get("labels", p("id")).also { if (it.i("user") != uid) fail(403, "Not your label") }
        b.s("name")?.let { l.set("name", it) }; b.s("colour")?.let { l.set("colour", it) }
        db.label(l)
    }
    route("DELETE", "media/label/{id}") {
        val l = db.get("labels", p("id")).also { if (it.i("user") != uid) fail(403, "Not your label") }
        db.del("labels", l.i("id")); db.where("media") { it.i("label") == l.i("id") }.forEach { it.set("label", null) }
        obj("success" to true)
    }
    // One URL for two edits: a body with "label" labels the item, a body with "name" renames it.
    route("POST", "media/item/{id}/") {
        val m = myMedia(p("id"))
        b.i("label")?.let { l -> db.get("labels", l).also { if (it.i("user") != uid) fail(403, "Not your label") }; m.set("label", l) }
        if (b.el("label") == null) m.set("name", b.str("name") ?: fail(400, "Enter a name"))
        db.media(m)
    }
    route("DELETE", "media/item/{id}/") {
        val m = myMedia(p("id"))
        db.del("media", m.i("id"))
        db.delWhere("shares") { it.i("media") == m.i("id") }; db.delWhere("tracks") { it.i("media_item") == m.i("id") }
        obj("success" to true)
    }
    route("POST", "media/share/") {
        val items = (b.ints("media_items") + listOfNotNull(b.i("media_item"))).distinct().ifEmpty { fail(400, "Choose media to share") }
        val mine = visibleMedia().mapNotNull { it.i("id") }.toSet()
        items.forEach { if (it !in mine) fail(403, "You can't share media $it") }
        val who = listOfNotNull(b.i("user")?.let { "user" to it }, b.i("coaching_practice")?.let { "practice" to it },
            b.i("coach_client_group")?.let { "group" to it })
        b.i("online_lesson")?.let { id ->
            val ol = db.get("online_lessons", id)
            when (uid) {
                ol.i("client") -> ol.set("client_media", items.first()).set("category", "Pending")
                ol.i("coach") -> ol.set("coach_media", items.first()).set("category", "Past")
                else -> fail(403, "Not your online lesson")
            }
            db.notify(if (uid == ol.i("client")) ol.i("coach") else ol.i("client"), "OnlineLesson", "Online lesson", "New video for your online lesson", uid, "online_lesson" to id)
        }
        if (who.isEmpty() && b.i("online_lesson") == null) fail(400, "Choose who to share with")
        who.forEach { (k, id) ->
            val to = when (k) {
                "user" -> listOf(db.get("users", id).i("id")!!)
                "practice" -> listOfNotNull(coachUid(id))
                else -> db.get("groups", id).let { g -> g.ints("members") + listOfNotNull(g.i("creator")) }
            }.filter { it != uid }
            items.forEach { m ->
                db.add("shares", obj("media" to m, k to id, "by" to uid))
                to.forEach { t -> db.feedTo(t, "Media", "Shared media", "${db.user(user)!!.s("full_name")} shared media with you", "media" to m) }
            }
        }
        Res(201, obj("success" to true))
    }
    route("POST", "media/teams/") {
        val team = user.i("team") ?: fail(403, "Not in a team")
        val items = b.ints("media_items").ifEmpty { fail(400, "Choose media to share") }
        items.forEach { db.add("shares", obj("media" to myMedia(it).i("id"), "team" to team, "by" to uid)) }
        Res(201, obj("success" to true))
    }

    route("GET", "media/albums/v2") {
        val owner = coachUid(qi("coach")) ?: uid
        if (owner != uid && !db.isClientOf(owner, uid) && db.find("users", owner)?.i("academy").let { it == null || it != user.i("academy") }) fail(403, "Not allowed")
        page(db.where("albums") { it.i("user") == owner }.map { a ->
            val items = albumMedia(a)
            obj("id" to a.i("id"), "name" to a.s("name"), "user" to owner, "thumbnail" to db.media(items.lastOrNull()), "count" to items.size,
                "files_count" to items.size, "last_edit_date" to micros(items.maxOfOrNull { it.s("created_at")!! } ?: a.s("created_at")))
        })
    }
    route("POST", "media/albums/") {
        val name = b.str("name")?.takeIf { it.isNotBlank() } ?: fail(400, "An album needs a name")
        val a = db.add("albums", obj("user" to uid, "name" to name))
        Res(201, obj("id" to a.i("id"), "name" to name, "user" to uid))
    }
    route("GET", "media/thumbnails/v2") {
        val all = visibleMedia()
        obj("all_media" to meta(all), "my_media" to meta(all.filter { it.i("creator") == uid }), "shared_with_me" to meta(all.filter { it.i("creator") != uid }))
    }
    route("GET", "media/album/{id}") {
        val a = db.get("albums", p("id"))
        if (a.i("user") != uid && !db.isClientOf(a.i("user"), uid)) fail(403, "Not allowed")
        obj("id" to a.i("id"), "name" to a.s("name"), "user" to a.i("user"), "tracks" to db.where("tracks") { it.i("album") == a.i("id") }
            .mapNotNull { t -> db.mediaId(t.i("media_item"))?.let { obj("id" to t.i("id"), "album" to a.i("id"), "media_item" to it) } })
    }
    route("GET", "media/album-items/{id}") {
        val a = db.get("albums", p("id"))
        if (a.i("user") != uid && !db.isClientOf(a.i("user"), uid)) fail(403, "Not allowed")
        page(filterMedia(albumMedia(a)).mapNotNull { db.media(it) })
    }
    route("PATCH", "media/album/{id}/") {
        val a = album(p("id"))
        a.set("name", b.str("name")?.takeIf { it.isNotBlank() } ?: fail(400, "An album needs a name"))
        obj("id" to a.i("id"), "name" to a.s("name"), "user" to uid)
    }
    route("DELETE", "media/album/{id}/") {
        val a = album(p("id")); db.del("albums", a.i("id")); db.delWhere("tracks") { it.i("album") == a.i("id") }
        obj("success" to true)
    }
    route("POST", "media/album-tracks/") {
        val a = album(b.i("album") ?: fail(400, "Choose an album"))
        val m = b.i("media_item")?.takeIf { id -> visibleMedia().any { it.i("id") == id } } ?: fail(403, "You can't add that media")
        if (db.where("tracks") { it.i("album") == a.i("id") && it.i("media_item") == m }.isEmpty()) db.add("tracks", obj("album" to a.i("id"), "media_item" to m))
        Res(201, obj("album" to a.i("id"), "media_item" to m))
    }
}
