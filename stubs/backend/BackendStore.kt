// Stand-in for the app's backend: the in-memory store behind BackendServer, seeded from
// backend-data.json (users, tokens, organisations, plans, setups, orders with tickets and codes,
// dynamic QR configs). It checks logins and tokens, pages and searches, validates codes and keeps
// their history. Tests reach it through BackendServer.store.
package backend

import com.squareup.moshi.Moshi
import java.io.InputStream
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

typealias Json = Map<String, Any?>

/** An error answered as {"error": {code, message, user_error, validation_warnings}, "data": ...}. */
class ApiError(
    val status: Int,
    val code: String,
    override val message: String,
    val userError: String? = null,
    val data: Any? = null,
    val warnings: List<Json>? = null,
) : Exception(message) {
    /** The history's error_type: the message in snake case, e.g. "code_already_validated". */
    val errorType get() = message.lowercase().replace(' ', '_')
}

class User(
    val id: String, val username: String, val email: String, val password: String?,
    val nfcUid: String?, val pin: String?, val sso: Boolean, val organizationIds: List<Int>,
)

class Token(val value: String, val userId: String, var expiresAt: Long)

class Code(
    val id: Long, val value: String, val ticket: Ticket, val expiryDate: String?, val cancelled: Boolean,
    val allowsExit: Boolean, val profileIds: List<String>,
) {
    var validatedAt: String? = null
    var inside = false
    val validatedProfileIds = mutableListOf<String>()
    val isValidated get() = validatedAt != null
    val order get() = ticket.order
}

class Ticket(val id: String, val order: Order, val sessionId: Int, val seats: List<String>?, val units: Int,
             val cancelled: Boolean, val customerName: String) {
    val codes = mutableListOf<Code>()
}

class Order(val id: String, val partnerId: Int, val planId: Int, val customerName: String, val raw: Json) {
    val tickets = mutableListOf<Ticket>()
    val codes get() = tickets.flatMap { it.codes }
}

class HistoryEntry(val id: Long, val codeId: Long, val partnerId: Int, val fields: Json)

class BackendStore(data: InputStream) {
    private val moshi = Moshi.Builder().build()
    private val anyAdapter = moshi.adapter(Any::class.java)
    private val random = SecureRandom()

    /** Lifetime of the tokens handed out from now on; a test can shorten it or call expireToken. */
    var tokenLifetime: Duration
    var maxLoginAttempts: Int
    /** Base URL of the server, used for the SSO page address. */
    var baseUrl = "http://127.0.0.1/"

    val users: List<User>
    val organizations: List<Json>
    val places: Map<Int, Json>
    val plans: List<Json>
    val sessionTypes: List<Json>
    val sessions: Map<Int, Json>
    val setups: List<Json>
    val profiles: List<Json>
    val orders: List<Order>
    val codes: List<Code>
    val dynamicQrConfigs: List<Json>
    val tokens = LinkedHashMap<String, Token>()
    val ssoCodes = HashMap<String, String>()
    val history = mutableListOf<HistoryEntry>()
    private val failedLogins = HashMap<String, Int>()
    private val idempotencyKeys = HashMap<String, Long>()

