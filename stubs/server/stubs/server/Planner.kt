// Stand-in for the app's backends (see BackendServer): builds workouts and the day plan from the
// data set, and computes streaks, progress, the weekly recap and the muscle workload from the
// completions that the app reported.
package stubs.server

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

class Planner(private val data: DataSet, private val store: Store) {

    /** What a workout is built from: the fields of WorkoutBuilderRequest. */
    class Params(
        val level: String,
        val warmUp: Boolean,
        val coolDown: Boolean,
        val minutes: Int,
        val method: String,
        val type: String,
        val equipment: List<String>?,
        val targetAreas: List<String>,
        val name: String = "Custom workout",
    )

    fun build(p: Params, files: String): Workout {
        val allowed = allowedEquipmentIds(p)
        val usable = data.exercises.filter { ex ->
            ex.int("type") != REST && ex.ints("equipment").all { it in allowed }
        }
        fun forBlock(block: String) = usable.filter { block in it.strings("blocks") }
        // Exercises for the asked areas first, then the rest, each group in data-set order
        val training = forBlock("training").sortedByDescending { ex -> ex.strings("target_areas").count { it in p.targetAreas } }
            .take(MAX_UNIQUE)
        val blocks = ArrayList<JsonObject>()
        var warmUpTime = 0
        var coolDownTime = 0
        if (p.warmUp) forBlock("warm_up").takeIf { it.isNotEmpty() }?.let { exs ->
            blocks += block(blocks.size + 1, "warm_up", 1, exs.map { join(it, p.level, WARM_SECONDS) }, exs.size, emptyMap())
            warmUpTime = blocks.last().int("block_time")!!
        }
        if (p.coolDown) forBlock("cool_down").takeIf { it.isNotEmpty() }?.let { exs ->
            coolDownTime = exs.size * WARM_SECONDS
        }
        val joins = ArrayList<JsonObject>()
        training.forEach { ex ->
            joins += join(ex, p.level, null)
            // A rest follows each exercise: the players read it as the rest after it (the gym player's between sets).
            joins += join(data.exercise(1)!!, p.level, restSeconds(p.level))
        }
        val roundTime = joins.sumOf { it.int("time")!! }.coerceAtLeast(1)
        val trainingTime = (p.minutes * 60 - warmUpTime - coolDownTime).coerceAtLeast(roundTime)
        // Rounds that fill the asked time: a circuit's block repeats (the app repeats its exercises), while gym sets
        // are listed one by one, each exercise's sets in a row, as the gym player makes one set of each appearance.
        var rounds = (trainingTime / roundTime).coerceAtLeast(1)
        if (p.method == STRENGTH_SET) {
            val sets = joins.chunked(2).flatMap { set -> List(rounds) { set }.flatten() }
            joins.clear()
            joins += sets
            rounds = 1
        }
        // Keyed by target area, as the app reads them (the area of an exercise's join): the other usable
        // exercises that train it
        val alternatives = training.mapNotNull { it.strings("target_areas").firstOrNull() }.distinct().associateWith { area ->
            usable.filter { o ->
                "training" in o.strings("blocks") && area in o.strings("target_areas") && o.strings("target_areas").first() != area
            }.map { join(it, p.level, null) }
        }
        blocks += block(blocks.size + 1, "training", rounds, joins, REQUIRED_UNIQUE, alternatives, training.size < REQUIRED_UNIQUE)
        if (p.coolDown) forBlock("cool_down").takeIf { it.isNotEmpty() }?.let { exs ->
            blocks += block(blocks.size + 1, "cool_down", 1, exs.map { join(it, p.level, WARM_SECONDS) }, exs.size, emptyMap())
        }
        val id = store.nextWorkoutId()
        val preview = (training.firstOrNull() ?: usable.firstOrNull())?.let { files + image(it) } ?: ""
        val json = obj(
            "id" to id,
            "total_time" to blocks.sumOf { it.int("block_time")!! * it.int("repetitions")!! },
            "method" to p.method,
            "preview" to preview,
            "blocks" to blocks,
        )
        val areas = training.flatMap { it.strings("target_areas") }.distinct()
        val equipment = usable.filter { it in training }.flatMap { it.ints("equipment") }.distinct()
            .mapNotNull { equipmentId -> data.equipments.firstOrNull { it.int("id") == equipmentId }?.str("system_name") }
        return Workout(id, p.name, p.type, p.method, p.minutes, p.level, p.warmUp, p.coolDown, areas, equipment, json)
            .also { store.workouts[id] = it }
    }

