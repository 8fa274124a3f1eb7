/*
 * Shows one onboarding fitness-level question, picked by a server id from the fragment arguments
 * and the user's gender, with one selectable option view per answer. Selecting an option enables
 * Continue, and tapping Continue saves the matching answer through the activity-scoped view model.
 * While the view is at least STARTED, saved answers flow back from that view model, and the answer
 * stored under this question's server id is selected again in the group.
 */
package com.elnotor.ui.onboarding.fitness_level.b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentObFitnessLevelQuestionBinding
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.util.common.ResourceIdHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_core_android.extention.getDimensionPixelSize
import tech.torravel.fitapps_core_android.extention.updatePadding
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class FitnessLevelQuestionFragment :
    Hilt_FitnessLevelQuestionFragment<FragmentObFitnessLevelQuestionBinding>() {

    /**
     * Scoped to the activity, so the instance and its saved answers outlive this fragment and are
     * shared with any fragment of the same activity that requests it.
     */
    internal val fitnessLevelViewModel by activityViewModels<FitnessLevelQuestionsViewModel>()
    private val userDataViewModel by activityViewModels<UserDataViewModel>()

    /**
     * Lazy, so the view model is first read on access, after the fragment is attached.
     */
    private val isFemale: Boolean by lazy { userDataViewModel.isFemale() }

    private val serverId by lazy {
        arguments?.getString(ARG_FITNESS_LEVEL_QUESTION).orEmpty()
    }

    internal val question by lazy {
        FitnessLevelQuestion.fromServerId(serverId, isFemale)
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        // With a parent, the parent supplies layout params but attachToRoot is false, since the
        // fragment system attaches the view itself.
        return if (container == null) {
            FragmentObFitnessLevelQuestionBinding.inflate(layoutInflater)
        } else {
            FragmentObFitnessLevelQuestionBinding.inflate(
                layoutInflater,
                container,
                false
            )
        }
    }

    override fun applyInsets(
        topInset: Int,
        topWithMargin: Int,
        bottomWithMargin: Int,
        bottom: Int
    ) {
        view?.let {
            // Top padding is the onboarding dimen plus topWithMargin, e.g. 24px + 80px = 104px;
            // the other sides keep their current values.
            val top = requireContext().getDimensionPixelSize(R.dimen.onboarding_screen_top_padding) + topWithMargin
            it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom)
        }
        // Continue sits 32dp above the bottom inset, e.g. 48px + 64px at density 2 = 112px.
        binding.btnContinue.updatePadding(bottom = bottom + 32f.dp.toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        // Posting runs requestLayout after the current pass; the view check skips it if the view
        // was destroyed first.
        binding.groupOptions.post {
            if (this.view != null) {
                binding.groupOptions.requestLayout()
            }
        }

        setupViews(binding)

        ResourceIdHelper.setScreenIdentifier(view, OnBoardingScreen.FITNESS_LEVEL_B.identifier)
    }

    private fun setupViews(binding: FragmentObFitnessLevelQuestionBinding) {
        val optionsGroup = binding.groupOptions

        binding.titleText.setText(question.titleRes)

        optionsGroup.setOnSelectedChangeListener {
            binding.btnContinue.isEnabled = true
        }

        // Items are inflated unattached and added in the order of question.answers.
        question.answers.map {
            LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.item_fithess_level_answer,
                    binding.groupOptions,
                    false
                )
                .apply {
                    findViewById<TextView>(R.id.txt_answer_title)?.setText(it.titleRes)
                    // The view id is the answer id, so selectedId can be matched back to an
                    // answer on Continue.
                    id = it.id
                }
        }.forEach { option ->
            optionsGroup.addView(option)
        }

        optionsGroup.invalidate()

        binding.btnContinue.setOnClickListener {
            val answerId = optionsGroup.selectedId
            // With no selection, or an id matching no answer, the click does nothing.
            val answer = question.answers.find { it.id == answerId } ?: return@setOnClickListener

            fitnessLevelViewModel.saveAnswer(question, answer)
        }

        val owner = viewLifecycleOwner
        val answersFlow = fitnessLevelViewModel.answerSaved
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch {
            answersFlow.collect {
                // Throws if the scope was cancelled, so no view is touched afterwards.
                currentCoroutineContext().ensureActive()
                // Keyed by server id, so answers saved for other questions are ignored.
                val answer = it[question.serverId] ?: return@collect
                // The view may be gone by the time a value arrives, so the view is checked
                // first.
                view?.let { binding.groupOptions.select(answer.id) }
            }
        }
    }

    companion object {
        const val ARG_FITNESS_LEVEL_QUESTION = "arg_fitness_level_question"
    }
}
