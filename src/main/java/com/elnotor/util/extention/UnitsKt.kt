/*
 * Turns raw floats into the library's height and weight types for the app's Units setting,
 * converts existing values between imperial and metric, and reads them back as floats. Each Units
 * value is first mapped to the library's IMPERIAL or METRIC. Conversion uses the library's
 * inInches, inCentimeters, inPounds and inKilograms. Optional rounding reads the converted value
 * as a float, rounds it to units.decimalPlace and rebuilds the typed value through toHeight or
 * toWeight.
 */
package com.elnotor.util.extention

import com.elnotor.domain.model.enums.Units
import tech.torravel.fitapps_core.data.units.distance.Centimeter
import tech.torravel.fitapps_core.data.units.distance.Foot
import tech.torravel.fitapps_core.data.units.distance.Height
import tech.torravel.fitapps_core.data.units.distance.Inch
import tech.torravel.fitapps_core.data.units.distance.Meter
import tech.torravel.fitapps_core.data.units.weight.Kilograms
import tech.torravel.fitapps_core.data.units.weight.Pounds
import tech.torravel.fitapps_core.data.units.weight.Weight
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_userfields.model.Units as FieldsUnits

fun Float.toHeight(units: Units): Height {
    return when (units.toUserFieldsUnit()) {
        FieldsUnits.IMPERIAL -> Inch(this.toDouble())
        FieldsUnits.METRIC -> Centimeter(this.toDouble())
    }
}

fun Float.toWeight(units: Units): Weight {
    return when (units.toUserFieldsUnit()) {
        FieldsUnits.IMPERIAL -> Pounds(this.toDouble())
        // Metric weight goes through Kilograms.convertValue; every other branch wraps the float
        // directly.
        FieldsUnits.METRIC -> Kilograms(Kilograms.convertValue(this))
    }
}

fun Height.convertHeight(units: Units, round: Boolean): Height {
    val convertedHeight = when (units.toUserFieldsUnit()) {
        FieldsUnits.IMPERIAL -> Inch(this.inInches())
        FieldsUnits.METRIC -> Centimeter(this.inCentimeters())
    }

    return if (round) {
        // The rounded float is wrapped again, so the result is still an Inch or a Centimeter.
        convertedHeight.getHeightValue().roundTo(units.decimalPlace).toHeight(units)
    } else {
        convertedHeight
    }
}

fun Weight.convertWeight(units: Units, round: Boolean): Weight {
    val convertedWeight = when (units.toUserFieldsUnit()) {
        FieldsUnits.IMPERIAL -> Pounds(this.inPounds())
        FieldsUnits.METRIC -> Kilograms(this.inKilograms())
    }

    return if (round) {
        convertedWeight.getWeightValue().roundTo(units.decimalPlace).toWeight(units)
    } else {
        convertedWeight
    }
}

/**
 * Heights from convertHeight are only ever Inch or Centimeter, so its rounding step reads their
 * stored value here.
 */
fun Height.getHeightValue(): Float {
    val value = when (this) {
        is Centimeter -> this.value
        is Foot -> 0.0
        is Inch -> this.value
        is Meter -> 0.0
    }
    return value.toFloat()
}

fun Weight.getWeightValue(): Float {
    val value = when (this) {
        is Kilograms -> this.value
        is Pounds -> this.value
    }
    return value.toFloat()
}

/**
 * The result keeps weight1's unit, and weight2 is converted into that unit first; for example,
 * Kilograms(80) minus a Pounds value gives Kilograms(80 minus that value in kilograms).
 */
fun subtractWeight(weight1: Weight, weight2: Weight): Weight {
    return when (weight1) {
        is Kilograms -> {
            Kilograms(weight1.value - weight2.inKilograms())
        }
        is Pounds -> {
            Pounds(weight1.value - weight2.inPounds())
        }
    }
}

/**
 * Compares in weight1's unit; the result is negative when weight1 is lighter, zero when equal and
 * positive when heavier.
 */
fun compareWeights(weight1: Weight, weight2: Weight): Int {
    return when (weight1) {
        is Kilograms -> weight1.value.compareTo(weight2.inKilograms())
        is Pounds -> weight1.value.compareTo(weight2.inPounds())
    }
}
