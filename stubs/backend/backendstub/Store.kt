// Stand-in for the app's backend: the in-memory data, JSON helpers, and the views that turn stored records
// into the JSON the app's models read (field names as the app's apimodels/models declare them).
package backendstub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

typealias J = JsonObject

private val gson = Gson()

fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> J().also { o -> v.forEach { (k, x) -> o.add(k.toString(), tree(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(tree(it)) } }
    else -> gson.toJsonTree(v)
}

fun obj(vararg kv: Pair<String, Any?>): J = J().also { o -> kv.forEach { (k, v) -> o.add(k, tree(v)) } }
fun arr(items: Iterable<Any?>): JsonArray = JsonArray().also { a -> items.forEach { a.add(tree(it)) } }
fun camel(k: String) = k.split('_').mapIndexed { i, s -> if (i == 0) s else s.replaceFirstChar { it.uppercase() } }.joinToString("")

/** A field by its snake_case name or, failing that, its camelCase name (request models the app names either way). */
fun J.el(k: String): JsonElement? = (get(k)?.takeIf { !it.isJsonNull } ?: get(camel(k)))?.takeIf { !it.isJsonNull }
fun J.s(k: String): String? = el(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
/** An int field; an object in its place gives that object's id (the app sometimes sends whole objects). */
fun J.i(k: String): Int? = el(k)?.let { e -> if (e is J) e.i("id") else runCatching { e.asString.toDouble().toInt() }.getOrNull() }
fun J.d(k: String): Double? = el(k)?.let { runCatching { it.asString.toDouble() }.getOrNull() }
fun J.bo(k: String): Boolean? = el(k)?.takeIf { it.isJsonPrimitive }?.asString?.lowercase()?.let { it == "true" || it == "1" }
fun J.o(k: String): J? = el(k) as? J
/** The first of [keys] present, else the body's first string field (for one-field request models whose JSON name isn't known). */
fun J.str(vararg keys: String): String? = keys.firstNotNullOfOrNull { s(it) }
    ?: entrySet().firstOrNull { it.value.isJsonPrimitive && it.value.asJsonPrimitive.isString }?.value?.asString
fun J.flag(vararg keys: String): Boolean? = keys.firstNotNullOfOrNull { bo(it) }
    ?: entrySet().firstOrNull { it.value.isJsonPrimitive && it.value.asJsonPrimitive.isBoolean }?.value?.asBoolean
fun J.ints(k: String): List<Int> = when (val e = el(k)) {
    is JsonArray -> e.mapNotNull { x -> if (x is J) x.i("id") else runCatching { x.asInt }.getOrNull() }
    null -> emptyList()
    else -> listOfNotNull(i(k))
}
fun J.set(k: String, v: Any?): J { add(k, tree(v)); return this }
/** Sets each key that is missing or null. */
fun J.fill(vararg kv: Pair<String, Any?>): J { kv.forEach { (k, v) -> if (get(k) == null || get(k).isJsonNull) set(k, v) }; return this }
/** Adds camelCase copies of snake_case keys, for models whose JSON names aren't declared in the app's sources. */
fun J.aliased(): J { entrySet().toList().forEach { (k, v) -> if ('_' in k && !has(camel(k))) add(camel(k), v) }; return this }
fun J.merge(from: J, vararg skip: String): J { from.entrySet().forEach { (k, v) -> if (k !in skip) add(k, v) }; return this }

private val TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
fun ts(t: LocalDateTime): String = t.format(TS) + "Z"
fun now(): String = ts(LocalDateTime.now())
/** Reads the app's date strings ("2024-05-01", "2024-05-01 10:00", "2024-05-01T10:00:00.000+01:00" ...), ignoring any zone. */
fun time(s: String?): LocalDateTime? {
    if (s.isNullOrBlank()) return null
    val t = s.trim().replace(' ', 'T').take(19)
    val full = when (t.length) { 10 -> "${t}T00:00:00"; 16 -> "$t:00"; else -> t }
    return runCatching { LocalDateTime.parse(full) }.getOrNull()
}
fun day(s: String?): String? = time(s)?.toLocalDate()?.toString()

class Blob(val data: ByteArray, val type: String?)

class Store {
    lateinit var stub: BackendStub
    private var nextId = 1
    private val tables = HashMap<String, LinkedHashMap<Int, J>>()
    val tokens = HashMap<String, Int>()
    val paidCoaches = HashSet<Int>()
    val blobs = HashMap<Int, Blob>()
    /** The signed-in user of the request being handled (requests are handled one at a time). */
    val viewer: Int? get() = currentViewer
    var currentViewer: Int? = null

    fun t(name: String): LinkedHashMap<Int, J> = tables.getOrPut(name) { LinkedHashMap() }
    val users get() = t("users")
    fun add(table: String, o: J): J {
        val id = nextId++
        o.addProperty("id", id)
        o.fill("created_at" to now())
        t(table)[id] = o
        return o
    }
    fun find(table: String, id: Int?): J? = id?.let { t(table)[it] }
    fun get(table: String, id: Int?): J = find(table, id) ?: fail(404, "Not found")
    fun all(table: String): List<J> = t(table).values.toList()
    fun where(table: String, p: (J) -> Boolean): List<J> = t(table).values.filter(p)
    fun del(table: String, id: Int?): J = id?.let { t(table).remove(it) } ?: fail(404, "Not found")
    fun delWhere(table: String, p: (J) -> Boolean) { t(table).values.removeIf(p) }

    fun storeBlob(data: ByteArray, type: String?): String {
        val id = nextId++
        blobs[id] = Blob(data, type)
        return "${stub.rootUrl}media/$id"
    }
    /** An image sent inline as base64 (profile pictures, logos, receipts) is stored and replaced by its URL. */
    fun image(v: String?): String? = when {
        v.isNullOrBlank() -> null
        v.startsWith("http") -> v
        else -> runCatching { java.util.Base64.getMimeDecoder().decode(v.substringAfter("base64,")) }.getOrNull()
            ?.let { storeBlob(it, "image/jpeg") } ?: v
    }

    // ---- users, practices, links

    fun userByEmail(email: String?): J? = if (email.isNullOrBlank()) null else users.values.firstOrNull { it.s("email").equals(email.trim(), true) }
    fun newUser(email: String, password: String?, role: String, first: String, last: String): J {
        if (userByEmail(email) != null) fail(409, "A user with that email already exists")
        return add("users", obj("email" to email.trim(), "password" to password, "role" to normRole(role), "first_name" to first,
            "last_name" to last, "currency" to "GBP", "discoverable" to true, "video_markup_enabled" to true, "diary_window" to 30))
    }
    fun normRole(r: String?) = when (r?.lowercase()) { "coach" -> "Coach"; "team" -> "Team"; else -> "Client" }
    fun issueToken(u: J): String {
        val token = ByteArray(20).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokens[token] = u.i("id")!!
        return token
    }
    fun isCoach(u: J?) = u?.s("role") == "Coach"
    fun newPractice(u: J, body: J): J {
        // A practice shares its coach's user id: the app compares a booking's practice id with the signed-in user's id.
        val p = J().merge(body, "id", "user").set("user", u.i("id")).set("id", u.i("id")).also { it.fill("created_at" to now()) }
        t("practices")[u.i("id")!!] = p
        u.set("practice", p.i("id"))
        return p
    }
    fun practiceOf(uid: Int?): J? = find("users", uid)?.i("practice")?.let { find("practices", it) }

    fun link(coach: Int, client: Int) {
        if (where("links") { it.i("coach") == coach && it.i("client") == client }.isEmpty())
            add("links", obj("coach" to coach, "client" to client, "archived" to false))
    }
    fun linkOf(coach: Int, client: Int) = where("links") { it.i("coach") == coach && it.i("client") == client }.firstOrNull()
    fun isClientOf(coach: Int?, client: Int?) = coach != null && client != null && linkOf(coach, client) != null
    fun clientsOf(coach: Int, archived: Boolean = false): List<J> =
        where("links") { it.i("coach") == coach && it.bo("archived") == archived }.mapNotNull { find("users", it.i("client")) }
    fun coachesOf(client: Int): List<J> =
        where("links") { it.i("client") == client && it.bo("archived") != true }.mapNotNull { find("users", it.i("coach")) }
    fun academyCoaches(academy: Int?): List<J> = if (academy == null) emptyList() else users.values.filter { it.i("academy") == academy }
    fun teamMembers(team: Int?): List<J> = if (team == null) emptyList() else users.values.filter { it.i("team") == team }
    fun follows(a: Int?, b: Int?) = where("follows") { it.i("from") == a && it.i("to") == b }.isNotEmpty()
    fun friendRow(a: Int?, b: Int?) = where("friends") { (it.i("from") == a && it.i("to") == b) || (it.i("from") == b && it.i("to") == a) }.firstOrNull()
    fun areFriends(a: Int?, b: Int?) = friendRow(a, b)?.bo("accepted") == true
    fun blocked(a: Int?, b: Int?) = where("blocks") { it.i("from") == a && it.i("to") == b }.isNotEmpty()

    /** A notification to [to], which also shows in that user's feed. */
    fun notify(to: Int?, key: String, title: String, content: String, from: Int? = viewer, vararg refs: Pair<String, Any?>): J? {
        if (to == null || find("users", to) == null) return null
        val n = add("notifications", obj("user" to to, "key" to key, "title" to title, "content" to content, "from_user" to from, "read" to false, *refs))
        add("feed", obj("user" to to, "item_type" to "Notification", "title" to title, "content" to content, "from_user" to from, "notification" to n.i("id"), *refs))
        return n
    }
    fun feedTo(to: Int?, type: String, title: String, content: String, vararg refs: Pair<String, Any?>) {
        if (to != null) add("feed", obj("user" to to, "item_type" to type, "title" to title, "content" to content, "from_user" to viewer, *refs))
    }

    // ---- views (the JSON the app's models read)

    fun user(u: J?): J? = u?.let {
        val id = it.i("id")
        val full = "${it.s("first_name").orEmpty()} ${it.s("last_name").orEmpty()}".trim()
        obj("id" to id, "id_2" to id, "first_name" to it.s("first_name").orEmpty(), "last_name" to it.s("last_name").orEmpty(),
            "full_name" to full, "name" to full, "location" to it.s("location"), "description" to it.s("description"),
            "team" to team(find("teams", it.i("team"))), "is_team_lead" to (it.bo("is_team_lead") ?: false), "dob" to it.s("dob"),
            "role" to it.s("role"), "discoverable" to (it.bo("discoverable") ?: true), "email" to it.s("email").orEmpty(),
            "phone_number" to it.s("phone_number"), "image" to it.s("image"), "avatar" to it.s("image"),
            "coaching_practice" to practice(find("practices", it.i("practice"))), "diary_window" to (it.i("diary_window") ?: 30),
            "currency" to (it.s("currency") ?: "GBP"), "is_lead_coach" to (it.bo("is_lead_coach") ?: false),
            "is_secretary" to (it.bo("is_secretary") ?: false), "academy_location" to location(find("locations", it.i("academy_location"))),
            "is_in_academy" to (it.i("academy") != null), "video_markup_enabled" to (it.bo("video_markup_enabled") ?: true),
            "timezone" to it.s("timezone"), "fitbit_connected" to (it.bo("fitbit_connected") ?: false),
            "has_usable_password" to (it.s("password") != null), "timezone_offset_seconds" to 0)
    }
    fun userId(id: Int?) = user(find("users", id))

    fun practice(p: J?): J? = p?.let {
        val owner = it.i("user")
        val ratings = where("recommendations") { r -> r.i("coach") == owner && r.bo("published") == true }.mapNotNull { r -> r.i("rating") }
        J().merge(it).fill("name" to "", "description" to null, "is_discoverable" to true, "automatically_accept_new_clients" to false,
            "enable_payment_reminders" to false, "allows_online_booking" to true).set("user", null)
            .set("display_logo", it.s("logo") ?: find("users", owner)?.s("image"))
            .set("rating", if (ratings.isEmpty()) null else ratings.average().toInt())
            .set("user_id", owner).set("userID", owner)
            .set("connected_to_coach", isClientOf(owner, viewer)).set("following", follows(viewer, owner))
            .set("has_lead_coach", find("users", owner)?.bo("is_lead_coach") ?: false)
            .aliased()
    }
    fun practiceView(uid: Int?) = practice(practiceOf(uid))

    fun team(t: J?): J? = t?.let { obj("id" to it.i("id"), "name" to it.s("name").orEmpty(), "logo" to it.s("logo")) }
    fun academy(a: J?): J? = a?.let { J().merge(it).fill("deleted" to false, "processes_payments" to false, "updated_at" to it.s("created_at")) }
    fun location(l: J?): J? = l?.let { obj("id" to it.i("id"), "name" to it.s("name").orEmpty(), "longitude" to it.d("longitude"),
        "latitude" to it.d("latitude"), "address" to it.s("address")) }

    fun sessionType(s: J?): J? = s?.let {
        J().merge(it).fill("name" to "", "active" to true, "requires_specific_timeslot" to false, "duration" to 60, "time_before" to 0,
            "time_after" to 0, "is_equipment" to false, "price" to 0, "allow_cancellation" to true, "cancellation_boundary_days" to 0,
            "cancellation_twenty_four_hours" to "NoCharge", "in_app_payment" to false, "cancellation_seventy_two_hours" to "NoCharge",
            "group_slots" to 1, "allow_edit" to true, "is_live_stream" to false, "colour" to "#2196F3", "in_app_payment_option" to "No",
            "currency" to (find("users", it.i("user"))?.s("currency") ?: "GBP"))
            .set("coach", practiceView(it.i("user")))
            .set("location", location(find("locations", it.i("location_id"))))
            .set("linked_equipment", find("session_types", it.i("linked_equipment_id"))?.takeIf { l -> l !== it }?.let { l -> sessionType(J().merge(l).set("linked_equipment_id", null)) })
    }

    fun label(l: J?): J? = l?.let { obj("id" to it.i("id"), "name" to it.s("name").orEmpty(), "colour" to (it.s("colour") ?: "#9E9E9E")) }
    fun media(m: J?): J? = m?.let {
        obj("id" to it.i("id"), "file" to it.s("file").orEmpty(), "name" to it.s("name"), "thumbnail" to (it.s("thumbnail") ?: it.s("file")).orEmpty(),
            "created_at" to it.s("created_at"), "label" to label(find("labels", it.i("label"))), "type" to (it.s("type") ?: "image"),
            "creator" to it.i("creator"), "is_online_lesson" to (it.bo("is_online_lesson") ?: false))
    }
    fun mediaId(id: Int?) = media(find("media", id))

    fun booking(bk: J?): J? = bk?.let {
        val st = find("session_types", it.i("session_type"))
        val coach = it.i("coach")
        val canCancel = !(it.bo("cancelled") ?: false) && (time(it.s("start_date"))?.isAfter(LocalDateTime.now()) ?: false)
        J().merge(it).set("user", userId(it.i("user"))).set("coach", practiceView(coach)).set("coach_user", userId(coach))
            .set("session_type", sessionType(st)).set("payment_request", find("payment_requests", it.i("payment_request"))?.let { r -> paymentRequest(r, false) })
            .fill("end_date" to it.s("start_date"), "effective_start_date" to it.s("start_date"), "effective_end_date" to it.s("end_date"),
                "duration" to (st?.i("duration") ?: 60), "price" to 0.0, "paid" to false, "cancelled" to false, "currency" to (st?.s("currency") ?: "GBP"),
                "cancellation_text" to "", "can_cancel" to canCancel, "payment_string" to if (it.bo("paid") == true) "Paid" else "Unpaid")
    }
    fun paymentRequest(r: J, withBooking: Boolean = true): J = J().merge(r).set("user", userId(r.i("user")))
        .set("coaching_practice", practiceView(r.i("coach"))).set("booking", if (withBooking) booking(find("bookings", r.i("booking"))) else null)
        .fill("identifier" to "PR${r.i("id")}", "price" to "0", "currency" to "GBP", "status" to "Pending", "quantity" to 1)

    fun availability(a: J?): J? = a?.let {
        J().merge(it, "invite_user_ids").set("session_type", sessionType(find("session_types", it.i("session_type"))))
            .set("user", userId(it.i("user"))).set("location", location(find("locations", it.i("location_id"))))
            .set("attendeesCount", where("attendees") { x -> x.i("availability") == it.i("id") }.size)
            .fill("status" to "Available", "colour" to "#4CAF50", "is_a_recurrence" to false, "is_master_recurrence" to (it.s("recurrences_string") != null),
                "visible_to_team" to false, "original_start_date" to it.s("start_date"), "original_end_date" to it.s("end_date"))
    }

    fun group(g: J?): J? = g?.let {
        obj("id" to it.i("id"), "name" to it.s("name").orEmpty(), "members" to it.ints("members").mapNotNull { m -> userId(m) },
            "creator" to userId(it.i("creator")), "image" to it.s("image"), "team" to (it.bo("team") ?: false))
    }

    fun chatMembers(c: J): List<Int> = find("groups", c.i("group"))?.let { g -> (g.ints("members") + listOfNotNull(g.i("creator"))).distinct() } ?: c.ints("members")
    /** The one-to-one chat of two users, made on first use. */
    fun directChat(a: Int, b: Int): J = where("chats") { it.i("group") == null && it.ints("members").toSet() == setOf(a, b) }.firstOrNull()
        ?: add("chats", obj("members" to listOf(a, b)))
    fun groupChat(g: Int): J = where("chats") { it.i("group") == g }.firstOrNull() ?: add("chats", obj("group" to g))
    /** A chat as [me] sees it (an academy lead looking at a coach's chats sees them as that coach does). */
    fun conversation(c: J?, me: Int? = viewer): J? = c?.let {
        val msgs = where("messages") { m -> m.i("chat") == it.i("id") && m.i("parent") == null && m.i("reaction_to") == null }
        val last = msgs.lastOrNull()
        val unread = msgs.count { m -> m.i("sender") != viewer && viewer !in m.ints("read_by") }
        val other = chatMembers(it).firstOrNull { m -> m != me }
        val coach = chatMembers(it).firstOrNull { m -> isCoach(find("users", m)) && m != me } ?: other
        obj("id" to it.i("id"), "user" to if (it.i("group") == null) userId(other) else null, "group" to group(find("groups", it.i("group"))),
            "coach" to if (it.i("group") == null) practiceView(coach) else null, "most_recent_message_text" to last?.s("content"),
            "last_message" to (last?.s("created_at") ?: it.s("created_at")), "unread" to (unread > 0), "academy" to null, "unread_count" to unread)
    }
    fun message(m: J?, withChat: Boolean = false): J? = m?.let {
        obj("id" to it.i("id"), "chat" to if (withChat) conversation(find("chats", it.i("chat"))) else null, "sender" to userId(it.i("sender")),
            "content" to it.s("content"), "media" to mediaId(it.i("media")),
            "reactions" to where("messages") { r -> r.i("reaction_to") == it.i("id") }.map { r -> reaction(r) },
            "created_at" to it.s("created_at"), "reply_count" to where("messages") { r -> r.i("parent") == it.i("id") }.size,
            "read_date" to null, "read" to (viewer in it.ints("read_by") || it.i("sender") == viewer))
    }
    fun reaction(r: J): J = obj("id" to r.i("id"), "content" to r.s("content"), "user" to userId(r.i("sender")),
        "sender" to userId(r.i("sender")), "message" to r.i("reaction_to"), "created_at" to r.s("created_at"))

    fun socialProfile(u: J?): J? = u?.let {
        val id = it.i("id")
        val base = user(it)!!
        base.set("following", follows(viewer, id)).set("followed_by", follows(id, viewer)).set("friends", areFriends(viewer, id))
            .set("friend_request_pending", friendRow(viewer, id)?.let { f -> f.bo("accepted") != true } ?: false)
            .set("blocked", blocked(viewer, id)).set("is_me", id == viewer)
            .set("followers_count", where("follows") { f -> f.i("to") == id }.size).set("following_count", where("follows") { f -> f.i("from") == id }.size)
            .set("friends_count", where("friends") { f -> f.bo("accepted") == true && (f.i("from") == id || f.i("to") == id) }.size)
            .set("posts_count", where("posts") { p -> p.i("creator") == id }.size).aliased()
    }
    fun post(p: J?, depth: Int = 0): J? = p?.let {
        val id = it.i("id")
        val comments = where("comments") { c -> c.i("post") == id }
        obj("id" to id, "content" to it.s("content"), "is_public" to (it.bo("is_public") ?: true), "title" to it.s("title"),
            "media" to it.ints("media_items").mapNotNull { m -> mediaId(m) }, "creator" to socialProfile(find("users", it.i("creator"))),
            "created_at" to it.s("created_at"), "comments" to comments.size, "reactions" to where("likes") { l -> l.i("post") == id }.size,
            "reshares" to where("posts") { r -> r.i("repost") == id }.size, "liked" to where("likes") { l -> l.i("post") == id && l.i("user") == viewer }.isNotEmpty(),
            "repost" to if (depth == 0) post(find("posts", it.i("repost")), 1) else null, "share_url" to "${stub.rootUrl}social/post/$id",
            "latest_comments" to comments.takeLast(3).map { c -> comment(c) },
            "bookmarked" to where("bookmarks") { m -> m.i("post") == id && m.i("user") == viewer }.isNotEmpty())
    }
    fun comment(c: J): J = obj("id" to c.i("id"), "post" to c.i("post"), "creator" to socialProfile(find("users", c.i("creator"))),
        "content" to c.s("content").orEmpty(), "created_at" to c.s("created_at"))

    fun lesson(l: J?): J? = l?.let {
        J().merge(it).set("coach", practiceView(it.i("user"))).fill("subtitle" to null, "description" to null)
            .set("sections", (it.get("sections") as? JsonArray ?: JsonArray()).mapIndexed { n, s ->
                val sec = s as J
                obj("title" to sec.s("title").orEmpty(), "caption" to sec.s("caption").orEmpty(), "order" to (sec.i("order") ?: n),
                    "created_at" to it.s("created_at"), "lesson" to it.i("id"),
                    "media" to ((sec.get("media") as? JsonArray) ?: JsonArray()).mapNotNull { m ->
                        (m as? J)?.let { x -> mediaId(x.i("id"))?.let { md -> obj("media" to md, "section" to null, "created_at" to it.s("created_at"), "order" to (x.i("order") ?: 0)) } }
                    })
            })
    }

    fun storeItem(s: J?): J? = s?.let {
        J().merge(it).set("coach", practiceView(it.i("user"))).set("lesson", lesson(find("lessons", it.i("lesson_id"))))
            .fill("active" to true, "description" to "", "price" to 0.0, "quantity" to 0, "shipping_price" to 0.0, "currency" to "GBP",
                "postage" to ((it.d("shipping_price") ?: 0.0) > 0.0), "is_online_lesson" to false)
    }

    fun pkg(p: J?): J? = p?.let {
        val types = (it.get("session_types") as? JsonArray)?.mapNotNull { x -> x as? J }.orEmpty()
        J().merge(it).set("session_type", sessionType(find("session_types", types.firstOrNull()?.i("id") ?: it.i("session_type"))))
            .set("quantity", it.i("quantity") ?: types.firstOrNull()?.i("quantity")).set("isMonthly", it.bo("monthly") ?: false)
            .fill("currency" to "GBP", "active" to true, "description" to null)
    }

    fun balance(b: J?): J? = b?.let {
        obj("id" to it.i("id"), "user" to userId(it.i("user")), "coach" to practiceView(it.i("coach")),
            "session_type" to sessionType(find("session_types", it.i("session_type"))), "quantity" to (it.i("quantity") ?: 0),
            "is_online_lesson" to (it.bo("is_online_lesson") ?: false))
    }

    fun notification(n: J): J = J().merge(n).set("user", userId(n.i("user"))).set("from_user", userId(n.i("from_user"))).expandRefs()
        .fill("link" to null, "youtube_id" to null)

    fun feed(f: J): J {
        val o = J().merge(f).set("user", userId(f.i("user"))).set("from_user", userId(f.i("from_user"))).expandRefs()
        o.set("notification", find("notifications", f.i("notification"))?.let { n ->
            J().merge(n).set("user", userId(n.i("user"))).expandRefs().also { x -> x.remove("from_user") }
        })
        return o.fill("reply_count" to "0", "social_feed_item" to null)
    }
    /** Replaces reference ids in a notification/feed row by the objects they point at. */
    private fun J.expandRefs(): J {
        i("post")?.let { set("post", post(find("posts", it))) }
        i("booking")?.let { set("booking", booking(find("bookings", it))) }
        i("availability")?.let { set("availability", availability(find("availabilities", it))) }
        i("lesson")?.let { set("lesson", lesson(find("lessons", it))) }
        i("media")?.let { set("media", mediaId(it)) }
        i("message")?.let { set("message", message(find("messages", it), true)) }
        i("comment")?.let { id -> set("comment", find("comments", id)?.let { comment(it) }) }
        i("payment_request")?.let { id -> set("payment_request", find("payment_requests", id)?.let { paymentRequest(it) }) }
        i("team_invite")?.let { id -> set("team_invite", find("team_invites", id)?.let { ti -> obj("id" to id, "team" to team(find("teams", ti.i("team"))), "created_at" to ti.s("created_at")) }) }
        val call: (Int) -> J? = { id -> find("calls", id)?.let { c -> obj("id" to id, "user" to userId(c.i("user")), "channel_name" to c.s("channel_name"),
            "finished" to (c.bo("finished") ?: false), "video" to (c.bo("video") ?: false), "expires" to c.s("created_at")) } }
        i("call")?.let { set("call", call(it)) }
        i("live_lesson")?.let { set("live_lesson", call(it)) }
        i("online_lesson")?.let { id -> set("online_lesson", onlineLesson(find("online_lessons", id))) }
        return this
    }

    fun onlineLesson(o: J?): J? = o?.let {
        obj("id" to it.i("id"), "session_balance" to balance(find("balances", it.i("balance"))), "client_feedback_media" to mediaId(it.i("client_media")),
            "coach_feedback_media" to mediaId(it.i("coach_media")), "category" to (it.s("category") ?: "Upcoming"), "date_sent" to it.s("created_at"))
    }
}
