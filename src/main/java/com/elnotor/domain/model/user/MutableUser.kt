/*
 * Holds a user's onboarding answers as an immutable value whose fields are mostly nullable, and
 * derives filled-in values from them. Getters ending in OrDefault replace missing birthday,
 * height, weight, target weight and goal with fixed values, most of which depend on gender.
 * analyticsParams is built once during construction from gender, getAge and a BMI group computed
 * from the defaulted height and weight, so a copy with changed fields recomputes it. The companion
 * helper turns the current weight and a goal into a target weight for getTargetWeightOrDefault.
 */
package com.elnotor.domain.model.user

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.Achievement
import com.elnotor.domain.model.enums.ActualBodyType
import com.elnotor.domain.model.enums.BellyType
import com.elnotor.domain.model.enums.ConsistencyLevel
import com.elnotor.domain.model.enums.EnduranceLevel
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.Interest
import com.elnotor.domain.model.enums.Motivation
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.domain.model.enums.PushUpStrengthLevel
import com.elnotor.domain.model.enums.Reasons
import com.elnotor.domain.model.enums.Tags
import com.elnotor.domain.model.enums.TargetBodyType
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.enums.feeling_questions.HappyWeight
import com.elnotor.domain.model.enums.feeling_questions.Meals
import com.elnotor.domain.model.enums.feeling_questions.SleepTime
import com.elnotor.domain.model.enums.feeling_questions.WaterConsumption
import com.elnotor.domain.model.onboarding.diet.Diet
import com.elnotor.domain.model.onboarding.disliked_activities.Activity
import com.elnotor.domain.model.onboarding.health_conditions.HealthCondition
import com.elnotor.domain.model.onboarding.health_restriction.HealthRestriction
import com.elnotor.domain.model.onboarding.occasion.Occasion
import com.elnotor.domain.util.extension.weightDifference
import com.elnotor.domain.util.user_field.UserFieldUtils
import java.io.Serializable
import java.time.LocalDate
import java.time.Period
import tech.torravel.fitapps_core.data.units.distance.Centimeter
import tech.torravel.fitapps_core.data.units.distance.Height
import tech.torravel.fitapps_core.data.units.weight.Kilograms
import tech.torravel.fitapps_core.data.units.weight.Pounds
import tech.torravel.fitapps_core.data.units.weight.Weight

/**
 * All answers start out unset; gender, units, platform and the flags have fixed defaults, so an
 * empty instance still yields analytics values and defaulted measurements.
 */