    init {
        val reader = okio.Buffer().readFrom(data).let { com.squareup.moshi.JsonReader.of(it) }
        reader.isLenient = true
        @Suppress("UNCHECKED_CAST")
        val root = norm(anyAdapter.fromJson(reader)) as Json
        tokenLifetime = Duration.ofSeconds(root.long("token_lifetime_seconds") ?: 3600)
        maxLoginAttempts = root.int("max_login_attempts") ?: 5
        users = root.list<Json>("users").map {
            User(it.str("id")!!, it.str("username")!!, it.str("email")!!, it.str("password"), it.str("nfc_uid"),
                it.str("pin"), it["sso"] == true, it.list<Any>("organization_ids").map { n -> (n as Number).toInt() })
        }
        organizations = root.list("organizations")
        places = root.list<Json>("places").associateBy { it.int("id")!! }
        plans = root.list("plans")
        sessionTypes = root.list("session_types")
        sessions = root.list<Json>("sessions").map { s -> s + ("starts_at" to time(s.str("starts_at"))) }
            .associateBy { it.int("id")!! }
        setups = root.list("setups")
        profiles = root.list("profiles")
        dynamicQrConfigs = root.list("dynamic_qr_configs")
        root.map("sso_codes")?.forEach { (code, userId) -> ssoCodes[code] = userId as String }
        val bulk = root.map("bulk_orders")?.let { b ->
            (0 until b.int("count")!!).map { i ->
                val id = b.long("first_id")!! + i
                mapOf("id" to "ORD-$id", "partner_id" to b["partner_id"], "plan_id" to b["plan_id"],
                    "customer_name" to b["customer_name"], "purchased_at" to "now-1d", "tickets" to listOf(mapOf(
                        "id" to id.toString(), "session_id" to b["session_id"],
                        "codes" to listOf(mapOf("id" to id, "code" to b.str("code_prefix") + id)))))
            }
        }.orEmpty()
        orders = (root.list<Json>("orders") + bulk).map { o ->
            val order = Order(o.str("id")!!, o.int("partner_id")!!, o.int("plan_id")!!, o.str("customer_name")!!, o)
            o.list<Json>("tickets").forEach { t ->
                val ticket = Ticket(t.str("id")!!, order, t.int("session_id")!!, t.list<String>("seats").ifEmpty { null },
                    t.int("units") ?: 1, t["cancelled"] == true, t.str("customer_name") ?: order.customerName)
                t.list<Json>("codes").forEach { c ->
                    val code = Code(c.long("id")!!, c.str("code")!!, ticket, time(c.str("expiry_date")),
                        c["cancelled"] == true, c["allows_exit"] != false, c.list("profile_ids"))
                    time(c.str("validated_at"))?.let { at ->
                        code.validatedAt = at
                        code.inside = true
                        code.validatedProfileIds += c.list<String>("validated_profile_ids")
                        record(code, null, "validation", null, "entry", "online", null, at)
                    }
                    ticket.codes += code
                }
                order.tickets += ticket
            }
            order
        }
        codes = orders.flatMap { it.codes }.sortedBy { it.id }
    }

    // ---- login and tokens ----

    @Synchronized
    fun login(username: String?, password: String?): Json {
        val user = users.firstOrNull { it.username.equals(username, ignoreCase = true) }
        checkAttempts(user)
        if (user == null || user.password == null || user.password != password) {
            failed(user)
            throw ApiError(400, "INVALID_CREDENTIALS", "Invalid credentials", "The username or password is not correct")
        }
        return issueToken(user)
    }

    @Synchronized
    fun loginNfcPin(nfcUid: String?, pin: String?): Json {
        val user = users.firstOrNull { it.nfcUid != null && it.nfcUid.equals(nfcUid, ignoreCase = true) }
            ?: throw ApiError(400, "INVALID_NFC_CARD", "Unknown card", "This card is not linked to any user")
        checkAttempts(user)
        if (user.pin != pin) {
            failed(user)
            throw ApiError(400, "INVALID_PIN", "Wrong PIN", "The PIN is not correct")
        }
        return issueToken(user)
    }

    @Synchronized
    fun ssoUrl(username: String?, redirectUri: String?, state: String?): Json {
        val user = users.firstOrNull { it.username.equals(username, ignoreCase = true) && it.sso }
            ?: throw ApiError(400, "SSO_NOT_AVAILABLE", "No SSO for user", "Single sign-on is not available for this user")
        val query = listOfNotNull("username" to user.username, "redirect_uri" to redirectUri, state?.let { "state" to it })
            .joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") }
        return mapOf("redirect_to" to "${baseUrl}sso/authorize?$query")
    }

    /** The identity provider's side: a one-time code for an SSO user, exchanged by ssoLogin. */
    @Synchronized
    fun issueSsoCode(username: String): String {
        val user = users.first { it.username.equals(username, ignoreCase = true) && it.sso }
        return newId().also { ssoCodes[it] = user.id }
    }