    /**
     * Whether enough training exercises fit the build (the builder answers a refusal otherwise): those whose
     * equipment is allowed and serves the method, and, when areas are asked, that train one of them.
     */
    fun hasEnoughExercises(p: Params): Boolean {
        val allowed = allowedEquipmentIds(p)
        val methods = data.equipments.associate { it.int("id") to it.strings("workout_methods") }
        return data.exercises.count { ex ->
            ex.int("type") != REST && "training" in ex.strings("blocks") &&
                ex.ints("equipment").all { it in allowed && p.method in methods[it].orEmpty() } &&
                (p.targetAreas.isEmpty() || ex.strings("target_areas").any { it in p.targetAreas })
        } >= REQUIRED_UNIQUE
    }

    private fun allowedEquipmentIds(p: Params): Set<Int> = when {
        p.equipment != null -> data.equipments.filter { it.str("system_name") in p.equipment }.mapNotNull { it.int("id") }.toSet()
        p.type == "strength_gym" -> data.equipments.mapNotNull { it.int("id") }.toSet()
        else -> data.equipments.filter { "home" in it.strings("preset") }.mapNotNull { it.int("id") }.toSet()
    }

    private fun block(
        id: Int, type: String, rounds: Int, exercises: List<JsonObject>, unique: Int,
        alternatives: Map<String, List<JsonObject>>, notEnough: Boolean = false,
    ) = obj(
        "id" to id,
        "block_time" to exercises.sumOf { it.int("time")!! },
        "block_type" to type,
        "repetitions" to rounds,
        "required_unique_exercises" to unique,
        "not_enough_content" to notEnough,
        "exercises" to exercises,
        "alternative_exercises" to alternatives,
    )

    /** BuilderBlockExerciseJoinApiModel: the load follows the fitness level. */
    private fun join(ex: JsonObject, level: String, fixedTime: Int?): JsonObject {
        val type = ex.int("type")!!
        val li = LEVELS.indexOf(level).coerceAtLeast(0)
        val pace = ex.get("base_pace")?.asFloat ?: 1f
        val reps = if (type == REPS || type == WEIGHT) intArrayOf(8, 12, 15)[li] else null
        val weight = if (type == WEIGHT) floatArrayOf(4f, 8f, 12f)[li] else null
        val time = fixedTime ?: reps?.let { (it * pace).toInt() } ?: intArrayOf(30, 40, 45)[li]
        return obj(
            "id" to ex.int("id"),
            "time" to time,
            "repetitions" to reps,
            "weight" to weight,
            "recommendations" to weight?.let { w -> (0 until SETS).map { obj("repetitions" to reps, "weight" to w + it * 2) } },
            "target_area" to ex.strings("target_areas").firstOrNull(),
            "type" to type,
        )
    }

    // ---------- the day plan ----------

    fun planSettings(user: User): JsonObject {
        val s = user.planSettings
        val main = s.getAsJsonObject("main_workout") ?: JsonObject().also { s.add("main_workout", it) }
        if (main.int("time_minutes") == null) main.addProperty("time_minutes", DEFAULT_MINUTES)
        if (main.str("workout_type") == null) main.addProperty("workout_type", defaultType(user))
        if (main.bool("warm_up") == null) main.addProperty("warm_up", true)
        if (main.bool("cool_down") == null) main.addProperty("cool_down", true)
        if (main.get("calendar") == null) main.add("calendar", jsonArray(calendarFromSignUp(user)))
        val morning = s.getAsJsonObject("morning_routine") ?: JsonObject().also { s.add("morning_routine", it) }
        if (morning.bool("is_enabled") == null) morning.addProperty("is_enabled", false)
        if (morning.get("calendar") == null) morning.add("calendar", jsonArray(main.ints("calendar")))
        return s
    }

    /**
     * The sign-up calendar maps days (0..6 from Monday, or "mon".."sun") to whether the user trains then; without one,
     * the plan trains every other day from the day of the sign-up (three days a week), so it starts that day.
     */
    private fun calendarFromSignUp(user: User): List<Int> {
        val first = user.createdAt.dayOfWeek.value - 1
        val default = DEFAULT_DAYS.map { (it + first) % 7 }.sorted()
        val cal = user.profile.getAsJsonObject("calendar") ?: return default
        val days = cal.entrySet().filter { runCatching { it.value.asBoolean }.getOrDefault(false) }.mapNotNull { (k, _) ->
            k.toIntOrNull() ?: DAY_KEYS.indexOfFirst { k.lowercase().startsWith(it) }.takeIf { it >= 0 }
        }.filter { it in 0..6 }.distinct().sorted()
        return days.ifEmpty { default }
    }

