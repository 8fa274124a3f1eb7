/*
 * Maps each TargetArea to the body-diagram drawables that highlight it, with one resource slot per
 * view side (front or back) and per figure (female or male). A null slot means the area has no
 * image on that side, so callers must handle a missing image. Callers first resolve an entry with
 * findByTargetArea, then pick one drawable with getRes from the gender and side flags. Areas from
 * SHOULDERS to QUADRICEPS fill only the front slots, TRICEPS to TRAPEZIUS fill only the back
 * slots, and CALVES alone fills all four.
 */
package com.elnotor.ui.progress_section.models

import com.elnotor.domain.model.enums.TargetArea
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Each pair of nullable slots describes one figure: a non-null front and a null back means the
 * area is drawn only on the front view.
 */
enum class TargetZonesUiConfig(
    val targetArea: TargetArea,
    val frontFemaleRes: Int?,
    val backFemaleRes: Int?,
    val frontMaleRes: Int?,
    val backMaleRes: Int?,
) {

    SHOULDERS(
        targetArea = TargetArea.SHOULDERS,
        frontFemaleRes = R.drawable.img_progress_section_female_front_shoulders,
        backFemaleRes = null,
        frontMaleRes = R.drawable.img_progress_section_male_front_shoulder,
        backMaleRes = null,
    ),
    BICEPS(
        targetArea = TargetArea.BICEPS,
        frontFemaleRes = R.drawable.img_progress_section_female_front_biceps,
        backFemaleRes = null,
        frontMaleRes = R.drawable.img_progress_section_male_front_biceps,
        backMaleRes = null,
    ),
    FOREARMS(
        targetArea = TargetArea.FOREARMS,
        frontFemaleRes = R.drawable.img_progress_section_female_front_forearms,
        backFemaleRes = null,
        frontMaleRes = R.drawable.img_progress_section_male_front_forearms,
        backMaleRes = null,
    ),
    ABS(
        targetArea = TargetArea.ABS,
        frontFemaleRes = R.drawable.img_progress_section_female_front_core,
        backFemaleRes = null,
        frontMaleRes = R.drawable.img_progress_section_male_front_core,
        backMaleRes = null,
    ),
    CHEST(
        targetArea = TargetArea.CHEST,
        frontFemaleRes = R.drawable.img_progress_section_female_front_chests,
        backFemaleRes = null,
        frontMaleRes = R.drawable.img_progress_section_male_front_chest,
        backMaleRes = null,
    ),
    QUADRICEPS(
        targetArea = TargetArea.QUADRICEPS,
        frontFemaleRes = R.drawable.img_progress_section_female_front_quadriceps,
        backFemaleRes = null,
        frontMaleRes = R.drawable.img_progress_section_male_front_quadriceps,
        backMaleRes = null,
    ),
    /**
     * Only entry with images on both sides, so getRes returns a drawable for all four flag
     * combinations.
     */
    CALVES(
        targetArea = TargetArea.CALVES,
        frontFemaleRes = R.drawable.img_progress_section_female_front_calves,
        backFemaleRes = R.drawable.img_progress_section_female_back_calves,
        frontMaleRes = R.drawable.img_progress_section_male_front_calves,
        backMaleRes = R.drawable.img_progress_section_male_back_calves,
    ),
    /**
     * From here on, front slots are null, so getRes(isMale, isFrontSide = true) returns null for
     * these areas.
     */
    TRICEPS(
        targetArea = TargetArea.TRICEPS,
        frontFemaleRes = null,
        backFemaleRes = R.drawable.img_progress_section_female_back_triceps,
        frontMaleRes = null,
        backMaleRes = R.drawable.img_progress_section_male_back_triceps,
    ),
    BACK(
        targetArea = TargetArea.BACK,
        frontFemaleRes = null,
        backFemaleRes = R.drawable.img_progress_section_female_back_back,
        frontMaleRes = null,
        backMaleRes = R.drawable.img_progress_section_male_back_back,
    ),
    LOWER_BACK(
        targetArea = TargetArea.LOWER_BACK,
        frontFemaleRes = null,
        backFemaleRes = R.drawable.img_progress_section_female_back_lower_back,
        frontMaleRes = null,
        backMaleRes = R.drawable.img_progress_section_male_back_lower_back,
    ),
    HAMSTRINGS(
        targetArea = TargetArea.HAMSTRINGS,
        frontFemaleRes = null,
        backFemaleRes = R.drawable.img_progress_section_female_back_hamstrings,
        frontMaleRes = null,
        backMaleRes = R.drawable.img_progress_section_male_back_hanstring,
    ),
    GLUTES(
        targetArea = TargetArea.GLUTES,
        frontFemaleRes = null,
        backFemaleRes = R.drawable.img_progress_section_female_back_glutes,
        frontMaleRes = null,
        backMaleRes = R.drawable.img_progress_section_male_back_glutes,
    ),
    TRAPEZIUS(
        targetArea = TargetArea.TRAPEZIUS,
        frontFemaleRes = null,
        backFemaleRes = R.drawable.img_progress_section_female_back_trapezia,
        frontMaleRes = null,
        backMaleRes = R.drawable.img_progress_section_male_back_trapezia,
    );

    /**
     * Selects one of the four slots; for example BICEPS with isMale = false and isFrontSide =
     * false falls through to backFemaleRes and returns null.
     */
    fun getRes(isMale: Boolean, isFrontSide: Boolean): Int? {
        return when {
            isMale && isFrontSide -> frontMaleRes
            // Reached only when isMale is true and isFrontSide is false, because the branch above
            // already took the front case.
            isMale -> backMaleRes
            // Reached only for the female figure, and the else branch covers the female back view.
            isFrontSide -> frontFemaleRes
            else -> backFemaleRes
        }
    }

    companion object {

        /**
         * Linear scan in declaration order that returns the first entry whose targetArea matches,
         * or null when no entry uses that area.
         */
        fun findByTargetArea(targetArea: TargetArea): TargetZonesUiConfig? {
            return entries.find { it.targetArea == targetArea }
        }
    }
}
