/*
 * Onboarding screen that asks for one user value (age, height, weight or target weight), chosen by
 * a fragment argument, using a value picker and, except for age, a unit switch. While the view is
 * started, each user state emitted by the view model is shown: applyFieldValue stores it in
 * fieldValue, and the picker, the continue button and the value label are set up from it. Moving
 * the picker sends the new value through applyFieldValue, which formats the label and the
 * prediction block. For target weight, a move can also switch the goal. The continue button and
 * the unit switch both write fieldValue back to the view model, and setUnits is called after it in
 * both cases.
 */
package com.elnotor.ui.onboarding.user_field.b

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.elnotor.databinding.FragmentObUserFieldBBinding
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.model.user_field.UserFieldType
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.util.extension.compareWith
import com.elnotor.domain.util.extension.heightInUnits
import com.elnotor.domain.util.extension.heightValue
import com.elnotor.domain.util.extension.toWeight
import com.elnotor.domain.util.extension.weightInUnits
import com.elnotor.domain.util.extension.weightValue
import com.elnotor.domain.util.user_field.UserFieldUtils
import com.elnotor.ui.onboarding.BaseOnBoardingFragment
import com.elnotor.ui.widgets.value_picker.PickerDataCreator
import com.elnotor.ui.widgets.value_picker.UnitPickerData
import com.elnotor.ui.widgets.value_picker.ValuePickerData
import com.elnotor.util.RepaintUtils
import com.elnotor.util.userFieldTypeName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core.utils.ConvertUtils
import java.math.RoundingMode
import kotlin.math.roundToInt

@AndroidEntryPoint
class UserFieldBFragment : Hilt_UserFieldBFragment<FragmentObUserFieldBBinding>() {
    /**
     * Latest picked or loaded value in the user's current units. Imperial height is stored as
     * total inches. It is -1f when the user has no saved height or weight.
     */
    private var fieldValue = 0f
    /**
     * Goal chosen on this screen when the target weight crosses the current weight. It is null
     * until that happens and then overrides the stored goal.
     */
    private var selectedGoal: UserGoal? = null
    /**
     * Read from the view model state on every access, so it always reflects the latest emission
     * and never a cached copy.
     */
    private val user: MutableUser
        get() = mainViewModel.userState.value

    private val mainViewModel get() = userDataViewModel

    /**
     * The fragment argument must name a UserFieldType constant. valueOf throws
     * IllegalArgumentException for any other string, including the empty fallback used when the
     * argument is missing.
     */
    private val userFieldType: UserFieldType by lazy {
        UserFieldType.valueOf(arguments?.userFieldTypeName ?: "")
    }
    /**
     * A goal picked on this screen takes priority. Otherwise the user's stored goal, or its
     * default, is used.
     */
    private val goal: UserGoal
        get() = selectedGoal ?: user.getUserGoalOrDefault()

