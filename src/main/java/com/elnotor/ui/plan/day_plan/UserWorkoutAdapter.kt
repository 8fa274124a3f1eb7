/*
 * Shows a day plan as a RecyclerView list, where each DayPlanItem reports a view type number and
 * onCreateViewHolder turns that number into a matching holder. Most holders extend one base holder
 * that hosts a ComposeView and, on each bind, composes a card from the currently bound item. The
 * unsynced-workout and challenge holders instead fill an XML binding directly and set click
 * listeners. The constructor callbacks are handed to cards or listeners by the holders that use
 * them. DIFF_CALLBACK decides which rows of a new list count as the same row, and ItemDecoration
 * adds space below each row.
 */
package com.elnotor.ui.plan.day_plan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.plan.day_plan.items.custom_workout_card.CustomWorkoutCard

import java.util.Locale

import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elnotor.databinding.BaseDayPlanItemBinding
import com.elnotor.databinding.ItemUserAdditionalWorkoutBinding
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.WorkoutCompletionData
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData
import com.elnotor.util.ResourcesProvider
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.plan.day_plan.items.challenge_workout.OpenChallengeWorkoutData
import com.elnotor.ui.plan.day_plan.items.completed_workout.CompletedWorkoutCard
import com.elnotor.ui.plan.day_plan.items.courses_card.CoursesCards
import com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.DebugWorkoutByIdCard
import com.elnotor.ui.plan.day_plan.items.edutainment_cards.EdutainmentCards
import com.elnotor.ui.plan.day_plan.items.error.NoNetworkHolderContent
import com.elnotor.ui.plan.day_plan.items.main_workout_default.MainWorkoutDefaultCard
import com.elnotor.ui.plan.day_plan.items.restrictions.RestrictionsCard
import com.elnotor.ui.plan.day_plan.items.steptracker.AdditionalActivityStepHolderContent
import tech.torravel.fitapps_compose_core.extensions.clickableWithoutRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

/**
 * Top-level composable for the empty-day message. It casts LocalExtraColors to ExtraColorsMb, so
 * it needs a composition where that local holds an ExtraColorsMb, or the cast throws;
 * NoWorkoutTodayCardHolder calls it inside MbTheme.
 */
