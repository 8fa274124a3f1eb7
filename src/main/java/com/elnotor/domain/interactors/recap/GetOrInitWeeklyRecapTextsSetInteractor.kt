/*
 * Returns the weekly recap string resources for one recap slot. It reads the set saved for that
 * slot first. If no set is saved, it picks a random set, saves it and returns it, so later calls
 * for the same slot get the same texts. Types 0, 1 and 2 each have their own stored value, and any
 * other type shares the fourth.
 */
package com.elnotor.domain.interactors.recap

import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlin.random.Random
import kotlin.random.nextInt
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_core_android.data_store.write

class GetOrInitWeeklyRecapTextsSetInteractor(
    private val prefsManager: PrefsManager
) {
    /**
     * The read and the write below must map type to the same stored value. If they differ, a
     * generated set is saved where it is never read back.
     */
    suspend operator fun invoke(type: Int): WeeklyRecapTextsSet {
        // A failed read is treated like a missing value, so a new set is generated
        val savedTextsSet = try {
            when (type) {
                0 -> prefsManager.firstWeeklyRecapTextsSet().read()
                1 -> prefsManager.secondWeeklyRecapTextsSet().read()
                2 -> prefsManager.thirdWeeklyRecapTextsSet().read()
                else -> prefsManager.fourthWeeklyRecapTextsSet().read()
            }
        }
        catch (e: Throwable) {
            null
        }

        // A stored set always wins, so the random picks below run only when nothing could be read.
        if (savedTextsSet != null) return savedTextsSet

        // Type 0 always gets recap_item_title. Other types draw from 1 to 10 inclusive, each with
        // chance 1/10. A draw of 4 gives recap_item_title5, and a draw of 10 falls to the else
        // branch and gives recap_item_title11.
        val titleText = if (type != 0) {
            when (Random.nextInt(1..10)) {
                1 -> R.string.recap_item_title2
                2 -> R.string.recap_item_title3
                3 -> R.string.recap_item_title4
                4 -> R.string.recap_item_title5
                5 -> R.string.recap_item_title6
                6 -> R.string.recap_item_title7
                7 -> R.string.recap_item_title8
                8 -> R.string.recap_item_title9
                9 -> R.string.recap_item_title10
                else -> R.string.recap_item_title11
            }
        }
        else R.string.recap_item_title

        // Type 3 is fixed to recap_title7. Other types draw from 1 to 6, and 6 reaches
        // recap_title6 through the else branch.
        val subtitleText = if (type != 3) {
            when (Random.nextInt(1..6)) {
                1 -> R.string.recap_title1
                2 -> R.string.recap_title2
                3 -> R.string.recap_title3
                4 -> R.string.recap_title4
                5 -> R.string.recap_title5
                else -> R.string.recap_title6
            }
        }
        else R.string.recap_title7

        // This range starts at 0, so there are 11 outcomes, each with chance 1/11. Only 0 reaches
        // the else branch and weekly_recap_title, and no type fixes this pick.
        val congratsTitle = when (Random.nextInt(0..10)) {
            1 -> R.string.weekly_recap_title2
            2 -> R.string.weekly_recap_title3
            3 -> R.string.weekly_recap_title4
            4 -> R.string.weekly_recap_title5
            5 -> R.string.weekly_recap_title6
            6 -> R.string.weekly_recap_title7
            7 -> R.string.weekly_recap_title8
            8 -> R.string.weekly_recap_title9
            9 -> R.string.weekly_recap_title10
            10 -> R.string.weekly_recap_title11
            else -> R.string.weekly_recap_title
        }

        val textsSet = WeeklyRecapTextsSet(
            recapItemTextResId = titleText,
            recapCongratsTextResId = congratsTitle,
            weeklyRecapTextResId = subtitleText
        )

        // The set is saved before it is returned, so the next call for this type reads it instead
        // of drawing again. A failing write is not caught here, so it reaches the caller.
        when (type) {
            0 -> prefsManager.firstWeeklyRecapTextsSet().write(textsSet)
            1 -> prefsManager.secondWeeklyRecapTextsSet().write(textsSet)
            2 -> prefsManager.thirdWeeklyRecapTextsSet().write(textsSet)
            else -> prefsManager.fourthWeeklyRecapTextsSet().write(textsSet)
        }

        return textsSet
    }
}