@Immutable
data class MutableUser(
    val birthday: LocalDate? = null,
    val userGoal: UserGoal? = null,
    val reasons: List<Reasons>? = null,
    val actualBodyType: ActualBodyType? = null,
    val targetBodyType: TargetBodyType? = null,
    val problemZones: List<ProblemZone>? = null,
    val bellyType: BellyType? = null,
    val trainingLocations: List<TrainingLocation>? = null,
    val motivations: List<Motivation>? = null,
    val interests: List<Interest>? = null,
    val tags: List<Tags>? = null,
    val happyWeight: HappyWeight? = null,
    val achievements: List<Achievement>? = null,
    val sleepTime: SleepTime? = null,
    val meals: Meals? = null,
    val waterConsumption: WaterConsumption? = null,
    val selectedFitnessLevel: FitnessLevel? = null,
    val gender: Gender = Gender.MALE,
    val weight: Weight? = null,
    val targetWeight: Weight? = null,
    val height: Height? = null,
    val units: Units = Units.METRIC,
    val platform: Platform = Platform.ANDROID,
    val dislikedActivity: Activity? = null,
    val isFreeOfCharge: Boolean = false,
    val customParameters: Map<*, *> = emptyMap<Any, Any>(),
    val occasion: Occasion? = null,
    val occasionDate: LocalDate? = null,
    val isFreemium: Boolean? = null,
    val diets: List<Diet> = listOf(),
    val workoutDays: List<TrainingDay>? = null,
    val autoSelectWorkoutDays: Boolean = false,
    val consistency: ConsistencyLevel? = null,
    val pushUpStrength: PushUpStrengthLevel? = null,
    val endurance: EnduranceLevel? = null,
    val heathConditions: List<HealthCondition>? = null,
    val healthRestrictions: List<HealthRestriction>? = null
) : Serializable, PaymentAnalyticsParams {
    // Gender, age group and BMI group reported with payment analytics
    override val analyticsParams: Map<String, String> = mapOf(
        "af_param_1" to gender.apiKey,
        "af_param_2" to when (getAge()) {
            in Int.MIN_VALUE..17 -> "<18"
            in 18..24 -> "18-24"
            in 25..34 -> "25-34"
            in 35..44 -> "35-44"
            in 45..54 -> "45-54"
            in 55..64 -> "55-64"
            in 65..Int.MAX_VALUE -> "65-100"
            else -> ""
        },
        "af_param_3" to UserFieldUtils.getBmiGroupWithLow(getHeightOrDefault(), getWeightOrDefault()).key
    )

    // A missing birthday becomes today, which gives a zero-year period, so the 34 (female) or 20
    // (otherwise) fallback covers both a missing birthday and one less than a year ago. A future
    // birthday gives a negative number of years, which is returned unchanged.
    fun getAgeOrDefault(): Int {
        val userBirthday = birthday ?: LocalDate.now()
        val age = Period.between(userBirthday, LocalDate.now())
        return if (age.years == 0) {
            if (gender == Gender.FEMALE) 34 else 20
        } else {
            age.years
        }
    }

    // Whole years only, e.g. a birthday 30 years and 11 months ago gives 30, which the analytics
    // map buckets as "25-34". A null result matches no range there and yields an empty string.
    fun getAge(): Int? {
        val userBirthday = birthday ?: return null
        val age = Period.between(userBirthday, LocalDate.now())
        return age.years
    }

    // Falls back to 165 cm for female users and 175 cm otherwise.
    fun getHeightOrDefault(): Height {
        return  height ?: Centimeter(if (gender == Gender.FEMALE) 165.0 else 175.0)
    }

    // Falls back to 60 kg for female users and 80 kg otherwise.
    fun getWeightOrDefault(): Weight {
        return weight ?: Kilograms(
            value = if (gender == Gender.FEMALE) 60.0 else 80.0
        )
    }

    // An unset target is derived from the current weight with a 5 kg offset in metric or a 10 lb
    // offset in imperial. For example, metric units, 70 kg and a non-loss goal give 75 kg. If the
    // goal or the current weight is missing, both unit systems fall back to Kilograms(80.0).
    fun getTargetWeightOrDefault(goal: UserGoal?): Weight {
        return targetWeight ?: when (units) {
            Units.METRIC -> applyGoalToWeight(goal, this, Kilograms(5.0)) ?: Kilograms(80.0)
            Units.IMPERIAL -> applyGoalToWeight(goal, this, Pounds(10.0)) ?: Kilograms(80.0)
        }
    }

    // Used when no goal has been chosen.
    fun getUserGoalOrDefault() = userGoal ?: UserGoal.MUSCLE_GAIN

    // Null unless both height and weight are set, with no gender defaults. For example, 180 cm and
    // 81 kg give 81 / (1.8 × 1.8) = 25.0.
    fun getBmi(): Float? {
        return height?.inCentimeters()?.toFloat()?.let { heightValue ->
            weight?.inKilograms()?.toFloat()?.let { weightValue ->
                val heightInMeters = heightValue / 100
                val bmi = weightValue / (heightInMeters * heightInMeters)
                bmi
            }
        }
    }

    // Score-based level wins: only when consistency, push-up strength and endurance are all set is
    // it computed from them. Otherwise the level the user picked, possibly null, is returned.
    fun getFitnessLevel(): FitnessLevel? {
        val fitnessLevel = if (consistency != null && pushUpStrength != null && endurance != null) {
            FitnessLevel.fromScores(consistency, pushUpStrength, endurance)
        } else null

        return fitnessLevel ?: selectedFitnessLevel
    }

    companion object {
        // Shifts the user's weight by the given amount depending on the goal; null when goal or weight is unknown
        private fun applyGoalToWeight(userGoal: UserGoal?, mutableUser: MutableUser, weight: Weight): Weight? {
            // Without a goal the caller uses its own fallback.
            if (userGoal == null)
                return null

            // Weight loss delegates to the weightDifference extension with the offset.
            if (userGoal == UserGoal.WEIGHT_LOSS)
                return mutableUser.weight?.weightDifference(weight)

            // The result keeps the unit class of the stored weight, not of the units setting, so
            // the offset is converted into that unit first. A Weight subtype other than Kilograms
            // or Pounds throws.
            return when (val userWeight = mutableUser.weight) {
                is Kilograms -> Kilograms(userWeight.value + weight.inKilograms())
                is Pounds -> Pounds(userWeight.value + weight.inPounds())
                null -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