val noWorkoutTodayLambda = @Composable {
    Text(
        text = stringResource(R.string.step_tracker_no_workout_today).uppercase(Locale.ROOT),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 80.dp),
        color = (LocalExtraColors.current as ExtraColorsMb).textColor,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * Top-level composable that draws a CustomWorkoutCard at full width.
 */
val customWorkoutCardLambda = @Composable {
    CustomWorkoutCard(
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Each callback is passed to the holders that need it: onWorkoutClick to the completed, main and
 * challenge cards, onEditItemClicked to the main card, onStartWorkoutByIdClick to the debug card,
 * onRetryClicked to the no-network card, the permission-rationale callback to the step card,
 * onExtraChangeClick to the header, and onStartUnsyncedWorkoutClick to the unsynced card.
 */
class UserWorkoutAdapter(
    internal val onStartUnsyncedWorkoutClick: (WorkoutCompletionData) -> Unit,
    private val onWorkoutClick: (BaseOpenWorkoutData) -> Unit,
    private val onEditItemClicked: (String?, WorkoutRecommendation) -> Unit,
    private val onStartWorkoutByIdClick: (Int) -> Unit,
    private val onRetryClicked: () -> Unit,
    private val onShowStepTrackerPermissionRationale: () -> Unit,
    private val onExtraChangeClick: () -> Unit,
) : BaseListAdapter<DayPlanItem>(DIFF_CALLBACK) {

    /**
     * The type number comes from the item itself, so the number a DayPlanItem reports must match a
     * branch in onCreateViewHolder; any other number falls through to HeaderViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<DayPlanItem, *> {
        // Maps each type number to a holder, and any unlisted number builds a header. The cast at
        // the end is needed because ChallengeWorkoutHolder is typed on
        // DayPlanItem.ChallengeWorkoutItem rather than DayPlanItem, so the branches do not share
        // one holder type.
        return when (viewType) {
            7 -> MainWorkoutDefaultHolder(parent)
            5 -> {
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself; passing the parent still gives the layout its params.
                val binding = ItemUserAdditionalWorkoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UnsyncedActivityHolder(binding)
            }
            6 -> CompletedWorkoutHolder(parent)
            3 -> AdditionalActivityStepHolder(parent)
            9 -> {
                // Uses the same layout as the unsynced holder; the challenge holder hides and
                // reshapes parts of it in bind.
                val binding = ItemUserAdditionalWorkoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ChallengeWorkoutHolder(binding)
            }
            10 -> NoNetworkHolder(parent)
            1 -> NoWorkoutTodayCardHolder(parent, false)
            8 -> DebugWorkoutByIdViewHolder(parent)
            11 -> EdutainmentCardsViewHolder(parent, true)
            12 -> CoursesCardsViewHolder(parent, true)
            13 -> RestrictionsCardViewHolder(parent, true)
            14 -> CustomWorkoutCardViewHolder(parent, true)
            else -> HeaderViewHolder(parent)
        } as BaseViewHolder<DayPlanItem, *>
    }

    /**
     * Base for the Compose-based rows. It inflates BaseDayPlanItemBinding and treats its root as a
     * ComposeView, so that layout's root must be a ComposeView or bind throws a
     * ClassCastException. The second argument is passed on to BaseViewHolder unchanged.
     */
    abstract inner class BaseDayItemComposeViewHolder(
        private val parentView: ViewGroup,
        isItemClickEnabled: Boolean
    ): BaseViewHolder<DayPlanItem, BaseDayPlanItemBinding>(
        BaseDayPlanItemBinding.inflate(LayoutInflater.from(parentView.context), parentView, false),
        isItemClickEnabled,
    ) {

        /**
         * Each subclass draws its card here. It runs inside the content set in bind, so it reads
         * the item that was bound last.
         */
        @Composable
        abstract fun CardContent()

        /**
         * Every bind replaces the ComposeView content, so a recycled holder redraws for its new
         * item instead of keeping the old card.
         */
        override fun bind() {
            (binding.root as ComposeView).apply {
                // Copies the ViewModelStoreOwner found from the RecyclerView and its ancestors
                // onto the item view, so composables in the card can find it even before this view
                // is attached. If none is found, null is set.
                setViewTreeViewModelStoreOwner(parentView.findViewTreeViewModelStoreOwner())
                setContent {
                    CardContent()
                }
            }
            // The tag comes from getTagValue, which is an empty string unless a subclass overrides
            // it.
            binding.root.tag = getTagValue()
        }

        open fun getTagValue(): String = ""

    }

    inner class CustomWorkoutCardViewHolder(parentView: ViewGroup, isItemClickEnabled: Boolean): BaseDayItemComposeViewHolder(parentView, isItemClickEnabled) {
        @Composable
        override fun CardContent() {
            MbTheme {
                CustomWorkoutCard(modifier = Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * Never clickable as an item; only the retry action inside the content calls onRetryClicked.
     */
    inner class NoNetworkHolder(parentView: ViewGroup): BaseDayItemComposeViewHolder(parentView, false) {
        @Composable
        override fun CardContent() {
            MbTheme {
                NoNetworkHolderContent(onRetryClick = onRetryClicked)
            }
        }
    }

    /**
     * Casts the bound item to RestrictionsCard, so this holder may only receive items of that
     * type; the date comes from the item.
     */
    inner class RestrictionsCardViewHolder(parentView: ViewGroup, isItemClickEnabled: Boolean): BaseDayItemComposeViewHolder(parentView, isItemClickEnabled) {
        @Composable
        override fun CardContent() {
            MbTheme {
                val dayPlanItem = item as DayPlanItem.RestrictionsCard
                RestrictionsCard(
                    date = dayPlanItem.date,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * Forwards onStartWorkoutByIdClick to the debug card, which decides which id to pass.
     */
    inner class DebugWorkoutByIdViewHolder(parentView: ViewGroup): BaseDayItemComposeViewHolder(parentView, true) {
        @Composable
        override fun CardContent() {
            DebugWorkoutByIdCard(onStartWorkout = onStartWorkoutByIdClick, modifier = Modifier.fillMaxWidth())
        }
    }

    inner class NoWorkoutTodayCardHolder(parentView: ViewGroup, isItemClickEnabled: Boolean): BaseDayItemComposeViewHolder(parentView, isItemClickEnabled) {
        @Composable
        override fun CardContent() {
            MbTheme {
                noWorkoutTodayLambda()
            }
        }
    }

    /**
     * Passes the item's date and the permission-rationale callback to the step content.
     */
    inner class AdditionalActivityStepHolder(parentView: ViewGroup): BaseDayItemComposeViewHolder(parentView, true) {
        @Composable
        override fun CardContent() {
            val step = (item as DayPlanItem.AdditionalActivityStep)
            AdditionalActivityStepHolderContent(
                date = step.date,
                onShowStepTrackerPermissionRationale = onShowStepTrackerPermissionRationale
            )
        }
    }

    /**
     * Passes the completed-workout data and onWorkoutClick to the card, which chooses when to call
     * it.
     */
    inner class CompletedWorkoutHolder(parentView: ViewGroup): BaseDayItemComposeViewHolder(parentView, true) {
        @Composable
        override fun CardContent() {
            val completedWorkout = (item as DayPlanItem.CompletedWorkout)
            CompletedWorkoutCard(
                onClick = onWorkoutClick,
                completedWorkout = completedWorkout.completedWorkout,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    inner class CoursesCardsViewHolder(parentView: ViewGroup, isItemClickEnabled: Boolean): BaseDayItemComposeViewHolder(parentView, isItemClickEnabled) {
        @Composable
        override fun CardContent() {
            CoursesCards(modifier = Modifier.fillMaxWidth())
        }
    }

    inner class EdutainmentCardsViewHolder(parentView: ViewGroup, isItemClickEnabled: Boolean): BaseDayItemComposeViewHolder(parentView, isItemClickEnabled) {
        @Composable
        override fun CardContent() {
            EdutainmentCards(modifier = Modifier.fillMaxWidth())
        }
    }

    /**
     * Hands the recommendation and its source to the default card, along with both the open and
     * the edit callbacks.
     */
    inner class MainWorkoutDefaultHolder(parentView: ViewGroup): BaseDayItemComposeViewHolder(parentView, true) {
        @Composable
        override fun CardContent() {
            val mainWorkout = (item as DayPlanItem.MainWorkoutDefaultItem)
            MainWorkoutDefaultCard(
                workout = mainWorkout.workoutRecommendation,
                workoutSource = mainWorkout.workoutSource,
                modifier = Modifier.fillMaxWidth(),
                navigateToWorkout = onWorkoutClick,
                editWorkout = onEditItemClicked,
            )
        }

        /**
         * The only holder here that gives the root view a non-empty tag.
         */
        override fun getTagValue(): String = "btn_edit"
    }

    /**
     * Not clickable as an item; only the optional button on the right reacts to taps.
     */
    inner class HeaderViewHolder(parentView: ViewGroup) : BaseDayItemComposeViewHolder(parentView, false) {

        /**
         * Values are read from item on every access, which happens during composition after
         * bind.
         */
        private val titleResId get() = (item as DayPlanItem.HeaderItem).headerTitle.titleResId
        private val btnResId get() = (item as DayPlanItem.HeaderItem).headerTitle.btnResId
        /**
         * Only EXTRAS_WITH_CHANGE gets a real action, onExtraChangeClick; every other header gets
         * an empty lambda, so its button does nothing when tapped.
         */
        private val onClick: () -> Unit get() {
            val header = (item as DayPlanItem.HeaderItem).headerTitle
            return when {
                header == WorkoutHeader.EXTRAS_WITH_CHANGE -> onExtraChangeClick
                else -> { {} }
            }
        }

        @Composable
        override fun CardContent() {
            MbTheme {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The title is limited to 240dp wide and two lines, ending in an ellipsis,
                    // which leaves room on the same row for the button.
                    Text(
                        text = stringResource(titleResId).uppercase(),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .widthIn(max = 240.dp),
                        color = (LocalExtraColors.current as ExtraColorsMb).headerTitle,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.07.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The button is drawn only when the header has a button string; the weighted
                    // Spacer pushes it to the far end of the row.
                    btnResId?.let {
                        Spacer(modifier = Modifier.weight(1f))
                        // AutoSizeText in one line with a minimum width of 70dp; taps call the
                        // getter-based onClick, so the action follows the current header.
                        AutoSizeText(
                            text = stringResource(it).uppercase(),
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .widthIn(min = 70.dp)
                                .clickableWithoutRipple { onClick() },
                            style = (LocalExtraTypography.current as ExtraTypographyMb).headerAction,
                            color = (LocalExtraColors.current as ExtraColorsMb).headerAction,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }

        }

    }

    /**
     * XML-based holder for a completion that has not been synced. It always shows the completed
     * state, and both the button and the whole card call onStartUnsyncedWorkoutClick with the same
     * completion.
     */
    inner class UnsyncedActivityHolder(
        binding: ItemUserAdditionalWorkoutBinding
    ) : BaseViewHolder<DayPlanItem, ItemUserAdditionalWorkoutBinding>(
        binding, true
    ) {

        override fun bind(): Unit = with(binding) {
            val completion = (item as DayPlanItem.UnsyncedCompletedWorkout).workoutCompletion
            // Uses the workout's own name when it has one, otherwise the title string of its
            // workout type, and uppercases either.
            tvTypeName.text = (completion.workoutName
                ?: context.getString(completion.workoutType.titleRes))
                        .uppercase()

            tvTitle.apply {
                // Target areas are shown only for non-custom workouts. A custom (workout builder)
                // workout hides the subtitle.
                if (completion.workoutSource != WorkoutSource.BUILDER && completion.workoutSource != WorkoutSource.BUILDER_COMPLETED) {
                    // Target area keys that TargetArea.findByKey cannot match are dropped by
                    // mapNotNull before the title is built; for example, keys [a, unknown] yield a
                    // title from one area.
                    text = TargetArea.getAreasTitle(
                        ResourcesProvider(tvTitle.context.applicationContext),
                        completion.targetAreas.mapNotNull(TargetArea::findByKey)
                    )
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            val mainImgRes = completion.workoutMethod.imgToRightResId
            imgMain.setImageResource(mainImgRes)

            // The completed state is fixed here: start button hidden, completed icon shown, main
            // image hidden.
            btnStart.isVisible = false
            icCompleted.isVisible = true
            imgMain.isVisible = false

            btnStart.setOnClickListener { onStartUnsyncedWorkoutClick.invoke(completion) }
            val onCardClick = {
                onStartUnsyncedWorkoutClick.invoke(completion)
            }

            // The card click goes through onCardClick, which calls the same callback as the
            // button.
            itemView.setOnClickListener { onCardClick.invoke() }

        }


    }

    /**
     * Draws a challenge day on the shared additional-workout layout, hiding the edit button and
     * subtitle. It shows day progress, an exclusive badge, the preview image and either a start
     * button or a completed icon.
     */
    inner class ChallengeWorkoutHolder(
        binding: ItemUserAdditionalWorkoutBinding
    ) : BaseViewHolder<DayPlanItem.ChallengeWorkoutItem, ItemUserAdditionalWorkoutBinding>(
        binding, true
    ) {

        override fun bind(): Unit = with(binding) {
            btnEdit.isVisible = false
            tvTitle.isVisible = false

            val chWTPlanItem = item as DayPlanItem.ChallengeWorkoutItem

            // For female items the container gets full width, content height and zero margins;
            // other items keep the layout's own params.
            if (chWTPlanItem.isFemale) {
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, 0, 0)
                container.layoutParams = params
            }

            val context = itemView.context
            val workout = chWTPlanItem.workoutRecommendation
            val challengeWorkoutData = OpenChallengeWorkoutData(workout)
            val workoutTypeData = workout.workoutType
            tvTypeName.text = (workout.name
                ?: context.getString(workoutTypeData.titleRes)).uppercase(Locale.ROOT)

            // Progress is the item's offset over the challenge duration; for example, offset 3 of
            // a 30-day challenge gives "3/30", which is put into the challenges_made_days string.
            val challengeDays = chWTPlanItem.challenge.duration
            val currentProgress = "${chWTPlanItem.challengeOffset}/$challengeDays"

            txtDuration.text = context.getString(
                R.string.challenges_made_days,
                currentProgress
            )

            // The "exclusive" badge shows whenever the challenge is locked behind a feature.
            tvExclusive.isVisible = chWTPlanItem.challenge.feature != null

            val startButton = btnStart
            val completedWorkoutIcon = icCompleted
            val mainImage = imgMain

            // A completed workout shows only the completed icon. Otherwise the start button and
            // preview image are shown and the icon is hidden.
            if (workout.isCompleted) {
                startButton.isVisible = false
                completedWorkoutIcon.isVisible = true
                mainImage.isVisible = false
            } else {
                startButton.isVisible = true
                completedWorkoutIcon.isVisible = false
                mainImage.isVisible = true
            }

            // Non-female items scale the preview with CENTER_INSIDE, so the whole image fits
            // inside the view without cropping.
            if (!chWTPlanItem.isFemale) {
                mainImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            val imgRes = workoutTypeData.iconRes

            // Loads the preview URL into the main image, with the workout type icon as both the
            // placeholder and the error image.
            Glide.with(mainImage)
                .asDrawable()
                .load(workout.itemPreviewUrl)
                .error(imgRes)
                .placeholder(imgRes)
                .into(mainImage)

            // The start button and a tap elsewhere on the card both open the challenge's workout
            // (ChallengeWorkoutClickListener), with its challenge day, so its completion counts.
            startButton.setOnClickListener { onWorkoutClick.invoke(challengeWorkoutData) }
            itemView.setOnClickListener { onWorkoutClick.invoke(challengeWorkoutData) }

            // Completed rows have no minimum height, and open rows get at least 160dp, converted
            // to pixels by dpToPx. For example, at density 2 this is 320 pixels.
            val minHeight = if (workout.isCompleted) 0 else 160f.dpToPx().toInt()

            container.minHeight = minHeight

        }

    }

    companion object {

        /**
         * Only two kinds of rows can match between lists: step rows with the same date and header
         * rows with the same title. Every other pair counts as different, so DiffUtil removes and
         * inserts those rows instead of rebinding them in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DayPlanItem>() {
            override fun areItemsTheSame(
                oldItem: DayPlanItem,
                newItem: DayPlanItem
            ): Boolean {

                // The && terms bind tighter than ||, so this reads as (both steps with equal
                // dates) or (both headers with equal titles).
                return oldItem is DayPlanItem.AdditionalActivityStep
                        && newItem is DayPlanItem.AdditionalActivityStep
                        && oldItem.date == newItem.date
                        || oldItem is DayPlanItem.HeaderItem
                        && newItem is DayPlanItem.HeaderItem
                        && oldItem.headerTitle == newItem.headerTitle
            }

            override fun areContentsTheSame(
                oldItem: DayPlanItem,
                newItem: DayPlanItem
            ): Boolean {
                // DiffUtil calls this only for pairs that areItemsTheSame accepted. Step rows with
                // the same date are always reported unchanged, so a new list never rebinds the
                // step card.
                return if (oldItem is DayPlanItem.AdditionalActivityStep
                    && newItem is DayPlanItem.AdditionalActivityStep
                    && oldItem.date == newItem.date
                ) {
                    true
                } else if (oldItem is DayPlanItem.HeaderItem
                    && newItem is DayPlanItem.HeaderItem
                ) {
                    // For headers this repeats the title check, so a header accepted as the same
                    // item is also reported unchanged.
                    oldItem.headerTitle == newItem.headerTitle
                } else oldItem.javaClass == newItem.javaClass && oldItem == newItem
            }
        }
    }

    /**
     * Adds a bottom offset of the space_16 dimension below each item view, including the last one;
     * the other sides stay at zero.
     */
    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = view.context.resources.getDimensionPixelOffset(R.dimen.space_16)
        }
    }
}
