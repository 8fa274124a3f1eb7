/*
 * Routes clicks from many screens through one listener: clickType picks a branch, and that branch
 * casts owner and payload to the types it expects before calling into them. The caller must pair
 * each clickType with a matching owner and payload, because a mismatch fails the cast with
 * ClassCastException only when the click happens. Branches 0 through 10 each do one delegation.
 * Any other value runs the NPS dialog's scene steps from RATE to FEEDBACK to EMAIL, which end in
 * dismissal.
 */
package ui.listeners.actions

import android.view.View
import com.elnotor.databinding.FragmentWorkoutVideoPlayerBinding
import com.elnotor.domain.model.enums.MusicApps
import com.elnotor.ui.settings.guides.model.AppGuideBook
import com.elnotor.ui.meal_plan.MealPlanDayDataAdapter
import com.elnotor.ui.payment.payment_screens.unlock.v47.BaseUnlockV47Fragment
import com.elnotor.ui.plan.DayDataAdapter
import com.elnotor.ui.settings.SettingsAdapter
import com.elnotor.ui.settings.guides.GuideView
import com.elnotor.ui.video.WorkoutVideoPlayerFragment
import com.elnotor.ui.video.music_apps.MusicAppView
import com.elnotor.ui.workout.preview.adapter.BlockExpandedStateToggleItem
import com.elnotor.ui.workout.preview.adapter.ExercisesClickAction
import com.elnotor.ui.workout.preview.adapter.HeaderItem
import com.elnotor.ui.workout.preview.adapter.holder.BlockExpandedStateToggleHolder
import com.elnotor.ui.workout.preview.adapter.holder.CycleHeaderHolder
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_nps.databinding.DialogNpsBinding
import tech.torravel.fitapps_nps.ui.BaseNpsDialog
import tech.torravel.fitapps_nps.ui.Scene
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

/**
 * owner and payload carry no static type; what each one must be depends only on clickType.
 */
