// Stand-in for the app's backend (the server behind the Retrofit ApiService), for tests and manual runs:
// a small HTTP server on 127.0.0.1 that keeps its data in memory and does the work of each endpoint.
// This file: the server, the router, requests and responses, and the calls tests use to seed data.
package backendstub

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HttpError(val code: Int, message: String) : RuntimeException(message)

fun fail(code: Int, msg: String): Nothing = throw HttpError(code, msg)

/** A response other than a plain 200 with JSON. */
class Res(val code: Int, val body: Any? = null, val type: String = "application/json", val headers: Map<String, String> = emptyMap())

class Part(val name: String, val fileName: String?, val type: String?, val data: ByteArray)

class Req(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val raw: ByteArray,
    val stub: BackendStub,
) {
    var params: Map<String, String> = emptyMap()
    var me: J? = null
    val user: J get() = me ?: fail(401, "Authentication credentials were not provided.")
    val uid: Int get() = user.i("id")!!
    val db: Store get() = stub.store
    private val text by lazy { String(raw, Charsets.UTF_8) }
    private val isMultipart get() = headers["content-type"].orEmpty().startsWith("multipart/") || text.startsWith("--")

    /** Multipart parts; the boundary comes from the header or, failing that, the body's first line. */
    val parts: List<Part> by lazy { if (isMultipart) parseMultipart(raw, headers["content-type"].orEmpty()) else emptyList() }

    /** The body as JSON (object or array); a form or multipart body becomes an object of its text fields. */
    val json: JsonElement by lazy {
        when {
            isMultipart -> J().also { o -> parts.filter { it.fileName == null }.forEach { o.addProperty(it.name, String(it.data)) } }
            text.isBlank() -> J()
            text.trimStart().startsWith("{") || text.trimStart().startsWith("[") -> JsonParser.parseString(text)
            else -> J().also { o -> parseQuery(text).forEach { (k, v) -> o.addProperty(k, v) } }
        }
    }
    val b: J get() = json as? J ?: J()

    fun p(name: String): Int = params[name]?.toIntOrNull() ?: fail(400, "Bad $name")
    fun ps(name: String): String = params[name] ?: fail(400, "Bad $name")
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qi(name: String): Int? = q(name)?.toIntOrNull()
    fun qb(name: String): Boolean = q(name)?.lowercase() in setOf("1", "true", "yes")

    /** One page of [items] by the limit and offset query, as the app's PaginatedList/MediaResponse; a limit of 0 or none is the default page size. */
    fun page(items: List<JsonElement>): J {
        val offset = (qi("offset") ?: 0).coerceIn(0, items.size)
        val limit = qi("limit")?.takeIf { it > 0 } ?: 20
        val end = minOf(items.size.toLong(), offset.toLong() + limit).toInt()
        val base = "${stub.baseUrl}$path"
        return obj(
            "count" to items.size,
            "next" to if (end < items.size) "$base?limit=$limit&offset=$end" else null,
            "previous" to if (offset > 0) "$base?limit=$limit&offset=${(offset - limit).coerceAtLeast(0)}" else null,
            "results" to arr(items.subList(offset, end)),
        )
    }
}

class Route(val method: String, val regex: Regex, val names: List<String>, val open: Boolean, val handler: Req.() -> Any?)

class BackendStub {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val routes = mutableListOf<Route>()
    val store = Store()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    val port: Int get() = server?.address?.port ?: error("BackendStub not started")
    /** The base URL the app's Retrofit client points at. */
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"
    val rootUrl: String get() = "http://127.0.0.1:$port/"

    init {
        store.stub = this
        authRoutes(); userRoutes(); feedRoutes(); chatRoutes(); callRoutes(); mediaRoutes(); clientRoutes()
        coachRoutes(); bookingRoutes(); availabilityRoutes(); sessionRoutes(); settingsRoutes()
        socialRoutes(); groupRoutes(); healthRoutes(); shopRoutes()
    }

    /** Adds a route. [pattern] is an ApiService path; `{name}` is a path parameter, slashes at either end don't matter. */
    fun route(method: String, pattern: String, open: Boolean = false, handler: Req.() -> Any?) {
        val names = mutableListOf<String>()
        val clean = pattern.trim('/').removePrefix("api/").trim('/')
        val rx = Regex("\\{(\\w+)}").split(clean).map { Regex.escape(it) }
        Regex("\\{(\\w+)}").findAll(clean).forEach { names += it.groupValues[1] }
        val body = rx.mapIndexed { i, lit -> if (i < names.size) "$lit([^/]+?)" else lit }.joinToString("")
        routes += Route(method, Regex(body), names, open, handler)
    }

    fun start(): BackendStub {
        val ex = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { handle(it) }
        s.executor = ex
        s.start()
        server = s; executor = ex
        return this
    }

    fun stop() {
        server?.stop(0); executor?.shutdownNow()
        server = null; executor = null
    }

    /** A test's own call that marks a coach as paid; nothing else in the stand-in sets this. */
    fun markCoachPaid(userId: Int) = synchronized(this) { store.paidCoaches += userId }

    class Seeded(val id: Int, val token: String)

