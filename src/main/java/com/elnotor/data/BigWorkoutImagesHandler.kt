/*
 * Chooses a large drawable for a workout from its type and target areas, and caches each choice by
 * key so repeated calls agree. selectImage builds the key and returns a cached id if there is one.
 * Otherwise it picks a full-body, matching or random area image for gym and home strength types,
 * and a fixed default for every other type. The companion holds the area tables and a static entry
 * that supplies today's date.
 */
package com.elnotor.data

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import java.time.LocalDate
import javax.inject.Singleton
import kotlin.random.Random
import elnotor.workout.home.gym.abs.loseweight.R

@Singleton
class BigWorkoutImagesHandler {

    /**
     * Maps each cache key to the chosen drawable id; entries are only added, so a key keeps its
     * first pick.
     */
    private val drawableCache = mutableMapOf<String, Int>()

    private fun buildCacheKey(
        workoutType: WorkoutTypeData,
        workoutTypeNumber: Int?,
        date: LocalDate,
        targetAreas: List<TargetArea>
    ): String = buildString {
        // A null number appends the text "null", and the areas are joined with no separator. The
        // date's ISO text ends the key, so a new day gives a new key.
        append(workoutTypeNumber)
        append(workoutType.apiKey)
        append(targetAreas.joinToString(""))
        append(date)
    }

    fun selectImage(
        workoutType: WorkoutTypeData,
        workoutTypeNumber: Int?,
        date: LocalDate,
        targetAreas: List<TargetArea>
    ): Int {
        val cacheKey = buildCacheKey(workoutType, workoutTypeNumber, date, targetAreas)
        drawableCache[cacheKey]?.let { return it }

        val selectedImage = when (workoutType) {
            WorkoutTypeData.STRENGTH_GYM -> {
                // Counts list entries, duplicates included, so six or more areas of any kind give
                // the full-body image.
                if (targetAreas.size >= 6) {
                    R.drawable.img_big_gym_fullbody
                } else {
                    // toSet gives each distinct image equal odds: BICEPS, TRICEPS, CHEST yields
                    // arms or chest at one half each. With no mapped area the fallback draws from
                    // all 13 values, so legs, listed four times, comes up 4/13.
                    targetAreas.mapNotNull { gymImages[it] }.toSet().randomOrNull(Random) ?: gymImages.values.random(Random)
                }
            }
            WorkoutTypeData.STRENGTH_HOME -> {
                if (targetAreas.size >= 6) {
                    R.drawable.img_big_home_fullbody
                } else {
                    targetAreas.mapNotNull { homeImages[it] }.toSet().randomOrNull(Random) ?: homeImages.values.random(Random)
                }
            }
            else -> {
                // Every other type gets the home full-body image, whatever the areas.
                defaultImageRes
            }
        }

        drawableCache[cacheKey] = selectedImage
        return selectedImage
    }

    companion object {
        private val defaultImageRes = R.drawable.img_big_home_fullbody

        private val gymImages = mapOf(
            TargetArea.BACK to R.drawable.img_big_gym_back,
            TargetArea.LOWER_BACK to R.drawable.img_big_gym_back,
            TargetArea.TRAPEZIUS to R.drawable.img_big_gym_back,

            TargetArea.BICEPS to R.drawable.img_big_gym_arms,
            TargetArea.FOREARMS to R.drawable.img_big_gym_arms,
            TargetArea.TRICEPS to R.drawable.img_big_gym_arms,

            TargetArea.SHOULDERS to R.drawable.img_big_gym_shoulders,
            TargetArea.CHEST to R.drawable.img_big_gym_chest,

            TargetArea.QUADRICEPS to R.drawable.img_big_gym_legs,
            TargetArea.HAMSTRINGS to R.drawable.img_big_gym_legs,
            TargetArea.GLUTES to R.drawable.img_big_gym_legs,
            TargetArea.CALVES to R.drawable.img_big_gym_legs,

            TargetArea.ABS to R.drawable.img_big_gym_core,
        )

        private val homeImages = mapOf(
            TargetArea.BACK to R.drawable.img_big_home_back,
            TargetArea.LOWER_BACK to R.drawable.img_big_home_back,
            TargetArea.TRAPEZIUS to R.drawable.img_big_home_back,

            TargetArea.BICEPS to R.drawable.img_big_home_arms,
            TargetArea.FOREARMS to R.drawable.img_big_home_arms,
            TargetArea.TRICEPS to R.drawable.img_big_home_arms,

            TargetArea.SHOULDERS to R.drawable.img_big_home_shoulders,
            TargetArea.CHEST to R.drawable.img_big_home_chest,

            TargetArea.QUADRICEPS to R.drawable.img_big_home_legs,
            TargetArea.HAMSTRINGS to R.drawable.img_big_home_legs,
            TargetArea.GLUTES to R.drawable.img_big_home_legs,
            TargetArea.CALVES to R.drawable.img_big_home_legs,

            TargetArea.ABS to R.drawable.img_big_home_core,
        )

        @JvmStatic
        fun selectImageForToday(
            bigWorkoutImages: BigWorkoutImagesHandler,
            workoutType: WorkoutTypeData,
            workoutTypeNumber: Int?,
            targetAreas: List<TargetArea>
        ): Int {
            // Uses the system clock and default time zone, so the date in the cache key rolls over
            // at local midnight.
            val today = LocalDate.now()
            return bigWorkoutImages.selectImage(workoutType, workoutTypeNumber, today, targetAreas)
        }
    }
}
