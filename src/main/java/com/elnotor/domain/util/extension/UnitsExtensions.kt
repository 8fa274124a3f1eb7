package com.elnotor.domain.util.extension

import com.elnotor.domain.model.enums.Units
import java.math.BigDecimal
import java.math.RoundingMode
import tech.torravel.fitapps_core.data.units.distance.Centimeter
import tech.torravel.fitapps_core.data.units.distance.Height
import tech.torravel.fitapps_core.data.units.distance.Inch
import tech.torravel.fitapps_core.data.units.weight.Kilograms
import tech.torravel.fitapps_core.data.units.weight.Pounds
import tech.torravel.fitapps_core.data.units.weight.Weight

private fun Double.roundToOneDecimal(): Double = BigDecimal.valueOf(this).setScale(1, RoundingMode.HALF_UP).toDouble()

/**
 * This weight in kilograms for metric [units] or pounds for imperial, rounded to one decimal
 * unless [round] is false.
 */
fun Weight.getWeightInUnits(units: Units, round: Boolean = true): Weight {
    val value = if (units == Units.IMPERIAL) inPounds() else inKilograms()
    val shown = if (round) value.roundToOneDecimal() else value
    return if (units == Units.IMPERIAL) Pounds(shown) else Kilograms(shown)
}

fun Weight.convertWeight(units: Units, round: Boolean = true): Weight = getWeightInUnits(units, round)

fun Weight.weightInUnits(units: Units, round: Boolean = true): Weight = getWeightInUnits(units, round)

fun Weight.convertTo(units: Units, round: Boolean = true): Weight = getWeightInUnits(units, round)

fun getWeightValue(weight: Weight): Float = weight.value.toFloat()

fun Weight.weightValue(): Float = value.toFloat()

fun Weight.weightToFloat(): Float = value.toFloat()

val Weight.inKg: Double
    get() = inKilograms()

/**
 * This height in centimetres for metric [units] or inches for imperial, rounded to one decimal
 * unless [round] is false.
 */
fun Height.convertHeight(units: Units, round: Boolean = true): Height {
    val value = if (units == Units.IMPERIAL) inInches() else inCentimeters()
    val shown = if (round) value.roundToOneDecimal() else value
    return if (units == Units.IMPERIAL) Inch(shown) else Centimeter(shown)
}

fun Height.heightInUnits(units: Units): Height = convertHeight(units)

fun Height.heightValue(): Float = value.toFloat()

fun Height.heightToFloat(): Float = value.toFloat()

val Height.inCm: Double
    get() = inCentimeters()

fun Weight.toDisplayFloat(): Float = value.toFloat()

fun Weight.toFloatValue(): Float = value.toFloat()

/**
 * The value rounded to one decimal, as weights are shown.
 */
fun Weight.toRoundedFloat(): Float = value.roundToOneDecimal().toFloat()

/**
 * A picked number as a weight: kilograms for metric [units], pounds for imperial.
 */
fun toWeight(value: Float, units: Units): Weight =
    if (units == Units.IMPERIAL) Pounds(value.toDouble()) else Kilograms(value.toDouble())

@JvmName("floatToWeight")
fun Float.toWeight(units: Units): Weight = toWeight(this, units)

/**
 * Compares the two weights by their mass, whatever units each is in.
 */
fun Weight.compareWith(other: Weight): Int = inKilograms().compareTo(other.inKilograms())

/**
 * The sum, in this weight's unit.
 */
fun Weight.sumWeights(other: Weight): Weight = when (this) {
    is Pounds -> Pounds(value + other.inPounds())
    else -> Kilograms(inKilograms() + other.inKilograms())
}

/**
 * This weight less [other], in this weight's unit; negative when [other] is heavier.
 */
fun Weight.weightDifference(other: Weight): Weight = when (this) {
    is Pounds -> Pounds(value - other.inPounds())
    else -> Kilograms(inKilograms() - other.inKilograms())
}
