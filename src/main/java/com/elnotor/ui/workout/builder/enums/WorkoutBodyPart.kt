/*
 * Enumerates the body parts used to build workouts; each constant bundles a storage key, an
 * analytics key, title and image resources, two sort orders, a time weight and the workout methods
 * that can train it. Data not passed to the constructor is resolved by when expressions over this:
 * the front and back recovery pictures, and the target areas a part covers. The companion holds
 * fixed part lists and, for the full-body parts, groupings of target areas per duration. It also
 * works out, once, which target areas to hide in the female flow by matching each part's methods
 * against the domain method list by key.
 */
package com.elnotor.ui.workout.builder.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.elnotor.domain.model.enums.ImageTitleModel
import com.elnotor.domain.model.enums.TargetArea
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * The key, titleRes and imageRes fields satisfy EnumWithKey and BigImageItem. sortOrder and
 * sortOrderRecovery are not unique: FULL_BODY_BODYWEIGHT and FULL_BODY both have 1, UPPER_BODY and
 * CHEST both have 2, and many parts share sortOrderRecovery 13. Ordering by either field alone
 * therefore leaves ties among those constants.
 */
@Stable
enum class WorkoutBodyPart(
    override val key: String,
    val analyticsKey: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imageRes: Int,
    @DrawableRes val imgResRecovery: Int,
    val sortOrder: Int,
    val sortOrderRecovery: Int,
    val timeWeight: TimeWeight,
    val workoutMethods: Array<WorkoutMethod>
) : EnumWithKey, BigImageItem {

    /**
     * Differs from FULL_BODY by also offering CARDIO_CIRCUIT and by covering a fixed nine target
     * areas instead of all of them. Both report the analytics key total_body, so analytics events
     * alone can't tell the two apart.
     */
    FULL_BODY_BODYWEIGHT(
        key = "full_body_bodyweight",
        analyticsKey = "total_body",
        titleRes = R.string.workout_target_area_full_body,
        imageRes = R.drawable.img_full_body,
        imgResRecovery = R.drawable.img_full_body,
        sortOrder = 1,
        sortOrderRecovery = 13,
        timeWeight = TimeWeight.LARGE,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.CARDIO_CIRCUIT,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    /**
     * Shares title, image and sortOrder 1 with FULL_BODY_BODYWEIGHT. Because it lacks
     * CARDIO_CIRCUIT, it appears in defaultMachinesParts and in neither bodyweight default list.
     */
    FULL_BODY(
        key = "full_body",
        analyticsKey = "total_body",
        titleRes = R.string.workout_target_area_full_body,
        imageRes = R.drawable.img_full_body,
        imgResRecovery = 0,
        sortOrder = 1,
        sortOrderRecovery = 13,
        timeWeight = TimeWeight.LARGE,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    UPPER_BODY(
        key = "upper_body",
        analyticsKey = "upper_body",
        titleRes = R.string.workout_target_area_upper_body,
        imageRes = R.drawable.img_upper_body,
        imgResRecovery = R.drawable.img_recovery_upper_body,
        sortOrder = 2,
        sortOrderRecovery = 13,
        timeWeight = TimeWeight.LARGE,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.CARDIO_CIRCUIT,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    CHEST(
        key = "chest",
        analyticsKey = "chest",
        titleRes = R.string.workout_target_area_chest,
        imageRes = R.drawable.img_chest,
        imgResRecovery = R.drawable.img_recovery_chest,
        sortOrder = 2,
        sortOrderRecovery = 0,
        timeWeight = TimeWeight.LARGE,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    ABS(
        key = "abs",
        analyticsKey = "abs",
        titleRes = R.string.workout_target_area_abs,
        imageRes = R.drawable.img_abs,
        imgResRecovery = R.drawable.img_recovery_abs,
        sortOrder = 3,
        sortOrderRecovery = 3,
        timeWeight = TimeWeight.MEDIUM,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    /**
     * Reuses both ABS images but adds CARDIO_CIRCUIT and covers LOWER_BACK as well as ABS. Every
     * part in defaultBodyWeightPartsCardio offers CARDIO_CIRCUIT, which CORE does and ABS does
     * not.
     */
    CORE(
        key = "core",
        analyticsKey = "core",
        titleRes = R.string.workout_target_area_core,
        imageRes = R.drawable.img_abs,
        imgResRecovery = R.drawable.img_recovery_abs,
        sortOrder = 3,
        sortOrderRecovery = 13,
        timeWeight = TimeWeight.MEDIUM,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.CARDIO_CIRCUIT,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    LOWER_BODY(
        key = "lower_body",
        analyticsKey = "lower_body",
        titleRes = R.string.workout_target_area_lower_body,
        imageRes = R.drawable.img_lower_body,
        imgResRecovery = R.drawable.img_recovery_lower_body,
        sortOrder = 4,
        sortOrderRecovery = 13,
        timeWeight = TimeWeight.LARGE,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.CARDIO_CIRCUIT,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    BICEPS(
        key = "biceps",
        analyticsKey = "biceps",
        titleRes = R.string.workout_target_area_biceps,
        imageRes = R.drawable.img_biceps,
        imgResRecovery = R.drawable.img_recovery_biceps,
        sortOrder = 4,
        sortOrderRecovery = 6,
        timeWeight = TimeWeight.SMALL,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    TRICEPS(
        key = "triceps",
        analyticsKey = "triceps",
        titleRes = R.string.workout_target_area_triceps,
        imageRes = R.drawable.img_triceps,
        imgResRecovery = R.drawable.img_recovery_triceps,
        sortOrder = 5,
        sortOrderRecovery = 7,
        timeWeight = TimeWeight.SMALL,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    SHOULDERS(
        key = "shoulders",
        analyticsKey = "shoulders",
        titleRes = R.string.workout_target_area_shoulders,
        imageRes = R.drawable.img_shoulders,
        imgResRecovery = R.drawable.img_recovery_shoulders,
        sortOrder = 6,
        sortOrderRecovery = 2,
        timeWeight = TimeWeight.MEDIUM,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    BACK(
        key = "back",
        analyticsKey = "back",
        titleRes = R.string.workout_target_area_back,
        imageRes = R.drawable.img_back,
        imgResRecovery = R.drawable.img_recovery_back,
        sortOrder = 7,
        sortOrderRecovery = 1,
        timeWeight = TimeWeight.LARGE,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    LOWER_BACK(
        key = "lower_back",
        analyticsKey = "lower_back",
        titleRes = R.string.workout_target_area_lower_back,
        imageRes = R.drawable.img_lower_back,
        imgResRecovery = R.drawable.img_recovery_lower_back,
        sortOrder = 8,
        sortOrderRecovery = 8,
        timeWeight = TimeWeight.SMALL,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    QUADRICEPS(
        key = "quadriceps",
        analyticsKey = "quadriceps",
        titleRes = R.string.workout_target_area_quadriceps,
        imageRes = R.drawable.img_quadricps,
        imgResRecovery = R.drawable.img_recovery_quadriceps,
        sortOrder = 9,
        sortOrderRecovery = 4,
        timeWeight = TimeWeight.LARGE,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    GLUTES(
        key = "glutes",
        analyticsKey = "glutes",
        titleRes = R.string.workout_target_area_glutes,
        imageRes = R.drawable.img_glutes,
        imgResRecovery = R.drawable.img_recovery_glutes,
        sortOrder = 10,
        sortOrderRecovery = 11,
        timeWeight = TimeWeight.MEDIUM,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT
        )
    ),

    HAMSTRINGS(
        key = "hamstrings",
        analyticsKey = "hamstrings",
        titleRes = R.string.workout_target_area_hamstrings,
        imageRes = R.drawable.img_hamstrings,
        imgResRecovery = R.drawable.img_recovery_hamstrings,
        sortOrder = 11,
        sortOrderRecovery = 5,
        timeWeight = TimeWeight.MEDIUM,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT,
        )
    ),

    CALVES(
        key = "calves",
        analyticsKey = "calves",
        titleRes = R.string.workout_target_area_calves,
        imageRes = R.drawable.img_calves,
        imgResRecovery = R.drawable.img_recovery_calves,
        sortOrder = 12,
        sortOrderRecovery = 12,
        timeWeight = TimeWeight.ACCESSORY,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
            WorkoutMethod.STRENGTH_CIRCUIT,
        )
    ),

    /**
     * FOREARMS and TRAPEZIUS list STRENGTH only. So isAllowedForFemale for them depends entirely
     * on whether the domain method sharing STRENGTH's key is available for female.
     */
    FOREARMS(
        key = "forearms",
        analyticsKey = "forearms",
        titleRes = R.string.workout_target_area_forearms,
        imageRes = R.drawable.img_forearms,
        imgResRecovery = R.drawable.img_recovery_forearms,
        sortOrder = 13,
        sortOrderRecovery = 10,
        timeWeight = TimeWeight.ACCESSORY,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
        )
    ),

    TRAPEZIUS(
        key = "trapezius",
        analyticsKey = "trapezius",
        titleRes = R.string.workout_target_area_trapezius,
        imageRes = R.drawable.img_trapezius,
        imgResRecovery = R.drawable.img_recovery_trapezius,
        sortOrder = 14,
        sortOrderRecovery = 9,
        timeWeight = TimeWeight.ACCESSORY,
        workoutMethods = arrayOf(
            WorkoutMethod.STRENGTH,
        )
    ),

    /**
     * Placeholder with no methods: isAllowedForFemale returns false (any on an empty array),
     * targetAreas is empty, and both recovery getters return null. Its resource ids are 0, which
     * Android never assigns to a resource, and its sortOrder 15 is above every other part's.
     */
    EMPTY(
        key = "",
        analyticsKey = "",
        titleRes = 0,
        imageRes = 0,
        imgResRecovery = 0,
        sortOrder = 15,
        sortOrderRecovery = 13,
        timeWeight = TimeWeight.ACCESSORY,
        workoutMethods = arrayOf()
    );

    /**
     * Body parts have one picture for both flows, so the female flag doesn't change the model.
     */
    fun toImageTitleModel(isFemale: Boolean) = ImageTitleModel(titleRes, imageRes)

    /**
     * A part is shown in the female flow when a method that trains it is available for female.
     */
    fun isAllowedForFemale() = workoutMethods.any { method ->
        com.elnotor.domain.model.enums.WorkoutMethod.entries.any { it.key == method.key && it.availableForFemale }
    }

    /**
     * Only the twelve single-muscle parts listed get a front-view recovery drawable. The compound
     * parts, LOWER_BACK and EMPTY fall to else and return null, so callers must handle null.
     * Because of the else branch, a newly added constant also gets null silently instead of
     * failing compilation.
     */
    @DrawableRes
    fun getRecoveryFrontImageRes(): Int? {
        return when (this) {
            ABS -> R.drawable.img_abs_front
            BICEPS -> R.drawable.img_biceps_front
            SHOULDERS -> R.drawable.img_shoulders_front
            TRICEPS -> R.drawable.img_triceps_front
            CHEST -> R.drawable.img_chest_front
            TRAPEZIUS -> R.drawable.img_trapezius_front
            BACK -> R.drawable.img_back_front
            FOREARMS -> R.drawable.img_forearms_front
            QUADRICEPS -> R.drawable.img_quadriceps_front
            HAMSTRINGS -> R.drawable.img_inner_thighs_front
            GLUTES -> R.drawable.img_glutes_front
            CALVES -> R.drawable.img_calves_front
            else -> null
        }
    }

    /**
     * Unlike the front getter, LOWER_BACK has a back picture here while CHEST falls to else along
     * with the compound parts and EMPTY. So CHEST returns a front drawable but null for the back.
     */
    @DrawableRes
    fun getRecoveryBackImageRes(): Int? {
        return when (this) {
            ABS -> R.drawable.img_abs_back
            BICEPS -> R.drawable.img_biceps_back
            SHOULDERS -> R.drawable.img_shoulders_back
            TRICEPS -> R.drawable.img_triceps_back
            TRAPEZIUS -> R.drawable.img_trapezius_back
            LOWER_BACK -> R.drawable.img_lower_back_back
            BACK -> R.drawable.img_back_back
            FOREARMS -> R.drawable.img_forearms_back
            QUADRICEPS -> R.drawable.img_quadriceps_back
            HAMSTRINGS -> R.drawable.img_hamstrings_back
            GLUTES -> R.drawable.img_glutes_back
            CALVES -> R.drawable.img_calves_back
            else -> null
        }
    }

    /**
     * Builds a new list on every read, so callers that need it repeatedly may want to hold the
     * result. The when has no else branch, so adding a WorkoutBodyPart constant stops compilation
     * until it gets a branch here.
     */
    val targetAreas: List<TargetArea>
        get() {
            return when (this) {
                // Nine areas, leaving out BICEPS, TRAPEZIUS, FOREARMS and CALVES. Every area in
                // the fullBodyBodyWeight groups below comes from this list.
                FULL_BODY_BODYWEIGHT -> listOf(
                    TargetArea.CHEST,
                    TargetArea.QUADRICEPS,
                    TargetArea.LOWER_BACK,
                    TargetArea.ABS,
                    TargetArea.GLUTES,
                    TargetArea.TRICEPS,
                    TargetArea.SHOULDERS,
                    TargetArea.HAMSTRINGS,
                    TargetArea.BACK
                )
                // Takes every TargetArea in declaration order, so a TargetArea constant added
                // later is covered by FULL_BODY without touching this branch.
                FULL_BODY -> TargetArea.values().toList()
                // Six areas, including ABS and LOWER_BACK but none of BICEPS, TRAPEZIUS or
                // FOREARMS.
                UPPER_BODY -> listOf(
                    TargetArea.CHEST,
                    TargetArea.LOWER_BACK,
                    TargetArea.ABS,
                    TargetArea.TRICEPS,
                    TargetArea.SHOULDERS,
                    TargetArea.BACK
                )
                LOWER_BODY -> listOf(TargetArea.GLUTES, TargetArea.QUADRICEPS, TargetArea.HAMSTRINGS)
                ABS -> listOf(TargetArea.ABS)
                // CORE is the only single-area-style part that maps to two areas, ABS and
                // LOWER_BACK.
                CORE -> listOf(TargetArea.ABS, TargetArea.LOWER_BACK)
                BICEPS -> listOf(TargetArea.BICEPS)
                SHOULDERS -> listOf(TargetArea.SHOULDERS)
                TRICEPS -> listOf(TargetArea.TRICEPS)
                CHEST -> listOf(TargetArea.CHEST)
                TRAPEZIUS -> listOf(TargetArea.TRAPEZIUS)
                LOWER_BACK -> listOf(TargetArea.LOWER_BACK)
                BACK -> listOf(TargetArea.BACK)
                FOREARMS -> listOf(TargetArea.FOREARMS)
                QUADRICEPS -> listOf(TargetArea.QUADRICEPS)
                HAMSTRINGS -> listOf(TargetArea.HAMSTRINGS)
                GLUTES -> listOf(TargetArea.GLUTES)
                CALVES -> listOf(TargetArea.CALVES)
                EMPTY -> {
                    emptyList()
                }
            }
        }


    companion object{
        /**
         * Same first two entries as defaultBodyWeightParts, but CORE takes the place of ABS and
         * comes last. All four parts here offer CARDIO_CIRCUIT.
         */
        @JvmField
        val defaultBodyWeightPartsCardio = listOf(FULL_BODY_BODYWEIGHT, UPPER_BODY, LOWER_BODY, CORE)
        /**
         * Holds ABS where the cardio list holds CORE, and puts it before LOWER_BODY. ABS has no
         * CARDIO_CIRCUIT.
         */
        @JvmField
        val defaultBodyWeightParts = listOf(FULL_BODY_BODYWEIGHT, UPPER_BODY, ABS, LOWER_BODY)
        /**
         * None of these six parts offers CARDIO_CIRCUIT. FULL_BODY appears here instead of
         * FULL_BODY_BODYWEIGHT.
         */
        @JvmField
        val defaultMachinesParts = listOf(FULL_BODY, CHEST, ABS, LOWER_BACK, QUADRICEPS, GLUTES)

        /**
         * Areas whose body part has no method available for female (today TRAPEZIUS and FOREARMS,
         * trained only by STRENGTH).
         */
        fun femaleExcludedTargetAreas(): List<TargetArea> = femaleExcludedAreas

        /**
         * Computed on the first femaleExcludedTargetAreas call with Kotlin's default synchronized
         * lazy, then the same list is returned on every later call. Each TargetArea is mapped
         * through toBodyPart and kept when that part fails isAllowedForFemale. For example, an
         * area whose part offers only STRENGTH is kept exactly when the domain method with
         * STRENGTH's key is not availableForFemale.
         */
        private val femaleExcludedAreas by lazy { TargetArea.entries.filterNot { it.toBodyPart().isAllowedForFemale() } }

        /**
         * Each inner list is one group of target areas. This set is three pairs covering six
         * distinct areas, all drawn from FULL_BODY_BODYWEIGHT.targetAreas.
         */
        @JvmField
        val fullBodyBodyWeight10MinGroup = listOf(
            listOf(TargetArea.CHEST, TargetArea.ABS),
            listOf(TargetArea.QUADRICEPS, TargetArea.LOWER_BACK),
            listOf(TargetArea.GLUTES, TargetArea.TRICEPS)
        )

        /**
         * Four groups of four. No area repeats within a group, but areas do repeat across groups;
         * CHEST, for instance, is in three of them. None uses BICEPS, which the bodyweight part
         * does not cover.
         */
        @JvmField
        val fullBodyBodyWeight20MinGroup = listOf(
            listOf(
                TargetArea.CHEST, TargetArea.QUADRICEPS,
                TargetArea.ABS, TargetArea.LOWER_BACK,
            ),
            listOf(
                TargetArea.QUADRICEPS, TargetArea.GLUTES,
                TargetArea.BACK, TargetArea.TRICEPS
            ),
            listOf(
                TargetArea.CHEST, TargetArea.HAMSTRINGS,
                TargetArea.LOWER_BACK, TargetArea.SHOULDERS
            ),
            listOf(
                TargetArea.CHEST, TargetArea.ABS,
                TargetArea.QUADRICEPS, TargetArea.TRICEPS
            )
        )

        /**
         * Four pairs with eight distinct areas. Unlike the bodyweight sets it includes BICEPS,
         * which FULL_BODY covers through all TargetArea values.
         */
        @JvmField
        val fullBody10MinGroup = listOf(
            listOf(TargetArea.CHEST, TargetArea.BICEPS),
            listOf(TargetArea.ABS, TargetArea.BACK),
            listOf(TargetArea.QUADRICEPS, TargetArea.SHOULDERS),
            listOf(TargetArea.TRICEPS, TargetArea.HAMSTRINGS)
        )

        /**
         * Three groups of four. ABS and CHEST each appear in the first and third groups, and
         * BICEPS only in the second.
         */
        @JvmField
        val fullBody20MinGroup = listOf(
            listOf(
                TargetArea.CHEST, TargetArea.QUADRICEPS,
                TargetArea.TRICEPS, TargetArea.ABS
            ),
            listOf(
                TargetArea.BACK, TargetArea.LOWER_BACK,
                TargetArea.GLUTES, TargetArea.BICEPS
            ),
            listOf(
                TargetArea.HAMSTRINGS, TargetArea.ABS,
                TargetArea.CHEST, TargetArea.SHOULDERS
            )
        )

        /**
         * Group size grows with duration across the FULL_BODY sets: 2 areas at 10, 4 at 20 and 6
         * here, with no duplicates inside a group. The bodyweight part has no 30-minute grouping.
         */
        @JvmField
        val fullBody30MinGroup = listOf(
            listOf(
                TargetArea.GLUTES, TargetArea.QUADRICEPS,
                TargetArea.CHEST, TargetArea.SHOULDERS,
                TargetArea.ABS, TargetArea.TRICEPS,
            ),
            listOf(
                TargetArea.BACK, TargetArea.QUADRICEPS,
                TargetArea.HAMSTRINGS, TargetArea.BICEPS,
                TargetArea.TRICEPS, TargetArea.LOWER_BACK
            ),
            listOf(
                TargetArea.GLUTES, TargetArea.HAMSTRINGS,
                TargetArea.CHEST, TargetArea.BACK,
                TargetArea.ABS, TargetArea.SHOULDERS
            )
        )


    }
}