    private fun defaultType(user: User): String =
        if (user.profile.strings("training_locations").any { "gym" in it.lowercase() }) "strength_gym" else "strength_home"

    fun level(user: User): String = user.profile.str("fitness_level")?.lowercase()?.takeIf { it in LEVELS } ?: "intermediate"

    fun userAreas(user: User): List<String> = user.profile.strings("problem_zones").flatMap { zone ->
        val z = zone.lowercase()
        AREA_WORDS.entries.firstOrNull { z.contains(it.key) }?.value ?: listOf(z).filter { it in TARGET_AREAS }
    }.distinct()

    fun dayWorkouts(user: User, date: LocalDate, files: String): List<JsonObject> {
        val settings = planSettings(user)
        val main = settings.getAsJsonObject("main_workout")
        val morning = settings.getAsJsonObject("morning_routine")
        val day = date.dayOfWeek.value - 1
        val today = LocalDate.now()
        val done = user.completions.filter { it.date == date }
        val out = ArrayList<JsonObject>()
        val isTrainingDay = day in main.ints("calendar")
        val mainDone = done.any { it.isMain }
        val type = main.str("workout_type")!!
        val mainParams = Params(
            level(user), main.bool("warm_up")!!, main.bool("cool_down")!!, main.int("time_minutes")!!,
            methodOf(type), type, null, userAreas(user), "Main workout",
        )
        if (!date.isBefore(today)) {
            if (isTrainingDay && !mainDone) out += entry(planWorkout(user, date, "main", mainParams, files), "main", files)
            if (morning.bool("is_enabled") == true && day in morning.ints("calendar")) {
                val p = Params("beginner", false, false, MORNING_MINUTES, "strength_circuit", "morning_routine", null, emptyList(), "Morning routine")
                out += entry(planWorkout(user, date, "morning", p, files), "additional", files)
            }
            activeChallenge(user)?.let { ch ->
                val id = ch.int("id")!!
                val position = user.completions.count { it.challengeId == id } + 1
                if (position <= ch.int("duration")!! && done.none { it.challengeId == id }) {
                    val p = Params(level(user), false, false, ch.int("workout_time") ?: MORNING_MINUTES,
                        ch.str("workout_method") ?: "cardio_circuit", "cardio", null, ch.strings("target_areas"), ch.str("name")!!)
                    out += entry(planWorkout(user, date, "challenge-$id-$position", p, files), "challenge", files)
                        .apply { addProperty("challenge_id", id); addProperty("challenge_position", position) }
                }
            }
        } else if (isTrainingDay && !mainDone) {
            out += entry(planWorkout(user, date, "main", mainParams, files), "missed", files)
        }
        done.forEach { c ->
            val w = store.workouts[c.workoutId]
            out += (if (w != null) entry(w, "completed", files) else JsonObject()).apply {
                addProperty("category", "completed")
                addProperty("workout_id", c.workoutId)
                addProperty("completion_id", c.id)
                addProperty("duration", c.timeSpent / 60)
                addProperty("calories", c.calories)
                c.challengeId?.let { addProperty("challenge_id", it) }
                c.challengePosition?.let { addProperty("challenge_position", it) }
            }
        }
        return out
    }

    /** The same day and settings give the same workout, so the plan is stable between syncs. */
    private fun planWorkout(user: User, date: LocalDate, slot: String, p: Params, files: String): Workout {
        val key = hash("${user.id}|$date|$slot|${p.level}|${p.minutes}|${p.type}|${p.warmUp}|${p.coolDown}|${p.targetAreas}")
        return user.planWorkouts[key]?.let { store.workouts[it] }
            ?: build(p, files).also { user.planWorkouts[key] = it.id }
    }

    /** One plan entry: the columns of the app's WorkoutRecommendation table, in snake case. */
    private fun entry(w: Workout, category: String, files: String): JsonObject {
        val hash = hash("${w.id}|$category")
        val preview = w.json.str("preview")
        return obj(
            "hash" to hash,
            "workout_id" to w.id,
            "workout_time" to w.minutes,
            "workout_type" to w.type,
            "workout_method" to w.method,
            "has_equipments" to w.equipment.isNotEmpty(),
            "warm_up" to w.warmUp,
            "cool_down" to w.coolDown,
            "category" to category,
            "difficulty" to w.difficulty,
            "target_areas" to w.targetAreas,
            "preview" to preview,
            "workout_preview" to preview,
            "image_url" to preview,
            "name" to w.name,
            "title" to w.name,
            "duration" to w.minutes,
            "calories" to calories(w),
            "equipment_list" to w.equipment,
            "exercises" to exerciseIds(w),
        )
    }

