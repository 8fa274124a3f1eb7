package com.elnotor.ui.onboarding.creating.b

import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.elnotor.databinding.FragmentObCreatingBBinding
import com.elnotor.ui.onboarding.BaseOnBoardingFragment
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

/**
 * The plan-creating animation of the B and C screens, paused by yes/no questions at their percents;
 * the onboarding moves on when the animation ends. Each screen adds its own listeners to the animation.
 */
abstract class BaseCreatingFragment : BaseOnBoardingFragment<FragmentObCreatingBBinding>(), BackPressNotEnable {

    /** Questions not asked yet, head first; an answer removes the head. */
    val questions: MutableList<CreatingQuestion> = mutableListOf()

    /** The question on screen, if any. */
    var questionDialog: MaterialDialog? = null

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentObCreatingBBinding.inflate(layoutInflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        questions.addAll(CreatingQuestions.create(requireContext()))
    }

    fun finishCreating() {
        onContinueClicked()
    }

    override fun onDestroyView() {
        // Listeners go first, so a question or the end of the animation cannot reach a destroyed view.
        binding.lottieView.removeAllAnimatorListeners()
        binding.lottieView.removeAllUpdateListeners()
        questionDialog?.dismiss()
        questionDialog = null
        super.onDestroyView()
    }
}
