// Stand-in for the school's API server and the referral CRM server: HTTP plumbing, seed and shared state (test sources).
package com.dz.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

/** An answer that the app reads as an error: HTTP [http] with data null, [message] and [code]. */
class ApiError(message: String, val code: Int = 1, val http: Int = 200) : Exception(message)

/** One part of a multipart body. */
class Part(val name: String, val fileName: String, val type: String, val bytes: ByteArray)

/** One call: query and form parameters, uploaded parts, the caller's token, language and time zone. */
class Req(val ex: HttpExchange, val params: Map<String, String>, val parts: List<Part>, val server: StubServer) {
    val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() ?: ""
    val lang = if (ex.requestHeaders.getFirst("Language") == "en") "en" else "vi"
    val tz: TimeZone = ex.requestHeaders.getFirst("Timezone")?.toIntOrNull()
        ?.let { TimeZone.getTimeZone(String.format("GMT%+d", it)) } ?: TimeZone.getDefault()
    /** The signed-in teacher's id; HTTP 401 when the token is missing or unknown. */
    val me: String get() = server.tokens[token] ?: throw ApiError("Phiên đăng nhập đã hết hạn", 401, 401)
    fun p(key: String) = params[key] ?: ""
    fun i(key: String, default: Int = 0) = params[key]?.toIntOrNull() ?: default
    fun <T> page(list: List<T>) = list.drop(i("start")).take(i("limit", 20))
}

