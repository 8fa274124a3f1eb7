/*
 * Shows a Net Promoter Score survey as an expanded bottom sheet that moves through three scenes: a
 * score, a free-text message and an optional email. The mutable currentScene drives both the
 * single button's click handler and what onCancel sends, and updateScene swaps the visible layout
 * to match it. Typed text, score, consent and period are copied into the view model's feedback
 * through saveFeedback, and the email step ends with sendFeedback. Subclasses supply the view
 * model and the analytics sink through logEvent, and the companion's helpers build the shared
 * event properties.
 */
package tech.torravel.fitapps_nps.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.coroutineContext
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_core.extention.pxToDp
import tech.torravel.fitapps_core_android.extention.beginDelayedTransition
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.extention.resolveAttr
import tech.torravel.fitapps_core_android.extention.resolveAttrColor
import tech.torravel.fitapps_core_android.extention.resolveAttrDimen
import tech.torravel.fitapps_core_android.ui.base.dialog.BaseExpandedBottomSheetDialog
import tech.torravel.fitapps_nps.databinding.DialogNpsBinding
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType

/**
 * Subclasses must provide viewModel and logEvent, and may override submitFeedback to do more than
 * log.
 */
abstract class BaseNpsDialog : BaseExpandedBottomSheetDialog<DialogNpsBinding>() {

    /**
     * Set in onViewCreated from the feedback type, then advanced only forward by the button: RATE
     * to FEEDBACK to EMAIL.
     */
    var currentScene = Scene.RATE

