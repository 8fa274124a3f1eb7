// Stand-in for the app's backends (see BackendServer): the server's state and its data set.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/** The data set shipped beside the server: stubs/server/data/dataset.json and the media under files/. */
class DataSet(val dir: File) {
    private val root: JsonObject = JsonParser.parseString(File(dir, "dataset.json").readText()).asJsonObject

    val exercises: List<JsonObject> = list("exercises")
    val equipments: List<JsonObject> = list("equipments")
    val challenges: List<JsonObject> = list("challenges")
    val articles: List<JsonObject> = list("articles")
    val edutainmentPlan: JsonObject = root.getAsJsonObject("edutainment_plan")
    val courses: List<JsonObject> = list("courses")
    val guides: List<JsonObject> = list("guides")
    val audioTracks: List<JsonObject> = list("audio_tracks")
    val reportReasons: List<JsonObject> = list("report_reasons")
    val mealTypes: List<JsonObject> = list("meal_types")
    val diets: List<JsonObject> = list("diets")
    val recipes: List<JsonObject> = list("recipes")
    val testaniaFlow: JsonObject = root.getAsJsonObject("testania_flow")
    /** The remote config's default values, each served as a string (an object as its JSON). */
    val remoteConfig: Map<String, String> = root.getAsJsonObject("remote_config")?.entrySet()
        ?.associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }.orEmpty()

    val filesDir = File(dir, "files")

    fun exercise(id: Int): JsonObject? = exercises.firstOrNull { it.int("id") == id }

    private fun list(key: String): List<JsonObject> = root.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()
}

/** One completed workout, as the app reported it in POST workout-builder/complete. */
class Completion(
    val id: Int,
    val workoutId: Int,
    val uuid: String?,
    /** The user's local time of the workout, as sent, and the same instant in UTC. */
    val local: LocalDateTime,
    val utc: LocalDateTime,
    val timeSpent: Int,
    val calories: Int,
    val isMain: Boolean,
    val challengeId: Int?,
    val challengePosition: Int?,
    /** The exercise_data entries: id, time, weight, repetitions. */
    val exercises: List<JsonObject>,
) {
    val date: LocalDate get() = local.toLocalDate()
}

/** A workout the server built, kept so that GET workout-builder/{id} and the plan can return it. */
class Workout(
    val id: Int,
    val name: String,
    val type: String,
    val method: String,
    val minutes: Int,
    val difficulty: String,
    val warmUp: Boolean,
    val coolDown: Boolean,
    val targetAreas: List<String>,
    val equipment: List<String>,
    /** BuilderWorkoutApiModel: id, total_time, method, preview, blocks. */
    val json: JsonObject,
)

class User(val id: Int, val createdAt: LocalDateTime) {
    /** The profile fields as the app sent them (UserApiModel keys). */
    val profile = JsonObject()
    var password: String? = null
    var deviceId: String? = null
    var firebaseToken: String? = null
    var oneTimeCode: Pair<String, LocalDateTime>? = null

    var planSettings: JsonObject = JsonObject()
    var remindersSettings: JsonElement? = null
    val mealSettings = HashMap<String, JsonElement>()
    val equipmentSets = ArrayList<JsonObject>()
    val completions = ArrayList<Completion>()
    val startedWorkouts = ArrayList<JsonElement>()
    /** Plan workouts already built, by the hash of their day and settings. */
    val planWorkouts = HashMap<String, Int>()
    val completedLessons = HashSet<String>()
    val recipeRatings = HashMap<Int, Int>()
    val recipeReports = ArrayList<JsonElement>()
    val feedback = ArrayList<String>()
    val guideRequests = ArrayList<JsonElement>()
    val exportRequests = ArrayList<String>()

    // billing: unpaid until a test sets the features
    var features: List<String> = emptyList()
    val purchases = ArrayList<JsonElement>()
    /** The id of a subscription bought on the web site, which the app can only cancel there; none unless a test sets it. */
    var webSubscription: Int? = null

    // meal planner
    var targetCalories: Int? = null
    var allergens: List<String> = emptyList()
    var activeDietId: Int? = null
    val favouriteRecipes = HashSet<Int>()
    /** date -> meal type -> the recipe the user put first. */
    val plannedChoices = HashMap<String, HashMap<String, Int>>()
    val savedRecipes = ArrayList<JsonObject>()

    val email: String? get() = profile.str("email")
}

/** Everything the server keeps. Callers synchronize on it. */
class Store {
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    val workouts = HashMap<Int, Workout>()
    val remoteConfig = LinkedHashMap<String, String>()
    var testaniaFlow: JsonObject? = null
    /** Billing products that check-products accepts; null accepts every well-formed id. */
    var knownProducts: Set<String>? = null

    // CRM
    val contacts = LinkedHashMap<Long, JsonObject>()
    val events = ArrayList<JsonElement>()
    val interactionStatuses = LinkedHashMap<String, JsonElement>()

    /** NPS answers as the app sent them (POST feedback). */
    val npsAnswers = ArrayList<JsonObject>()

    private val userIds = AtomicInteger(1000)
    private val workoutIds = AtomicInteger(5000)
    private val completionIds = AtomicInteger(1)
    val setIds = AtomicInteger(1)
    val contactIds = AtomicInteger(1)

    fun newUser(): User = User(userIds.incrementAndGet(), LocalDateTime.now().withNano(0)).also { users[it.id] = it }
    fun newToken(user: User): String = UUID.randomUUID().toString().also { tokens[it] = user.id }
    fun nextWorkoutId() = workoutIds.incrementAndGet()
    fun nextCompletionId() = completionIds.getAndIncrement()

    fun userByToken(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }
    fun userByEmail(email: String?): User? =
        email?.trim()?.lowercase()?.let { e -> users.values.firstOrNull { it.email?.lowercase() == e } }

    fun deleteUser(user: User) {
        users.remove(user.id)
        tokens.values.removeAll { it == user.id }
    }

    fun completion(id: Int): Pair<User, Completion>? =
        users.values.firstNotNullOfOrNull { u -> u.completions.firstOrNull { it.id == id }?.let { u to it } }
}

// small JSON helpers

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() }
fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() }
fun JsonObject.strings(key: String): List<String> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString } ?: emptyList()
fun JsonObject.ints(key: String): List<Int> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e -> runCatching { e.asInt }.getOrNull() } ?: emptyList()

fun jsonArray(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(toJson(it)) } }

/** Builds a JSON object; null values are left out, as the app reads a missing field as null. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> if (v != null) add(k, toJson(v)) }
}

fun toJson(v: Any?): JsonElement = when (v) {
    null -> com.google.gson.JsonNull.INSTANCE
    is JsonElement -> v
    is String -> com.google.gson.JsonPrimitive(v)
    is Number -> com.google.gson.JsonPrimitive(v)
    is Boolean -> com.google.gson.JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> if (x != null) add(k.toString(), toJson(x)) } }
    is Iterable<*> -> jsonArray(v)
    else -> com.google.gson.JsonPrimitive(v.toString())
}