    fun activeChallenge(user: User): JsonObject? =
        user.profile.int("active_challenge_id")?.let { id -> data.challenges.firstOrNull { it.int("id") == id } }

    fun methodOf(type: String) = when (type) {
        "strength_gym" -> STRENGTH_SET
        "cardio" -> "cardio_circuit"
        else -> "strength_circuit"
    }

    fun exerciseIds(w: Workout): List<Int> = w.json.getAsJsonArray("blocks").flatMap { b ->
        b.asJsonObject.getAsJsonArray("exercises").map { it.asJsonObject.int("id")!! }
    }.distinct()

    private fun calories(w: Workout): Int {
        val mets = exerciseIds(w).mapNotNull { data.exercise(it)?.get("mets")?.asDouble }.average().takeIf { !it.isNaN() } ?: 4.0
        return (mets * 3.5 * BODY_KG / 200 * w.minutes).toInt()
    }

    // ---------- what the completions give ----------

    /** Days in a row with a completed workout, ending today, or yesterday while today is still open. */
    fun streak(user: User): JsonObject {
        val days = user.completions.map { it.date }.toSortedSet()
        var day = LocalDate.now().let { if (it in days) it else it.minusDays(1) }
        var current = 0
        while (day in days) { current++; day = day.minusDays(1) }
        var best = 0
        var run = 0
        var prev: LocalDate? = null
        days.forEach { d -> run = if (prev != null && prev!!.plusDays(1) == d) run + 1 else 1; best = maxOf(best, run); prev = d }
        return obj(
            "current_value" to current,
            "max_value" to best,
            "date_of_last_increase_local" to days.lastOrNull()?.takeIf { current > 0 }?.toString(),
        )
    }

    fun completionJson(c: Completion): JsonObject {
        val w = store.workouts[c.workoutId]
        return obj(
            "id" to c.id,
            "workout_id" to c.workoutId,
            "name" to w?.name,
            "created_at" to c.utc.toString(),
            "created_at_local" to c.local.toString(),
            "time_spent" to c.timeSpent,
            "calories_burned" to c.calories,
            "workout_method" to (w?.method ?: STRENGTH_SET),
            "workout_type" to (w?.type ?: "custom"),
            "is_main_workout" to c.isMain,
            "target_areas" to areasOf(c),
            "challenge_id" to c.challengeId,
        )
    }

    fun areasOf(c: Completion): List<String> =
        store.workouts[c.workoutId]?.targetAreas ?: c.exercises.flatMap { e -> e.int("id")?.let { data.exercise(it) }?.strings("target_areas") ?: emptyList() }.distinct()

    /** Months from the first completion (or the asked month) to the asked month, newest first. */
    fun progress(user: User, date: LocalDate?, files: String): JsonObject {
        val last = (date ?: LocalDate.now()).withDayOfMonth(1)
        val first = (user.completions.minOfOrNull { it.date } ?: last).withDayOfMonth(1).let { if (it.isAfter(last)) last else it }
        val months = generateSequence(last) { it.minusMonths(1) }.takeWhile { !it.isBefore(first) }.toList()
        return obj("data" to months.map { month ->
            val inMonth = user.completions.filter { it.date.withDayOfMonth(1) == month }
            obj(
                "date" to month.toString(),
                "aggregated_info" to obj("workouts" to inMonth.size, "duration" to inMonth.sumOf { it.timeSpent } / 60),
                "history" to inMonth.groupBy { it.date }.toSortedMap().map { (day, cs) ->
                    obj("date" to day.toString(), "completions" to cs.map { c ->
                        val w = store.workouts[c.workoutId]
                        obj(
                            "id" to c.id,
                            "minutes_spent" to c.timeSpent / 60,
                            "target_areas" to areasOf(c).joinToString(", "),
                            "image_url" to (w?.json?.str("preview") ?: (files + "image/cover.png")),
                            "workout_name" to (w?.name ?: "Workout"),
                        )
                    })
                },
            )
        })
    }

