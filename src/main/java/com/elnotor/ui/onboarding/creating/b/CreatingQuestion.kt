package com.elnotor.ui.onboarding.creating.b

import android.content.Context
import androidx.annotation.DrawableRes
import elnotor.workout.home.gym.abs.loseweight.R
import kotlin.random.Random

/**
 * A yes/no question asked while the plan is being created. It is shown once the animation's
 * progress passes [randomPercent] (0..100).
 */
class CreatingQuestion(
    val text: String,
    @DrawableRes val icon: Int,
    val randomPercent: Int
)

object CreatingQuestions {
    private val questions: List<Pair<Int, Int>> = listOf(
        R.string.ob_creating_question_1 to R.drawable.ic_emoji_1,
        R.string.ob_creating_question_2 to R.drawable.ic_emoji_2,
        R.string.ob_creating_question_3 to R.drawable.ic_emoji_3,
    )

    /**
     * The questions in the order they are asked. Each one gets a random percent inside its own
     * share of 10..90, so the percents rise along the queue.
     */
    fun create(context: Context, random: Random = Random.Default): MutableList<CreatingQuestion> {
        val share = 80 / questions.size
        return questions.mapIndexedTo(mutableListOf()) { index, (textRes, icon) ->
            val from = 10 + index * share
            CreatingQuestion(context.getString(textRes), icon, random.nextInt(from, from + share))
        }
    }
}