    @Synchronized
    fun ssoLogin(code: String?): Json {
        val userId = ssoCodes.remove(code) ?: throw ApiError(400, "INVALID_SSO_CODE", "Invalid SSO code", "The sign-in link is not valid any more")
        return issueToken(users.first { it.id == userId })
    }

    private fun checkAttempts(user: User?) {
        if (user != null && (failedLogins[user.id] ?: 0) >= maxLoginAttempts)
            throw ApiError(429, "LOGIN_TOO_MANY_ATTEMPTS", "Too many login attempts")
    }

    private fun failed(user: User?) {
        if (user != null) failedLogins[user.id] = (failedLogins[user.id] ?: 0) + 1
    }

    private fun issueToken(user: User): Json {
        failedLogins.remove(user.id)
        val token = Token(newId(), user.id, now().plus(tokenLifetime).toEpochMilli())
        tokens[token.value] = token
        return mapOf("token" to token.value, "user_id" to user.id)
    }

    /** The user of a live bearer token; 401 when the token is missing, unknown or expired. */
    @Synchronized
    fun authenticate(authorization: String?): User {
        val token = tokens[authorization?.removePrefix("Bearer ")?.trim()]
        if (token == null || token.expiresAt <= now().toEpochMilli())
            throw ApiError(401, "UNAUTHORIZED", "Invalid or expired token")
        return users.first { it.id == token.userId }
    }

    /**
     * Ends a session. The app sends its logout without a bearer token (LoginApi is built on the IAM
     * client without AuthInterceptor): then every session of the user in the path ends.
     */
    @Synchronized
    fun logout(pathUserId: String, authorization: String?) {
        if (users.none { it.id == pathUserId }) throw ApiError(404, "USER_NOT_FOUND", "User not found")
        val token = authorization?.removePrefix("Bearer ")?.trim()
        if (token != null) tokens.remove(token) else tokens.values.removeIf { it.userId == pathUserId }
    }

    @Synchronized
    fun expireAllTokens() = tokens.values.forEach { it.expiresAt = 0 }

    @Synchronized
    fun isTokenValid(token: String) = (tokens[token]?.expiresAt ?: 0) > now().toEpochMilli()

    // ---- users, organisations, plans, setups ----

    fun user(user: User, id: String): Json {
        if (user.id != id) throw ApiError(404, "USER_NOT_FOUND", "User not found")
        return mapOf("id" to user.id, "username" to user.username, "email" to user.email)
    }

    fun organizations(user: User, id: String, perPage: Int, page: Int, search: String?): Json {
        if (user.id != id) throw ApiError(404, "USER_NOT_FOUND", "User not found")
        val found = organizations.filter { it.int("id") in user.organizationIds }
            .filter { search.isNullOrBlank() || it.str("name")!!.contains(search.trim(), ignoreCase = true) }
        val items = found.drop((page - 1).coerceAtLeast(0) * perPage).take(perPage)
        return mapOf("count" to found.size, "organizations" to items)
    }

    private fun partner(user: User, id: Int) {
        if (id !in user.organizationIds) throw ApiError(404, "PARTNER_NOT_FOUND", "Partner not found")
    }

    fun plans(user: User, partnerId: Int): Json {
        partner(user, partnerId)
        return mapOf("plans" to plans.filter { it.int("partner_id") == partnerId }.map { p ->
            mapOf("id" to p.int("id"), "name" to p.str("name"), "image_url" to p.str("image_url"),
                "is_published" to (p["is_published"] != false),
                "places" to p.list<Number>("place_ids").map { id ->
                    val place = places.getValue(id.toInt())
                    mapOf("id" to place.int("id"), "name" to place.str("name"), "image_url" to place.str("image_url"),
                        "city" to place["city"])
                })
        })
    }

    fun plansByValidationType(user: User, partnerId: Int): Json {
        partner(user, partnerId)
        val own = plans.filter { it.int("partner_id") == partnerId }
        return mapOf(
            "profile_validation_plan_ids" to own.filter { it.str("validation_type") == "profile" }.map { it.int("id") },
            "session_type_validation_plan_ids" to own.filter { it.str("validation_type") != "profile" }.map { it.int("id") },
        )
    }

