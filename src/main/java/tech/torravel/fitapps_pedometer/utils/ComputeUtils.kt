package tech.torravel.fitapps_pedometer.utils

/**
 * Has no members, so any instance carries no state or behaviour.
 */
class ComputeUtils
