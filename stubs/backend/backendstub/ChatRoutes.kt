// Stand-in for the app's backend (chat): conversations (direct, group, social, coach-client), messages
// newest first, replies, reactions, broadcasts. A message sent is in the chat and counts as unread for the others.
package backendstub

fun Req.chat(id: Int): J {
    val c = db.get("chats", id)
    if (uid !in db.chatMembers(c) && !leadsCoachIn(c)) fail(403, "Not a member of this chat")
    return c
}
/** An academy lead may look at the chats of the coaches of the academy. */
fun Req.leadsCoachIn(c: J) = user.bo("is_lead_coach") == true && db.chatMembers(c).any { m -> m != uid && db.find("users", m)?.i("academy") == user.i("academy") && user.i("academy") != null }

fun Req.postMessage(chatId: Int, content: String?, media: Int?, parent: Int? = null): J {
    if (content.isNullOrBlank() && media == null) fail(400, "A message needs text or media")
    media?.let { db.get("media", it) }
    val c = db.get("chats", chatId)
    val m = db.add("messages", obj("chat" to chatId, "sender" to uid, "content" to content, "media" to media, "parent" to parent, "read_by" to listOf(uid)))
    db.chatMembers(c).filter { it != uid }.forEach {
        db.notify(it, "Notification", "New message", "${db.user(user)!!.s("full_name")}: ${content ?: "sent a file"}", uid, "message" to m.i("id"))
    }
    return m
}

fun BackendStub.chatRoutes() {
    route("GET", "messaging/") {
        val who = coachUid(qi("coach"))?.also { if (it != uid && db.find("users", it)?.i("academy").let { a -> a == null || a != user.i("academy") }) fail(403, "Not a coach of your academy") } ?: uid
        // Each group has its chat (the app looks a group's chat up in this list).
        db.where("groups") { who in it.ints("members") || it.i("creator") == who }.forEach { db.groupChat(it.i("id")!!) }
        val chats = db.where("chats") { who in db.chatMembers(it) }.filter { c ->
            val other = db.chatMembers(c).firstOrNull { it != who }
            val archived = c.i("group") == null && other != null && db.linkOf(who, other)?.bo("archived") == true
            val team = db.find("groups", c.i("group"))?.bo("team") == true || (c.i("group") == null && other != null && user.i("team") != null && db.find("users", other)?.i("team") == user.i("team"))
            archived == qb("archived") && (!qb("team") || team)
        }
        page(chats.sortedByDescending { c -> db.where("messages") { it.i("chat") == c.i("id") }.maxOfOrNull { it.i("id")!! } ?: c.i("id")!! }.mapNotNull { db.conversation(it, who) })
    }
    route("GET", "messaging/client/coach/{id}/") {
        val coach = db.get("users", coachUid(p("id"))).also { if (!db.isCoach(it)) fail(404, "No such coach") }.i("id")!!
        if (db.blocked(coach, uid)) fail(403, "This coach can't be messaged")
        db.conversation(db.directChat(uid, coach))
    }
    route("GET", "messaging/coach/user/{id}/") {
        val other = db.get("users", p("id")).i("id")!!
        if (other == uid || db.blocked(other, uid)) fail(403, "This user can't be messaged")
        db.conversation(db.directChat(uid, other))
    }
    route("GET", "messaging/group/{id}/") {
        val g = db.get("groups", p("id"))
        if (uid !in g.ints("members") && g.i("creator") != uid) fail(403, "Not a member of this group")
        db.conversation(db.groupChat(g.i("id")!!))
    }
    route("POST", "social/chat/{id}/") {
        val other = db.get("users", p("id")).i("id")!!
        if (db.blocked(other, uid) || db.blocked(uid, other)) fail(403, "This user can't be messaged")
        db.conversation(db.directChat(uid, other))
    }
    route("GET", "messaging/chats/{id}/") {
        val c = chat(p("id"))
        val msgs = db.where("messages") { it.i("chat") == c.i("id") && it.i("parent") == null && it.i("reaction_to") == null }.sortedByDescending { it.i("id") }
        val out = page(msgs.mapNotNull { db.message(it) })
        msgs.forEach { if (uid !in it.ints("read_by")) it.set("read_by", it.ints("read_by") + uid) }
        out
    }
    route("POST", "messaging/chats/{id}/") { Res(201, db.message(postMessage(chat(p("id")).i("id")!!, b.s("content"), b.i("media")))) }
    route("POST", "messaging/chats/broadcast/") {
        // No users named means every active client of the coach ("Send to all clients").
        val users = b.ints("users").ifEmpty { db.clientsOf(uid).map { it.i("id")!! } }.ifEmpty { fail(400, "Choose who to send to") }
        users.forEach { u -> db.get("users", u); postMessage(db.directChat(uid, u).i("id")!!, b.s("content"), b.i("media")) }
        obj("success" to true, "sent" to users.size)
    }
    route("GET", "messaging/chats/reactions/{id}/") {
        val m = db.get("messages", p("id")); chat(m.i("chat")!!)
        page(db.where("messages") { it.i("reaction_to") == m.i("id") }.map { db.reaction(it) })
    }
    route("POST", "messaging/chats/reactions/{id}/") {
        val m = db.get("messages", p("id")); chat(m.i("chat")!!)
        val content = b.s("content")?.takeIf { it.isNotBlank() } ?: fail(400, "A reaction needs content")
        db.delWhere("messages") { it.i("reaction_to") == m.i("id") && it.i("sender") == uid }
        Res(201, db.reaction(db.add("messages", obj("chat" to m.i("chat"), "sender" to uid, "content" to content, "reaction_to" to m.i("id"), "read_by" to listOf(uid)))))
    }
    route("GET", "messaging/chats/replies/{id}/") {
        val m = db.get("messages", p("id")); chat(m.i("chat")!!)
        page(db.where("messages") { it.i("parent") == m.i("id") }.sortedByDescending { it.i("id") }.mapNotNull { db.message(it) })
    }
    route("POST", "messaging/chats/replies/{id}/") {
        val m = db.get("messages", p("id")); chat(m.i("chat")!!)
        Res(201, db.message(postMessage(m.i("chat")!!, b.s("content"), b.i("media"), parent = m.i("id"))))
    }
    route("DELETE", "messaging/chats/replies/{id}/") {
        val m = db.get("messages", p("id"))
        if (m.i("sender") != uid) fail(403, "You can only delete your own messages")
        db.delWhere("messages") { it.i("id") == m.i("id") || it.i("parent") == m.i("id") || it.i("reaction_to") == m.i("id") }
        obj("success" to true)
    }
}
