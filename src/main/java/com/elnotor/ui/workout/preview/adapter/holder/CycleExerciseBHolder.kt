/*
 * Binds one exercise row. It picks a background and divider from the row's position in its block,
 * shows the name with either a repetition count or a duration in seconds, tints and shows a
 * symmetry icon, and loads the image with rounded corners. The details button always sends
 * ShowDetails. A tap on the row sends Change only when the item is changeable and the exercise is
 * not a rest; otherwise the row's listener is cleared. Every view property is set on each bind
 * because holders are reused across rows.
 */
package com.elnotor.ui.workout.preview.adapter.holder

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elnotor.databinding.ItemCycleExerciseBinding
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.workout.preview.adapter.ExerciseClickAction
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.ItemRow
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class CycleExerciseBHolder(
    binding: ItemCycleExerciseBinding,
    private val clickListener: (ExerciseClickAction) -> Unit
) : BaseViewHolder<ItemRow, ItemCycleExerciseBinding>(binding) {

    override fun bind() {
        with(binding) {
            val item = item as ExerciseItem
            // Rest exercises never offer a change, even when the item reports that it is
            // changeable.
            val canChange = item.isChangeable() && item.exercise.type != Exercise.Type.REST
            val exercise = item.exercise
            val actionsAvailable = canChange

            container.background = ContextCompat.getDrawable(
                context,
                when {
                    // firstInBlock is checked first, so a row that is both first and last gets
                    // the top background.
                    item.firstInBlock -> R.drawable.bg_top_item_workout_detail
                    item.lastInBlock -> R.drawable.bg_bottom_item_workout_detail
                    else -> R.drawable.bg_middle_item_workout_detail
                }
            )
            // Only the last row of a block hides its divider.
            divider.isVisible = !item.lastInBlock

            changeButton.isVisible = actionsAvailable

            nameText.text = exercise.name
            // Null or zero repetitions means a timed exercise: repetition 0 with durationInSeconds
            // 30 formats the seconds string with 30, while repetition 12 formats the repetitions
            // string with 12.
            repsText.text = if (exercise.repetition == null || exercise.repetition == 0) {
                context.getString(
                    R.string.workout_time_seconds,
                    exercise.durationInSeconds
                )
            } else {
                context.getString(
                    R.string.workout_exercise_repetitions,
                    exercise.repetition
                )
            }


            // The icon is white when the exercise id differs from recommendedExerciseId, and gray
            // when they match.
            val main = if (exercise.id != exercise.recommendedExerciseId) R.color.white else R.color.gray_500
            val tint: ColorStateList? = ContextCompat.getColorStateList(context, main)
            symmetryIcon.imageTintList = tint

            // Shown when the info lists exercises for this target area and the exercise is
            // SYMMETRICAL or LEFT, or when it has any related exercises; a null map or a missing
            // area counts as empty.
            val isSymmetrical = (!item.info.exercisesByTargetArea?.get(
                exercise.targetArea
            ).isNullOrEmpty() && (exercise.symmetry == Exercise.Symmetry.SYMMETRICAL || exercise.symmetry == Exercise.Symmetry.LEFT)) ||
                    !exercise.relatedExercises.isNullOrEmpty()
            symmetryIcon.isVisible = isSymmetrical

            detailsButton.setOnClickListener {
                clickListener.invoke(ExerciseClickAction.ShowDetails(item))
            }

            if (actionsAvailable) {
                container.setOnClickListener {
                    clickListener.invoke(ExerciseClickAction.Change(item))
                }

            } else {
                // Clearing the listener stops a recycled holder from sending Change for a row that
                // cannot be changed.
                container.setOnClickListener(null)
            }


            // The radius is read in pixels from a dimension resource, and a gray placeholder shows
            // until the image arrives; Glide cancels any earlier request into the same view, so a
            // rebound holder does not show a stale image.
            val corners = RoundedCorners(ivMain.context.resources.getDimensionPixelOffset(R.dimen.card_corner_radius))
            Glide.with(ivMain)
                .load(exercise.imgUrl)
                .placeholder(ColorDrawable(ContextCompat.getColor(ivMain.context, R.color.gray_400)))
                .centerCrop()
                .apply(RequestOptions().transform(corners))
                .into(ivMain)
        }

    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