class StubServer private constructor(seedText: String) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private val routes = HashMap<String, (Req) -> Any?>()
    internal val db: JsonObject = JsonParser().parse(seedText).asJsonObject
    internal val tokens = HashMap<String, String>()
    internal val files = HashMap<String, Pair<String, ByteArray>>()
    private var seq = 100

    val port get() = http.address.port
    val base get() = "http://127.0.0.1:$port"
    val apiUrl get() = "$base/"
    val crmUrl get() = "$base/leadMarketing/lms"

    init {
        relativeTimes(db)
        db.getAsJsonObject("files").entrySet().forEach { (k, v) -> files[k] = type(k, "") to Base64.getDecoder().decode(v.asString) }
        val now = System.currentTimeMillis()
        db.getAsJsonObject("commons").list("schoolYears").forEach {
            it.addProperty("isCurrentYear", now in parseIso(it.s("yearStartDate"))..parseIso(it.s("yearEndDate")))
        }
        routes()
        http.createContext("/") { ex -> try { handle(ex) } catch (e: Throwable) { e.printStackTrace() } finally { ex.close() } }
        http.start()
    }

    fun stop() = http.stop(0)

    internal fun on(key: String, action: (Req) -> Any?) { routes[key] = action }
    internal fun nextId(prefix: String) = prefix + (++seq)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        if (path.startsWith("files/")) {
            val file = files[path.removePrefix("files/")] ?: return send(ex, 404, "text/plain", "Not found".toByteArray())
            return send(ex, 200, file.first, file.second)
        }
        val body = ex.requestBody.readBytes()
        val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val params = LinkedHashMap<String, String>()
        form(ex.requestURI.rawQuery, params)
        if (contentType.startsWith("application/x-www-form-urlencoded")) form(String(body, Charsets.UTF_8), params)
        val parts = if (contentType.startsWith("multipart/")) multipart(contentType, body) else emptyList()
        val req = Req(ex, params, parts, this)
        val envelope = JsonObject()
        var status = 200
        synchronized(this) {
            try {
                if (path.startsWith("pages/")) return send(ex, 200, "text/html; charset=utf-8", page(path, req).toByteArray())
                val route = routes["${ex.requestMethod} $path"] ?: throw ApiError("Not found: $path", 404, 404)
                envelope.add("data", out(gson.toJsonTree(route(req)), req.lang))
                envelope.addProperty("message", "")
                envelope.addProperty("errorCode", 0)
            } catch (e: Exception) {
                if (e !is ApiError) e.printStackTrace()
                status = (e as? ApiError)?.http ?: 500
                envelope.add("data", JsonNull.INSTANCE)
                envelope.addProperty("message", e.message ?: e.toString())
                envelope.addProperty("errorCode", (e as? ApiError)?.code ?: 500)
            }
        }
        send(ex, status, "application/json; charset=utf-8", envelope.toString().toByteArray(Charsets.UTF_8))
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun form(text: String?, into: MutableMap<String, String>) {
        text?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split("=", limit = 2) + "").let { kv -> kv[0] to kv[1] }
            into[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
        }
    }

    /** Splits a multipart/form-data body; ISO-8859-1 maps each byte to one char and back. */
    private fun multipart(contentType: String, body: ByteArray): List<Part> {
        val boundary = "--" + contentType.substringAfter("boundary=").substringBefore(";").trim('"')
        return String(body, Charsets.ISO_8859_1).split(boundary).drop(1).filter { !it.startsWith("--") }.map { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val data = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            Part(Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: "",
                Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: "",
                head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim() ?: "",
                data.toByteArray(Charsets.ISO_8859_1))
        }
    }

    /** Stores uploaded parts and returns their URLs, in part order. */
    internal fun store(parts: List<Part>): List<String> = parts.map {
        val key = "up/${nextId("")}/" + it.fileName.substringAfterLast('/').ifEmpty { it.name }.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[key] = type(key, it.type) to it.bytes
        "$base/files/$key"
    }

    private fun type(name: String, given: String) = when (name.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "pdf" -> "application/pdf"
        else -> given.ifEmpty { "application/octet-stream" }
    }

    /** Answer tree: {"vi","en"} texts in the caller's language, seed paths "/files/.." made absolute. */
    private fun out(e: JsonElement, lang: String): JsonElement = when {
        e.isJsonObject -> e.asJsonObject.let { o ->
            if (o.size() == 2 && o.has("vi") && o.has("en")) o[lang]
            else JsonObject().also { n -> o.entrySet().forEach { (k, v) -> n.add(k, out(v, lang)) } }
        }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(out(it, lang)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("/files/") -> JsonPrimitive(base + e.asString)
        else -> e
    }

    /** Seed strings "@<days>" become the time that many days from now. */
    private fun relativeTimes(e: JsonElement) {
        if (e.isJsonArray) e.asJsonArray.forEach { relativeTimes(it) }
        if (e.isJsonObject) e.asJsonObject.entrySet().forEach { entry ->
            val v = entry.value
            if (v.isJsonPrimitive && v.asString.matches(Regex("@-?[0-9.]+")))
                entry.setValue(JsonPrimitive(iso(System.currentTimeMillis() + (v.asString.drop(1).toDouble() * 86_400_000).toLong())))
            else relativeTimes(v)
        }
    }

    companion object {
        const val ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /** Fresh state from stubs/server/seed.json (path from the project root), on a free port of 127.0.0.1. */
        fun start(): StubServer {
            val now = Calendar.getInstance()
            val sy = now.get(Calendar.YEAR) - if (now.get(Calendar.MONTH) < Calendar.AUGUST) 1 else 0
            val text = File("stubs/server/seed.json").readText().replace("{year}", "${now.get(Calendar.YEAR)}")
                .replace("{sy0}", "${sy - 1}").replace("{sy}", "$sy").replace("{sy1}", "${sy + 1}").replace("{sy2}", "${sy + 2}")
            return StubServer(text)
        }

        /** Starts the server and points the app at it through teacher.api.url and teacher.crm.url. */
        fun startForApp(): StubServer = start().also {
            System.setProperty("teacher.api.url", it.apiUrl)
            System.setProperty("teacher.crm.url", it.crmUrl)
        }

        fun iso(ms: Long): String = SimpleDateFormat(ISO).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)
        fun parseIso(s: String): Long = SimpleDateFormat(ISO).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(s).time
    }
}

internal val gson = Gson()
internal fun JsonObject.s(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
internal fun JsonObject.list(key: String): List<JsonObject> = getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()
internal fun JsonObject.strings(key: String): List<String> = getAsJsonArray(key)?.map { it.asString } ?: emptyList()
