/*
 * Holds one user's profile answers and derives from them the values sent to the backend and to
 * attribution analytics. toMap flattens the profile into an ordered map and adds the BMI and BMI
 * group when both height and weight are known. bmi() feeds bmiGroup(), which feeds toMap and the
 * obese checks. appsFlyerParams uses the default height and weight instead of nulls, so it always
 * has a BMI group. The gender check reads the stored currency through a suspending call, so it
 * must run in a coroutine.
 */
package com.elnotor.domain.model.user

import com.elnotor.domain.model.enums.ActualBodyType
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.domain.model.enums.Motivation
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.domain.model.enums.TargetBodyType
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.enums.ValidationStatus
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import com.elnotor.domain.util.user_field.UserFieldUtils
import java.io.Serializable
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.Period
import tech.torravel.fitapps_core.data.units.distance.Centimeter
import tech.torravel.fitapps_core.data.units.distance.Height
import tech.torravel.fitapps_core.data.units.weight.Kilograms
import tech.torravel.fitapps_core.data.units.weight.Weight
import tech.torravel.fitapps_core.extention.normalize
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core_android.data_store.read

/**
 * Every field has a default, so a profile can be built step by step with copy() while answers are
 * still missing.
 */
data class User(
    val id: Int = 0,
    val birthday: LocalDate? = null,
    val userGoal: UserGoal? = null,
    val actualBodyType: ActualBodyType? = null,
    val targetBodyType: TargetBodyType? = null,
    val problemZones: List<ProblemZone>? = null,
    val trainingLocations: List<TrainingLocation>? = null,
    val motivations: List<Motivation>? = null,
    val fitnessLevel: FitnessLevel? = null,
    val gender: Gender = Gender.MALE,
    val weight: Weight? = null,
    val targetWeight: Weight? = null,
    val height: Height? = null,
    val units: Units = Units.METRIC,
    val email: String? = null,
    val name: String? = null,
    val workoutsCompleted: Int = 0,
    val workoutsCompletedTarget: Int = 28,
    val hasPassword: Boolean = false,
    val platform: Platform = Platform.ANDROID,
    val guidesPurchased: Boolean = false,
    val workoutDays: List<TrainingDay>? = null,
    val consentMarketing: Boolean = false,
    val isFreemium: Boolean = false,
    val validationStatus: ValidationStatus = ValidationStatus.NEW,
    val isNewPlan: Boolean = false,
    val abControl: Int? = null,
    val analytics: Map<String, Any?>? = null,
    val activeChallengeId: Int? = null,
    val weeklyGoal: Int? = null,
    val createdAt: LocalDateTime? = null,
    val healthRestrictions: List<HealthRestriction>? = null,
    val healthFeatureConsent: Boolean = false,
    val healthAnalyticsConsent: Boolean = false,
    val mealPlannerCalories: Long? = null,
    val isNotFromFeed: Boolean = false,
) : Serializable, PaymentAnalyticsParams {

    // Built once, when the instance is constructed, and rebuilt by copy(). Without a birthday, the
    // age group is the empty string: the null age matches no range and falls to else.
    override val appsFlyerParams = mapOf(
        "af_param_1" to gender.apiKey,
        "af_param_2" to ageGroup(ageAppsFlyer()),
        "af_param_3" to UserFieldUtils.getBmiGroupWithLow(
            height = getHeightOrDefault(),
            weight = getWeightOrDefault()
        ).key,
    )

    // Keys come out in insertion order. "weekly_goal" is the number of chosen workout days.
    // "training_days_goal" is weeklyGoal as text, so a null goal becomes the string "null".
    fun toMap() = linkedMapOf(
        "userID" to id,
        "birthday" to birthday,
        "user_goal" to userGoal?.key,
        "actual_body_type" to actualBodyType,
        "target_body_type" to targetBodyType,
        "problem_zones" to problemZones,
        "trainig_locations" to trainingLocations?.map { it.key },
        "motivations" to motivations,
        "fitness_level" to fitnessLevel?.key,
        "weight" to weight?.inKilograms()?.normalize(1),
        "target_weight" to targetWeight?.inKilograms()?.normalize(1),
        "height" to height?.inCentimeters()?.normalize(1),
        "units" to units.apiKey,
        "workouts_completed" to workoutsCompleted,
        "has_password" to hasPassword,
        "platform" to platform.apiKey,
        "guides_purchased" to guidesPurchased,
        "training_days" to workoutDays?.map { it.dayAbbreviated },
        "consent_marketing" to consentMarketing,
        "is_freemium" to isFreemium,
        "ab_control" to abControl,
        "active_challenge_id" to activeChallengeId,
        "weekly_goal" to workoutDays?.size,
        "age" to age(),
        "created_platform" to platform.key,
        "gender" to gender.apiKey,
        "training_days_goal" to weeklyGoal.toString(),
    ).apply {
        // Added only when both height and weight are present. For example, 70 kg and 175 cm give
        // 22.857, which is stored as 22.86.
        val bmi = bmi()
        if (bmi != null) this["bmi"] = bmi.roundTo(2, RoundingMode.HALF_UP)
        val bmiGroup = bmiGroup()
        if (bmiGroup != null) this["bmi_group"] = bmiGroup
        // The analytics entries are copied last, so an analytics key with the same name as a
        // computed key replaces it. A missing "utm_concept" is sent as the text "null".
        analytics?.let {
            putAll(buildMap<String, Any?> {
                putAll(it)
                if (!containsKey("utm_concept")) put("utm_concept", "null")
            })
        }
    }

    // Weight in kg divided by the square of height in metres, using no defaults. For example, 80
    // kg and 175 cm give 80 / 3.0625 ≈ 26.12. If either value is missing, the result is null.
    fun bmi(): Float? {
        val height = height?.inCentimeters()?.toFloat() ?: return null
        val weight = weight?.inKilograms()?.toFloat() ?: return null
        val heightInMeters = height / 100f
        return weight / (heightInMeters * heightInMeters)
    }

    // Each band includes its lower bound and excludes its upper bound. A BMI of 26.12 gives
    // "overweight". Values below 5, at or above 100, or NaN give "invalid".
    fun bmiGroup(): String? {
        val bmi = bmi() ?: return null
        return when {
            bmi >= 5f && bmi < 18.5f -> "underweight"
            bmi >= 18.5f && bmi < 25f -> "normal"
            bmi >= 25f && bmi < 30f -> "overweight"
            bmi >= 30f && bmi < 100f -> "obese"
            else -> "invalid"
        }
    }

    // Counts whole years from birthday to today. A missing birthday gives a zero period, and any
    // zero-year result, such as a child under one, is reported as 20. A future birthday gives a
    // negative number, which is returned as is.
    fun age(): Int {
        val period = Period.between(birthday ?: LocalDate.now(), LocalDate.now())
        val years = period.years
        return if (years == 0) 20 else years
    }

    // Unlike age(), this does not substitute 20, so a missing birthday stays null.
    private fun ageAppsFlyer(): Int? {
        return birthday?.let { Period.between(it, LocalDate.now()).years }
    }

    // Negative ages fall into "<18". A null age matches none of the ranges.
    private fun ageGroup(age: Int?): String = when (age) {
        in Int.MIN_VALUE..17 -> "<18"
        in 18..24 -> "18-24"
        in 25..34 -> "25-34"
        in 35..44 -> "35-44"
        in 45..54 -> "45-54"
        in 55..64 -> "55-64"
        in 65..Int.MAX_VALUE -> "65-100"
        else -> ""
    }

    // The defaults are 175 cm and 80 kg, in metric units whatever the user's units setting is.
    fun getHeightOrDefault() = height ?: Centimeter(DEFAULT_HEIGHT.toDouble())

    // A "w2a_branch" value that is not a String makes the cast throw.
    fun getW2aBranch() = analytics?.get("w2a_branch") as String?

    fun getWeightOrDefault() = weight ?: Kilograms(DEFAULT_WEIGHT.toDouble())

    // The explicit JVM name keeps this getter from clashing with the getHeightOrDefault()
    // function, whose JVM signature would be the same.
    val heightOrDefault: Height
        @JvmName("heightOrDefault") get() = getHeightOrDefault()

    val weightOrDefault: Weight
        @JvmName("weightOrDefault") get() = getWeightOrDefault()

    // Named explicitly for the same reason as heightOrDefault, since it would clash with
    // getW2aBranch().
    val w2aBranch: String?
        @JvmName("w2aBranch") get() = getW2aBranch()

    /** The web-to-app attribution kept in [analytics], or null when the user has none. */
    val w2aAnalytics: W2aAnalytics?
        get() = analytics?.let { W2aAnalytics(w2aBranch = getW2aBranch()) }

    /** [w2aBranch] names the web funnel branch the user came from, such as "chair". */
    data class W2aAnalytics(val w2aBranch: String?) : Serializable

    /** The BMI falls in the obese band of [bmiGroup]. */
    fun isObese(): Boolean = bmiGroup() == "obese"

    /** An obese user at the beginner fitness level, whom the obese beginners plan is for. */
    fun isObeseBeginner(): Boolean = isObese() && fitnessLevel == FitnessLevel.BEGINNER

    // Delegates to isFemaleFlow. It suspends because the currency is read from a data store.
    suspend fun isFemale(userPrefsManager: UserPrefsManager): Boolean = isFemaleFlow(userPrefsManager)

    // True only for a female user whose stored currency is not one of chinaCurrencies.
    suspend fun isFemaleFlow(userPrefsManager: UserPrefsManager): Boolean {
        return gender == Gender.FEMALE && !chinaCurrencies.contains(userPrefsManager.currency.read())
    }

    companion object {
        /**
         * These defaults are used as centimetres and kilograms by the OrDefault getters.
         */
        const val DEFAULT_HEIGHT = 175f
        const val DEFAULT_WEIGHT = 80f
        val REFERENCE_DATE: LocalDate = LocalDate.of(2024, Month.JULY, 16)
        /**
         * The currency codes that isFemaleFlow compares exactly against the stored currency.
         */
        val chinaCurrencies = listOf("CNY", "CNH")
    }
}