    /** Registers a user as the app would and returns its id and a bearer token. A coach gets a practice when [practiceName] is given. */
    fun seedUser(
        email: String, password: String, role: String = "Client", firstName: String = "Test", lastName: String = "User",
        practiceName: String? = null,
    ): Seeded = synchronized(this) {
        val u = store.newUser(email, password, role, firstName, lastName)
        if (practiceName != null) store.newPractice(u, obj("name" to practiceName))
        Seeded(u.i("id")!!, store.issueToken(u))
    }

    /** A test's own call that completes the user's pending Stripe payments; the Stripe stand-in leaves them unpaid. */
    fun completePayments(userId: Int) = synchronized(this) { store.completePayments(userId) }

    /** Makes a team (the app has no endpoint for it) with [leadId] as its lead and the given members. Returns its id. */
    fun seedTeam(name: String, leadId: Int, vararg memberIds: Int): Int = synchronized(this) {
        val t = store.add("teams", obj("name" to name))
        store.get("users", leadId).set("team", t.i("id")).set("is_team_lead", true)
        memberIds.forEach { store.get("users", it).set("team", t.i("id")) }
        t.i("id")!!
    }

    /** Links a client to a coach, as an accepted invite would. */
    fun seedClientOf(coachId: Int, clientId: Int) = synchronized(this) { store.link(coachId, clientId) }

    @Volatile private var lastAnswered = 0L
    private val open = java.util.concurrent.atomic.AtomicInteger()

    /** True when no request is open and none was answered for [ms] milliseconds (tests wait for the app's calls to settle). */
    fun quietFor(ms: Long) = open.get() == 0 && System.currentTimeMillis() - lastAnswered >= ms

    private fun handle(ex: HttpExchange) {
        open.incrementAndGet()
        try { answer(ex) } finally { lastAnswered = System.currentTimeMillis(); open.decrementAndGet() }
    }

    private fun answer(ex: HttpExchange) {
        val res: Res = try {
            synchronized(this) { dispatch(ex) }
        } catch (e: HttpError) {
            Res(e.code, obj("error" to e.message, "detail" to e.message))
        } catch (e: Exception) {
            Res(500, obj("error" to (e.message ?: e.toString())))
        }
        val bytes = if (res.code == 204) ByteArray(0) else when (val b = res.body) {
            null -> "{}".toByteArray()
            is ByteArray -> b
            is String -> if (res.type.contains("json")) gson.toJson(b).toByteArray() else b.toByteArray()
            is JsonElement -> gson.toJson(b).toByteArray()
            else -> gson.toJson(b).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", res.type)
        res.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(res.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    private fun dispatch(ex: HttpExchange): Res {
        val uri = ex.requestURI
        val raw = ex.requestBody.readBytes()
        val fullPath = uri.path ?: "/"
        if (!fullPath.startsWith("/api/")) {
            // Files stored by uploads are served from /media/<id>.
            val id = Regex("^/media/(\\d+)").find(fullPath)?.groupValues?.get(1)?.toInt() ?: fail(404, "Not found")
            val blob = store.blobs[id] ?: fail(404, "Not found")
            return Res(200, blob.data, blob.type ?: "application/octet-stream")
        }
        val path = fullPath.removePrefix("/api/").trim('/')
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val req = Req(ex.requestMethod.uppercase(), path, parseQuery(uri.rawQuery ?: ""), headers, raw, this)
        val matches = routes.mapNotNull { r -> r.regex.matchEntire(path)?.let { r to it } }
        if (matches.isEmpty()) fail(404, "Not found: $path")
        val (route, m) = matches.filter { it.first.method == req.method }.minByOrNull { it.first.names.size }
            ?: fail(405, "Method ${req.method} not allowed")
        req.params = route.names.zip(m.groupValues.drop(1)).toMap()
        val token = headers["authorization"]?.removePrefix("Bearer")?.trim()
        req.me = token?.let { store.tokens[it] }?.let { store.users[it] }
        store.currentViewer = req.me?.i("id")
        if (!route.open && req.me == null) fail(401, "Invalid or missing token")
        return when (val out = route.handler(req)) {
            is Res -> out
            null, is Unit -> Res(200)
            else -> Res(200, out)
        }
    }
}

fun parseQuery(q: String): Map<String, String> = q.split('&').filter { it.isNotEmpty() }.associate {
    val k = it.substringBefore('='); val v = it.substringAfter('=', "")
    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
}

fun parseMultipart(raw: ByteArray, contentType: String): List<Part> {
    val latin = String(raw, Charsets.ISO_8859_1)
    val boundary = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1) ?: latin.substringBefore("\r\n").removePrefix("--")
    val out = mutableListOf<Part>()
    for (chunk in latin.split("--$boundary")) {
        if (!chunk.contains("\r\n\r\n")) continue
        val head = chunk.substringBefore("\r\n\r\n")
        val data = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        val type = Regex("(?i)content-type:\\s*([^\r\n]+)").find(head)?.groupValues?.get(1)?.trim()
        out += Part(name, file, type, data.toByteArray(Charsets.ISO_8859_1))
    }
    return out
}
