/*
 * Turns a tap on the continue button into a saved answer by finding the question's answer whose id
 * equals the option group's selected id and passing both to the view model.
 */
package com.elnotor.ui.onboarding.fitness_level.b

import android.view.View
import com.elnotor.databinding.FragmentObFitnessLevelQuestionBinding

class ContinueClickListener(
    private val fragment: FitnessLevelQuestionFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = fragment.binding as FragmentObFitnessLevelQuestionBinding
        val selectedAnswerId = binding.optionsGroup.selectedId
        val currentQuestion = fragment.question

        // first throws NoSuchElementException when no answer carries the selected id.
        val selectedAnswer = currentQuestion.answers.first { it.id == selectedAnswerId }

        fragment.fitnessLevelViewModel.saveAnswer(currentQuestion, selectedAnswer)
    }
}