    fun workoutDetails(c: Completion, files: String): JsonObject {
        val w = store.workouts[c.workoutId]
        val byExercise = c.exercises.groupBy { it.int("id") }
        return obj(
            "id" to c.id,
            "workout_id" to c.workoutId,
            "name" to (w?.name ?: "Workout"),
            "calories_burned" to c.calories,
            "time_spent" to c.timeSpent,
            "exercises_count" to byExercise.size,
            "target_areas" to areasOf(c),
            "challenge_id" to c.challengeId,
            "exercises" to byExercise.mapNotNull { (id, sets) ->
                val ex = id?.let { data.exercise(it) } ?: return@mapNotNull null
                obj(
                    "id" to id,
                    "name" to ex.str("name"),
                    "preview_gif" to files + image(ex),
                    "sets" to sets.map { s ->
                        obj("time" to s.int("time"), "repetitions" to s.int("repetitions"), "weight" to s.get("weight")?.asFloat,
                            "weight_units" to s.get("weight")?.let { "kg" })
                    },
                )
            },
        )
    }

    /** The recap of the last full week, Sunday to Saturday, as the app counts weeks. */
    fun weeklyRecap(user: User): JsonObject {
        val start = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1)
        val end = start.plusDays(6)
        val week = user.completions.filter { !it.date.isBefore(start) && !it.date.isAfter(end) }
        return obj(
            "user_streak" to streak(user).int("current_value"),
            "user_total_spent_time" to week.sumOf { it.timeSpent }.toDouble(), // seconds, as the API sends it
            "user_total_exercise_count" to week.sumOf { c -> c.exercises.size },
            "user_training_days" to week.map { DAY_KEYS[it.date.dayOfWeek.value - 1] }.distinct(),
            "user_trained_areas" to week.flatMap { areasOf(it) }.distinct(),
            "start_date" to start.toString(),
            "end_date" to end.toString(),
        )
    }

    /**
     * How loaded each muscle is: the seconds spent on it in the last three days, fading linearly
     * over those 72 hours, against ten minutes of work as full load.
     */
    fun workload(user: User): JsonObject {
        val now = LocalDateTime.now()
        val load = TARGET_AREAS.associateWith { 0.0 }.toMutableMap()
        user.completions.forEach { c ->
            val hours = ChronoUnit.MINUTES.between(c.local, now) / 60.0
            if (hours < 0 || hours >= RECOVERY_HOURS) return@forEach
            val fade = 1 - hours / RECOVERY_HOURS
            c.exercises.forEach { e ->
                val ex = e.int("id")?.let { data.exercise(it) } ?: return@forEach
                val seconds = e.int("time") ?: ((e.int("repetitions") ?: 0) * (ex.get("base_pace")?.asDouble ?: 1.0)).toInt()
                ex.strings("target_areas").filter { it in load }.forEach { a -> load[a] = load[a]!! + seconds * fade }
            }
        }
        return obj("data" to load.mapValues { (_, s) -> obj("percent" to (s / FULL_LOAD_SECONDS * 100).coerceAtMost(100.0).toFloat()) })
    }

    companion object {
        const val REST = 4
        const val REPS = 2
        const val WEIGHT = 3
        const val STRENGTH_SET = "strength_set"
        const val SETS = 3
        const val MAX_UNIQUE = 6
        const val REQUIRED_UNIQUE = 3
        const val WARM_SECONDS = 30
        const val DEFAULT_MINUTES = 20
        const val MORNING_MINUTES = 7
        const val BODY_KG = 75
        const val RECOVERY_HOURS = 72.0
        const val FULL_LOAD_SECONDS = 600.0
        val LEVELS = listOf("beginner", "intermediate", "advanced")
        val DEFAULT_DAYS = listOf(0, 2, 4)
        val DAY_KEYS = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")
        val TARGET_AREAS = listOf(
            "abs", "biceps", "shoulders", "triceps", "chest", "trapezius", "lower_back", "back",
            "forearms", "quadriceps", "hamstrings", "glutes", "calves",
        )
        /** The quiz's problem zones in the app's target areas. */
        val AREA_WORDS = mapOf(
            "arm" to listOf("biceps", "triceps"), "leg" to listOf("quadriceps", "hamstrings", "calves"),
            "belly" to listOf("abs"), "butt" to listOf("glutes"), "pec" to listOf("chest"),
        )

        fun restSeconds(level: String) = intArrayOf(20, 15, 10)[LEVELS.indexOf(level).coerceAtLeast(0)]
        fun image(ex: JsonObject) = "image/exercise_${ex.int("id")}.png"
        fun video(ex: JsonObject) = "video/exercise_${ex.int("id")}.mp4"
        fun hash(s: String): String =
            MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }.take(16)
    }
}