    override fun createBinding(container: ViewGroup?) = FragmentObUserFieldBBinding.inflate(
        layoutInflater,
        container,
        false
    )

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton(binding.btnContinue, scheme)
    }

    /**
     * Picked values are converted from the user's units to metric and rounded to whole numbers, so
     * analytics always report metric.
     */
    override fun getExtraAnalyticsParams(): Map<String, Any?> {
        return when (userFieldType) {
            UserFieldType.HEIGHT -> mapOf(
                "height" to UserFieldUtils.convertHeight(fieldValue, user.units, Units.METRIC).roundToInt()
            )

            UserFieldType.WEIGHT -> {
                // BMI combines the stored height, or its default, with the picked weight converted
                // through toWeight in the current units.
                val bmiGroup = UserFieldUtils.getBmiGroup(user.heightOrDefault, fieldValue.toWeight(user.units))
                mapOf(
                    "weight" to UserFieldUtils.convertWeight(fieldValue, user.units, Units.METRIC).roundToInt(),
                    "bmi" to bmiGroup.bmi.roundTo(2, RoundingMode.HALF_UP),
                    "bmi_group" to bmiGroup.name
                )
            }

            // The state is built from the same arguments that applyFieldValue uses for its
            // prediction, so the reported state matches what the screen shows.
            UserFieldType.TARGET_WEIGHT -> mapOf(
                "target_weight" to UserFieldUtils.convertWeight(fieldValue, user.units, Units.METRIC).roundToInt(),
                "state" to UserFieldUtils.getTargetWeightState(
                    goal = goal,
                    age = user.ageOrDefault,
                    height = user.heightOrDefault,
                    units = user.units,
                    startWeight = user.weightOrDefault,
                    targetWeight = fieldValue.toWeight(user.units)
                ).name
            )

            // toInt truncates toward zero.
            UserFieldType.AGE -> mapOf(
                "age" to fieldValue.toInt()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleRes = userFieldType.screenTitleId
        binding.tvTitle.setText(titleRes)

        binding.valuePicker.setValueUpdateListener { _, _ ->
            // Picker updates are applied only once the screen is resumed
            if (isResumed) {
                // Any picker move counts as a filled value, even if the user had no saved value
                // before.
                binding.btnContinue.isEnabled = true
                binding.tvValue.isVisible = true
                val value = when (userFieldType) {
                    UserFieldType.HEIGHT -> {
                        when (user.units) {
                            Units.METRIC -> binding.valuePicker.value
                            // Joins the two picker wheels into total inches, for example whole 5
                            // and fraction 11 give 5 * 12 + 11 = 71.
                            Units.IMPERIAL -> (binding.valuePicker.wholeValue * 12 + binding.valuePicker.fractionValue).toFloat()
                        }
                    }

                    UserFieldType.TARGET_WEIGHT -> {
                        // Switch the goal when the target weight crosses the current weight
                        val value = binding.valuePicker.value
                        val targetWeight = value.toWeight(user.units)
                        var possibleGoal: UserGoal? = null

                        // A negative compareWith result turns muscle gain into weight loss. A zero
                        // or positive result turns weight loss into muscle gain, so equal weights
                        // count as gain. Any other goal is left as is.
                        if (goal == UserGoal.MUSCLE_GAIN && targetWeight.compareWith(user.weightOrDefault) < 0) {
                            possibleGoal = UserGoal.WEIGHT_LOSS
                        } else if (goal == UserGoal.WEIGHT_LOSS && targetWeight.compareWith(user.weightOrDefault) >= 0) {
                            possibleGoal = UserGoal.MUSCLE_GAIN
                        }

                        if (possibleGoal != null) {
                            // selectedGoal is only ever replaced and never cleared, so the last
                            // crossing decides the goal for the rest of this fragment.
                            selectedGoal = possibleGoal
                        }

                        value
                    }

                    else -> {
                        binding.valuePicker.value
                    }
                }

                applyFieldValue(value)
            }
        }
        binding.btnContinue.setOnClickListener {
            onContinue()
        }

        val userFlow = mainViewModel.userState

        // flowWithLifecycle stops collecting below STARTED and restarts when the view is started
        // again, so the UI is rebuilt from the newest state each time.
        viewLifecycleOwner.lifecycleScope.launch {
            userFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { newUser ->
                    currentCoroutineContext().ensureActive()

                    // Age and target weight fall back to defaults and always give a number. Height
                    // and weight give -1f when the user has none saved.
                    applyFieldValue(
                        when (userFieldType) {
                            UserFieldType.AGE -> newUser.ageOrDefault.toFloat()
                            UserFieldType.HEIGHT -> newUser.height?.let {
                                it.heightInUnits(newUser.units, false).heightValue()
                            }

                            UserFieldType.WEIGHT -> newUser.weight?.let {
                                it.weightInUnits(newUser.units, false).weightValue()
                            }

                            UserFieldType.TARGET_WEIGHT ->
                                newUser.getTargetWeightOrDefault(newUser.userGoal)
                                    .weightInUnits(newUser.units, false)
                                    .weightValue()
                        } ?: -1f
                    )

                    // Decides whether the continue button and the value label appear. For target
                    // weight, fieldValue was just set from the target weight or its default, so a
                    // positive default is enough to count as filled.
                    val isFillValue = when (userFieldType) {
                        UserFieldType.AGE -> (newUser.age ?: 0) > 0
                        UserFieldType.HEIGHT -> (newUser.height?.heightValue() ?: 0f) > 0f
                        UserFieldType.WEIGHT -> (newUser.weight?.weightValue() ?: 0f) > 0f
                        UserFieldType.TARGET_WEIGHT -> {
                            fieldValue > 0f || (newUser.targetWeight?.weightValue()
                                ?: 0f) > 0f
                        }
                    }

                    // Unlike the value passed above, these use defaults, so the picker always has
                    // a start position even when fieldValue is -1f.
                    val pickerValue = when (userFieldType) {
                        UserFieldType.AGE -> newUser.ageOrDefault.toFloat()
                        UserFieldType.HEIGHT -> newUser.heightOrDefault.heightInUnits(newUser.units, false)
                            .heightValue()

                        UserFieldType.WEIGHT -> newUser.weightOrDefault.weightInUnits(newUser.units, false)
                            .weightValue()

                        UserFieldType.TARGET_WEIGHT ->
                            newUser.getTargetWeightOrDefault(newUser.userGoal)
                                .weightInUnits(newUser.units, false)
                                .weightValue()
                    }

                    binding.btnContinue.isEnabled = isFillValue
                    binding.tvValue.isVisible = isFillValue

                    // Age has no unit switch. For the other types, the options are listed imperial
                    // first, then metric.
                    val unitPickerData = if (userFieldType != UserFieldType.AGE) {
                        UnitPickerData(
                            units = user.units,
                            userFieldType = userFieldType,
                            unitItems = when (userFieldType) {
                                UserFieldType.HEIGHT -> listOf(
                                    getString(Units.IMPERIAL.heightRes),
                                    getString(Units.METRIC.heightRes),
                                )

                                UserFieldType.WEIGHT, UserFieldType.TARGET_WEIGHT -> {
                                    listOf(
                                        getString(Units.IMPERIAL.weightRes),
                                        getString(Units.METRIC.weightRes),
                                    )
                                }

                                else -> listOf()
                            },
                            currentValue = when (userFieldType) {
                                // The else branch could only be reached by AGE, which the
                                // enclosing if already excludes.
                                UserFieldType.HEIGHT -> getString(user.units.heightRes)
                                UserFieldType.WEIGHT, UserFieldType.TARGET_WEIGHT -> {
                                    getString(user.units.weightRes)
                                }

                                else -> throw IllegalArgumentException("Wrong userFieldType $userFieldType")
                            }
                        )
                    } else {
                        null
                    }

                    // Each field type builds its picker range in its own way. Age is fixed to 16
                    // through 100.
                    val valuePickerData = when (userFieldType) {
                        UserFieldType.HEIGHT -> PickerDataCreator.createFromValue(
                            value = pickerValue,
                            units = user.units
                        )

                        UserFieldType.WEIGHT -> PickerDataCreator.createWithDefaults(
                            value = pickerValue,
                            units = user.units
                        )

                        UserFieldType.TARGET_WEIGHT -> PickerDataCreator.createFromRange(
                            user.units,
                            null,
                            pickerValue
                        )

                        // wCurrentValue truncates the age default to an integer.
                        UserFieldType.AGE -> ValuePickerData(
                            wMinValue = 16,
                            wMaxValue = 100,
                            wCurrentValue = pickerValue.toInt()
                        )
                    }

                    binding.valuePicker.setData(valuePickerData, unitPickerData)

                    // The picked label is mapped back to Units by comparing it with the same
                    // resource strings used to build unitItems, so an unknown label throws.
                    binding.valuePicker.setUnitUpdateListener { unit ->
                        val units = when (userFieldType) {
                            UserFieldType.HEIGHT -> when (unit) {
                                getString(Units.IMPERIAL.heightRes) -> Units.IMPERIAL
                                getString(Units.METRIC.heightRes) -> Units.METRIC
                                else -> throw IllegalArgumentException("Wrong userFieldType")
                            }

                            UserFieldType.WEIGHT, UserFieldType.TARGET_WEIGHT -> when (unit) {
                                getString(Units.IMPERIAL.weightRes) -> Units.IMPERIAL
                                getString(Units.METRIC.weightRes) -> Units.METRIC
                                else -> throw IllegalArgumentException("Wrong userFieldType")
                            }

                            else -> throw IllegalArgumentException("Wrong userFieldType")
                        }

                        // fieldValue is still in the units in effect before the switch, so each
                        // value is saved first and setUnits comes last.
                        when (userFieldType) {
                            UserFieldType.WEIGHT -> {
                                // Saving a new weight also clears the target weight for the
                                // current goal.
                                mainViewModel.setWeight(fieldValue)
                                mainViewModel.setTargetWeight(null, goal)
                            }

                            UserFieldType.HEIGHT -> mainViewModel.setHeight(fieldValue)
                            // The target weight is converted with the old units, because
                            // user.units has not been updated yet.
                            UserFieldType.TARGET_WEIGHT -> mainViewModel.setTargetWeight(
                                fieldValue.toWeight(user.units),
                                goal
                            )

                            UserFieldType.AGE -> mainViewModel.setAge(fieldValue.toInt())
                        }

                        mainViewModel.setUnits(units)
                    }
                }
        }
    }

    /**
     * Hands the save steps as a block to the inherited onContinue, which decides when the block
     * runs.
     */
    private fun onContinue() {
        onContinue {
            when (userFieldType) {
                UserFieldType.HEIGHT -> {
                    mainViewModel.setHeight(fieldValue)
                }

                UserFieldType.WEIGHT -> {
                    mainViewModel.setWeight(fieldValue)
                    mainViewModel.setTargetWeight(null, goal)
                }

                UserFieldType.TARGET_WEIGHT -> {
                    mainViewModel.setTargetWeight(fieldValue.toWeight(user.units), goal)
                }

                UserFieldType.AGE -> {
                    // Age is rounded to the nearest integer here.
                    mainViewModel.setAge(fieldValue.roundToInt())
                }
            }

            // Stores the units even when the picker did not change them.
            mainViewModel.setUnits(user.units)
        }
    }

    /**
     * Shared by picker moves and state emissions. It stores the value first, because the label and
     * prediction below, along with later saves and analytics, all read fieldValue.
     */
    private fun applyFieldValue(value: Float) {
        fieldValue = value

        val fieldString = when (userFieldType) {
            UserFieldType.WEIGHT, UserFieldType.TARGET_WEIGHT -> {
                // Weights are rounded HALF_UP to the number of decimal places set by the current
                // units, then a smaller unit suffix is appended.
                when (user.units) {
                    Units.IMPERIAL -> {
                        SpannableStringBuilder(
                            fieldValue.roundTo(
                                user.units.decimalPlace,
                                RoundingMode.HALF_UP
                            ).toString()
                        ).apply {
                            append(
                                UserFieldUtils.createSmallSizeText(
                                    requireContext(),
                                    R.string.units_imperial_weight
                                )
                            )
                        }
                    }

                    Units.METRIC -> {
                        SpannableStringBuilder(
                            fieldValue.roundTo(
                                user.units.decimalPlace,
                                RoundingMode.HALF_UP
                            ).toString()
                        ).apply {
                            append(
                                UserFieldUtils.createSmallSizeText(
                                    requireContext(),
                                    R.string.units_metric_weight
                                )
                            )
                        }
                    }
                }
            }

            UserFieldType.HEIGHT -> {
                when (user.units) {
                    Units.IMPERIAL -> {
                        // fieldValue holds total inches here. toInt drops any fraction before it
                        // is split into feet and inches.
                        val footInch = ConvertUtils.toFootInch(fieldValue.toInt())
                        SpannableStringBuilder(
                            "${footInch.foot}"
                        ).apply {
                            append(
                                UserFieldUtils.createSmallSizeText(
                                    requireContext(),
                                    R.string.format_height_imperial_foot
                                )
                            )
                            // Inches follow the smaller foot suffix, giving a label of number,
                            // suffix, number, suffix.
                            append("${footInch.inch}")
                            append(
                                UserFieldUtils.createSmallSizeText(
                                    requireContext(),
                                    R.string.format_height_imperial_inch
                                )
                            )
                        }
                    }

                    // Metric height is shown as a truncated whole number with a small unit suffix.
                    Units.METRIC -> {
                        SpannableStringBuilder(
                            "${fieldValue.toInt()}"
                        ).apply {
                            append(
                                UserFieldUtils.createSmallSizeText(
                                    requireContext(),
                                    R.string.units_metric_height
                                )
                            )
                        }
                    }
                }
            }

            // Age is shown as a bare truncated number with no unit suffix.
            UserFieldType.AGE -> {
                SpannableStringBuilder(
                    "${fieldValue.toInt()}"
                )
            }
        }

        // Each field type picks its prediction source. Weight uses getBmiGroupWithLow, while
        // analytics uses getBmiGroup. Target weight uses the possibly switched goal.
        val prediction: PredictionFactory = when (userFieldType) {
            UserFieldType.WEIGHT -> {
                val bmiGroup =
                    UserFieldUtils.getBmiGroupWithLow(user.heightOrDefault, fieldValue.toWeight(user.units))
                PredictionCurrentWeight(bmiGroup)
            }

            UserFieldType.TARGET_WEIGHT -> {
                val targetWeightState = UserFieldUtils.getTargetWeightState(
                    goal = goal,
                    age = user.ageOrDefault,
                    height = user.heightOrDefault,
                    units = user.units,
                    startWeight = user.weightOrDefault,
                    targetWeight = fieldValue.toWeight(user.units)
                )
                PredictionTargetWeight(targetWeightState)
            }

            UserFieldType.HEIGHT -> PredictionHeight

            UserFieldType.AGE -> PredictionAge
        }

        // The resources supply the emoji, title and message for the prediction block. They are
        // shown before the value label is updated.
        val resf = prediction.createResources(requireContext())

        binding.tvIcPredictResult.setText(resf.getEmojiRes())
        binding.tvTitlePredictResult.setText(resf.title)
        binding.tvMsgPredictResult.setText(resf.getMessage())
        binding.tvValue.text = fieldString
    }
}