class MultiActionClickListener(
    val owner: Any,
    val clickType: Int,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // A bare cast expression acts as a smart cast here, so owner is typed as the
                // holder for the rest of the branch.
                owner as BlockExpandedStateToggleHolder
                owner.clickListener(
                    ExercisesClickAction.ToggleBlockExpandedState(
                        blockType = (payload as BlockExpandedStateToggleItem).blockType
                    )
                )
            }
            1 -> {
                owner as CycleHeaderHolder
                owner.clickListener(
                    ExercisesClickAction.ToggleBlockEnabledState(
                        blockType = (payload as HeaderItem).blockType
                    )
                )
            }
            2 -> {
                owner as BaseListAdapter<Any, *>
                payload as BaseViewHolder
                // The position is read from the holder at click time, so getItem receives whatever
                // position the holder reports at that moment.
                owner.itemClickListener?.invoke(owner.getItem(payload.adapterPosition))
            }
            3 -> {
                owner as MealPlanDayDataAdapter
                payload as MealPlanDayDataAdapter.Holder
                // The second argument is always true, as in branch 6.
                owner.onItemClick?.invoke(payload.adapterPosition, true)
            }
            // payload is cast to Subscription here and to InAppProduct in branch 5 before it goes
            // to selectProduct.
            4 -> (owner as BaseUnlockV47Fragment<*>).selectProduct(payload as Product.Subscription)
            5 -> (owner as BaseUnlockV47Fragment<*>).selectProduct(payload as Product.InAppProduct)
            6 -> {
                owner as DayDataAdapter
                payload as DayDataAdapter.Holder
                owner.onItemClick?.invoke(payload.adapterPosition, true)
            }
            7 -> {
                owner as SettingsAdapter
                payload as SettingsAdapter.Holder
                owner.onItemClick?.invoke(payload.getItem())
            }
            // Here owner is the callback itself and payload is its argument; branch 10 has the
            // same shape for MusicApps.
            8 -> (owner as (AppGuideBook) -> Unit).invoke(payload as AppGuideBook)
            9 -> {
                val binding = owner as FragmentWorkoutVideoPlayerBinding
                val fragment = payload as WorkoutVideoPlayerFragment

                // The next-video card is disabled before skipping, and skipVideo is set before
                // startNewPlayer is called, so the flag is already true when the new player
                // starts.
                binding.cvNextVideo.isEnabled = false
                fragment.viewModel.skipVideo = true
                fragment.viewModel.startNewPlayer()
            }
            10 -> (owner as (MusicApps) -> Unit).invoke(payload as MusicApps)
            else -> {
                owner as BaseNpsDialog<*>
                payload as DialogNpsBinding

                // The scene at click time decides what happens; nextScene stays null on the email
                // step.
                val previousScene = owner.currentScene
                var nextScene: Scene? = null

                when (previousScene) {
                    Scene.RATE -> {
                        // activeDayState's value is cast to Number and truncated with toInt, so a
                        // value of 8.0 becomes 8 before it is logged.
                        val rate = (owner.viewModel.activeDayState.value as Number).toInt()
                        val feedback = owner.viewModel.feedback.rating()

                        owner.logEvent(
                            "nps_rate__submit__click",
                            BaseNpsDialog.buildEventProperties(rate, feedback)
                        )

                        BaseNpsDialog.buildGroupProperties(feedback)

                        nextScene = Scene.FEEDBACK
                    }
                    Scene.FEEDBACK -> {
                        // The comment text comes from the payload binding, while the email step
                        // below reads owner.binding.
                        owner.submitFeedback(
                            rate = (owner.viewModel.activeDayState.value as Number).toInt(),
                            rating = owner.viewModel.feedback.rating(),
                            comment = payload.etComment.text.toString(),
                            isEmailFeedback = owner.viewModel.feedback.isEmailFeedback()
                        )

                        nextScene = Scene.EMAIL
                    }
                    else -> {
                        val dialogBinding = owner.binding!! as DialogNpsBinding
                        val emailInput = dialogBinding.etEmail
                        // An invalid or empty address blocks submission only when an email is
                        // expected and needToSkipEmail is false; otherwise it still submits.
                        val isEmailValid = emailInput.text.toString().isValidEmail()

                        // An invalid email while one is expected shows the error instead of submitting
                        if (!isEmailValid && owner.viewModel.feedback.isEmailFeedback() && !owner.viewModel.needToSkipEmail) {
                            (owner.binding!! as DialogNpsBinding).etEmail.text?.length
                            // The error is shown and the dialog is not dismissed, so the address
                            // can be corrected and submitted again.
                            dialogBinding.tvEmailError.visibility = View.VISIBLE
                        } else {
                            if (owner.viewModel.feedback.isEmailFeedback()) {
                                val rate = (owner.viewModel.activeDayState.value as Number).toInt()
                                val feedback = owner.viewModel.feedback.rating()

                                owner.logEvent(
                                    "nps_thanks_email__submit__click",
                                    BaseNpsDialog.buildEventProperties(rate, feedback)
                                        .apply {
                                            // email_left is added to the rate and rating
                                            // properties only on this path.
                                            put("email_left", true)
                                        }
                                )

                                BaseNpsDialog.buildGroupProperties(feedback)
                            }

                            // An empty field is sent as null, so a blank address reaches
                            // sendFeedback as no email rather than an empty string.
                            owner.viewModel.sendFeedback(emailInput.text.toString().ifEmpty { null })

                            // Dismissal comes after sendFeedback has been called.
                            owner.dismiss()
                        }
                    }
                }

                // Assigned after every branch; on the email step this sets currentScene to null.
                owner.currentScene = nextScene

                // updateScene runs only when a next scene exists, with true as its second
                // argument.
                nextScene?.let {
                    owner.updateScene(it, true)
                }
            }
        }
    }

}
