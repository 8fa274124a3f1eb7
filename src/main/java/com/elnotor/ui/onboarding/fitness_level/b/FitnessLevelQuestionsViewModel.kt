/*
 * Collects answers to a fixed question list, keyed by each question's serverId, and drives the
 * quiz through three shared flows. Each saveAnswer stores the answer and emits the whole map. It
 * then emits the following question, or after the last question it emits a level derived from all
 * stored answers.
 */
package com.elnotor.ui.onboarding.fitness_level.b

import com.elnotor.domain.model.enums.FitnessLevel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class FitnessLevelQuestionsViewModel @Inject constructor() : BaseViewModel() {
    var questions = listOf<FitnessLevelQuestion>()
    val answers = mutableMapOf<String, FitnessLevelQuestion.Answer>()

    private val answerSavedFlow = MutableSharedFlow<MutableMap<String, FitnessLevelQuestion.Answer>>()
    val answerSaved = answerSavedFlow.asSharedFlow()

    private val nextQuestionFlow = MutableSharedFlow<FitnessLevelQuestion>()
    val nextQuestion = nextQuestionFlow.asSharedFlow()

    private val resultFlow = MutableSharedFlow<FitnessLevel>()
    val result = resultFlow.asSharedFlow()

    fun saveAnswer(question: FitnessLevelQuestion, answer: FitnessLevelQuestion.Answer) {
        launch {
            // Answering the same question again replaces the earlier answer, so each question
            // counts once in the average.
            answers[question.serverId] = answer
            answerSavedFlow.emit(answers)

            // indexOf matches by equality. A question missing from a non-empty list gives -1, so
            // the first question is emitted. With an empty list, -1 equals lastIndex and the
            // result is computed.
            val index = questions.indexOf(question)
            if (index == questions.lastIndex) {
                calculateResult()
            } else {
                nextQuestionFlow.emit(questions[index + 1])
            }
        }
    }

    private fun calculateResult() {
        launch {
            // The rounded mean of all answer scores picks the level; no scores gives NaN and so BEGINNER.
            val average = answers.values.map { it.value }.average()
            // round takes halves to the even number: scores 2 and 3 average 2.5, round gives 2, so
            // INTERMEDIATE.
            val level = when (round(average).toInt()) {
                1 -> FitnessLevel.BEGINNER
                2 -> FitnessLevel.INTERMEDIATE
                3 -> FitnessLevel.ADVANCED
                else -> FitnessLevel.BEGINNER
            }
            resultFlow.emit(level)
        }
    }
}