    private fun plan(partnerId: Int, planId: Int) = plans.firstOrNull { it.int("id") == planId && it.int("partner_id") == partnerId }
        ?: throw ApiError(404, "PLAN_NOT_FOUND", "Plan not found")

    fun sessionTypes(user: User, partnerId: Int, planId: Int): Json {
        partner(user, partnerId)
        plan(partnerId, planId)
        return mapOf("session_types" to sessionTypes.filter { it.int("plan_id") == planId }
            .map { mapOf("id" to it.int("id"), "label" to it.str("label")) })
    }

    fun setups(user: User, partnerId: Int): List<Json> {
        partner(user, partnerId)
        return setups.filter { it.int("partner_id") == partnerId }.map { mapOf("id" to it.str("id"), "name" to it.str("name")) }
    }

    fun profiles(user: User, partnerId: Int, setupId: String): List<Json> {
        partner(user, partnerId)
        setups.firstOrNull { it.str("id") == setupId && it.int("partner_id") == partnerId }
            ?: throw ApiError(404, "916", "Setup not found", "The access control setup was not found")
        return profiles.filter { it.str("setup_id") == setupId }.map { profileJson(it) }
    }

    private fun profileJson(p: Json) = mapOf("id" to p.str("id"), "name" to p.str("name"))

    fun dynamicQrConfigs(user: User, partnerId: Int, planIds: List<Int>, sessionTypeIds: List<Int>): List<Json> {
        partner(user, partnerId)
        val partnerPlans = plans.filter { it.int("partner_id") == partnerId }.map { it.int("id") }
        return dynamicQrConfigs.filter { it.int("plan_id") in partnerPlans }
            .filter { planIds.isEmpty() || it.int("plan_id") in planIds }
            .filter { sessionTypeIds.isEmpty() || it.int("session_type_id") in sessionTypeIds }
            .map { mapOf("plan_id" to it.int("plan_id"), "session_id" to it.long("session_id"),
                "session_type_id" to it.int("session_type_id"), "dynamic_qr_config" to it["dynamic_qr_config"]) }
    }

    // ---- codes for offline use ----

    @Synchronized
    fun codesFor(user: User, partnerId: Int, planIds: List<Int>, profileIds: List<String>, setupId: String?, status: String?): List<Code> {
        partner(user, partnerId)
        val setupProfiles = setupId?.let { id -> profiles.filter { it.str("setup_id") == id }.map { it.str("id")!! } }
        return codes.filter { it.order.partnerId == partnerId }
            .filter { planIds.isEmpty() || it.order.planId in planIds }
            .filter { profileIds.isEmpty() || it.profileIds.any { p -> p in profileIds } }
            .filter { setupProfiles == null || it.profileIds.isEmpty() || it.profileIds.any { p -> p in setupProfiles } }
            .filter {
                when (status?.lowercase()) {
                    "validated" -> it.isValidated
                    "not_validated", "pending", "unvalidated" -> !it.isValidated
                    else -> true
                }
            }
    }

