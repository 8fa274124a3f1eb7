// Stand-in for the servers the app talks to, which can't be had here: its main backend (the
// Retrofit services of com.elnotor.data), the billing backend, the CRM, the A/B flow service, the
// meal planner's service, the NPS feedback service and the remote config. One HTTP server on a
// loopback port keeps users, their tokens and what they send, builds workouts and plans from the
// data set in stubs/server/data, and computes streaks, progress and recaps from the reported
// completions. The billing side answers unpaid: a user's features stay empty unless a test calls
// setUserFeatures, or confirms a store purchase (confirmStorePurchase) that the app then validates.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import kotlin.random.Random

class BackendServer(
    private val port: Int = 0,
    dataDir: File = File(System.getProperty(DATA_PROPERTY) ?: "stubs/server/data"),
) {
    private val data = DataSet(dataDir)
    /** What the app has stored here, read by tests that check what reached the backend. */
    internal val store = Store()
    private val planner = Planner(data, store)
    private val gson = GsonBuilder().create()
    private var server: HttpServer? = null
    private val routes = ArrayList<Route>()

    /** Starts serving on 127.0.0.1 and returns the bound port. */
    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-server").apply { isDaemon = true } }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---------- what a test may set: not reachable over HTTP ----------

    /** Gives a user billing features (e.g. "main_plan"); nothing the app sends can do this. */
    fun setUserFeatures(userId: Int, features: List<String>) = synchronized(store) {
        store.users[userId]?.features = features.toList()
    }

    /** Gives a user a subscription bought on the web site (its [id]), which settings offer to cancel there. */
    fun setWebSubscription(userId: Int, id: Int?) = synchronized(store) { store.users[userId]?.webSubscription = id }

    fun setRemoteConfig(values: Map<String, String>) = synchronized(store) {
        store.remoteConfig.clear()
        store.remoteConfig.putAll(values)
    }

    /** The A/B flow that GET testania/flow hands out, in the shape of the data set's testania_flow. */
    fun setTestaniaFlow(flow: JsonObject?) = synchronized(store) { store.testaniaFlow = flow }

    /** Restricts check-products to these ids; null accepts any well-formed id. */
    fun setKnownProducts(ids: Set<String>?) = synchronized(store) { store.knownProducts = ids }

    /**
     * The store's answer for a purchase token (as its purchase-verification API would give it): the user bought
     * [productId]. Only such purchases validate; a test calls this for a purchase its own call made in the store.
     */
    fun confirmStorePurchase(token: String, productId: String) = synchronized(store) { storePurchases[token] = productId }

    /** Purchase tokens the store confirmed, with their product. */
    private val storePurchases = HashMap<String, String>()
    /** The user each validated purchase token belongs to. */
    private val purchaseOwners = HashMap<String, Int>()

    /** The one-time code last sent to this address, as the user would read it in the mail. */
    fun oneTimeCode(email: String): String? = synchronized(store) { store.userByEmail(email)?.oneTimeCode?.first }

    fun userIdByEmail(email: String): Int? = synchronized(store) { store.userByEmail(email)?.id }

    // ---------- HTTP ----------

    private class Route(val method: String, val pattern: List<String>, val auth: Boolean, val handler: (Call) -> Reply)

    class Reply(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap())

    inner class Call(val exchange: HttpExchange, val path: List<String>, val params: Map<String, String>) {
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            decode(k) to decode(v)
        }
        val bodyText: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val base: String = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server?.address?.port}")
        val files: String get() = "$base/files/"
        var user: User? = null

        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun json(): JsonElement = if (bodyText.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(bodyText)
        fun body(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        fun me(): User = user!!
        fun param(name: String) = params.getValue(name)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
            // A base URL may carry a path ("/prod/", "/api/v1/"): drop up to two leading segments
            // until a route matches.
            var match: Pair<Route, Map<String, String>>? = null
            var path = segments
            for (drop in 0..2) {
                path = segments.drop(drop)
                match = routes.firstNotNullOfOrNull { r -> r.match(exchange.requestMethod, path)?.let { r to it } }
                if (match != null) break
            }
            if (match == null) {
                error(404, "no route for ${exchange.requestMethod} ${exchange.requestURI.path}")
            } else {
                val call = Call(exchange, path, match.second)
                synchronized(store) {
                    if (match.first.auth) {
                        call.user = store.userByToken(call.header("token"))
                            ?: return@synchronized error(401, "not signed in")
                    }
                    match.first.handler(call)
                }
            }
        } catch (e: ApiError) {
            error(e.status, e.message ?: "error")
        } catch (e: Exception) {
            System.err.println("[backend] ${exchange.requestMethod} ${exchange.requestURI}: $e")
            error(400, "bad request: ${e.message}")
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun Route.match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method) return null
        val last = pattern.lastOrNull()
        if (last == "**") {
            if (path.size < pattern.size || pattern.dropLast(1) != path.take(pattern.size - 1)) return null
            return mapOf("**" to path.drop(pattern.size - 1).joinToString("/"))
        }
        if (path.size != pattern.size) return null
        val params = HashMap<String, String>()
        pattern.zip(path).forEach { (p, s) ->
            when {
                p.startsWith("{") -> params[p.trim('{', '}')] = s
                p != s -> return null
            }
        }
        return params
    }

    private fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> Reply) {
        routes += Route(method, path.split('/'), auth, handler)
    }

    private class ApiError(val status: Int, message: String) : RuntimeException(message)

    private fun fail(status: Int, message: String): Nothing = throw ApiError(status, message)

    private fun json(body: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
        Reply(status, gson.toJson(toJson(body)).toByteArray(), "application/json; charset=utf-8", headers)

    private fun ok() = json(JsonObject())

    /** The main backend's error body (the app's ErrorResponse: error, error_code). */
    private fun error(status: Int, message: String, code: Int = status) =
        json(obj("error" to message, "error_code" to code), status)

    /** The billing backend's error body (ErrorApiModel: error.message, error.data). */
    private fun billingError(status: Int, message: String) = json(obj("error" to obj("message" to message)), status)

    init {
        userRoutes()
        planRoutes()
        workoutRoutes()
        contentRoutes()
        progressRoutes()
        mealRoutes()
        billingRoutes()
        crmAndConfigRoutes()
    }

    // ---------- users and sign-in ----------

    private fun userJson(u: User): JsonObject {
        val main = planner.planSettings(u).getAsJsonObject("main_workout")
        return u.profile.deepCopy().apply {
            addProperty("user_id", u.id)
            add("workouts_completion", obj(
                "total_completed" to u.completions.size,
                "target" to (u.profile.int("weekly_goal") ?: main.ints("calendar").size),
            ))
            addProperty("user_has_password_set", u.password != null)
            addProperty("platform", ANDROID)
            addProperty("guides_purchased", u.features.any { it == "all_guides" || it == "all_features" })
            if (!has("consent_marketing")) addProperty("consent_marketing", false)
            if (!has("health_analytics_consent")) addProperty("health_analytics_consent", false)
            if (!has("health_feature_consent")) addProperty("health_feature_consent", false)
            // Every user here signed up in the app itself, not through a feed ad; a test may set it false.
            if (!has("is_not_from_feed")) addProperty("is_not_from_feed", true)
            addProperty("validation_status", if (u.email == null) "new" else "completed")
            addProperty("created_at", u.createdAt.format(DATE_TIME))
            remove("calendar")
            remove("device_id")
            remove("firebase_token")
        }
    }

    /** Copies the profile fields of a sign-up or a PATCH; the password and tokens are kept apart. */
    private fun applyProfile(u: User, body: JsonObject) {
        body.entrySet().forEach { (k, v) ->
            when (k) {
                "password" -> u.password = v.asString
                "firebase_token" -> u.firebaseToken = v.takeUnless { it.isJsonNull }?.asString
                "device_id" -> u.deviceId = v.takeUnless { it.isJsonNull }?.asString
                "email" -> {
                    val email = v.takeUnless { it.isJsonNull }?.asString?.trim()
                    if (email != null && store.userByEmail(email)?.let { it !== u } == true) fail(409, "email already in use")
                    if (email == null) u.profile.remove("email") else u.profile.addProperty("email", email)
                }
                "force_sign_up_meta", "currency_marker", "reteno_contact_id" -> u.profile.add(k, v)
                else -> if (v.isJsonNull) u.profile.remove(k) else u.profile.add(k, v)
            }
        }
    }

    private fun signedIn(u: User): Reply = json(userJson(u), headers = mapOf("token" to store.newToken(u)))

    private fun userRoutes() {
        route("POST", "sign-up", auth = false) { c ->
            val u = store.newUser()
            applyProfile(u, c.body())
            if (u.deviceId == null) u.deviceId = c.header("device-id")
            signedIn(u)
        }
        route("POST", "sign-in", auth = false) { c ->
            val body = c.body()
            val u = store.userByEmail(body.str("email"))
            if (u == null || u.password == null || u.password != body.str("password")) fail(401, "wrong email or password")
            signedIn(u)
        }
        route("POST", "auth/send-temporary-password", auth = false) { c ->
            val u = store.userByEmail(c.body().str("email")) ?: fail(404, "no user with this email")
            val code = (Random.nextInt(9_000) + 1_000).toString()
            u.oneTimeCode = code to LocalDateTime.now().plusMinutes(CODE_MINUTES)
            // No mail goes out here. The code is only printed to this server's console and kept on
            // the user, where a test reads it through oneTimeCode. It is four digits, from 1000 to
            // 9999, and auth/sign-in accepts it for CODE_MINUTES.
            println("[backend] one-time code for ${u.email}: $code")
            ok()
        }
        route("POST", "auth/sign-in", auth = false) { c ->
            val body = c.body()
            val u = store.userByEmail(body.str("email")) ?: fail(401, "wrong email or code")
            val given = body.str("password")
            val code = u.oneTimeCode
            when {
                code != null && code.first == given && code.second.isAfter(LocalDateTime.now()) -> u.oneTimeCode = null
                code != null && code.first == given -> return@route error(400, "temporary password expired", CODE_EXPIRED)
                u.password == null || u.password != given -> fail(401, "wrong email or code")
            }
            json(mapOf("token" to store.newToken(u)))
        }
        route("POST", "restore-password", auth = false) { c ->
            val u = store.userByEmail(c.body().str("email")) ?: fail(404, "no user with this email")
            val code = (Random.nextInt(9_000) + 1_000).toString()
            u.oneTimeCode = code to LocalDateTime.now().plusMinutes(CODE_MINUTES)
            // As with the temporary password, the reset code is printed and stored, not mailed. It
            // fills the same oneTimeCode slot, so a reset request replaces a pending sign-in code
            // and the other way round.
            println("[backend] password reset code for ${u.email}: $code")
            ok()
        }
        route("GET", "user", auth = false) { c ->
            val u = store.userByToken(c.header("token"))
                ?: c.header("device-id")?.takeIf { it.isNotEmpty() }?.let { d -> store.users.values.lastOrNull { it.deviceId == d } }
                ?: fail(401, "not signed in")
            c.header("firebase-token")?.takeIf { it.isNotEmpty() }?.let { u.firebaseToken = it }
            json(userJson(u))
        }
        route("PATCH", "user") { c -> applyProfile(c.me(), c.body()); json(userJson(c.me())) }
        route("DELETE", "user") { c -> store.deleteUser(c.me()); ok() }
        route("GET", "user/export") { c ->
            c.me().exportRequests += c.query["email"] ?: c.me().email.orEmpty()
            // No data is gathered or mailed. The request is only appended to exportRequests and
            // logged, falling back to the user's own address when no email query is given.
            println("[backend] data export of user ${c.me().id} sent to ${c.query["email"]}")
            ok()
        }
        route("POST", "user/change-password") { c ->
            val body = c.body()
            val u = c.me()
            if (u.password != null && u.password != body.str("old_password")) fail(401, "wrong current password")
            u.password = body.str("new_password")?.takeIf { it.isNotEmpty() } ?: fail(400, "empty password")
            ok()
        }
        route("POST", "user/rating") { c -> c.me().feedback += c.body().str("text").orEmpty(); ok() }
        route("GET", "user/reminders-settings") { c -> json(c.me().remindersSettings ?: JsonNull.INSTANCE) }
        route("PUT", "user/reminders-settings") { c -> c.me().remindersSettings = c.json(); ok() }
        // Nothing bought in the store is listed here. The android and ios lists are always empty,
        // and the web list holds at most the one id that a test set with setWebSubscription.
        route("GET", "subscriptions/v1/user/purchases") { c ->
            json(mapOf("android" to emptyList<Any>(), "ios" to emptyList<Any>(), "web" to listOfNotNull(c.me().webSubscription?.let { mapOf("id" to it) })))
        }
        // The returned URL points back at this server's own web-subscription page, which is static
        // and cancels nothing.
        route("GET", "web-unsubscribe") { c -> json(mapOf("url" to "${c.base}/web-subscription")) }
        route("GET", "web-subscription", auth = false) { _ ->
            Reply(200, "<html><body><p>There is no web subscription to cancel.</p></body></html>".toByteArray(), "text/html; charset=utf-8")
        }
    }

    // ---------- plan ----------

    private fun planRoutes() {
        route("GET", "user/plan-settings") { c -> json(planner.planSettings(c.me())) }
        route("PATCH", "user/plan-settings/main-workout") { c ->
            val main = planner.planSettings(c.me()).getAsJsonObject("main_workout")
            c.body().entrySet().forEach { (k, v) -> if (!v.isJsonNull) main.add(k, v) }
            json(mapOf("message" to "main workout settings saved"))
        }
        route("PATCH", "user/plan-settings/morning-routine") { c ->
            val morning = planner.planSettings(c.me()).getAsJsonObject("morning_routine")
            c.body().entrySet().forEach { (k, v) -> if (!v.isJsonNull) morning.add(k, v) }
            json(mapOf("message" to "morning routine settings saved"))
        }
        route("GET", "plan-builder/workouts/{date}") { c ->
            val date = LocalDate.parse(c.param("date").take(10))
            json(mapOf("date" to date.toString(), "workouts" to planner.dayWorkouts(c.me(), date, c.files)))
        }
        route("GET", "plan-builder/challenges") { c ->
            val u = c.me()
            json(mapOf("challenges" to data.challenges.map { ch ->
                val id = ch.int("id")!!
                obj(
                    "id" to id, "name" to ch.str("name"), "description" to ch.str("description"),
                    "fitness_levels" to ch.strings("fitness_levels"),
                    "preview" to c.files + "image/cover.png", "workout_preview" to c.files + "image/cover.png",
                    "duration" to ch.int("duration"),
                    "completed" to u.completions.count { it.challengeId == id },
                    "is_active" to (u.profile.int("active_challenge_id") == id),
                    "position" to ch.int("position"), "feature" to ch.str("feature"),
                )
            }))
        }
        route("GET", "user/streaks") { c -> json(planner.streak(c.me())) }
        route("GET", "user/workload") { c -> json(planner.workload(c.me())) }
    }

    // ---------- workouts and exercises ----------

    private fun exerciseJson(ex: JsonObject, c: Call, position: Int = 0, load: JsonObject? = null) = obj(
        "id" to ex.int("id"),
        "name" to ex.str("name"),
        "preview" to c.files + Planner.image(ex),
        "preview_gif" to c.files + Planner.image(ex),
        "media_url" to c.files + Planner.video(ex),
        "audio_url" to c.files + "audio/tone.m4a",
        "base_pace" to ex.get("base_pace")?.asFloat,
        "time" to load?.int("time"),
        "mets" to ex.get("mets")?.asFloat,
        "base_mets" to ex.get("mets")?.asFloat,
        "related_exercises" to data.exercises.filter { o ->
            o !== ex && o.int("type") != Planner.REST && o.strings("target_areas").any { it in ex.strings("target_areas") }
        }.map { it.int("id") },
        "type" to ex.int("type"),
        "updated_at" to DATA_DATE,
        "repetition" to load?.int("repetitions"),
        "weight" to load?.get("weight")?.takeUnless { it.isJsonNull }?.asFloat,
        "recommendations" to load?.get("recommendations"),
        "position" to position,
        "symmetry" to ex.str("symmetry"),
        "equipment" to ex.ints("equipment"),
    )

    private fun workoutRoutes() {
        route("POST", "workout-builder") { c ->
            val b = c.body()
            val type = b.str("workout_type") ?: "strength_home"
            val p = Planner.Params(
                b.str("workout_fitness_level")?.takeIf { it in Planner.LEVELS } ?: planner.level(c.me()),
                b.bool("warm_up") ?: true, b.bool("cool_down") ?: true, b.int("workout_time") ?: Planner.DEFAULT_MINUTES,
                b.str("workout_method") ?: planner.methodOf(type), type,
                b.get("equipments")?.takeIf { it.isJsonArray }?.let { b.strings("equipments") }, b.strings("target_areas"),
            )
            // The app's refusal code for a build that too few exercises fit (error_code 100)
            if (!planner.hasEnoughExercises(p)) return@route error(400, "not enough exercises", 100)
            json(planner.build(p, c.files).json)
        }
        route("POST", "workout-builder/start") { c -> c.me().startedWorkouts += c.json(); ok() }
        route("POST", "workout-builder/complete") { c ->
            val u = c.me()
            val items = c.json().takeIf { it.isJsonArray }?.asJsonArray ?: fail(400, "a list of completions is expected")
            json(items.map { it.asJsonObject }.map { r ->
                val uuid = r.str("completion_uuid")
                val done = uuid?.let { id -> u.completions.firstOrNull { it.uuid == id } } ?: run {
                    val (local, utc) = parseTime(r.str("created_at") ?: fail(400, "created_at missing"))
                    Completion(
                        store.nextCompletionId(), r.int("workout_id") ?: fail(400, "workout_id missing"), uuid, local, utc,
                        r.int("time_spent") ?: 0, r.int("calories_burned") ?: 0, r.bool("is_main_workout") ?: false,
                        r.int("challenge_id"), r.int("challenge_position"),
                        r.getAsJsonArray("exercise_data")?.map { it.asJsonObject } ?: emptyList(),
                    ).also { u.completions += it }
                }
                obj(
                    "id" to done.id, "workout_id" to done.workoutId, "created_at" to done.local.format(DATE_TIME),
                    "time_spent" to done.timeSpent, "calories_burned" to done.calories,
                    "workout_method" to store.workouts[done.workoutId]?.method,
                )
            })
        }
        route("GET", "workout-builder/completes") { c ->
            val from = c.query["from"]?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it.take(10)) }
            val to = c.query["to"]?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it.take(10)) }
            val page = (c.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val perPage = (c.query["per_page"]?.toIntOrNull() ?: 20).coerceAtLeast(1)
            val all = c.me().completions.filter { (from == null || !it.date.isBefore(from)) && (to == null || !it.date.isAfter(to)) }
                .sortedByDescending { it.utc }
            val items = all.drop((page - 1) * perPage).take(perPage).map(planner::completionJson)
            // Two callers read this page under different names: items/pagination and records/pager
            json(obj(
                "items" to items, "pagination" to obj("page" to page, "per_page" to perPage, "total" to all.size),
                "records" to items, "pager" to obj("page" to page, "page_size" to perPage, "total" to all.size),
            ))
        }
        route("DELETE", "workout-builder/completes") { c ->
            // The ids come as one JSON array, e.g. ids=[1, 2]
            val ids = JsonParser.parseString(c.query["ids"] ?: "[]").asJsonArray.map { it.asInt }.toSet()
            c.me().completions.removeAll { it.id in ids }
            ok()
        }
        route("GET", "workout-builder/exercises") { c ->
            val w = c.query["workout_id"]?.toIntOrNull()?.let { store.workouts[it] }
            if (w != null) {
                val loads = w.json.getAsJsonArray("blocks").flatMap { b -> b.asJsonObject.getAsJsonArray("exercises").map { it.asJsonObject } }
                    .distinctBy { it.int("id") }
                json(loads.mapIndexedNotNull { i, l -> data.exercise(l.int("id")!!)?.let { exerciseJson(it, c, i, l) } })
            } else {
                val ids = c.query["ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                json(ids.mapIndexedNotNull { i, id -> data.exercise(id)?.let { exerciseJson(it, c, i) } })
            }
        }
        route("GET", "workout-builder/equipments") { c ->
            json(mapOf("data" to data.equipments.map { e -> e.deepCopy().apply { addProperty("preview", c.files + e.str("preview")) } }))
        }
        route("GET", "workout-builder/{id}") { c ->
            val w = c.param("id").toIntOrNull()?.let { store.workouts[it] } ?: fail(404, "no such workout")
            json(w.json)
        }
        route("GET", "exercises/details/{id}") { c ->
            val ex = c.param("id").toIntOrNull()?.let { data.exercise(it) } ?: fail(404, "no such exercise")
            json(obj(
                "id" to ex.int("id"), "preview" to c.files + Planner.image(ex), "instructions" to ex.strings("instructions"),
                "tips" to ex.strings("tips").mapIndexed { i, t -> obj("name" to t, "audio_url" to c.files + "audio/tone.m4a", "position" to i) },
            ))
        }
        route("GET", "equipment-set") { c -> json(c.me().equipmentSets) }
        route("POST", "equipment-set") { c ->
            val u = c.me()
            val set = equipmentSet(store.setIds.getAndIncrement(), c.body())
            if (set.bool("is_default") == true) u.equipmentSets.forEach { it.addProperty("is_default", false) }
            u.equipmentSets += set
            ok()
        }
        route("PATCH", "equipment-set/{id}") { c ->
            val u = c.me()
            val id = c.param("id").toInt()
            val i = u.equipmentSets.indexOfFirst { it.int("id") == id }.takeIf { it >= 0 } ?: fail(404, "no such equipment set")
            val set = equipmentSet(id, c.body())
            if (set.bool("is_default") == true) u.equipmentSets.forEach { it.addProperty("is_default", false) }
            u.equipmentSets[i] = set
            ok()
        }
        route("GET", "audio-tracks") { c ->
            json(data.audioTracks.map { t ->
                obj("id" to t.int("id"), "url" to c.files + "audio/tone.m4a", "text" to t.str("text"), "time" to t.int("time"),
                    "category_name" to t.str("category_name"), "repetitions" to t.int("repetitions"))
            })
        }
        route("GET", "files/**", auth = false) { c ->
            val root = data.filesDir.canonicalFile
            val f = File(root, c.param("**")).canonicalFile
            if (!f.path.startsWith(root.path + File.separator) || !f.isFile) fail(404, "no such file")
            Reply(200, f.readBytes(), MEDIA_TYPES[f.extension] ?: "application/octet-stream")
        }
        // The share screens' posters and backgrounds (the app's images host, the setting images.baseUrl): the data
        // set's cover picture for each.
        route("GET", "cdn/**", auth = false) { _ -> Reply(200, File(data.filesDir, "image/cover.png").readBytes(), "image/png") }
    }

    private fun equipmentSet(id: Int, b: JsonObject) =
        obj("id" to id, "name" to b.str("name"), "is_default" to (b.bool("is_default") ?: false), "items" to b.strings("items"))

    // ---------- tips, courses, guides ----------

    private fun contentRoutes() {
        route("GET", "edutainment/plan") { _ ->
            val plan = data.edutainmentPlan
            val cats = plan.getAsJsonArray("categories").map { it.asJsonArray.map { a -> a.asString } }
            json(obj(
                "cohort_contentful_id" to plan.str("cohort_contentful_id"), "group_contentful_id" to plan.str("group_contentful_id"),
                "category_1" to obj("contentful_id" to "category-1", "articles" to cats.getOrElse(0) { emptyList() }),
                "category_2" to obj("contentful_id" to "category-2", "articles" to cats.getOrElse(1) { emptyList() }),
                "category_3" to obj("contentful_id" to "category-3", "articles" to cats.getOrElse(2) { emptyList() }),
            ))
        }
        route("GET", "edutainment/articles") { c ->
            // the app sends the ids as a JSON array (["a","b"]); a plain comma list works too
            val ids = c.query["contentful-ids"]?.trim('[', ']')?.split(',')?.map { it.trim().trim('"') }?.filter { it.isNotEmpty() }
            val trigger = c.query["trigger-name"]
            val found = data.articles.filter { a ->
                (ids == null || a.str("contentful_id") in ids) && (trigger == null || trigger in a.strings("triggers"))
            }
            json(found.map { a ->
                obj("contentful_id" to a.str("contentful_id"), "preview" to c.files + "image/cover.png", "title" to a.str("title"), "tag" to a.str("tag"))
            })
        }
        route("GET", "edutainment/articles/{uuid}") { c ->
            val a = data.articles.firstOrNull { it.str("contentful_id") == c.param("uuid") } ?: fail(404, "no such article")
            Reply(200, a.str("body")!!.toByteArray(), "text/html; charset=utf-8")
        }
        route("GET", "courses") { c -> json(data.courses.map { courseJson(it, c, withLessons = false) }) }
        route("GET", "courses/{id}") { c ->
            json(courseJson(data.courses.firstOrNull { it.str("id") == c.param("id") } ?: fail(404, "no such course"), c, withLessons = true))
        }
        route("POST", "courses/{id}/lessons/{lessonId}") { c ->
            val course = data.courses.firstOrNull { it.str("id") == c.param("id") } ?: fail(404, "no such course")
            course.getAsJsonArray("lessons").firstOrNull { it.asJsonObject.str("id") == c.param("lessonId") } ?: fail(404, "no such lesson")
            c.me().completedLessons += "${c.param("id")}/${c.param("lessonId")}"
            json(mapOf("status" to COMPLETED))
        }
        route("GET", "guides") { c ->
            json(data.guides.map { g -> obj("name" to g.str("name"), "url" to c.files + g.str("file"), "preview" to c.files + "image/cover.png", "type" to g.int("type")) })
        }
        route("POST", "send-guides") { c ->
            c.me().guideRequests += c.json()
            // The guides are not sent anywhere. The request body is kept in guideRequests and the
            // target address is only logged.
            println("[backend] guides of user ${c.me().id} sent to ${c.body().str("email") ?: c.me().email}")
            ok()
        }
    }

    private fun courseJson(course: JsonObject, c: Call, withLessons: Boolean): JsonObject {
        val id = course.str("id")!!
        val lessons = course.getAsJsonArray("lessons").map { it.asJsonObject }
        val done = lessons.count { "$id/${it.str("id")}" in c.me().completedLessons }
        return obj(
            "id" to id, "title" to course.str("title"), "internal_name" to course.str("internal_name"),
            "preview_url" to c.files + "image/cover.png",
            "status" to when (done) { 0 -> UNCOMPLETED; lessons.size -> COMPLETED; else -> IN_PROGRESS },
            "duration_in_minutes" to lessons.sumOf { it.int("duration_in_minutes") ?: 0 },
            "number_of_lessons" to lessons.size,
            "description" to course.str("description"),
            "lessons" to if (!withLessons) null else lessons.map { l ->
                obj(
                    "id" to l.str("id"), "title" to l.str("title"), "internal_name" to l.str("internal_name"),
                    "video_url" to c.files + l.str("video"),
                    "status" to if ("$id/${l.str("id")}" in c.me().completedLessons) COMPLETED else UNCOMPLETED,
                    "duration_in_minutes" to l.int("duration_in_minutes"),
                )
            },
        )
    }

    // ---------- progress ----------

    private fun progressRoutes() {
        route("GET", "progress-section") { c ->
            json(planner.progress(c.me(), c.query["date"]?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it.take(10)) }, c.files))
        }
        route("GET", "progress-section/completions/{id}") { c ->
            val done = c.me().completions.firstOrNull { it.id == c.param("id").toIntOrNull() } ?: fail(404, "no such completion")
            json(planner.workoutDetails(done, c.files))
        }
        route("GET", "user/weekly-recap") { c -> json(planner.weeklyRecap(c.me())) }
    }

    // ---------- meal planner ----------

    private fun recipeJson(r: JsonObject, u: User, c: Call): JsonObject {
        val calories = r.getAsJsonObject("nutrients").get("calories").asDouble
        val share = MEAL_SHARES[r.str("meal_type")] ?: 0.25
        return obj(
            "id" to r.int("id"), "name" to r.str("name"), "service_name" to r.str("service_name"),
            "cover" to c.files + "image/cover.png", "meal_type" to r.str("meal_type"),
            "cooking_level" to r.str("cooking_level"), "cooking_time" to r.int("cooking_time"),
            "default_serving_size" to 1, "nutrients" to r.get("nutrients"),
            "is_favourite" to (r.int("id") in u.favouriteRecipes), "updated_at" to DATA_DATE,
            "serving_name" to "serving", "serving_weight" to 100, "serving_count" to 1,
            "recommended_serving_size" to maxOf(1, Math.round((u.targetCalories ?: targetCalories(u)) * share / calories).toInt()),
        )
    }

    /** The detail form: the summary without the recommended serving, with ingredients and steps. */
    private fun recipeDetailJson(r: JsonObject, u: User, c: Call): JsonObject {
        val id = r.int("id")!!
        fun ingredient(i: JsonObject, position: Int, key: Int): JsonObject = obj(
            "id" to key, "name" to i.str("name"), "allergens" to i.strings("allergens"),
            "measure" to i.str("measure"), "measure_name" to i.str("measure"),
            "quantity" to i.get("quantity").asDouble, "is_optional" to (i.bool("is_optional") ?: false), "position" to position,
            "alternatives" to i.getAsJsonArray("alternatives")?.mapIndexed { n, a -> ingredient(a.asJsonObject, n + 1, key * 10 + n + 1) },
        )
        return recipeJson(r, u, c).apply {
            remove("recommended_serving_size")
            add("ingredients", jsonArray(r.getAsJsonArray("ingredients")?.mapIndexed { n, i -> ingredient(i.asJsonObject, n + 1, id * 100 + n + 1) }.orEmpty()))
            add("steps", jsonArray(r.strings("steps").mapIndexed { n, text -> obj("position" to n + 1, "description" to text) }))
        }
    }

    /** Recipes the user may get: of the active diet and free of the user's allergens. */
    private fun allowedRecipes(u: User) = data.recipes.filter { r ->
        (u.activeDietId == null || u.activeDietId in r.ints("diets")) && r.strings("allergens").none { it in u.allergens }
    }

    private fun mealRoutes() {
        route("GET", "meal-planner/meals/settings/{date}") { c -> json(c.me().mealSettings[c.param("date")] ?: obj("meals" to data.mealTypes.map { it.str("slug") })) }
        route("POST", "meal-planner/meals/settings/{date}") { c -> c.me().mealSettings[c.param("date")] = c.json(); ok() }
        route("POST", "meal-planner/recipes/{id}/rate") { c ->
            val id = c.param("id").toInt()
            data.recipes.firstOrNull { it.int("id") == id } ?: fail(404, "no such recipe")
            c.me().recipeRatings[id] = c.body().int("value") ?: fail(400, "value missing")
            ok()
        }
        route("GET", "meal-planner/report-reasons") { _ -> json(data.reportReasons) }
        route("POST", "meal-planner/recipes/{id}/report") { c ->
            val id = c.param("id").toInt()
            data.recipes.firstOrNull { it.int("id") == id } ?: fail(404, "no such recipe")
            c.me().recipeReports += obj("recipe_id" to id, "report" to c.json())
            ok()
        }
        route("GET", "meal-planner/meal-types") { _ -> json(data.mealTypes) }
        route("GET", "meal-planner/diets") { c ->
            json(data.diets.map { d -> d.deepCopy().apply {
                addProperty("cover", c.files + "image/cover.png"); addProperty("updated_at", DATA_DATE)
                addProperty("is_active", d.int("id") == c.me().activeDietId)
            } })
        }
        route("PATCH", "meal-planner/diets/{id}") { c ->
            val id = c.param("id").toInt()
            data.diets.firstOrNull { it.int("id") == id } ?: fail(404, "no such diet")
            val u = c.me()
            if (c.body().bool("is_active") != false) u.activeDietId = id else if (u.activeDietId == id) u.activeDietId = null
            u.plannedChoices.clear()
            ok()
        }
        route("GET", "meal-planner/target-calories") { c -> json(mapOf("target_calories" to (c.me().targetCalories ?: targetCalories(c.me())))) }
        route("PUT", "meal-planner/target-calories") { c ->
            c.me().targetCalories = c.body().int("target_calories") ?: fail(400, "target_calories missing")
            c.me().plannedChoices.clear()
            ok()
        }
        route("GET", "meal-planner/allergens") { _ -> json(data.recipes.flatMap { it.strings("allergens") }.distinct().sorted()) }
        route("GET", "meal-planner/user/allergens") { c -> json(c.me().allergens) }
        route("PUT", "meal-planner/user/allergens") { c ->
            c.me().allergens = c.json().takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: fail(400, "a list is expected")
            c.me().plannedChoices.clear()
            ok()
        }
        route("GET", "meal-planner/recipes") { c ->
            val u = c.me()
            val q = c.query
            fun list(key: String) = q[key]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
            val found = (if (q["is_active"] == "true") allowedRecipes(u) else data.recipes).filter { r ->
                (q["query"].isNullOrBlank() || r.str("name")!!.contains(q["query"]!!, ignoreCase = true)) &&
                    (q["is_favourite"] != "true" || r.int("id") in u.favouriteRecipes) &&
                    list("meal_types").let { it.isEmpty() || r.str("meal_type") in it } &&
                    list("cooking_levels").let { it.isEmpty() || r.str("cooking_level") in it } &&
                    list("tags").let { it.isEmpty() || r.strings("tags").any { t -> t in it } } &&
                    list("diets").let { it.isEmpty() || r.ints("diets").any { d -> d.toString() in it } } &&
                    (q["calories"]?.toIntOrNull()?.let { r.getAsJsonObject("nutrients").get("calories").asInt <= it } ?: true)
            }
            val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val perPage = (q["per_page"]?.toIntOrNull() ?: 20).coerceAtLeast(1)
            json(obj(
                "_meta" to obj("page" to page, "per_page" to perPage, "total_items" to found.size,
                    "total_pager" to (found.size + perPage - 1) / perPage),
                "items" to found.drop((page - 1) * perPage).take(perPage).map { recipeJson(it, u, c) },
            ))
        }
        route("GET", "meal-planner/recipes/{id}") { c ->
            val id = c.param("id").toIntOrNull()
            json(recipeDetailJson(data.recipes.firstOrNull { it.int("id") == id } ?: fail(404, "no such recipe"), c.me(), c))
        }
        route("PATCH", "meal-planner/recipes") { c ->
            val u = c.me()
            c.json().asJsonArray.map { it.asJsonObject }.forEach { r ->
                val id = r.int("recipe_id") ?: return@forEach
                if (r.bool("is_favourite") == true) u.favouriteRecipes += id else u.favouriteRecipes -= id
            }
            ok()
        }
        route("GET", "meal-planner/plan/range") { _ ->
            val today = LocalDate.now()
            json(mapOf("start_date" to today.minusDays(PLAN_DAYS_BACK).toString(), "end_date" to today.plusDays(PLAN_DAYS_AHEAD).toString()))
        }
        route("GET", "meal-planner/plan/{date}") { c ->
            val u = c.me()
            val date = c.param("date")
            val choices = u.plannedChoices[date].orEmpty()
            // the meals shown are those of the meal settings saved for the date or, failing that, the latest before it
            val shown = u.mealSettings.filterKeys { it <= date }.maxByOrNull { it.key }?.value?.asJsonObject?.strings("meals")
            json(data.mealTypes.map { it.str("slug")!! }.filter { shown == null || it in shown }.map { type ->
                val options = allowedRecipes(u).filter { it.str("meal_type") == type }
                    .sortedBy { if (it.int("id") == choices[type]) 0 else 1 }
                obj("meal_type" to type, "meals" to options.map { recipeJson(it, u, c) })
            })
        }
        route("PATCH", "meal-planner/plan") { c ->
            val u = c.me()
            c.body().getAsJsonArray("main_meals")?.map { it.asJsonObject }?.forEach { m ->
                u.plannedChoices.getOrPut(m.str("date")!!) { HashMap() }[m.str("meal_type")!!] = m.int("recipe_id")!!
            }
            ok()
        }
        route("GET", "meal-planner/saved-recipes/{date}") { c ->
            json(c.me().savedRecipes.filter { (it.str("created_at") ?: "").startsWith(c.param("date")) })
        }
        route("POST", "meal-planner/saved-recipes") { c ->
            val u = c.me()
            c.json().asJsonArray.map { it.asJsonObject }.forEach { r ->
                u.savedRecipes.removeAll { it.str("id") == r.str("id") }
                u.savedRecipes += r.deepCopy().apply { if (str("created_at") == null) addProperty("created_at", LocalDate.now().toString()) }
            }
            ok()
        }
        route("DELETE", "meal-planner/saved-recipes") { c ->
            val ids = c.query["ids"].orEmpty().split(',').map { it.trim() }.toSet()
            c.me().savedRecipes.removeAll { it.str("id") in ids }
            ok()
        }
    }

    /** A daily calorie goal from the profile (Mifflin-St Jeor, light activity), 2000 without data. */
    private fun targetCalories(u: User): Int {
        val p = u.profile
        val weight = p.get("weight")?.asDouble ?: return DEFAULT_CALORIES
        val height = p.get("height")?.asDouble ?: return DEFAULT_CALORIES
        val age = p.str("date_of_birth")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
            ?.let { LocalDate.now().year - it.year } ?: DEFAULT_AGE
        // Imperial profiles send pounds and inches
        val kg = if (p.str("units") == "imperial") weight * 0.4536 else weight
        val cm = if (p.str("units") == "imperial") height * 2.54 else height
        val base = 10 * kg + 6.25 * cm - 5 * age + if (p.str("gender") == "female") -161 else 5
        val goal = if (p.str("goal")?.contains("lose") == true) -400 else 0
        return (base * 1.375 + goal).toInt()
    }

    // ---------- billing: unpaid unless a test sets features or confirms a store purchase ----------

    private fun billingRoutes() {
        // Features never come from a real store check. They change only through setUserFeatures,
        // grant, or the removal in restore-approved.
        route("GET", "subscriptions/v1/user/features") { c -> json(mapOf("features" to c.me().features)) }
        route("POST", "subscriptions/v1/android/subscribe") { c ->
            c.me().purchases += c.json()
            // Only purchases that the store confirms (a test's confirmStorePurchase) are valid
            val valid = storeConfirmed(c)
            if (valid.isEmpty()) return@route billingError(400, "The purchase could not be validated with the store")
            conflict(c.me(), valid) ?: grant(c.me(), valid)
        }
        // With no known products set, any id made only of lowercase letters, digits, underscores
        // and dots passes, whether or not a store sells it. An empty list is always refused.
        route("POST", "subscriptions/v1/android/check-products", auth = false) { c ->
            val ids = c.body().strings("product_ids")
            val known = store.knownProducts
            val valid = ids.isNotEmpty() && ids.all { PRODUCT_ID.matches(it) && (known == null || it in known) }
            if (valid) ok() else billingError(400, "Unknown products: ${ids.filterNot { known?.contains(it) ?: PRODUCT_ID.matches(it) }}")
        }
        // Without a user: the account that holds these purchases, signed in by a new token
        route("POST", "subscriptions/v1/user/restore/android", auth = false) { c ->
            val owner = storeConfirmed(c).firstNotNullOfOrNull { purchaseOwners[it.str("token")] }?.let { store.users[it] }
                ?: return@route billingError(404, "No validated purchases to restore")
            json(mapOf("token" to store.newToken(owner)))
        }
        // The caller takes the purchases over from whoever held them
        route("POST", "subscriptions/v1/user/restore-approved/android") { c ->
            c.me().purchases += c.json()
            val valid = storeConfirmed(c)
            valid.forEach { p -> purchaseOwners[p.str("token")]?.let { store.users[it] }?.let { it.features -= featuresOf(p) } }
            grant(c.me(), valid)
        }
        route("POST", "subscriptions/v1/user/restore-features/android") { c ->
            c.me().purchases += c.json()
            val valid = storeConfirmed(c)
            if (valid.isEmpty()) return@route billingError(404, "No validated purchases to restore")
            conflict(c.me(), valid) ?: grant(c.me(), valid)
        }
    }

    /** The sent purchases ({"purchases": [...]}) whose token the store holds for the same product. */
    private fun storeConfirmed(c: Call): List<JsonObject> = c.body().getAsJsonArray("purchases")?.map { it.asJsonObject }.orEmpty()
        .filter { p -> p.str("token")?.let { storePurchases[it] } == (p.str("subscription_id") ?: p.str("product_id")) }

    /** A subscription opens the plan; a one-time product (the PDF guides) the guides. */
    private fun featuresOf(purchase: JsonObject) = if (purchase.has("subscription_id")) listOf("main_plan") else listOf("all_guides")

    /** 409 when another user holds one of the purchases, with that user's token to settle it. */
    private fun conflict(u: User, purchases: List<JsonObject>): Reply? {
        val other = purchases.firstNotNullOfOrNull { p -> purchaseOwners[p.str("token")]?.takeIf { it != u.id } }?.let { store.users[it] } ?: return null
        return json(obj("error" to obj("message" to "The purchase belongs to another user", "data" to obj("another_user_token" to store.newToken(other)))), 409)
    }

    private fun grant(u: User, purchases: List<JsonObject>): Reply {
        purchases.forEach { p ->
            purchaseOwners[p.str("token")!!] = u.id
            u.features = (u.features + featuresOf(p)).distinct()
        }
        return ok()
    }

    // ---------- CRM, A/B flow, NPS, remote config ----------

    private fun crmAndConfigRoutes() {
        route("POST", "contact", auth = false) { c ->
            val contact = c.body()
            // Ids come from a local counter unless the body carries one. Posting the same id again
            // replaces the stored contact rather than adding a second one.
            val id = contact.get("id")?.takeUnless { it.isJsonNull }?.asLong ?: store.contactIds.getAndIncrement().toLong()
            store.contacts[id] = contact.deepCopy().apply { addProperty("id", id) }
            json(mapOf("id" to id))
        }
        route("POST", "event", auth = false) { c -> store.events += c.json(); ok() }
        route("PUT", "interactions/{id}/status", auth = false) { c -> store.interactionStatuses[c.param("id")] = c.json(); ok() }
        route("GET", "testania/flow", auth = false) { c -> json(flow(c)) }
        route("GET", "testania/screens/{alias}", auth = false) { c ->
            val screen = flow(c).getAsJsonArray("screens").map { it.asJsonObject }.firstOrNull { it.str("id") == c.param("alias") }
                ?: fail(404, "no such screen")
            json(screen)
        }
        // NPS answers: a list of FeedbackRequest; the NPS backend only reads the status
        route("POST", "feedback", auth = false) { c ->
            val answers = c.json().takeIf { it.isJsonArray }?.asJsonArray ?: fail(400, "a list of answers is expected")
            if (answers.any { a -> a.asJsonObject.let { it.int("rating") == null || it.str("app_version") == null } }) fail(400, "rating and app_version are required")
            // The answers are only appended to store.npsAnswers, where tests read them, and
            // nothing is forwarded. One answer without a rating or app_version refuses the whole
            // list.
            store.npsAnswers += answers.map { it.asJsonObject }
            ok()
        }
        // The data set's defaults, with what a test set over them
        route("GET", "remote-config", auth = false) { _ -> json(mapOf("entries" to data.remoteConfig + store.remoteConfig)) }
    }

    /**
     * The flow handed to every client. Stage clients (type=stage) buy the test products, whose ids
     * are the store ids with a "test." prefix.
     */
    private fun flow(c: Call): JsonObject {
        val flow = (store.testaniaFlow ?: data.testaniaFlow).deepCopy()
        if (c.query["type"] == "stage") flow.getAsJsonArray("screens").forEach { s ->
            val o = s.asJsonObject
            o.getAsJsonArray("product_ids")?.let { ids -> o.add("product_ids", jsonArray(ids.map { "test." + it.asString })) }
        }
        flow.getAsJsonArray("screens").forEachIndexed { i, s -> s.asJsonObject.addProperty("index", i) }
        return flow
    }

    /** The app sends the time with or without an offset; without one it is local time here. */
    private fun parseTime(s: String): Pair<LocalDateTime, LocalDateTime> {
        runCatching { OffsetDateTime.parse(s) }.getOrNull()?.let { t ->
            return t.toLocalDateTime() to t.withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime()
        }
        val local = runCatching { LocalDateTime.parse(s) }.getOrElse { LocalDateTime.parse(s, SPACED) }
        return local to local.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
    }

    companion object {
        const val DATA_PROPERTY = "backend.server.data"
        private const val ANDROID = 2
        private const val CODE_MINUTES = 10L
        private const val CODE_EXPIRED = 20
        private const val COMPLETED = "completed"
        private const val UNCOMPLETED = "uncompleted"
        private const val IN_PROGRESS = "in_progress"
        private const val DATA_DATE = "2024-01-01T00:00:00"
        private const val DEFAULT_CALORIES = 2000
        private const val DEFAULT_AGE = 30
        private const val PLAN_DAYS_BACK = 7L
        private const val PLAN_DAYS_AHEAD = 6L
        private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        private val SPACED: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val PRODUCT_ID = Regex("[a-z0-9_.]+")
        private val MEAL_SHARES = mapOf("breakfast" to 0.25, "lunch" to 0.35, "dinner" to 0.3, "snack" to 0.1)
        private val MEDIA_TYPES = mapOf(
            "mp4" to "video/mp4", "png" to "image/png", "m4a" to "audio/mp4", "pdf" to "application/pdf", "json" to "application/json",
        )

        private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

        /** Runs the server alone: `BackendServer [port] [data dir]`, port 8080 by default. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(
                args.getOrNull(0)?.toInt() ?: 8080,
                args.getOrNull(1)?.let(::File) ?: File(System.getProperty(DATA_PROPERTY) ?: "stubs/server/data"),
            )
            val port = server.start()
            println("[backend] serving on http://127.0.0.1:$port/ (Ctrl-C stops)")
            // Joining the current thread never returns, so the process keeps serving until it is
            // killed. The server's own threads are daemons and would not keep it alive on their
            // own.
            Thread.currentThread().join()
        }
    }
}
