/*
 * Models a height as a value in one unit that converts through centimetres: each subclass only
 * says how its value becomes centimetres, and the base class divides that by a fixed factor to
 * reach inches, feet or metres.
 */
package tech.torravel.fitapps_core.data.units.distance

private const val CM_IN_INCH = 2.54
private const val CM_IN_FOOT = 30.48
private const val CM_IN_METER = 100.0

/**
 * A body height in one unit, convertible to the others.
 */
sealed class Height {

    abstract val value: Double

    /**
     * For example, Inch(70) gives 177.8 cm, and inFeet then gives 177.8 / 30.48, about 5.83.
     */
    abstract fun inCentimeters(): Double

    fun inInches(): Double = inCentimeters() / CM_IN_INCH

    fun inFeet(): Double = inCentimeters() / CM_IN_FOOT

    fun inMeters(): Double = inCentimeters() / CM_IN_METER
}

data class Centimeter(override val value: Double) : Height() {
    constructor(value: Float) : this(value.toDouble())
    constructor(value: Int) : this(value.toDouble())

    override fun inCentimeters(): Double = value
}

data class Inch(override val value: Double) : Height() {
    constructor(value: Float) : this(value.toDouble())
    constructor(value: Int) : this(value.toDouble())

    override fun inCentimeters(): Double = value * CM_IN_INCH
}

data class Foot(override val value: Double) : Height() {
    override fun inCentimeters(): Double = value * CM_IN_FOOT
}

data class Meter(override val value: Double) : Height() {
    override fun inCentimeters(): Double = value * CM_IN_METER
}
