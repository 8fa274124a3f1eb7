/*
 * Lists named female workouts, each with a numeric id, a title string and a card image. It is
 * marked Stable for Compose and exposes id through EnumWithId. Several entries share titles or
 * images, so id is the one field that is different for every entry.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithId

@Stable
enum class FemaleWorkoutName(
    @DrawableRes override val id: Int,
    @StringRes val resId: Int,
    @DrawableRes val imgResId: Int
) : EnumWithId {
    /**
     * Image numbers do not follow entry numbers. NAME_2 uses card 22 and NAME_3 uses card 27, so
     * each title-image pairing is set entry by entry.
     */
    NAME_1(1, R.string.workout_name_1, R.drawable.img_fem_workoud_card_1),
    NAME_2(2, R.string.workout_name_2, R.drawable.img_fem_workoud_card_22),
    NAME_3(3, R.string.workout_name_3, R.drawable.img_fem_workoud_card_27),
    NAME_4(4, R.string.workout_name_4, R.drawable.img_fem_workoud_card_5),
    NAME_5(5, R.string.workout_name_5, R.drawable.img_fem_workoud_card_8),
    NAME_6(6, R.string.workout_name_6, R.drawable.img_fem_workoud_card_7),
    NAME_7(7, R.string.workout_name_7, R.drawable.img_fem_workoud_card_10),
    NAME_8(8, R.string.workout_name_8, R.drawable.img_fem_workoud_card_6),
    NAME_9(9, R.string.workout_name_9, R.drawable.img_fem_workoud_card_17),
    NAME_10(10, R.string.workout_name_10, R.drawable.img_fem_workoud_card_3),
    NAME_11(11, R.string.workout_name_11, R.drawable.img_fem_workoud_card_26),
    NAME_12(12, R.string.workout_name_12, R.drawable.img_fem_workoud_card_20),
    NAME_13(13, R.string.workout_name_13, R.drawable.img_fem_workoud_card_15),
    NAME_14(14, R.string.workout_name_14, R.drawable.img_fem_workoud_card_4),
    NAME_15(15, R.string.workout_name_15, R.drawable.img_fem_workoud_card_14),
    NAME_16(16, R.string.workout_name_16, R.drawable.img_fem_workoud_card_21),
    NAME_17(17, R.string.workout_name_17, R.drawable.img_fem_workoud_card_12),
    NAME_18(18, R.string.workout_name_18, R.drawable.img_fem_workoud_card_25),
    NAME_19(19, R.string.workout_name_19, R.drawable.img_fem_workoud_card_28),
    NAME_20(20, R.string.workout_name_20, R.drawable.img_fem_workoud_card_13),
    NAME_21(21, R.string.workout_name_21, R.drawable.img_fem_workoud_card_11),
    NAME_22(22, R.string.workout_name_22, R.drawable.img_fem_workoud_card_24),
    /**
     * From NAME_23 on, entries reuse titles and images of earlier ones. For example, NAME_23
     * repeats NAME_1's title and card, and NAME_24 repeats NAME_15's. A lookup by resId or
     * imgResId can therefore match more than one entry.
     */
    NAME_23(23, R.string.workout_name_1, R.drawable.img_fem_workoud_card_1),
    NAME_24(24, R.string.workout_name_15, R.drawable.img_fem_workoud_card_14),
    /**
     * Some later entries pair a new title with a reused image. NAME_25 has title 24 with NAME_5's
     * card 8, and NAME_26 has title 25 with NAME_22's card 24.
     */
    NAME_25(25, R.string.workout_name_24, R.drawable.img_fem_workoud_card_8),
    NAME_26(26, R.string.workout_name_25, R.drawable.img_fem_workoud_card_24),
    NAME_27(27, R.string.workout_name_21, R.drawable.img_fem_workoud_card_11),
    NAME_28(28, R.string.workout_name_23, R.drawable.img_fem_workoud_card_20),
    NAME_29(29, R.string.workout_name_4, R.drawable.img_fem_workoud_card_5),
    NAME_30(30, R.string.workout_name_7, R.drawable.img_fem_workoud_card_10),
    NAME_31(31, R.string.workout_name_26, R.drawable.img_fem_workoud_card_27),
    NAME_32(32, R.string.workout_name_27, R.drawable.img_fem_workoud_card_3),
    NAME_33(33, R.string.workout_name_28, R.drawable.img_fem_workoud_card_4),
    NAME_34(34, R.string.workout_name_29, R.drawable.img_fem_workoud_card_6),
    NAME_35(35, R.string.workout_name_18, R.drawable.img_fem_workoud_card_25),
    NAME_36(36, R.string.workout_name_16, R.drawable.img_fem_workoud_card_21),
    NAME_37(37, R.string.workout_name_6, R.drawable.img_fem_workoud_card_7);

    /**
     * The companion object is empty, but it exists so extension functions can be declared on
     * FemaleWorkoutName.Companion.
     */
    companion object
}
