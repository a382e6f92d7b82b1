// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that
// serves every endpoint the app's Retrofit interfaces call, from the in-memory BackendStore seeded
// by backend-data.json. Point every base URL of the app at baseUrl.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer(private val requestedPort: Int = 0, data: InputStream? = null) {

    val store = BackendStore(data ?: defaultData())
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /**
     * The stand-in's clock against this machine's: each answer's Date header is this far ahead (behind
     * when negative); the app measures its clock skew against the Date of the dynamic QR config answer.
     * The JDK server stamps every answer with the machine's time, so while this is not zero a GET is
     * answered by a redirect to a one-shot reply with the shifted Date (clockReply).
     */
    @Volatile
    var clockOffset: Duration = Duration.ZERO

    /**
     * While set (its message), every call is answered as the backend answers an app older than the version
     * it requires: 400 with the error code MIN_VERSION_REQUIREMENT.
     */
    @Volatile
    var minVersionRequirement: String? = null

    private class Call(val exchange: HttpExchange, val params: List<String>, val query: Map<String, List<String>>) {
        fun q(name: String) = query[name]?.firstOrNull()
        /** Repeated parameters and comma-separated values alike. */
        fun qList(name: String) = query[name].orEmpty().flatMap { it.split(",") }.map { it.trim() }.filter { it.isNotEmpty() }
        fun qInts(name: String) = qList(name).map { it.toInt() }
    }

    private class Route(val method: String, path: String, val open: Boolean = false, val handle: (Call, User?) -> Reply) {
        val regex = Regex("^/" + path.trim('/').replace(Regex("\\{[a-z_]+\\}"), "([^/]+)") + "/?$")
    }

    private class Reply(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap())

    private fun ok(data: Any?) = Reply(200, mapOf("data" to data))

    private val routes = listOf(
        // LoginApi
        Route("POST", "b2b-iam/1.0/login", open = true) { c, _ ->
            val b = body(c)
            ok(store.login(b.str("username"), b.str("password")))
        },
        Route("GET", "b2b-iam/1.0/sso/login", open = true) { c, _ ->
            ok(store.ssoUrl(c.q("username"), c.q("redirect_uri"), c.q("state")))
        },
        Route("POST", "b2b-iam/1.0/sso/login/callback", open = true) { c, _ -> ok(store.ssoLogin(body(c).str("code"))) },
        Route("POST", "b2b-iam/1.0/login/alternative/nfc-pin", open = true) { c, _ ->
            val b = body(c)
            ok(store.loginNfcPin(b.str("nfc_uid"), b.str("pin")))
        },
        Route("POST", "b2b-iam/1.0/users/{user_id}/logout/", open = true) { c, _ ->
            store.logout(c.params[0], c.exchange.requestHeaders.getFirst("Authorization"))
            Reply(204, null)
        },
        // The identity provider's sign-in page that the SSO address opens: it sends the browser back
        // to redirect_uri with a one-time code.
        Route("GET", "sso/authorize", open = true) { c, _ ->
            val code = store.issueSsoCode(c.q("username").orEmpty())
            val back = c.q("redirect_uri").orEmpty() + "?code=" + URLEncoder.encode(code, "UTF-8") +
                (c.q("state")?.let { "&state=" + URLEncoder.encode(it, "UTF-8") } ?: "")
            Reply(302, null, mapOf("Location" to back))
        },
        // UserApi, OrganizationApi
        Route("GET", "b2b-iam/1.0/users/{user_id}") { c, u -> ok(store.user(u!!, c.params[0])) },
        Route("GET", "b2b-iam/1.0/users/{user_id}/organizations") { c, u ->
            ok(store.organizations(u!!, c.params[0], c.q("items_per_page")?.toInt() ?: 20, c.q("page")?.toInt() ?: 1, c.q("search")))
        },
        // PlanApi, SessionTypeApi, AccessControlApi
        Route("GET", "b2b-partners/2.0/partners/{organization_id}/plans") { c, u -> ok(store.plans(u!!, c.params[0].toInt())) },
        Route("GET", "b2b-partners/2.0/partners/{partner_id}/plans/by-validation-type/") { c, u ->
            ok(store.plansByValidationType(u!!, c.params[0].toInt()))
        },
        Route("GET", "b2b/partners/{organization_id}/plans/{plan_id}/session-types") { c, u ->
            ok(store.sessionTypes(u!!, c.params[0].toInt(), c.params[1].toInt()))
        },
        Route("GET", "b2b/partners/{organization_id}/access-control-setups") { c, u -> ok(store.setups(u!!, c.params[0].toInt())) },
        Route("GET", "b2b/partners/{organization_id}/access-control-setups/{setup_id}/profiles") { c, u ->
            ok(store.profiles(u!!, c.params[0].toInt(), c.params[1]))
        },
        // DynamicQrConfigApi: a bare list, not wrapped in "data"
        Route("GET", "b2b-access-control/api/1.0/partners/{partner_id}/dynamic-qr-config") { c, u ->
            Reply(200, store.dynamicQrConfigs(u!!, c.params[0].toInt(), c.qInts("main_plan_ids"), c.qInts("session_type_ids")))
        },
        // Codes for offline use. AccessControlCodeApi.getCodesV3 (cursor) and CodeApi.getCodesV3 share the
        // cursor answer; CodeApi.getCodes pages from 1.
        Route("GET", "b2b-access-control/api/1.0/partners/{partner_id}/codes/cursor") { c, u -> codesCursor(c, u!!) },
        Route("GET", "b2b/3.0/partners/{partner_id}/codes/cursor") { c, u -> codesCursor(c, u!!) },
        Route("GET", "b2b/2.0/partners/{partner_id}/codes") { c, u ->
            val codes = codes(c, u!!)
            ok(store.codesPage(codes, c.q("page")?.toInt() ?: 1, (c.q("page_size") ?: c.q("limit"))?.toInt() ?: 1500))
        },
        // CodeHistoryApi
        Route("GET", "b2b/3.0/partners/{partner_id}/codes/history/") { c, u ->
            ok(store.history(u!!, c.params[0].toInt(), c.q("code"), c.q("page_size")?.toInt(), c.q("cursor")))
        },
        // ValidationApi and AccessControlValidationApi (validate, and query without validating)
        Route("POST", "b2b/3.0/codes/{code}/validate/") { c, u -> ok(store.validate(u!!, c.params[0], body(c))) },
        Route("POST", "b2b/3.0/codes/{code}/query/") { c, u -> ok(store.query(u!!, c.params[0], body(c))) },
        Route("POST", "b2b-access-control/api/1.0/codes/{code}/validate") { c, u -> ok(store.validate(u!!, c.params[0], body(c))) },
        // The tracking server (mixpanel.url): what the app's tracker sends is kept here, not sent on
        Route("POST", "mixpanel/track", open = true) { c, _ -> tracked(c, trackedEvents) },
        Route("POST", "mixpanel/engage", open = true) { c, _ -> tracked(c, trackedPeople) },
    )

    /** Events and people updates the app's tracker (Mixpanel) sent, as its JSON objects. */
    val trackedEvents: MutableList<Json> = java.util.Collections.synchronizedList(mutableListOf())
    val trackedPeople: MutableList<Json> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * A tracker batch: the form field data holds a JSON array (plain or Base64, as Mixpanel sends
     * it); answered as Mixpanel's verbose reply.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tracked(c: Call, into: MutableList<Json>): Reply {
        val form = query(c.exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val data = form["data"]?.firstOrNull()?.trim()
            ?.let { if (it.startsWith("[")) it else String(java.util.Base64.getMimeDecoder().decode(it), Charsets.UTF_8) }
        (data?.let { json.fromJson(it) } as? List<Json>)?.let { into += it }
        return Reply(200, mapOf("status" to 1, "error" to null))
    }

    private fun codes(c: Call, u: User) = store.codesFor(u, c.params[0].toInt(), c.qInts("main_plan_ids"),
        c.qList("profile_ids"), c.q("setup_id"), c.q("status"))

    private fun codesCursor(c: Call, u: User): Reply {
        val (data, next) = store.codesCursor(codes(c, u), c.q("next_id")?.toLong(), c.q("page_size")?.toInt() ?: 1500)
        return Reply(200, mapOf("data" to data), next?.let { mapOf("X-Next-Id" to it.toString()) }.orEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    private fun body(c: Call): Json {
        val text = c.exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return try {
            (if (text.isBlank()) null else json.fromJson(text)) as? Json ?: emptyMap()
        } catch (e: Exception) {
            throw ApiError(400, "BAD_REQUEST", "Malformed JSON body")
        }
    }

    private fun handle(exchange: HttpExchange) {
        var reply = try {
            minVersionRequirement?.let { throw ApiError(400, "MIN_VERSION_REQUIREMENT", it) }
            val path = exchange.requestURI.rawPath
            val route = routes.filter { it.method == exchange.requestMethod }
                .firstNotNullOfOrNull { r -> r.regex.find(path)?.let { r to it } }
                ?: throw ApiError(404, "NOT_FOUND", "No endpoint ${exchange.requestMethod} $path")
            val params = route.second.groupValues.drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            val user = if (route.first.open) null else store.authenticate(exchange.requestHeaders.getFirst("Authorization"))
            route.first.handle(Call(exchange, params, query(exchange.requestURI.rawQuery)), user)
        } catch (e: ApiError) {
            Reply(e.status, mapOf("data" to e.data, "error" to mapOf("code" to e.code, "message" to e.message,
                "user_error" to e.userError, "validation_warnings" to e.warnings)))
        } catch (e: Exception) {
            Reply(500, mapOf("error" to mapOf("code" to "INTERNAL", "message" to e.toString())))
        }
        if (!clockOffset.isZero && exchange.requestMethod == "GET" && reply.body != null) {
            reply = Reply(307, null, mapOf("Location" to clockReply(reply, json.toJson(reply.body).toByteArray())))
        }
        exchange.use {
            reply.headers.forEach { (k, v) -> it.responseHeaders.set(k, v) }
            if (reply.body == null) {
                it.sendResponseHeaders(reply.status, -1)
            } else {
                val bytes = json.toJson(reply.body).toByteArray()
                it.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
                it.sendResponseHeaders(reply.status, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
    }

    /** Answers the next request on a port of its own with [reply] ([bytes] its body), dated [clockOffset] off; returns its URL. */
    private fun clockReply(reply: Reply, bytes: ByteArray): String {
        val socket = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        executor!!.execute {
            // A client that never comes (or goes away) ends the reply quietly, without an uncaught exception.
            runCatching {
                socket.use { s ->
                    s.soTimeout = 15000
                    s.accept().use { c ->
                        val head = c.getInputStream().bufferedReader(Charsets.ISO_8859_1)
                        while (!head.readLine().isNullOrEmpty()) Unit
                        val date = HTTP_DATE.format(ZonedDateTime.now(ZoneOffset.UTC).plus(clockOffset))
                        val headers = reply.headers.entries.joinToString("") { "${it.key}: ${it.value}\r\n" }
                        c.getOutputStream().write(("HTTP/1.1 ${reply.status} OK\r\nDate: $date\r\n$headers" +
                            "Content-Type: application/json; charset=utf-8\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n")
                            .toByteArray(Charsets.ISO_8859_1) + bytes)
                    }
                }
            }
        }
        return "http://127.0.0.1:${socket.localPort}/"
    }

    private fun query(raw: String?): Map<String, List<String>> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .map { it.split("=", limit = 2) }
        .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") })

    fun start(): BackendServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.executor = executor
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        store.baseUrl = baseUrl
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    companion object {
        private val HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)

        const val DATA_RESOURCE = "/backend/backend-data.json"

        /** The seed: -Dbackend.data=<file>, else the resource, else stubs/backend/ found from the working directory up. */
        fun defaultData(): InputStream {
            System.getProperty("backend.data")?.let { return File(it).inputStream() }
            BackendServer::class.java.getResourceAsStream(DATA_RESOURCE)?.let { return it }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/backend/backend-data.json")
                if (f.isFile) return f.inputStream()
                dir = dir.parentFile
            }
            error("backend-data.json not found")
        }
    }
}
