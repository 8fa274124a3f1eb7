package com.elnotor.ui.onboarding.creating.c

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.elnotor.databinding.FragmentObCreatingBBinding
import com.elnotor.ui.onboarding.creating.b.CreatingQuestion
import com.elnotor.ui.onboarding.creating.b.CreatingQuestions
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

/**
 * The plan-creating animation, paused by yes/no questions at their percents; the onboarding moves
 * on when the animation ends.
 */
@AndroidEntryPoint
class CreatingCFragment : Hilt_CreatingCFragment<FragmentObCreatingBBinding>(), BackPressNotEnable {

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lottieView.addAnimatorListener(CreatingCAnimatorListener(this))
        binding.lottieView.addAnimatorUpdateListener(CreatingCProgressListener(this))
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