    /** v2: one page (from 1) of page_size codes, with the total count. */
    @Synchronized
    fun codesPage(codes: List<Code>, page: Int, pageSize: Int): Json = mapOf(
        "count" to codes.size,
        "results" to codes.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize).map { codeDto(it) },
    )

    /** v3: the codes from next_id on, and the id the next page starts at (null on the last page). */
    @Synchronized
    fun codesCursor(codes: List<Code>, nextId: Long?, pageSize: Int): Pair<Json, Long?> {
        val rest = codes.filter { nextId == null || it.id >= nextId }
        return mapOf("results" to rest.take(pageSize).map { codeDto(it) }) to rest.getOrNull(pageSize)?.id
    }

    private fun codeDto(c: Code): Json {
        val session = sessions[c.ticket.sessionId]
        return mapOf(
            "id" to c.id, "customer_name" to c.ticket.customerName, "plan_name" to planOf(c).str("name"),
            "session_label" to session?.str("label").orEmpty(), "session_starts_at" to session?.str("starts_at"),
            "code" to c.value, "is_validated" to c.isValidated, "is_cancelled" to (c.cancelled || c.ticket.cancelled),
            "validity" to c.expiryDate?.let { mapOf("expiry_date" to it) }, "validated_profile_ids" to c.validatedProfileIds.toList(),
        )
    }

    // ---- validation ----

    @Synchronized
    fun code(value: String): Code? = codes.firstOrNull { it.value == value }

    /** Looks a code up without validating it (query mode). */
    @Synchronized
    fun query(user: User, value: String, body: Json): Json {
        val code = code(value) ?: throw ApiError(404, "902", "Code not found", "This code does not exist")
        try {
            if (code.order.partnerId !in user.organizationIds)
                throw ApiError(400, "904", "Code of another partner", "This code belongs to another partner")
            val planIds = body.list<Number>("main_plan_ids").map { it.toInt() }
            if (planIds.isNotEmpty() && code.order.planId !in planIds)
                throw ApiError(400, "903", "Code of another plan", "This code is for another plan", validationData(code))
        } catch (e: ApiError) {
            record(code, user, "query", e.errorType, null, "online", null)
            throw e
        }
        record(code, user, "query", null, null, "online", null)
        return validationData(code)
    }

    /** Validates a code (entry or exit), or answers the warning or error the app has to act on. */
    @Synchronized
    fun validate(user: User, value: String, body: Json): Json {
        val code = code(value) ?: throw ApiError(404, "902", "Code not found", "This code does not exist")
        val key = body.str("idempotency_key")
        if (key != null && idempotencyKeys[key] == code.id) return validationData(code, code.validatedProfileIds.lastOrNull())
        val exit = body.str("validation_mode")?.contains("exit", ignoreCase = true) == true
        val offline = body.str("connectivity_mode")?.contains("offline", ignoreCase = true) == true
        val channel = if (offline) "offline" else "online"
        val attendance = if (exit) "exit" else "entry"
        var profile: Json? = null
        try {
            val forced = body.list<String>("force").toSet()
            val order = code.order
            if (order.partnerId !in user.organizationIds)
                throw ApiError(400, "904", "Code of another partner", "This code belongs to another partner")
            if (code.cancelled || code.ticket.cancelled)
                throw ApiError(400, "913", "Code cancelled", "This code has been cancelled", validationData(code))
            if (code.expiryDate != null && Instant.parse(code.expiryDate).isBefore(now()))
                throw ApiError(400, "902", "Code expired", "This code has expired")
            val planIds = body.list<Number>("main_plan_ids").map { it.toInt() }
            if (planIds.isNotEmpty() && order.planId !in planIds)
                throw ApiError(400, "903", "Code of another plan", "This code is for another plan", validationData(code))
            val session = sessions[code.ticket.sessionId]
            val sessionTypeIds = body.list<Number>("session_types").map { it.toInt() }
            if (sessionTypeIds.isNotEmpty() && session?.int("session_type_id") !in sessionTypeIds)
                throw ApiError(400, "915", "Code of another session type", "This code is for another session type", validationData(code))
            val sessionIds = body.list<Number>("session_ids").map { it.toInt() }
            if (sessionIds.isNotEmpty() && code.ticket.sessionId !in sessionIds)
                throw ApiError(400, "915", "Code of another session", "This code is for another session", validationData(code))
            profile = accessProfile(code, body, forced)
            if (exit) {
                if (!code.allowsExit || !code.inside)
                    throw ApiError(400, "912", "Exit not allowed", "This code does not allow exit")
                code.inside = false
                record(code, user, "validation", null, attendance, channel, profile)
                return validationData(code, profile?.str("id"))
            }
            val profileId = profile?.str("id")
            val already = if (profileId != null) profileId in code.validatedProfileIds else code.inside
            if (already)
                throw ApiError(400, "905", "Code already validated", "This code was already validated", validationData(code, profileId))
            val toValidate = if (offline) listOf(code) else warnings(code, body, forced, session)
            val at = if (offline) time(body.str("validation_time")) ?: iso(now()) else iso(now())
            toValidate.forEach { c ->
                if (c.validatedAt == null) c.validatedAt = at
                c.inside = true
                if (profileId != null && profileId !in c.validatedProfileIds) c.validatedProfileIds += profileId
                record(c, user, "validation", null, attendance, channel, profile, at)
            }
            if (key != null) idempotencyKeys[key] = code.id
            return validationData(code, profileId)
        } catch (e: ApiError) {
            record(code, user, "validation", e.errorType, attendance, channel, profile)
            throw e
        }
    }

    /** The profile a code is validated for when the app sends an access-control setup, else null. */
    private fun accessProfile(code: Code, body: Json, forced: Set<String>): Json? {
        val setupId = body.str("access_control_setup_id")
        val requested = body.list<String>("access_control_profile_ids")
        val profilePlan = planOf(code).str("validation_type") == "profile"
        if (setupId == null && requested.isEmpty()) {
            if (profilePlan) throw ApiError(400, "21050011", "Profiles required", "Choose a setup and profiles to validate this plan")
            return null
        }
        if (setupId != null && setups.none { it.str("id") == setupId && it.int("partner_id") == code.order.partnerId })
            throw ApiError(400, "916", "Setup not found", "The access control setup was not found")
        val chosen = requested.map { id ->
            profiles.firstOrNull { it.str("id") == id } ?: throw ApiError(400, "917", "Profile not found", "The profile was not found")
        }
        if (setupId != null && chosen.any { it.str("setup_id") != setupId })
            throw ApiError(400, "919", "Profiles not in setup", "The profiles do not belong to the setup")
        val allowed = chosen.filter { it.str("id") in code.profileIds }
        if (allowed.isEmpty())
            throw ApiError(400, "918", "Code not authorized for profile", "This code is not valid for the selected profiles")
        // The app acknowledges the warning by its id; the code is then validated for the first
        // allowed profile in the order the app sent them.
        if ("multiple_profiles" in forced) return allowed.first()
        if (allowed.size > 1)
            throw ApiError(400, "911", "Multiple profiles", "Choose a profile", validationData(code), listOf(
                warning("multiple_profiles", "Several profiles", "This code is valid for several profiles. Choose one.",
                    mapOf("profiles" to allowed.map { profileJson(it) }))))
        return allowed.single()
    }

    /** Warnings the app must acknowledge (sent back in "force") before the codes are validated. */
    private fun warnings(code: Code, body: Json, forced: Set<String>, session: Json?): List<Code> {
        val order = code.order
        val startsAt = session?.str("starts_at")?.let { Instant.parse(it) }
        if (startsAt != null && (now().isBefore(startsAt.minus(2, ChronoUnit.HOURS)) || now().isAfter(startsAt.plus(12, ChronoUnit.HOURS)))) {
            if (body["support_force_time_window"] != true)
                throw ApiError(400, "910", "Outside time window", "This code is not valid at this time")
            if ("time_window" !in forced)
                throw ApiError(400, "901", "Outside time window", "Action required", validationData(code), listOf(
                    warning("time_window", "Outside the time window", "The session of this code starts at $startsAt.")))
        }
        val passHolder = order.raw.map("pass_holder")
        if (passHolder != null && "pass_holder_verification" !in forced)
            throw ApiError(400, "901", "Check the pass holder", "Action required", validationData(code), listOf(
                warning("pass_holder_verification", "Check the pass holder", "Compare the photo with the person at the door.",
                    mapOf("profiles" to null, "pass_holder" to passHolder))))
        val open = { c: Code -> !c.isValidated && !c.cancelled && !c.ticket.cancelled }
        if (order.raw["cluster"] == true && order.codes.any { it !== code && open(it) }) {
            if ("cluster_validate_all" !in forced)
                throw ApiError(400, "21050101", "Validate the whole order", "This order has other tickets", validationData(code), listOf(
                    warning("cluster_validate_all", "Validate the whole order", "Validate every ticket of this order?",
                        mapOf("profiles" to null, "validate_reschedule_info" to mapOf(
                            "force_token" to "cluster_validate_all",
                            "summary" to "${order.codes.count(open)} of ${order.codes.size} codes left",
                            "tickets" to order.tickets.map { t -> mapOf(
                                "ticket_id" to t.id.toLongOrNull(), "ticket_type_label" to sessions[t.sessionId]?.str("label"),
                                "total_count" to t.codes.size, "validated_count" to t.codes.count { it.isValidated },
                                "non_validated_count" to t.codes.count { !it.isValidated }) })))))
            if (body.list<Json>("tickets_to_validate").isEmpty()) return order.codes.filter { it === code || open(it) }
        }
        val parts = body.list<Json>("tickets_to_validate")
        if (parts.isNotEmpty()) {
            return parts.flatMap { part ->
                val ticket = order.tickets.firstOrNull { it.id == part.long("ticket_id")?.toString() } ?: return@flatMap emptyList()
                val left = ticket.codes.filter(open).sortedBy { it !== code }
                left.take(part.int("count") ?: 0)
            }.ifEmpty { listOf(code) }
        }
        val siblings = code.ticket.codes.filter { it !== code && open(it) }
        val minimum = body.int("count_codes_multiple_validation_gte") ?: 2
        if (body["support_multiple_validation"] == true && siblings.size + 1 >= minimum) {
            if ("multiple_validation" !in forced)
                throw ApiError(400, "906", "Multiple validation available", "Several codes can be validated", validationData(code), listOf(
                    warning("multiple_validation", "Validate all codes?", "${siblings.size + 1} codes of this ticket are not validated yet.")))
            return listOf(code) + siblings
        }
        return listOf(code)
    }

    private fun warning(id: String, title: String, message: String, extra: Json? = null) =
        mapOf("id" to id, "title" to title, "message" to message, "extra" to extra)

    private fun planOf(code: Code) = plans.first { it.int("id") == code.order.planId }

    /** The order of a code as the app's ValidationDataDto reads it. */
    @Synchronized
    fun validationData(code: Code, profileId: String? = null): Json {
        val order = code.order
        val plan = planOf(code)
        return mapOf(
            "order_id" to order.id,
            "tickets" to order.tickets.map { t ->
                val session = sessions[t.sessionId]
                mapOf(
                    "id" to t.id,
                    "session" to mapOf("id" to t.sessionId, "label" to session?.str("label").orEmpty(),
                        "starts_at" to session?.str("starts_at"),
                        "tickets_booked" to orders.sumOf { o -> o.tickets.count { it.sessionId == t.sessionId } }),
                    "user" to mapOf("customer_name" to t.customerName),
                    "codes" to t.codes.map { c ->
                        mapOf("id" to c.id, "code" to c.value, "validated_at" to c.validatedAt,
                            "validity" to c.expiryDate?.let { mapOf("expiry_date" to it) },
                            "session_label" to session?.str("label"), "is_cancelled" to c.cancelled)
                    },
                    "assigned_seats" to t.seats,
                    "ticket_count" to t.codes.size,
                    "validated_count" to t.codes.count { it.isValidated },
                    "units" to t.units,
                    "is_cancelled" to t.cancelled,
                )
            },
            "main_plan" to mapOf("name" to plan.str("name"), "image_url" to plan.str("image_url")),
            "company" to order.raw.str("company_name")?.let { mapOf("company_name" to it) },
            "answered_questions" to order.raw["answered_questions"],
            "purchased_at" to time(order.raw.str("purchased_at")),
            "business_type" to order.raw.str("business_type"),
            "staff_note" to order.raw.map("staff_note")?.let { it + ("modified_at" to time(it.str("modified_at"))) },
            "validated_profile_id" to profileId,
            "pass_holder_data" to order.raw["pass_holder"],
        )
    }

    // ---- history ----

    private fun record(code: Code, user: User?, type: String, error: String?, attendance: String?, channel: String,
                       profile: Json?, at: String = iso(now())) {
        history += HistoryEntry(history.size + 1L, code.id, code.order.partnerId, mapOf(
            "id" to history.size + 1L, "type" to type, "outcome" to if (error == null) "success" else "error",
            "attended_at" to at, "attendance_type" to attendance, "error_type" to error,
            "validator" to user?.let { mapOf("id" to it.id, "email" to it.email) },
            "profile" to profile?.let { profileJson(it) }, "validation_channel" to channel,
        ))
    }

    /** Newest first; the cursor is the offset of the next page. */
    @Synchronized
    fun history(user: User, partnerId: Int, value: String?, pageSize: Int?, cursor: String?): Json {
        partner(user, partnerId)
        val code = value?.let { code(it) ?: throw ApiError(404, "902", "Code not found", "This code does not exist") }
        val all = history.filter { it.partnerId == partnerId && (code == null || it.codeId == code.id) }.reversed()
        val from = cursor?.toIntOrNull() ?: 0
        val size = pageSize ?: 20
        return mapOf("entries" to all.drop(from).take(size).map { it.fields },
            "next_cursor" to if (from + size < all.size) (from + size).toString() else null)
    }

    // ---- dynamic QR (what a ticket holder's app would show) ----

    /** A dynamic QR for a code: Base64 JSON {sessionId, code: Base64(nonce + AES-GCM), totp}. */
    @Synchronized
    fun dynamicQr(value: String, sessionId: Long, at: Instant = Instant.now()): String {
        val config = dynamicQrConfigs.first { it.long("session_id") == sessionId }.map("dynamic_qr_config")!!
        val totp = config.map("totp")!!
        val enc = config.map("code_encryption")!!
        val nonce = ByteArray(enc.int("nonce_bytes")!!).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(enc.str("base64_key")), "AES"), GCMParameterSpec(128, nonce))
        val encrypted = Base64.getEncoder().encodeToString(nonce + cipher.doFinal(value.toByteArray()))
        val payload = mapOf("sessionId" to sessionId.toString(), "code" to encrypted, "totp" to totp(totp, at))
        return Base64.getEncoder().encodeToString(anyAdapter.toJson(payload).toByteArray())
    }

    /** RFC 6238 TOTP for a config's totp block. */
    fun totp(totp: Json, at: Instant): String {
        val stepSeconds = java.util.concurrent.TimeUnit.valueOf(totp.str("time_step_unit")!!.uppercase()).toSeconds(totp.long("time_step")!!)
        val algorithm = "Hmac" + totp.str("hashing_algorithm")!!.uppercase().replace("-", "")
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(Base64.getDecoder().decode(totp.str("base64_secret")), "RAW"))
        val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(at.epochSecond / stepSeconds).array())
        val offset = hash.last().toInt() and 0xf
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        val digits = totp.int("digits")!!
        return (binary % Math.pow(10.0, digits.toDouble()).toInt()).toString().padStart(digits, '0')
    }

    // ---- helpers ----

    fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)

    private fun iso(i: Instant) = i.truncatedTo(ChronoUnit.SECONDS).toString()

    private fun newId() = UUID.randomUUID().toString()

    /** Seed times are ISO instants or relative to now: "now", "now+2h", "now-30d", "now+15m". */
    private fun time(value: String?): String? {
        if (value == null || !value.startsWith("now")) return value
        val rest = value.removePrefix("now")
        if (rest.isEmpty()) return iso(now())
        val amount = rest.dropLast(1).toLong()
        val unit = when (rest.last()) { 'm' -> ChronoUnit.MINUTES; 'h' -> ChronoUnit.HOURS; else -> ChronoUnit.DAYS }
        return iso(now().plus(amount, unit))
    }

    /** Moshi reads every number as Double; whole numbers become Long so they are written without ".0". */
    private fun norm(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        is Map<*, *> -> value.entries.associate { (k, v) -> k as String to norm(v) }
        is List<*> -> value.map { norm(it) }
        else -> value
    }
}

fun Json.str(key: String) = this[key]?.toString()
fun Json.long(key: String) = (this[key] as? Number)?.toLong() ?: (this[key] as? String)?.toLongOrNull()
fun Json.int(key: String) = long(key)?.toInt()
@Suppress("UNCHECKED_CAST")
fun Json.map(key: String) = this[key] as? Json
@Suppress("UNCHECKED_CAST")
fun <T> Json.list(key: String) = (this[key] as? List<T>).orEmpty()