    abstract val viewModel: NpsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on SavedStateHandle support for this dialog as a saved-state owner, after the base
        // class has finished its own onCreate work.
        enableSavedStateHandles()
    }

    override fun createBinding(container: ViewGroup?): DialogNpsBinding {
        return DialogNpsBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Throws if the dialog has not been created yet, so call it only once the dialog exists, as
     * from onViewCreated onwards.
     */
    fun requireDialogContext(): Context = dialog?.context!!

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling on RATE sends nothing, but a later scene still delivers what was entered,
        // mirroring the button's EMAIL branch.
        if (currentScene != Scene.RATE) {
            with(viewModel) {
                // Only the FEEDBACK scene still holds unsaved text, because entering EMAIL already
                // runs saveTypedMessage.
                if (currentScene == Scene.FEEDBACK) saveTypedMessage()
                val feedbackInfo = binding.etEmail.text.toString()
                // An empty email field is sent as null rather than as an empty string.
                if (feedbackInfo.isEmpty()) {
                    sendFeedback(null)
                } else {
                    sendFeedback(feedbackInfo)
                }
            }
        }
    }

    // Keeps the text typed on the FEEDBACK scene as the feedback's message.
    private fun saveTypedMessage() {
        val message = binding.etFeedback.text.toString()
        // Skips the save when the text is unchanged, so repeated calls from onCancel and
        // updateScene write only once.
        if (message != viewModel.feedback.message) {
            viewModel.saveFeedback(viewModel.feedback.copy(message = message))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read through the color resolver and counts as true only when it resolves to
        // a non-zero value.
        val useUpperCase = requireDialogContext().resolveAttrColor(R.attr.nps_useUpperCase)
            .let { it != null && it != 0 }

        // Falls back to 4dp converted to whole pixels when the theme sets no elevation.
        val elevation = requireDialogContext()
            .resolveAttrDimen(R.attr.nps_etElevation)
            ?: 4f.dp.toInt().toFloat()

        // A missing attribute or a zero resource id leaves the title's app name as empty text.
        val appName = requireDialogContext()
            .resolveAttr(R.attr.nps_appName)
            ?.resourceId
            ?.takeIf { it != 0 }
            ?.let { getString(it) }
            .orEmpty()

        val secondaryTextColor = requireDialogContext().resolveAttrColor(R.attr.nps_secondaryTextColor)

        with(binding) {
            tvTitle.text = getString(R.string.nps_dialog_title, appName)
            tvTitle.isAllCaps = useUpperCase
            etEmail.elevation = elevation
            etFeedback.elevation = elevation
            // Let the feedback field scroll inside the bottom sheet
            etFeedback.setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the EditText still handle the touch itself, while the
                // parent is only told not to intercept it.
                false
            }

            // Labels keep their layout colors unless the theme defines a secondary text color.
            if (secondaryTextColor != null) {
                tvLabel1.setTextColor(secondaryTextColor)
                tvLabel2.setTextColor(secondaryTextColor)
                tvSecondary.setTextColor(secondaryTextColor)
                tvLabel3.setTextColor(secondaryTextColor)
            }

            button.text = requireContext().getString(R.string.nps_dialog_submit)
            button.isAllCaps = useUpperCase

            // Non-NPS feedback skips scoring and opens on FEEDBACK; the button is enabled directly
            // because otherwise only the score bar listener below enables it.
            currentScene = if (viewModel.feedback.type == FeedbackType.NPS) {
                Scene.RATE
            } else {
                button.isEnabled = true
                Scene.FEEDBACK
            }

            button.setOnClickListener {
                when (currentScene) {
                    Scene.RATE -> {
                        currentScene = Scene.FEEDBACK
                        // Day and score are read before updateScene so the click event carries the
                        // values current at the moment of submission.
                        val day =
                            viewModel.activeDayState.value.toInt()
                        val score = viewModel.feedback.rating
                        updateScene(currentScene)
                        logEvent(
                            "nps_rate__submit__click",
                            hashMapOf<String, Any>().apply {
                                putAll(buildEventProperties(day, score))
                            })
                    }

                    Scene.FEEDBACK -> {
                        currentScene = Scene.EMAIL
                        updateScene(currentScene)
                        // By this point updateScene(EMAIL) has already stored the typed message,
                        // and the same text is passed again to submitFeedback for logging.
                        submitFeedback(
                            viewModel.activeDayState.value.toInt(),
                            viewModel.feedback.rating,
                            etFeedback.text.toString(),
                            viewModel.feedback.consentReceived
                        )
                    }

                    else -> {
                        // Final step, including the "got it" case where the email field is hidden;
                        // any text in it is sent, otherwise null, and then the sheet closes.
                        val feedbackInfo = binding.etEmail.text.toString()
                        if (feedbackInfo.isEmpty()) {
                            viewModel.sendFeedback(null)
                        } else {
                            viewModel.sendFeedback(feedbackInfo)
                        }
                        dismiss()
                    }
                }
            }

            // Color chain: the custom attribute, then the theme's primary text color, then black.
            cbButton.setTextColor(
                requireDialogContext().resolveAttrColor(R.attr.nps_сbButtonTextColor)
                    ?: requireDialogContext().resolveAttrColor(android.R.attr.textColorPrimary)
                    ?: Color.BLACK
            )
            requireDialogContext().resolveAttr(R.attr.nps_cbButtonImageRes)?.resourceId?.let { id ->
                cbButton.setButtonDrawable(ContextCompat.getDrawable(requireDialogContext(), id))
            }

            // The consent stored here later decides whether the EMAIL scene shows the email field.
            cbButton.setOnCheckedChangeListener { _, isChecked ->
                viewModel.saveFeedback(viewModel.feedback.copy(consentReceived = isChecked))
            }

            val itemCornerRadius =
                requireDialogContext().resolveAttrDimen(R.attr.nps_scoreBarItemCornerRadius)
            if (itemCornerRadius != null) {
                // The theme gives pixels, but the score bar takes the radius in dp.
                scoreBar.setItemCornerRadius(itemCornerRadius.pxToDp())
            }

            // The first layout is applied without a transition so the sheet does not animate into
            // its starting scene.
            updateScene(currentScene, false)

            scoreBar.ratingChangeListener = { rating: Int ->
                button.isEnabled = if (rating > 0) {
                    if (rating != viewModel.feedback.rating) {
                        viewModel.saveFeedback(viewModel.feedback.copy(rating = rating))
                    }
                    true
                } else {
                    false
                }
            }
            // Collected only while the view is at least STARTED; null periods are dropped and a
            // period equal to the saved one is not written again.
            viewModel.periodEventsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .onEach {
                    coroutineContext.ensureActive()
                    if (it != viewModel.feedback.period) {
                        viewModel.saveFeedback(viewModel.feedback.copy(period = it))
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Each emitted day logs a rate screen load, but only while the user is still on RATE.
            viewModel.activeDayState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { day ->
                    coroutineContext.ensureActive()
                    when (currentScene) {
                        Scene.RATE -> {
                            logEvent("nps_rate__screen__load", hashMapOf<String, Any>("nps_day" to day))
                        }

                        else -> {}
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * A null scene leaves the view untouched; animate defaults to true, so only the initial call
     * in onViewCreated skips the transition.
     */
    fun updateScene(
        updatedScene: Scene?,
        animate: Boolean = true,
    ) {
        updatedScene?.let { scene ->
            with(binding) {
                if (animate) {
                    (root.parent as ViewGroup).beginDelayedTransition()
                }
                when (scene) {
                    Scene.RATE -> {
                        layoutRate.isVisible = true
                        layoutFeedback.isGone = true
                        layoutEmail.isGone = true
                    }

                    Scene.FEEDBACK -> {
                        layoutRate.isGone = true
                        layoutFeedback.isVisible = true
                        layoutEmail.isGone = true

                        // FEEDBACK and EMAIL both replace the title set in onViewCreated with the
                        // thank-you text.
                        tvTitle.text = requireContext().getString(R.string.nps_dialog_thank_you)
                        button.text = requireContext().getString(R.string.nps_dialog_next)

                        logEvent(
                            "nps_feedback__screen__load",
                            hashMapOf<String, Any>().apply {
                                putAll( buildEventProperties(viewModel.activeDayState.value.toInt(), viewModel.feedback.rating))
                            })
                    }

                    Scene.EMAIL -> {
                        // Saved before layoutFeedback is hidden so the message is kept even if the
                        // dialog is cancelled afterwards.
                        saveTypedMessage()

                        layoutRate.isGone = true
                        layoutFeedback.isGone = true
                        layoutEmail.isVisible = true
                        etEmail.isVisible = viewModel.feedback.consentReceived && !viewModel.needToSkipEmail

                        tvTitle.text = requireContext().getString(R.string.nps_dialog_thank_you)

                        // The email step appears only when consent was given and the view model
                        // does not ask to skip it; otherwise the sheet shows a closing message.
                        when {
                            viewModel.feedback.consentReceived && !viewModel.needToSkipEmail -> {
                                logEvent(
                                    "nps_thanks_email__screen__load",
                                    hashMapOf<String, Any>().apply {
                                        putAll( buildEventProperties(viewModel.activeDayState.value.toInt(), viewModel.feedback.rating))
                                    })

                                etEmail.requestFocusFromTouch()
                                button.text = requireContext().getString(R.string.nps_dialog_next)
                                tvSecondary.text =
                                    requireContext().getString(R.string.nps_dialog_feedback_with_email)
                            }

                            else -> {
                                requireActivity().hideKeyboard(etFeedback)
                                // The root is laid out again after the platform's short animation
                                // time, so the layout runs once the transition and keyboard hiding
                                // have had time to take effect.
                                root.postDelayed(
                                    {
                                        root.requestLayout()
                                    },
                                    resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                                )

                                logEvent(
                                    "nps_thanks__screen__load",
                                    hashMapOf<String, Any>().apply {
                                        putAll( buildEventProperties(viewModel.activeDayState.value.toInt(), viewModel.feedback.rating))
                                        // Unlike the email branch, this event also records whether
                                        // consent was given.
                                        put("ok_to_chat", viewModel.feedback.consentReceived)
                                    })
                                button.text = requireContext().getString(R.string.nps_dialog_got_it)
                                tvSecondary.text =
                                    requireContext().getString(R.string.nps_dialog_feedback_without_email)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The default only logs the submission with the score properties plus the message text and
     * consent flag.
     */
    open fun submitFeedback(day: Int, score: Int, feedbackText: String, okToChat: Boolean) {
        logEvent(
            "nps_feedback__submit__click",
            hashMapOf<String, Any>().apply {
                putAll( buildEventProperties(day, score))
                put("feedback_text", feedbackText)
                put("ok_to_chat", okToChat)
            })
    }

    abstract fun logEvent(eventName: String, properties: HashMap<String, Any>)

    companion object {

        // Groups scores the standard NPS way: 0 to 6 detractor, 7 to 8 passive, anything else
        // promoter, so 7 gives "passive" and 9 or 10 gives "promoter".
        fun buildEventProperties(day: Int, score: Int): HashMap<String, Any> {
            return hashMapOf(
                "nps_day" to day,
                "score" to score,
                "nps_group" to when (score) {
                    in 0..6 -> "detractor"
                    in 7..8 -> "passive"
                    else -> "promoter"
                }

            )
        }

        // Uses the same grouping as buildEventProperties but returns only the group, without day
        // or score.
        fun buildGroupProperties(score: Int): Map<String, String> {
            return mapOf(
                "nps_group" to when (score) {
                    in 0..6 -> "detractor"
                    in 7..8 -> "passive"
                    else -> "promoter"
                }
            )
        }
    }
}
